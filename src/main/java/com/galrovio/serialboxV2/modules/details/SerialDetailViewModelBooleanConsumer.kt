package com.galrovio.serialboxV2.modules.details

import io.reactivex.functions.Consumer

/**
 * Adapter that forwards each emitted Boolean to model.handleMaxSpaceReached.
 */
class SerialDetailViewModelBooleanConsumer(val model: SerialDetailViewModel) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        model.handleMaxSpaceReached(t)
    }
}
