/*
 * Plays serial episodes through IMusicService and keeps listening progress, the next-episode chain
 * and a sleep timer in step with playback. start() resets the player, records the episode, then
 * starts a one-second ticker and a player-state listener. Next it chains season details, content
 * download and billing lookup before it hands an AudioInfoItem to the music service and queues an
 * audio download. All per-episode subscriptions share compositeDisposable, which cleanup() clears,
 * while sleep timers live in their own disposable so that moving to the next episode keeps them.
 * Observers receive position, played-episode and sleep-timer updates through subjects exposed by
 * the subscribe methods.
 */
package com.galrovio.serialboxV2.audio;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.model.AppNotification;
import com.galrovio.serialboxV2.model.AudioInfoItem;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.model.MusicInfo;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.SleepTimer;
import com.galrovio.serialboxV2.model.SleepTimerInfo;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IAudioService;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IMusicService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * As a singleton, every caller shares lastEpisode, the two disposables and the subjects, so
 * starting an episode from any screen replaces the one already loaded.
 */
@Singleton
public class AudioService implements IAudioService {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Read only when the player reports Ready, with a default speed of 1; nothing in this class
     * writes it.
     */
    private final String PREF_SPEED = "PREFS_SPEED";
    /**
     * Persisted preference checked when an episode finishes; it is separate from the in-memory
     * autoplay field, which only governs resuming the same episode.
     */
    private final String PREF_AUTOPLAY = "PREFS_AUDIO_AUTOPLAY";
    private final ResourceLoader resourceLoader;
    private final Scheduler scheduler;
    private final SharedPref sharedPref;
    private final Scheduler uiScheduler;
    private final IMusicService musicService;
    /**
     * Holds every subscription tied to the current episode, including those created inside nested
     * callbacks, so one clear() cancels a half-finished load as well as the ticker and state
     * listeners.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null means nothing is loaded; the progress-saving paths and hasActiveContent() test it, and
     * cleanup() resets it.
     */
    private Episode lastEpisode;
    /**
     * Sentinel pushed to episodePlayedSubject to tell observers that nothing is playing.
     */
    public static final Episode NONE = new Episode();
    /**
     * Kept apart from compositeDisposable so that cleanup(false) between episodes does not cancel
     * a running sleep timer; only close() and setAudioSleepTimer clear it.
     */
    private final CompositeDisposable sleepTimerDisposable = new CompositeDisposable();
    private final IDbService dbService;
    private final IDownloadService downloadService;
    private final IReadService readService;
    private final ILoggingService loggingService;
    private final IBillingService billingService;
    private final DataProvider dataProvider;
    private final FlowReaderService flowReaderService;
    /**
     * A PublishSubject, so position updates reach only current subscribers, while the two
     * BehaviorSubjects below replay their latest value to late subscribers.
     */
    private final PublishSubject<MusicInfo> playerInfoSubject = PublishSubject.create();
    private final PublishSubject<Exception> errorSubject = PublishSubject.create();
    private final BehaviorSubject<SleepTimerInfo> timerInfoSubject = BehaviorSubject.create();
    private final BehaviorSubject<Episode> episodePlayedSubject = BehaviorSubject.create();
    /**
     * One mutable instance is emitted again on every change, so observers see the same object with
     * updated fields.
     */
    private final SleepTimerInfo sleepTimerInfo = new SleepTimerInfo(SleepTimer.TurnOffTimer);
    //type of media being consumed, passed along when saving progress
    private GraphQlService.ProgressType mediaTypeConsumed = GraphQlService.ProgressType.Audio;

    static {
        // A random id keeps the sentinel from matching a real episode in the same-episode check
        // inside start().
        NONE.setId(UUID.randomUUID().toString());
    }

    /**
     * Only stores dependencies; no subscription starts until start() is called.
     */
    @Inject
    public AudioService(
            ResourceLoader resourceLoader,
            @ForNetwork Scheduler scheduler,
            SharedPref sharedPref,
            @ForUI Scheduler uiScheduler,
            IMusicService musicService,
            IDbService dbService,
            IDownloadService downloadService,
            IReadService readService,
            ILoggingService loggingService,
            IBillingService billingService,
            FlowReaderService flowReaderService,
            DataProvider dataProvider) {
        this.resourceLoader = resourceLoader;
        this.scheduler = scheduler;
        this.sharedPref = sharedPref;
        this.uiScheduler = uiScheduler;
        this.musicService = musicService;
        this.dbService = dbService;
        this.downloadService = downloadService;
        this.readService = readService;
        this.loggingService = loggingService;
        this.billingService = billingService;
        this.dataProvider = dataProvider;
        this.flowReaderService = flowReaderService;
    }

