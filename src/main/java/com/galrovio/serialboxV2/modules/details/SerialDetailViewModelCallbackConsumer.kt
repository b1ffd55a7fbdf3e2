package com.galrovio.serialboxV2.modules.details

import io.reactivex.functions.Consumer

/**
 * Runs the callback when the emitted Boolean is true.
 */
class SerialDetailViewModelCallbackConsumer(val callback: () -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) callback()
    }
}
