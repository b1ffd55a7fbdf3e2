/*
 * Acts as an in-memory hub for requests to open the audio player or the reader and to switch the
 * bottom tab: callers push events, and subscribers receive them through PublishSubjects.
 * openAudio() also loads the episode's season on the network scheduler and records the pair as
 * currentPlaying, keeping only the result for the most recently requested episode.
 */
package com.galrovio.serialboxV2.services;

import androidx.core.util.Pair;

import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.interfaces.IContentService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentService implements IContentService{

    private final String TAG = getClass().getSimpleName();
    private final DataProvider dataProvider;

    private final Scheduler scheduler;
    private final ResourceLoader resourceLoader;
    private final ILoggingService loggingService;
    /**
     * Volatile so currentPlaying() sees the latest value without locking; it is null before the
     * first season arrives and keeps the previous pair until the next one does.
     */
    private volatile Playing currentPlaying;
    private Episode requestedEpisode;


    /**
     * A PublishSubject delivers only to observers subscribed when onNext runs, so an event sent
     * with no subscriber is lost.
     */
    private final PublishSubject<Integer> tabSelectionSubject= PublishSubject.create();
    private final PublishSubject<Pair<Serial, Episode>> openReaderSubject= PublishSubject.create();

    private final PublishSubject<Pair<Serial, Episode>> openAudioSubject= PublishSubject.create();

    @Inject
    public ContentService(@ForNetwork Scheduler scheduler, DataProvider dataProvider, ResourceLoader loader, ILoggingService loggingService){

        this.scheduler = scheduler;
        this.dataProvider = dataProvider;
        this.resourceLoader = loader;
        this.loggingService = loggingService;

    }

    /**
     * Episode must be non-null because its season id is read. take(1) ends the subscription after
     * the first season, and an error is only logged, which leaves currentPlaying unchanged.
     */
    @Override
    public void openAudio(Serial serial, Episode episode){
        openAudioSubject.onNext(Pair.create(serial, episode));
        synchronized (this) { requestedEpisode = episode; }
        // The season is looked up so currentPlaying() can answer with it.
        dataProvider.fetchSeason(episode.getSeasonId()).subscribeOn(scheduler).take(1)
                .subscribe(season -> {
                            synchronized (this) {
                                // Identity check: if openAudio() was called again before this
                                // season arrived, requestedEpisode holds a different object and
                                // this stale result is dropped.
                                if (requestedEpisode == episode) currentPlaying = new Playing(season, episode);
                            }
                        },
                        throwable -> loggingService.logError(throwable, TAG));
    }

    @Override
    public Playing currentPlaying() {
        return currentPlaying;
    }


    @Override
    public void openReader(Serial serial, Episode episode) {
        openReaderSubject.onNext(Pair.create(serial, episode));
    }



    @Override
    public void selectBottomTab(int pos) {
        tabSelectionSubject.onNext(pos);
    }

    @Override
    public Observable<Integer> subscribeBottomTabChange(){
        return tabSelectionSubject;
    }


    @Override
    public Observable<Pair<Serial, Episode>> subscribeOpeningAudioPlayer(){
        return openAudioSubject;
    }


    @Override
    public Observable<Pair<Serial, Episode>> subscribeOpeningReader(){
        return openReaderSubject;
    }




}