    /**
     * Progress is saved first because it needs both lastEpisode and the player's position, which
     * are gone once the player is closed and lastEpisode is nulled. The flag is passed on to
     * musicService.close: close() passes true, and episode switches pass false.
     */
    private void cleanup(boolean stopBackgroundservice) {
        saveLatestProgress();
        loggingService.logInfo(TAG, "cleaning the service and clearing out the subscriptions");
        compositeDisposable.clear();
        musicService.close(stopBackgroundservice);
        lastEpisode = null;
    }

    private MediaInfo createMediaInfo(EpisodeInfo episodeInfo) {
        return new AudioInfoItem(dbService, readService, resourceLoader, episodeInfo, downloadService);
    }

    private int getCurrentPosition() {
        return musicService.getCurrentPosition();
    }

    private long getDuration() {
        return musicService.getDuration();
    }

    private boolean isAutoplay() {
        return autoplay;
    }

    /**
     * A duration of 0 or 1 ms counts as not yet known, so forward, rewind and seekTo do nothing
     * until the player has loaded media.
     */
    private boolean isNotValidDuration() {
        return getDuration() <= 1;
    }

    /**
     * Runs a three-step chain: fetch the season, wait for flowReaderService to finish the content
     * download, then ask billing for episode info on the UI thread. Play and download happen only
     * if that info exists and says audio is available. Errors at each step are only logged.
     */
    private void loadSeasonDetails(Episode episode) {
        compositeDisposable.add(dataProvider.fetchSeasonDetails(episode.getSeasonId())
                .subscribeOn(scheduler)
                .subscribe(season -> {
                    // Read synchronously on the network scheduler; if it is null, playback still
                    // proceeds but the played-episode event is not re-emitted.
                    Episode dbEpisode = dbService.fetchEpisodeSync(episode.getId());

                    compositeDisposable.add(flowReaderService.downloadContent(episode, season)
                            .subscribeOn(scheduler)
                            .subscribe(episodePurchased -> {
                                compositeDisposable.add(billingService.getEpisodeInfo(dbEpisode, season)
                                        .observeOn(uiScheduler)
                                        .subscribe((info, err) -> {
                                            loggingService.logInfo(TAG, "subscribeEpisodePurchased : " + info);
                                            if (info != null && info.audioAvailable()) {
                                                // Without full access, the season's purchase state
                                                // is watched so that a later purchase can switch
                                                // playback to the flow reader.
                                                if (!info.isFullAccess()) {
                                                    subscribeSeasonStateChanges(season);
                                                }
                                                if (dbEpisode != null) {
                                                    episodePlayedSubject.onNext(dbEpisode);
                                                }
                                                musicService.play(createMediaInfo(info), errorSubject);
                                                startDownload(info);
                                            } else if (err != null) {
                                                loggingService.logException(err);
                                            }
                                        })
                                );
                            }, error -> loggingService.logException(error)));
                }, error ->
                        loggingService.logException(error)));
    }

