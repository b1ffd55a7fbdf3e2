/*
 * Downloads an episode's audio file, its ePub, or both through PRDownloader into ".temp" files,
 * copies each finished temp file to its final name, and reports progress, completion and errors on
 * a subject supplied by the caller. The constructor subscribes to a merge of the two per-file
 * progress subjects, so progress events flow once download() starts the requests chosen by
 * taskInfo. Per-file percentages are kept in fields and averaged when both requests were started;
 * a nonzero download id marks a request that exists. pause, resume and cancel act only on requests
 * whose id is set.
 */
package com.galrovio.serialboxV2.download;

import android.text.TextUtils;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.SBAnalytics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileInputStream;

public class DownloadTask {

    private final IAnalyticsService analyticsService;
    private final ILoggingService loggingService;

    /**
     * Event sent on downloadInfoSubject. The factories fix the fields: Downloaded always carries
     * 100, Error carries -1 with a cause that may be null, and Started carries the combined
     * percentage.
     */
    public static class DownloadInfo {
        public final DownloadTask downloadTask;
        public final DownloadService.State state;
        public final int progress;
        public final Throwable exception;

        private DownloadInfo(DownloadTask downloadTask, DownloadService.State state, int progress, Throwable exception) {
            this.downloadTask = downloadTask;
            this.state = state;
            this.progress = progress;
            this.exception = exception;
        }

        public static DownloadInfo createDownloaded(DownloadTask downloadTask) {
            return new DownloadInfo(downloadTask, DownloadService.State.Downloaded, 100, null);
        }

        public static DownloadInfo createError(DownloadTask downloadTask, Throwable exception) {
            return new DownloadInfo(downloadTask, DownloadService.State.Error, -1, exception);
        }

        public static DownloadInfo createProgress(DownloadTask downloadTask, int progress) {
            return new DownloadInfo(downloadTask, DownloadService.State.Started, progress, null);
        }
    }

    /**
     * Shared with the caller and possibly with other tasks; every event carries this task so
     * subscribers can tell them apart.
     */
    private final PublishSubject<DownloadInfo> downloadInfoSubject;
    /**
     * Fed only by the ePub path, with true on completion and false on error; the audio path never
     * emits here.
     */
    public final PublishSubject<Boolean> downloadSuccess = PublishSubject.create();

    private final EpisodeInfo episodeInfo;
    private final DownloadService.TaskInfo taskInfo;

    /**
     * The values these subjects emit are ignored by the subscriber in init, which reads the
     * volatile fields instead, so each emission only triggers a recomputation.
     */
    private final PublishSubject<Integer> audioProgressSubject = PublishSubject.create();
    private final PublishSubject<Integer> epubProgressSubject = PublishSubject.create();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final Scheduler networkScheduler;
    private final ResourceLoader resourceLoader;

    /**
     * Zero means no request was started for that file. The id stays set after the file finishes,
     * so the average and the completion check still count it.
     */
    private int audioDownloadId = 0;
    private int epubDownloadId = 0;
    /**
     * Written from download callbacks and background actions and read in the progress subscriber,
     * so the fields are volatile to make writes visible across threads.
     */
    private volatile int audioProgress = 0;
    private volatile int ePubProgress = 0;
    private int progress = 0;
    private boolean paused;

    public DownloadTask(IAnalyticsService analyticsService, ILoggingService loggingService, ResourceLoader resourceLoader, Scheduler networkScheduler, EpisodeInfo episodeInfo, DownloadService.TaskInfo taskInfo, PublishSubject<DownloadInfo> downloadInfoSubject) {
        this.episodeInfo = episodeInfo;
        this.taskInfo = taskInfo;
        this.downloadInfoSubject = downloadInfoSubject;
        this.analyticsService = analyticsService;
        this.loggingService = loggingService;
        this.resourceLoader = resourceLoader;
        this.networkScheduler = networkScheduler;
        init();
    }

