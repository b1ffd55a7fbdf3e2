/*
 * Contract for offline content: starting, pausing, resuming and deleting episode downloads,
 * tracking their state and progress, and checking whether audio or epub files are on disk. It also
 * watches disk-space limits and cleans up unused files. Some queries take EpisodeInfo and others
 * take Episode, so callers need the matching model.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.download.DownloadState;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface IDownloadService {
    void resume(Episode episode);

    void updateSpaceAvailable();

    /**
     * Needs both the episode info and a TaskInfo, and reports through a boolean whether the
     * download was started.
     */
    boolean download(EpisodeInfo episodeInfo, DownloadService.TaskInfo taskInfo);

    void delete(Episode episode);

    void pause(Episode episode);

    boolean isMaxSpaceReached();

    long diskSpaceUsed();

    /**
     * Watches the states of several episodes, identified by id, through one Flowable.
     */
    Flowable<DownloadState> subscribeDownloadState(List<String> episodeIds);

    /**
     * There are two state types: DownloadState here and DownloadService.State from
     * getDownloadState.
     */
    DownloadState getState(EpisodeInfo episodeInfo);

    boolean isEpisodeDownloaded(EpisodeInfo episodeInfo);

    /**
     * Emits progress as an Integer for a single episode id.
     */
    Flowable<Integer> trackProgress(String episodeId);

    DownloadService.State getDownloadState(EpisodeInfo episodeInfo);

    boolean isAudioDownloaded(Episode episode);

    boolean isAudioDownloaded(EpisodeInfo episodeInfo);

    boolean isConnected();

    Observable<List<Episode>> musicFiles();

    Observable<String> subscribeDownloadErrorChanges();

    Observable<Boolean> subscribeMaxDiskSpaceReached();

    void scheduleCleanUnusedFilesWorkers();

    void logout();

    File audioFile(EpisodeInfo episodeInfo);

    Observable<Boolean> downloadEpub(Episode episode);

    boolean isEpubDownloaded(Episode episode);

    File epubFile(Episode episode);

    Observable<Boolean> subscribeStatusChanges();

    void cancelDownloads();

    Observable<Boolean> clean();
}
