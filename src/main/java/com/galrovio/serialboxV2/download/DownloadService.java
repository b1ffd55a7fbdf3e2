/*
 * Manages episode downloads for audio and epub files. download creates one DownloadTask per
 * episode id and keeps it in downloadTaskMap; each task reports through downloadInfoSubject, which
 * initialize consumes on networkScheduler to update the map and republish progress, per-episode
 * states, status changes and errors. A disk quota, a preference percentage of total storage, is
 * tracked in maxSpaceReached; when it turns true the running downloads are cancelled, and download
 * and resume are refused while it stays true. Connectivity is watched, and losing internet cancels
 * all downloads. The constructor order matters: updateSpaceAvailable must run before
 * checkDiskSpace, or the quota would be compared against zero.
 */
package com.galrovio.serialboxV2.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.downloader.PRDownloader;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.FileUtils;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.workers.CleanUnusedFilesWorker;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadService implements IDownloadService {

    private static final String TAG = "DownloadService";

    /**
     * 2 × 60 × 60 × 1,000 = 7,200,000 ms, two hours, used as the repeat interval of the periodic
     * clean worker.
     */
    private static final long MIN_PERIODIC_INTERVAL_MILLIS = 2 * 60 * 60 * 1_000L;

    /**
     * Pairs of episode and percent progress, fed by initialize's Started branch and by its
     * Downloaded branch with a fixed 100; trackProgress filters it per episode id.
     */
    private final PublishSubject<Pair<Episode, Integer>> progressChanged = PublishSubject.create();
    /**
     * Shared with every DownloadTask built in download, which push their state and progress here;
     * initialize's subscriber is the consumer in this class.
     */
    private final PublishSubject<DownloadTask.DownloadInfo> downloadInfoSubject = PublishSubject.create();
    /**
     * Starts false, so download and resume are allowed until checkDiskSpace says otherwise. Every
     * later checkDiskSpace call is guarded by this being false, except the one in delete, so only
     * the constructor's check and delete can clear a true value.
     */
    private final BehaviorSubject<Boolean> maxSpaceReached = BehaviorSubject.createDefault(false);
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Emits the episode id of each download whose task reported Error.
     */
    private final PublishSubject<String> errorSubject = PublishSubject.create();
    private final IDbService dbService;
    private final ILoggingService loggingService;
    private final IAnalyticsService analyticsService;
    private final FlowReaderService flowReaderService;
    private final Scheduler networkScheduler;
    private final ResourceLoader resourceLoader;
    /**
     * Assumed true until the first connectivity check reports otherwise; written by both network
     * observers and returned by isConnected.
     */
    private boolean connected = true;
    private final SharedPref sharedPref;
    private final Context appContext;
    /**
     * Keyed by episode id; holds the tasks started by download until they finish, fail or are
     * cancelled. download, cancelAll and the Downloaded and Error branches change it under
     * synchronized(this), while pause, resume and the state queries read it directly.
     */
    private final HashMap<String, DownloadTask> downloadTaskMap = new HashMap<>();
    /**
     * Emits true after a download finishes or an episode is deleted, so listeners can refresh what
     * they show as stored on disk.
     */
    private final PublishSubject<Boolean> statusChangedSubject = PublishSubject.create();
    /**
     * Quota in bytes set by updateSpaceAvailable; while it is zero, checkDiskSpace reports the
     * limit as reached for any usage.
     */
    private long spaceAvailable = 0;
    /**
     * Per-episode DownloadState events; subscribeDownloadState filters them by the ids a caller
     * asks for.
     */
    private final PublishSubject<DownloadState> downloadSubject = PublishSubject.create();
    /**
     * Last total computed by diskSpaceUsed; returned as is while updatingSpaceUsed is true.
     */
    private long currentlySpaceUsed = 0;
    private boolean updatingSpaceUsed = false;

    @Inject
    public DownloadService(
            IDbService dbService,
            @ForNetwork Scheduler networkScheduler,
            ResourceLoader resourceLoader,
            SharedPref sharedPref,
            Context appContext,
            ILoggingService loggingService,
            IAnalyticsService analyticsService,
            FlowReaderService flowReaderService) {

        this.dbService = dbService;
        this.loggingService = loggingService;
        this.analyticsService = analyticsService;
        this.flowReaderService = flowReaderService;
        this.networkScheduler = networkScheduler;
        this.resourceLoader = resourceLoader;
        this.sharedPref = sharedPref;
        this.appContext = appContext;

        // PRDownloader is set up once, before anything in this class can cancel requests through
        // it.
        PRDownloader.initialize(appContext);

        // Removes leftover .temp files from both folders off the calling thread; the emitted true
        // is ignored.
        compositeDisposable.add(
                clean()
                        .subscribeOn(networkScheduler)
                        .subscribe());
        // Sets the byte limit first, since checkDiskSpace below compares against it and initialize
        // must already be subscribed to act on its result.
        updateSpaceAvailable();
        initialize();
        checkDiskSpace();
        observeNetworkChanges();
    }

    /**
     * Not synchronized itself; the networkScheduler observer calls it under the lock on Error.
     */
    private void cancel(Episode episode) {
        // The entry is removed even when no task was found, so a null entry left in the map is
        // also cleared.
        if (downloadTaskMap.containsKey(episode.getId())) {
            DownloadTask task = downloadTaskMap.get(episode.getId());
            assert task != null;
            task.cancel();
        }
        downloadTaskMap.remove(episode.getId());
    }

    private void cancelAll() {

        // Same lock as download and the observer branches, so the map is not changed while being
        // iterated here.
        synchronized (this) {
            for (String key : downloadTaskMap.keySet()) {
                DownloadTask task = downloadTaskMap.get(key);
                assert task != null;
                task.cancel();
            }
            // Cancels every request PRDownloader holds as well, after each tracked task's own
            // cancel, then empties the map.
            PRDownloader.cancelAll();
            downloadTaskMap.clear();
        }

    }

    private void checkDiskSpace() {
        // With 64,000,000,000 bytes total and the default 10 percent, spaceAvailable is
        // 6,400,000,000; once both folders hold that many bytes or more, true is pushed and
        // initialize's subscriber cancels all downloads. Below it, false is pushed.
        boolean reached = diskSpaceUsed() >= spaceAvailable;
        maxSpaceReached.onNext(reached);
    }

    private void deleteAll() {
        compositeDisposable.add(Completable
                .fromAction(() -> {
                    // Deletes every file in both folders, not only .temp files; it runs on
                    // networkScheduler, so logout returns before the files are gone.
                    File[] files = resourceLoader.getAudioFolder().listFiles();
                    if (files != null && files.length > 0) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    File[] folderFiles = resourceLoader.getEpubDownloadFolder().listFiles();
                    if (folderFiles != null && folderFiles.length > 0) {
                        for (File file : folderFiles) {
                            file.delete();
                        }
                    }
                })
                .subscribeOn(networkScheduler)
                .subscribe());
    }

    private void initialize() {
        compositeDisposable.add(
                downloadInfoSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(networkScheduler)
                        .subscribe(downloadInfo -> {
                            switch (downloadInfo.state) {
                                case Started:

                                    // Each Started event forwards progress and, while the quota is
                                    // not yet reached, re-measures disk usage, so a download
                                    // growing past the limit trips maxSpaceReached mid-transfer.
                                    progressChanged.onNext(new Pair<>(downloadInfo.downloadTask.getEpisode(), downloadInfo.progress));
                                    sendDownloadState(new DownloadState(
                                            State.Started,
                                            downloadInfo.downloadTask.getEpisode().getId(),
                                            downloadInfo.progress
                                    ));
                                    if (!Objects.requireNonNull(maxSpaceReached.getValue())) {
                                        checkDiskSpace();
                                    }
                                    break;
                                case Downloaded:
                                    synchronized (this) {
                                        // Removed under the lock because download may be changing
                                        // the map from a caller thread at the same time.
                                        downloadTaskMap.remove(downloadInfo.downloadTask.getEpisode().getId());
                                    }
                                    progressChanged.onNext(new Pair<>(downloadInfo.downloadTask.getEpisode(), 100));
                                    statusChangedSubject.onNext(true);
                                    sendDownloadState(new DownloadState(State.Downloaded, downloadInfo.downloadTask.getEpisode().getId(), 100));
                                    if (!Objects.requireNonNull(maxSpaceReached.getValue())) {
                                        checkDiskSpace();
                                    }
                                    break;
                                case Error:
                                    synchronized (this) {
                                        // Error both stops the task and drops its entry, so a
                                        // later download for the same episode builds a fresh task.
                                        cancel(downloadInfo.downloadTask.getEpisode());
                                    }
                                    errorSubject.onNext(downloadInfo.downloadTask.getEpisode().getId());
                                    sendDownloadState(new DownloadState(State.Error, downloadInfo.downloadTask.getEpisode().getId(), 0));
                                    break;
                                default:
                                    break;
                            }
                        }));

        compositeDisposable.add(
                maxSpaceReached
                        .observeOn(networkScheduler)
                        .subscribe(reached -> {
                            // Only true acts; a later false does not restart the downloads that
                            // were cancelled.
                            if (reached) {
                                cancelDownloads();
                            }
                        }));
    }

    private void observeNetworkChanges() {
        // One-off check that seeds connected at startup, before any connectivity change arrives.
        compositeDisposable.add(ReactiveNetwork.checkInternetConnectivity()
                .subscribeOn(networkScheduler)
                .subscribe(value -> connected = value, err -> loggingService.logError(err, "download")));
        // Changes are debounced for 4 seconds and each is confirmed by a real internet check;
        // switchMapSingle drops a check still running when a newer change arrives, and
        // distinctUntilChanged passes only flips. Losing internet cancels every download;
        // regaining it resumes none.
        compositeDisposable.add(ReactiveNetwork
                .observeNetworkConnectivity(appContext)
                .debounce(4, TimeUnit.SECONDS)
                .switchMapSingle((Connectivity connectivity) -> ReactiveNetwork.checkInternetConnectivity())
                .subscribeOn(networkScheduler)
                .distinctUntilChanged()
                .subscribe(connected -> {
                    this.connected = connected;
                    if (!connected) {
                        cancelAll();
                    }
                }, err -> loggingService.logError(err, "download")));
    }

    /**
     * Resumes every tracked task without consulting the disk quota, unlike resume(Episode).
     */
    private void resume() {
        for (String key : downloadTaskMap.keySet()) {
            DownloadTask task = downloadTaskMap.get(key);
            assert task != null;
            task.resume();
        }
    }

    private void sendDownloadState(DownloadState downloadState) {
        downloadSubject.onNext(downloadState);
    }

    /**
     * Prefers the getFileName name and falls back to the wide-release name when it is missing; the
     * fallback is returned even if that file does not exist either.
     */
    public File audioFile(Episode episode) {
        File audioFile = new File(resourceLoader.getAudioFolder(), episode.getFileName());
        if (audioFile.exists()) {
            return audioFile;
        } else {
            return new File(resourceLoader.getAudioFolder(), episode.wideReleaseAudioFile());
        }
    }

    @Override
    public File audioFile(EpisodeInfo episode) {
        // No wide-release fallback here, so isAudioDownloaded(EpisodeInfo) can be false where the
        // Episode overload is true.
        return new File(resourceLoader.getAudioFolder(), episode.getFileName());
    }

    @Override
    public void cancelDownloads() {
        cancelAll();
    }

    @Override
    public Observable<Boolean> clean() {
        // Cold observable: files are deleted on each subscription, any name containing ".temp"
        // matches, and a null listing is skipped. It emits true once and completes.
        return Observable.create(emitter -> {
            File[] files = resourceLoader
                    .getAudioFolder()
                    .listFiles(pathname -> pathname.getName().contains(".temp"));

            if (files != null && files.length > 0) {
                for (File file : files) {
                    file.delete();
                }
            }

            files = resourceLoader
                    .getEpubDownloadFolder()
                    .listFiles(pathname -> pathname.getName().contains(".temp"));

            if (files != null && files.length > 0) {
                for (File file : files) {
                    file.delete();
                }
            }

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public void delete(Episode episode) {
        // Both audio name variants and the epub are deleted; File.delete returns false for missing
        // files instead of throwing. cancel then stops any running task and frees the id, so a
        // later download starts a new task.
        File audioFile = new File(resourceLoader.getAudioFolder(), episode.getFileName());
        audioFile.delete();
        File audioFileWide = new File(resourceLoader.getAudioFolder(), episode.wideReleaseAudioFile());
        audioFileWide.delete();
        File epubFile = new File(resourceLoader.getEpubDownloadFolder(), episode.getEpubFile());
        epubFile.delete();
        flowReaderService.delete(episode);
        cancel(episode);
        statusChangedSubject.onNext(true);
        checkDiskSpace();
    }

    @Override
    public long diskSpaceUsed() {
        // While a computation is in progress, the last known value is returned
        if (updatingSpaceUsed) {
            return currentlySpaceUsed;
        }
        updatingSpaceUsed = true;
        long spaceUsed = 0;
        try {

            File folder = resourceLoader.getAudioFolder();
            if (folder != null) {
                // requireNonNull throws when listFiles returns null; the catch swallows it, so the
                // total keeps only what was summed before, e.g. audio bytes alone when the epub
                // listing fails.
                for (File file : Objects.requireNonNull(folder.listFiles())) {
                    spaceUsed += file.length();
                }
            }

            folder = resourceLoader.getEpubDownloadFolder();
            if (folder != null) {
                for (File file : Objects.requireNonNull(folder.listFiles())) {
                    spaceUsed += file.length();
                }
            }
        } catch (Exception ignored) {
        }
        currentlySpaceUsed = spaceUsed;
        updatingSpaceUsed = false;
        return currentlySpaceUsed;
    }

    @Override
    public boolean download(EpisodeInfo episodeInfo, TaskInfo taskInfo) {

        synchronized (this) {
            // Once the quota is reached, returns false without starting or resuming anything.
            if (!Objects.requireNonNull(maxSpaceReached.getValue())) {
                // This check may flip the quota to true, but the current request has already
                // passed and still proceeds.
                checkDiskSpace();
                Episode episode = episodeInfo.getEpisode();
                Log.d(TAG, "Download the episode:" + taskInfo.name() + ": " + episode.getId() + ": " + episode.getTextEpubFile() + ": audio: " + episodeInfo.getAudioUrl());
                DownloadTask downloadTask;
                if (downloadTaskMap.containsKey(episode.getId())) {
                    downloadTask = downloadTaskMap.get(episode.getId());
                    // The same episode with the same TaskInfo resumes the existing task; a
                    // different TaskInfo or a null entry cancels it and starts over, e.g. an Audio
                    // task followed by an Audio_EPub request is replaced.
                    if (downloadTask == null || (taskInfo != downloadTask.getTaskInfo())) {
                        cancel(episode);
                    } else {
                        downloadTask.resume();
                        return true;
                    }
                }
                // Runs for every TaskInfo except Epub, including None.
                if (taskInfo != TaskInfo.Epub) {
                    flowReaderService.download(episode);
                }
                downloadTask = new DownloadTask(analyticsService, loggingService, resourceLoader, networkScheduler, episodeInfo, taskInfo, downloadInfoSubject);
                // Only a started task enters the map, yet true is returned either way, so true
                // means the quota allowed the request rather than that a download is running.
                boolean started = downloadTask.download();
                if (started) {
                    downloadTaskMap.put(episode.getId(), downloadTask);
                } else {
                    loggingService.logInfo(TAG, "unable to download the episode:" + taskInfo.name() + ": " + episode.getId() + ": " + episode.getTextEpubFile() + ": audio: " + episodeInfo.getAudioUrl());
                }

                return true;
            }

        }

        return false;
    }

    @Override
    public Observable<Boolean> downloadEpub(Episode episode) {
        // Goes straight to DownloadTask's static download, bypassing the task map, the quota and
        // the event subjects.
        return DownloadTask.download(epubFile(episode), episode.getTextEpubFile(), networkScheduler).toObservable();
    }

    @Override
    public File epubFile(Episode episode) {
        return new File(resourceLoader.getEpubDownloadFolder(), episode.getEpubFile());
    }

    @Override
    public State getDownloadState(EpisodeInfo episodeInfo) {
        // A tracked task takes precedence over files on disk, so re-downloading a stored episode
        // reports Started or Paused rather than Downloaded.
        if (downloadTaskMap.containsKey(episodeInfo.getEpisode().getId())) {
            DownloadTask downloadTask = downloadTaskMap.get(episodeInfo.getEpisode().getId());
            if (downloadTask != null) {
                if (downloadTask.isPaused()) {
                    return State.Paused;
                } else {
                    return State.Started;
                }
            }
        }
        if (isEpisodeDownloaded(episodeInfo)) {
            return State.Downloaded;
        }

        return State.None;
    }

    @Override
    public DownloadState getState(EpisodeInfo episodeInfo) {
        // Same precedence as getDownloadState, with the task's progress attached; a stored episode
        // reports 100 and anything else 0.
        DownloadTask downloadTask = downloadTaskMap.get(episodeInfo.getEpisode().getId());
        if (downloadTask != null) {
            if (downloadTask.isPaused()) {
                return new DownloadState(State.Paused, episodeInfo.getEpisode().getId(), downloadTask.getProgress());
            } else {
                return new DownloadState(State.Started, episodeInfo.getEpisode().getId(), downloadTask.getProgress());
            }
        }
        if (isEpisodeDownloaded(episodeInfo)) {
            return new DownloadState(State.Downloaded, episodeInfo.getEpisode().getId(), 100);
        }
        return new DownloadState(State.None, episodeInfo.getEpisode().getId(), 0);
    }

    @Override
    public boolean isAudioDownloaded(Episode episode) {
        // True if either audio name variant exists.
        return new File(resourceLoader.getAudioFolder(), episode.getFileName()).exists() ||
                new File(resourceLoader.getAudioFolder(), episode.wideReleaseAudioFile()).exists();
    }

    @Override
    public boolean isAudioDownloaded(EpisodeInfo episode) {
        return audioFile(episode).exists();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isEpisodeDownloaded(EpisodeInfo episodeInfo) {
        // Only audio is checked; whether the epub is stored does not affect the result.
        return isAudioDownloaded(episodeInfo);
    }

    @Override
    public boolean isEpubDownloaded(Episode episode) {
        return epubFile(episode).exists();
    }

    @Override
    public boolean isMaxSpaceReached() {
        // requireNonNull cannot throw here, because the subject starts with false and is only
        // given boxed booleans.
        return Objects.requireNonNull(maxSpaceReached.getValue());
    }

    @Override
    public void logout() {
        // Downloads are cancelled first so running tasks stop writing before the folders are
        // emptied.
        cancelDownloads();
        deleteAll();
    }

    @Override
    public Observable<List<Episode>> musicFiles() {
        return Observable.create(emitter -> {
            File[] files = resourceLoader.getAudioFolder().listFiles();
            if (files != null) {
                Observable.just(new ArrayList<>(Arrays.asList(files)))
                        .flatMapIterable(fileList -> fileList)
                        .filter(file -> !file.getName().contains(".temp"))
                        .subscribeOn(networkScheduler)
                        .observeOn(networkScheduler)
                        .flatMap(file -> {
                            // The episode id is the file name up to the first '.' and, if present, the first '_'
                            String name = file.getName();
                            // For a name such as 123_wide.mp3 this yields 123_wide, then 123; an
                            // underscore at position 0 is left in place because pos must be above
                            // 0.
                            name = name.substring(0, name.indexOf("."));
                            int pos = name.indexOf("_");
                            name = pos > 0 ? name.substring(0, pos) : name;
                            return dbService
                                    .fetchEpisode(name)
                                    .subscribeOn(networkScheduler)
                                    .onErrorReturn(throwable -> new Episode());
                        })
                        .filter(episode -> !TextUtils.isEmpty(episode.getId()))
                        .toList()
                        .subscribe((list, throwable) -> {
                            // toList produces a single result, so the outer emitter gets one list
                            // or one error.
                            if (throwable != null) {
                                emitter.onError(throwable);
                            } else {
                                emitter.onNext(list);
                            }
                            emitter.onComplete();
                        });
            } else {
                // A missing or unreadable audio folder yields an empty list rather than an error.
                emitter.onNext(new ArrayList<>());
                emitter.onComplete();
            }
        });
    }

    @Override
    public void pause(Episode episode) {
        // Pausing skips the quota check and the lock, and does nothing for untracked episodes.
        if (downloadTaskMap.containsKey(episode.getId())) {
            DownloadTask task = downloadTaskMap.get(episode.getId());
            assert task != null;
            task.pause();
        }
    }

    @Override
    public void resume(Episode episode) {

        // Refused while the quota is reached; if the check below flips it to true, initialize's
        // subscriber cancels downloads later on networkScheduler.
        if (Objects.requireNonNull(maxSpaceReached.getValue())) {
            return;
        }
        checkDiskSpace();

        if (downloadTaskMap.containsKey(episode.getId())) {
            DownloadTask task = downloadTaskMap.get(episode.getId());
            assert task != null;
            task.resume();
        }
    }

    @Override
    public void scheduleCleanUnusedFilesWorkers() {

        // REPLACE swaps any schedule already under this unique name on each call; the one-off
        // request below runs a clean now instead of waiting for the first two-hour period.
        PeriodicWorkRequest cleanUnusedFilesWorkReq =
                new PeriodicWorkRequest.Builder(CleanUnusedFilesWorker.class, MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                        .build();

        WorkManager.getInstance(appContext)
                .enqueueUniquePeriodicWork("clean_unused_files",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        cleanUnusedFilesWorkReq);

        OneTimeWorkRequest cleanUnusedFilesOneOffLaunchWorker =
                new OneTimeWorkRequest.Builder(CleanUnusedFilesWorker.class)
                        .build();

        WorkManager.getInstance(appContext)
                .enqueueUniqueWork("clean_unused_files_now",
                        ExistingWorkPolicy.REPLACE,
                        cleanUnusedFilesOneOffLaunchWorker);
    }

    @Override
    public Observable<String> subscribeDownloadErrorChanges() {
        return errorSubject;
    }

    @Override
    public Flowable<DownloadState> subscribeDownloadState(List<String> episodeIds) {
        // The id list is held by reference and consulted for every event; LATEST drops older
        // states when a subscriber falls behind.
        return downloadSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .filter(state -> episodeIds.contains(state.getEpisodeId()));
    }

    @Override
    public Observable<Boolean> subscribeMaxDiskSpaceReached() {
        return maxSpaceReached;
    }

    @Override
    public Observable<Boolean> subscribeStatusChanges() {
        return statusChangedSubject;
    }

    @Override
    public Flowable<Integer> trackProgress(String episodeId) {
        return Flowable.create(emitter -> {
            // Each subscriber gets its own inner subscription, disposed when downstream cancels;
            // since the subject is hot, only progress emitted after subscribing arrives.
            Disposable disposable = progressChanged
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(networkScheduler)
                    .subscribe(episodeIntegerPair -> {
                        if (episodeIntegerPair.first.getId().equals(episodeId)) {
                            emitter.onNext(episodeIntegerPair.second);
                        }
                    });
            emitter.setCancellable(disposable::dispose);
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public void updateSpaceAvailable() {
        // Percentage of total storage the downloads may use
        long diskSpaceToUse = sharedPref.getInt("PREFS_DISK_SPACE_TO_USE", 10);
        // Multiplying before dividing keeps precision: 128,000,000,000 × 10 / 100 = 12,800,000,000
        // bytes. The new limit is used from the next checkDiskSpace call on.
        spaceAvailable = (FileUtils.totalMemory() * diskSpaceToUse) / 100L;
    }

    /**
     * Compared by identity in download to choose between resuming and restarting a task; Epub
     * alone skips the flow reader download.
     */
    public enum TaskInfo {
        Audio,
        Epub,
        Audio_EPub,
        None
    }

    /**
     * Returned by getDownloadState and carried in DownloadState; Started and Paused come from
     * tracked tasks according to isPaused.
     */
    public enum State {
        Downloaded,
        Started,
        Paused,
        None,
        Not_Available,
        Error
    }

}