    /**
     * Plain one-shot download with no progress or tag. It succeeds with true or fails with an
     * exception wrapping the server error message, so it never emits false.
     */
    public static Single<Boolean> download(File targetFile, String url, Scheduler scheduler) {
        return Single.<Boolean>create(emitter -> {
            PRDownloader.download(url, targetFile.getParent(), targetFile.getName())
                    .build()
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            emitter.onSuccess(true);
                        }

                        @Override
                        public void onError(Error error) {
                            emitter.onError(new Exception(error.getServerErrorMessage()));
                        }
                    });
        }).subscribeOn(scheduler);
    }

    private boolean downloadAudio() {
        // Returning false without starting a request lets download() report that nothing began.
        if(TextUtils.isEmpty(episodeInfo.getAudioUrl())) return false;
        final File file = new File(resourceLoader.getAudioFolder(), episodeInfo.getEpisode().getId() + ".temp");
        // A stale temp file from an earlier attempt is removed before a new request writes to that
        // name.
        if (file.exists()) file.delete();
        audioDownloadId = PRDownloader.download(episodeInfo.getAudioUrl(), resourceLoader.getAudioFolder().getAbsolutePath(), file.getName())
                .setTag(episodeInfo.getEpisode().getId())
                .build()
                .setOnStartOrResumeListener(() -> { })
                .setOnPauseListener(() -> { })
                .setOnCancelListener(() -> { })
                .setOnProgressListener(progress -> {
                    // An unknown total length would divide by zero. Otherwise, for example,
                    // 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25 percent,
                    // truncated toward zero.
                    if (progress.totalBytes <= 0) return;
                    int newAudioProgress = (int) (progress.currentBytes * 100 / progress.totalBytes);
                    audioProgress = newAudioProgress;
                    audioProgressSubject.onNext(newAudioProgress);
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The copy runs as a Completable on networkScheduler. audioProgress
                        // becomes 100 before onDownloadComplete, so the check there sees that
                        // audio has finished.
                        compositeDisposable.add(Completable.fromAction(() -> {
                            final File newFile = new File(resourceLoader.getAudioFolder(), episodeInfo.getFileName());
                            audioProgress = 100;
                            DownloadTask.this.onDownloadComplete(newFile, file);
                            audioProgressSubject.onNext(100);
                        }).subscribeOn(networkScheduler)
                                .subscribe());
                    }

                    @Override
                    public void onError(Error error) {
                        DownloadTask.this.onError(file, error, SBAnalytics.AnalyticEvent.downloadAudioError);
                    }
                });
        return true;
    }

    private boolean downloadEpub() {
        if(!episodeInfo.getEpisode().isEpubAvailable()) return false;
        final File file = new File(resourceLoader.getEpubDownloadFolder(), episodeInfo.getEpisode().getId() + ".temp");
        if (file.exists()) file.delete();
        epubDownloadId = PRDownloader.download(episodeInfo.getEpisode().getTextEpubFile(), resourceLoader.getEpubDownloadFolder().getAbsolutePath(), file.getName())
                .build()
                .setOnStartOrResumeListener(() -> { })
                .setOnPauseListener(() -> { })
                .setOnCancelListener(() -> { })
                .setOnProgressListener(progress -> {
                    if (progress.totalBytes <= 0) return;
                    // Each ePub progress tick is pushed to its subject through its own Completable
                    // on networkScheduler, which is tracked in compositeDisposable.
                    final int newEpubProgress = (int) (progress.currentBytes * 100 / progress.totalBytes);
                    ePubProgress = (newEpubProgress);
                    compositeDisposable.add(Completable.fromAction(() -> {
                        epubProgressSubject.onNext(newEpubProgress);
                    }).subscribeOn(networkScheduler)
                            .subscribe());
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Unlike the audio path, the ePub copy runs directly in the listener
                        // callback.
                        final File newFile = new File(resourceLoader.getEpubDownloadFolder(), episodeInfo.getEpisode().getEpubFile());
                        ePubProgress = 100;
                        DownloadTask.this.onDownloadComplete(newFile, file);
                        epubProgressSubject.onNext(100);
                        // Emitted after onDownloadComplete returns, whether or not its copy
                        // reported an error.
                        downloadSuccess.onNext(true);
                    }

                    @Override
                    public void onError(Error error) {
                        DownloadTask.this.onError(file,  error, SBAnalytics.AnalyticEvent.downloadEPubError);
                        downloadSuccess.onNext(false);
                    }
                });
        return true;
    }

    private void init() {
        // Runs from the constructor, before any request exists.
        compositeDisposable.add(Observable.merge(audioProgressSubject, epubProgressSubject)
                .subscribeOn(networkScheduler)
                .subscribe(progress -> {
                    int p = 0;
                    // With both requests started the two percentages are averaged with integer
                    // division; for example, audio 41 and ePub 80 give 121 / 2 = 60.
                    if (audioDownloadId != 0 && epubDownloadId != 0) {
                        p = (audioProgress + ePubProgress) / 2;
                    } else if (audioDownloadId != 0) {
                        p = audioProgress;
                    } else if (epubDownloadId != 0) {
                        p = ePubProgress;
                    }
                    this.progress = p;
                    downloadInfoSubject.onNext(DownloadInfo.createProgress(this, p));
                }));
    }

    // Copies the temp download to its final file; reports completion once every started download is done.
    private void onDownloadComplete(File newFile, File file) {
        // Removing any earlier final file makes the copy start from an empty file.
        newFile.delete();
        try {
            newFile.createNewFile();
            // A new stream over the temp file is passed to AppUtils.write, which fills the final
            // file.
            AppUtils.write(newFile, new FileInputStream(file));
        } catch (Exception e) {
            // On a failed copy both files are removed and only an Error event is sent, so no
            // Downloaded follows.
            file.delete();
            newFile.delete();
            downloadInfoSubject.onNext(DownloadInfo.createError(this, e));
            return;
        }
        file.delete();
        // With one request started, its completion is enough. With both, Downloaded is sent only
        // once both percentages reach 100; for example, if audio completes while the ePub is at
        // 70, nothing is sent until the ePub completion sets ePubProgress to 100.
        if ((audioDownloadId == 0 || epubDownloadId == 0)
                || (ePubProgress >= 100 && audioProgress >= 100)) {
            downloadInfoSubject.onNext(DownloadInfo.createDownloaded(this));
        }
    }

    private void onError(File file, Error error, SBAnalytics.AnalyticEvent event) {
        // The partial temp file is removed so a retry starts clean.
        if (file.exists()) file.delete();
        // Error may be null, so logging is skipped then and the Error event carries a null cause;
        // the analytics event is still sent.
        if(error != null) {
            loggingService.logDebug("error in downloading:" + error.getServerErrorMessage() + ":" + error.getResponseCode());
            loggingService.logDownloadError(error.getConnectionException(), episodeInfo.getEpisode());
        }
        downloadInfoSubject.onNext(DownloadInfo.createError(this, error != null ? error.getConnectionException() : null));
        analyticsService.sendEvent(event);
    }

    public void cancel() {
        if (audioDownloadId != 0) {
            // Only requests that were started are cancelled.
            PRDownloader.cancel(audioDownloadId);
        }
        if (epubDownloadId != 0) {
            PRDownloader.cancel(epubDownloadId);
        }
        // Clearing disposes the progress subscription made in init. It is not recreated, so any
        // later progress from this task is no longer forwarded.
        compositeDisposable.clear();
    }

    public boolean download() {
        // The return value tells whether at least one request started; any other taskInfo value
        // starts nothing.
        switch (taskInfo) {
            case Audio:
                return downloadAudio();
            case Epub:
                return downloadEpub();
            case Audio_EPub:
                // Both calls run even if the first returns false, so an episode without audio
                // still gets its ePub. Writing audioStarted || downloadEpub() would skip the ePub whenever
                // audio started.
                boolean audioStarted = downloadAudio();
                boolean epubStarted = downloadEpub();
                return audioStarted || epubStarted;
            default:
                return false;
        }
    }

    public Episode getEpisode() {
        return episodeInfo.getEpisode();
    }

    public int getProgress() {
        // Last combined percentage from the progress subscriber. Errors and completion do not
        // change it, except for the final 100 tick.
        return progress;
    }

    public DownloadService.TaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * Set only by pause() and resume(), so it does not follow pauses or resumes made inside
     * PRDownloader.
     */
    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (audioDownloadId != 0) {
            PRDownloader.pause(audioDownloadId);
        }
        if (epubDownloadId != 0) {
            PRDownloader.pause(epubDownloadId);
        }
        paused = true;
    }

    public void resume() {
        if (audioDownloadId != 0) {
            // Only requests that PRDownloader reports as PAUSED are resumed; completed or
            // cancelled ones are left alone.
            Status status = PRDownloader.getStatus(audioDownloadId);
            if (status == Status.PAUSED) {
                PRDownloader.resume(audioDownloadId);
            }
        }
        if (epubDownloadId != 0) {
            Status status = PRDownloader.getStatus(epubDownloadId);
            if (status == Status.PAUSED) {
                PRDownloader.resume(epubDownloadId);
            }
        }
        paused = false;
    }
}
