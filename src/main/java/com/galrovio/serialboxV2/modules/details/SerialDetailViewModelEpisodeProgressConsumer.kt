/*
 * Rx consumer bound to one episode that passes each emitted Int to the model's
 * handleEpisodeProgress together with that episode.
 */
package com.galrovio.serialboxV2.modules.details

import com.galrovio.serialboxV2.model.Episode

import io.reactivex.functions.Consumer

class SerialDetailViewModelEpisodeProgressConsumer(val model: SerialDetailViewModel, val episode: Episode) : Consumer<Int> {
    override fun accept(t: Int) {
        model.handleEpisodeProgress(episode, t)
    }
}
