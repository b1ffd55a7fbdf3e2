package com.galrovio.serialboxV2.modules.details

import android.util.Pair

import io.reactivex.functions.Consumer

/**
 * Adapter that lets an Rx stream hand each Pair to model.handleEpisodeInProgress.
 */
class SerialDetailViewModelPairConsumer(val model: SerialDetailViewModel) : Consumer<Pair<*, *>> {
    override fun accept(t: Pair<*, *>) {
        model.handleEpisodeInProgress(t)
    }
}
