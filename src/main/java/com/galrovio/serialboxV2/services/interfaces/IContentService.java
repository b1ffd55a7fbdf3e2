/*
 * Contract for navigation between screens: opening the reader or the audio player for a serial's
 * episode and switching the bottom tab. Each of these has a matching Observable so other
 * components can react. It also reports what is currently playing.
 */
package com.galrovio.serialboxV2.services.interfaces;

import androidx.core.util.Pair;

import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;

import io.reactivex.Observable;

public interface IContentService {

    void openReader(Serial serial, Episode episode);

    void openAudio(Serial serial, Episode episode);

    void selectBottomTab(int index);

    /**
     * Emits the serial and episode pairs requested through openReader.
     */
    Observable<Pair<Serial, Episode>> subscribeOpeningReader();

    Observable<Pair<Serial, Episode>> subscribeOpeningAudioPlayer();

    Observable<Integer> subscribeBottomTabChange();

    /** The season and episode last opened in the audio player, or null before any. */
    Playing currentPlaying();

    /**
     * Immutable pair of a season and an episode. Both fields are final and set only by the
     * constructor, which accepts nulls without checking.
     */
    final class Playing {
        private final Season season;
        private final Episode episode;

        public Playing(Season season, Episode episode) {
            this.season = season;
            this.episode = episode;
        }

        public Season getSeason() {
            return season;
        }

        public Episode getEpisode() {
            return episode;
        }
    }
}
