/*
 * Declares the contract for episode reading and listening progress, for remembering which episode
 * or season to continue for a serial, for detecting expired content and for scheduling background
 * workers. The signatures take progress as a float for text and EPUB and as an int for audio and
 * read progress, alongside a sync flag and a last time stamp per id. Results come back either
 * directly or as RxJava Observable, Flowable or PublishSubject streams. Callers therefore
 * subscribe to episode-in-progress and content-expiry updates instead of polling for them.
 */
package com.galrovio.serialboxV2.services.interfaces;

import android.util.Pair;

import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.SerialEpisodeMap;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface IReadService {


    enum ContentEpisode{
        JumpBackIn,
        HeroSlider,
        PlayShelf,
        Library
    }


    void saveProgress( final String id, final float progress, boolean isSynced);

    void saveAudioProgress(Episode episode, final int progress, boolean syncNeeded, GraphQlService.ProgressType progressType);



    void setEpisodeInProgress(Serial serial, Episode episode);

    void checkForContentExpired(Serial serial, Season season, Episode episode);

    Flowable<List<SerialEpisodeMap>> listAllSerialEpisodeMap();

    Observable<SerialEpisodeMap> continueEpisodeForSeason(Season season);

    Observable<Boolean> subscribeContentExpire();

    Observable<Episode> getEpisodeForSeason(Season season, ContentEpisode fromContent);

    Observable<Episode> getEpisodeForSerial(Serial serial, ContentEpisode fromContent);

    Observable<Boolean> isContentExpired(Episode episode);

    Observable<SerialEpisodeMap> fetchLastEpisodeForSerial(final String serialId );

    Observable<SerialEpisodeMap> lastEpisodeForSeason( final String seasonId );

    void saveContinueEpisodeForSerial(Serial serial, Episode episode);

    SerialEpisodeMap fetchContinueEpisodeForSeason(String seasonId);

    int getReadProgress(String episodeId);

    Flowable<Integer> progress(String episodeId);

    float getEpubReadProgress(String epubId);

    PublishSubject<Pair<Serial, Episode>> episodeInProgress();

    void saveLastSeasonIdForSerial(String serialId, String seasonId);

    String getLastSeasonIdforSerial(String serialId);

    void saveTextProgress(String episodeId, float progress);

    void schedulerWorkers();

    void schedulerOneTimeWorkers();

    long getLastTimeStamp(String id);

    boolean isEpisodeProgressSynced(String episodeId);
}