    /**
     * Uses duration >= 1 where sendPlayerInfo needs > 1. Example: position 90000 of 120000 ms
     * gives round(75.0) = 75%. A position past the end is clamped to 100%. Any exception is
     * swallowed so cleanup can continue.
     */
    private void saveLatestProgress() {
        try {
            long duration = getDuration();
            if (lastEpisode != null && duration >= 1) {
                long position = getCurrentPosition();
                if (position > duration) {
                    position = duration;
                }
                int percentage = Math.round((position * 100f) / duration);
                readService.saveAudioProgress(lastEpisode, percentage, true, mediaTypeConsumed);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Ticks arrive on the network scheduler and are handled on the UI thread. Because the first
     * tick is 0, progress is saved on ticks 0, 10, 20 and so on, which is about every ten seconds
     * of playback, and never while paused.
     */
    private void schedulePlayerInfo() {
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS, scheduler)
                .observeOn(uiScheduler)
                .subscribe(tick -> {
                    if (musicService.isPlaying()) {
                        sendPlayerInfo(tick % 10 == 0);
                    }

                }));
    }

    /**
     * True lets start() on the already-loaded episode resume playback. False makes that one call
     * only reset the flag to true.
     */
    private boolean autoplay = true;

    /**
     * Updates the position stream and optionally persists a percentage. Example: 30000 of 120000
     * ms gives 25%.
     */
    private void sendPlayerInfo(boolean shouldSaveProgress) {
        long duration = getDuration();
        if (lastEpisode != null && duration > 1) {
            long position = getCurrentPosition();
            if (position > duration) {
                position = duration;
            }
            if (shouldSaveProgress) {
                int percentage = Math.round((position * 100f) / duration);
                readService.saveAudioProgress(lastEpisode, percentage, true, mediaTypeConsumed);
            }
            playerInfoSubject.onNext(new MusicInfo(position, duration));
        }
    }

    private void sendSleepTimerEvent() {
        timerInfoSubject.onNext(sleepTimerInfo);
    }

    /**
     * If saved progress has already reached ReadService.PERCENT_COMPLETE, it is written as 100
     * before anything else. A player in an error state is torn down so that the same-episode
     * shortcut below cannot reuse it.
     */
    private void start(Episode episode, boolean nextToCurrentEpisode) {
        if (episode == null) {
            loggingService.logInfo(TAG, "episode is null, not playing");
            return;
        }

        int audioProgress = readService.getReadProgress(episode.getId());
        if (audioProgress >= ReadService.PERCENT_COMPLETE) {
            readService.saveAudioProgress(episode, 100, true, mediaTypeConsumed);
        }

        //handle error state
        if (musicService.playerHasError()) {
            cleanup(false);
        }

        loggingService.logInfo(TAG, "playing the episode, " + episode.getTitle() + "," + episode.getAudioUrl() + ": next episode:" + nextToCurrentEpisode);
        // When the same episode id is requested again, the player is not rebuilt. With autoplay on
        // it resumes; with autoplay off it stays paused and only re-arms autoplay.
        if (lastEpisode != null && episode.getId().equals(lastEpisode.getId())) {
            if (isAutoplay()) {
                musicService.play();
            } else {
                setAutoplay(true);
            }
            return;
        }

        // Continuing to the next episode uses cleanup(false), which keeps the background service
        // and the sleep timer. Any other start goes through close(), which also turns the sleep
        // timer off.
        if (nextToCurrentEpisode) {
            cleanup(false);
        } else {
            close();
        }

        // Assigned before the ticker and state listener are set up, because both read lastEpisode
        // to save progress.
        lastEpisode = episode;
        episodePlayedSubject.onNext(episode);
        dbService.saveEpisode(episode);
        schedulePlayerInfo();
        subscribeAudioStateChanges();
        loadSeasonDetails(episode);
    }

    /**
     * Skips the download when the audio is already stored or the download space limit has been
     * reached.
     */
    private void startDownload(EpisodeInfo episodeInfo) {
        if (!downloadService.isAudioDownloaded(episodeInfo) &&
                !downloadService.isMaxSpaceReached()) {
            downloadService.download(episodeInfo, DownloadService.TaskInfo.Audio);
        }
    }

    /**
     * On SeekComplete, only the position is refreshed. On Ready, the saved speed is applied, and
     * if playback is paused the position is pushed and saved once so the UI shows where it
     * stopped.
     */
    private void subscribeAudioStateChanges() {
        compositeDisposable.add(subscribeAudioState().observeOn(uiScheduler)
                .subscribe(audioState -> {
                    if (audioState == MusicService.AudioState.SeekComplete) {
                        sendPlayerInfo(false);
                    } else if (audioState == MusicService.AudioState.Ready) {
                        changePlaybackSpeed(sharedPref.getFloat(PREF_SPEED, 1f));
                        if (!isPlaying()) {
                            sendPlayerInfo(true);
                        }
                    } else if (audioState == MusicService.AudioState.Finished) {
                        // On Finished, the episode is marked 100% before the sleep-timer check. An
                        // end-of-episode timer pauses playback and stays set; it is not reset to
                        // TurnOffTimer here.
                        readService.saveAudioProgress(lastEpisode, 100, true, mediaTypeConsumed);
                        //if user selected end of episode state then just stop playing the media immediately
                        if (sleepTimerInfo.getSleepTimer() == SleepTimer.EndOfEpisode) {
                            musicService.pause();
                            return;
                        }
                        //now start playing the next in the list until we are done
                        boolean autoplay = sharedPref.getBoolean(PREF_AUTOPLAY, true);
                        if (autoplay) {
                            // Runs on the network scheduler; whether a next episode was found is
                            // ignored, and only errors are logged.
                            compositeDisposable.add(playNextEpisode(lastEpisode).subscribeOn(scheduler)
                                    .subscribe(played -> { }, error -> loggingService.logException(error)));
                        }
                    }
                }));
    }

    /**
     * When the season becomes purchased while an episode is loaded, playback is handed to the flow
     * reader. A copy of the episode is kept because cleanup() nulls lastEpisode, and one second
     * later it is restarted through start(). Since lastEpisode is then null, start() goes through
     * close(), which also resets the sleep timer. The earlier paused state is reapplied
     * afterwards.
     */
    private void subscribeSeasonStateChanges(Season season) {
        compositeDisposable.add(billingService.seasonPurchased(season)
                .subscribeOn(scheduler)
                .subscribe(seasonPurchased -> {
                    if (seasonPurchased && lastEpisode != null) {
                        //cleanup the audio player and start the flow player
                        boolean wasPaused = !musicService.isPlaying();
                        sharedPref.save("PREFS_FLOW_READER", true);
                        Episode tempEpisode = lastEpisode;
                        cleanup(false);
                        //notify observers that nothing is playing now
                        episodePlayedSubject.onNext(NONE);
                        compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS, scheduler).observeOn(uiScheduler)
                                .subscribe(aLong -> {
                                    start(tempEpisode);
                                    if (wasPaused) {
                                        pause();
                                    }
                                }));
                    }
                }));
    }

    @Override
    public void changePlaybackSpeed(float speed) {
        musicService.changePlaybackSpeed(speed);
    }

    /**
     * Does a full stop: the background service stops, any sleep timer is cancelled, and
     * TurnOffTimer is emitted to observers.
     */
    @Override
    public void close() {
        cleanup(true);
        sleepTimerInfo.setSleepTimer(SleepTimer.TurnOffTimer);
        sleepTimerDisposable.clear();
        sendSleepTimerEvent();
    }

    /**
     * Example: a position of 100000 ms plus 30 s gives 130000, which is clamped to a duration of
     * 120000.
     */
    @Override
    public void forward(int secs) {
        if (isNotValidDuration()) {
            return;
        }
        long duration = getDuration();
        long position = getCurrentPosition();
        position += secs * 1000L;
        if (position > duration) {
            position = duration;
        }
        loggingService.logInfo(TAG, "forward :" + position);
        seek(position);
    }

    @Override
    public boolean hasActiveContent() {
        return lastEpisode != null;
    }

    @Override
    public boolean isActive() {
        return musicService.isActive();
    }

    @Override
    public boolean isPlaying() {
        return musicService.isPlaying();
    }

    @Override
    public boolean isSleepTimerActive() {
        return sleepTimerInfo.getSleepTimer() != SleepTimer.TurnOffTimer;
    }

    /**
     * lastEpisode is nulled before close(), so the progress save inside cleanup() is skipped.
     */
    @Override
    public void logout() {
        lastEpisode = null;
        close();
    }

    @Override
    public void pause() {
        musicService.pause();
    }

    @Override
    public void play() {
        musicService.play();
    }

    /**
     * The finished episode is marked 100% and its season is read synchronously on the subscribing
     * thread. readService then picks the season's continue episode. If that episode exists in the
     * database, it is set to 0%, recorded as the serial's continue episode and started on the UI
     * scheduler as a next episode. The Single emits true in that case and false in every other
     * case, including errors, so it never signals onError.
     */
    @Override
    public Single<Boolean> playNextEpisode(Episode finishedEpisode) {
        return Single.create(emitter -> {
            //mark this finished episode 100%
            readService.saveAudioProgress(finishedEpisode, 100, true, mediaTypeConsumed);
            Season season = dbService.fetchSeasonSync(finishedEpisode.getSeasonId());
            compositeDisposable.add(readService.continueEpisodeForSeason(season)
                    .subscribeOn(scheduler)
                    .subscribe(seasonEpisodeMap -> {
                        if (!seasonEpisodeMap.isNone()) {
                            Episode nextEpisode = dbService.fetchEpisodeSync(seasonEpisodeMap.getEpisodeId());
                            if (nextEpisode != null) {
                                //set this to be the next episode
                                readService.saveAudioProgress(nextEpisode, 0, true, mediaTypeConsumed);
                                Serial serial = dbService.fetchSerialSync(seasonEpisodeMap.getSerialId());
                                if (serial != null) {
                                    readService.saveContinueEpisodeForSerial(serial, nextEpisode);
                                }
                                //start the next episode immediately
                                compositeDisposable.add(Completable.fromAction(() -> start(nextEpisode, true))
                                        .subscribeOn(uiScheduler)
                                        .subscribe());
                                emitter.onSuccess(true);
                                return;
                            }
                        }
                        emitter.onSuccess(false);
                    }, t -> {
                        emitter.onSuccess(false);
                    }));
        });
    }

    /**
     * Uses int arithmetic and clamps at zero. Example: 5000 ms minus 10 s gives -5000, which
     * becomes 0.
     */
    @Override
    public void rewind(int secs) {
        if (isNotValidDuration()) {
            return;
        }
        int position = getCurrentPosition();
        position -= secs * 1000;
        if (position < 0) {
            position = 0;
        }
        loggingService.logInfo(TAG, "rewind :" + position);
        seek(position);
    }

    @Override
    public void seek(long position) {
        loggingService.logInfo(TAG, "seek position :" + position);
        musicService.seek(position);
    }

    /**
     * Treats the value as a percentage of duration. Values above 100 are capped at 100; lower
     * values are not clamped here. Example: 50 of 120000 ms seeks to 60000.
     */
    @Override
    public void seekTo(int progressRaw) {
        if (isNotValidDuration()) {
            return;
        }
        int progress = progressRaw > 100 ? 100 : progressRaw;
        long position = (progress * getDuration()) / 100;
        loggingService.logInfo(TAG, "seekTo :" + position);
        seek(position);
    }

    /**
     * Only one timer can be pending, because any earlier one is cleared first. The value at the
     * given index in the resource array is matched against the two special SleepTimer values; any
     * other value is taken as minutes, so 15 becomes 900000 ms. The expiry time is stored for
     * observers. When the timer fires on RxJava's default computation scheduler, playback pauses,
     * the type resets to TurnOffTimer and the change is emitted.
     */
    @Override
    public void setAudioSleepTimer(int index) {
        sleepTimerDisposable.clear();
        int time = resourceLoader.getIntArray(R.array.audio_timer_values)[index];
        SleepTimer type;
        if (time == SleepTimer.EndOfEpisode.getValue()) {
            type = SleepTimer.EndOfEpisode;
        } else if (time == SleepTimer.TurnOffTimer.getValue()) {
            type = SleepTimer.TurnOffTimer;
        } else {
            type = SleepTimer.Other;
            //setup this application wide timer !
            long timerInMillis = time * 60L * 1000L;
            //set it on the timer info
            sleepTimerInfo.setExpiryTime(DateTime.now().getMillis() + timerInMillis);
            sleepTimerDisposable.add(Observable.timer(timerInMillis, TimeUnit.MILLISECONDS)
                    .observeOn(uiScheduler)
                    .subscribe(ignored -> {
                        loggingService.logInfo(TAG, "thread fired for sleep timer expiry");
                        sleepTimerDisposable.clear();
                        pause();
                        //reset the type to be turnoff
                        sleepTimerInfo.setSleepTimer(SleepTimer.TurnOffTimer);
                        sendSleepTimerEvent();
                    }));
        }
        // Type and index are set after the branch and emitted for every choice, including the
        // special ones.
        sleepTimerInfo.setSleepTimer(type);
        sleepTimerInfo.setIndex(index);
        sendSleepTimerEvent();
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    @Override
    public void setMediaTypeConsumed(boolean isFlow) {
        // Only progress saved after this call carries the new type.
        mediaTypeConsumed = isFlow ? GraphQlService.ProgressType.Flow : GraphQlService.ProgressType.Audio;
    }

    @Override
    public void start(Episode episode) {
        start(episode, false);
    }

    @Override
    public Observable<MusicService.AudioState> subscribeAudioState() {
        return musicService.subscribeAudioState();
    }

    @Override
    public Observable<Episode> subscribeEpisodePlayed() {
        return episodePlayedSubject;
    }

    @Override
    public Flowable<MusicInfo> subscribeMusicInfo() {
        // LATEST keeps only the newest position when a subscriber falls behind, so slow consumers
        // skip ticks rather than buffering them.
        return playerInfoSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public Observable<AppNotification> subscribeNotificationChanges() {
        return musicService.subscribeNotificationChanges();
    }

    @Override
    public Observable<Boolean> subscribePlayingState() {
        return musicService.subscribePlayingState();
    }

    @Override
    public Flowable<SleepTimerInfo> subscribeSleepTimerChanges() {
        return timerInfoSubject.toFlowable(BackpressureStrategy.LATEST);
    }
}
