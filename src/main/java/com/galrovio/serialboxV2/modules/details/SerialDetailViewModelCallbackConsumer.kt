package com.galrovio.serialboxV2.modules.details

import io.reactivex.functions.Consumer

/**
 * Passes each emitted Boolean to the callback through handleResult.
 */
class SerialDetailViewModelCallbackConsumer(val callback: () -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        callback.handleResult(t)
    }
}
