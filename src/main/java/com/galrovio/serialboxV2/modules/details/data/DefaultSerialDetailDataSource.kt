/*
 * Tracks and drives downloads of a season's episodes, exposing a per-season state built from
 * per-episode download progress. Season states are cached in a concurrent map keyed by season id.
 * `downloadState` fills that cache and keeps it current from two download-service streams.
 * `downloadAction` only acts once an entry exists, toggling between downloading and paused.
 * `buildSeasonState` reads the cached state back, so a season stays in PROGRESS or PAUSED until
 * its average progress reaches 100.
 */
package com.galrovio.serialboxV2.modules.details.data

import android.text.TextUtils

import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.download.DownloadService
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.services.interfaces.IBillingService
import com.galrovio.serialboxV2.services.interfaces.IDownloadService

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class DefaultSerialDetailDataSource constructor(
    private val dataRepository: DataRepository,
    private val billingService: IBillingService,
    private val downloadService: IDownloadService,
) : SerialDetailDataSource {
    /**
     * Written both by callers of downloadAction and by the Rx callbacks on io threads in
     * downloadState, hence the concurrent map.
     */
    private val downloadSeasonMap = ConcurrentHashMap<String, DownloadSeasonState>()

    /**
     * Returns null when downloadState has not yet cached this season, without starting or pausing
     * anything.
     */
    override suspend fun downloadAction(season: Season) : DownloadSeasonState? {
        downloadSeasonMap[season.id]?.run {
            when (seasonState) {
                SeasonState.PAUSED, SeasonState.NOT_STARTED -> {
                    download(season)
                    downloadSeasonMap[season.id] = copy(seasonState = SeasonState.PROGRESS)
                }
                else -> Unit
            }
            // After a resume, the snapshot is still PAUSED or NOT_STARTED, so this returns the new
            // PROGRESS entry and skips the pause. COMPLETED and NONE also return unchanged.
            if (seasonState != SeasonState.PROGRESS) return downloadSeasonMap[season.id]
            pause(season)
            downloadSeasonMap[season.id] = copy(seasonState = SeasonState.PAUSED)
        }
        return downloadSeasonMap[season.id]
    }

    /**
     * Deletes every episode that getEpisodes currently returns, including ones that were never
     * downloaded.
     */
    override suspend fun deleteContent(season: Season) {
        getEpisodes(season).onEach { episodeInfo ->
            downloadService.delete(episodeInfo.episode)
        }
    }

    override suspend fun downloadState(season: Season): Flow<DownloadSeasonState> =
        callbackFlow {
            // Emits any cached state at once, before the slower episode lookup finishes.
            downloadSeasonMap[season.id]?.run {
                trySend(this)
            }
            val episodeList = getEpisodes(season)
            val episodeIds = episodeList.map {
                it.episode.id
            }

            // Caches the fresh state so that later rebuilds and downloadAction see it.
            val seasonState = buildSeasonState(season, episodeList)
            trySend(seasonState)
            downloadSeasonMap[season.id] = seasonState
            // Both streams only trigger a full rebuild over the episode list captured when the
            // flow started.
            val downloadProgressDisposable = downloadService.subscribeDownloadState(episodeIds)
                .observeOn(Schedulers.io()).subscribe {
                    val seasonState = buildSeasonState(season, episodeList)
                    downloadSeasonMap[season.id] = seasonState
                    trySend(seasonState)
                }

            val statusChangesDisposable = downloadService.subscribeStatusChanges()
                .observeOn(Schedulers.io()).subscribe {
                    val seasonState = buildSeasonState(season, episodeList)
                    downloadSeasonMap[season.id] = seasonState
                    trySend(seasonState)
                }


            // Disposes both subscriptions when the collector cancels, so no trySend runs on a
            // closed channel.
            awaitClose {
                downloadProgressDisposable.dispose()
                statusChangesDisposable.dispose()
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Averages progress over episodes with audio, counting downloaded ones as 100. For example,
     * one downloaded episode plus ones at 50 and 0 gives 150 / 3 = 50.
     */
    fun buildSeasonState(season: Season, episodes: List<EpisodeInfo>): DownloadSeasonState {
        var progressSum = 0f
        var availableDownload = 0

        for (episodeInfo in episodes) {
            if (episodeInfo.audioAvailable()) {
                availableDownload++
                val progress = if (downloadService.isEpisodeDownloaded(episodeInfo)) {
                    100
                } else {
                    downloadService.getState(episodeInfo).progress
                }
                progressSum += progress.toFloat()
            }
        }

        if (availableDownload > 0) {
            progressSum /= availableDownload
        }

        // Without a cached entry, an incomplete season falls back to NOT_STARTED.
        var seasonState = downloadSeasonMap[season.id]?.seasonState ?: SeasonState.NOT_STARTED

        if(availableDownload == 0) return DownloadSeasonState(season = season, seasonState = SeasonState.NONE)

        if (progressSum >= 100f) {
            return DownloadSeasonState(season = season, seasonState = SeasonState.COMPLETED)
        } else {
            // Progress is reported only while the cached state is PROGRESS or PAUSED. Otherwise
            // the default progress is used.
            if (seasonState == SeasonState.PROGRESS || seasonState == SeasonState.PAUSED) {
                return DownloadSeasonState(
                    season = season,
                    progress = progressSum.toInt(),
                    seasonState = seasonState
                )
            } else {
                seasonState = SeasonState.NOT_STARTED
                return DownloadSeasonState(season = season, seasonState = seasonState)
            }
        }
    }

    override suspend fun getEpisodes(season: Season) : List<EpisodeInfo>{
        val seasonPurchases = billingService.seasonFullAccess(season)
        val episodes = dataRepository.getAllEpisodes(season.id)
        return episodes.filter { it.isPublished || !it.isPreview }
            .filter { !TextUtils.isEmpty(it.episodeTxt) }
            .filter {
                it.isPublished || it.isPreview || it.isPreviewState
            }
            .map { episode ->
            EpisodeInfo(episode, seasonPurchases)
        }
    }

    /**
     * Starts only undownloaded episodes that have audio and a TaskInfo other than None.
     */
    private suspend fun download(season: Season) {
        getEpisodes(season).filter { !downloadService.isEpisodeDownloaded(it) }.filter { it.audioAvailable() }.forEach { episodeInfo ->
            val taskInfo = episodeInfo.taskInfo
            if (taskInfo != DownloadService.TaskInfo.None) downloadService.download(episodeInfo, taskInfo)
        }
    }

    /**
     * Uses the same selection as download, so it pauses exactly the episodes download would start.
     */
    private suspend fun pause(season: Season) {
        getEpisodes(season).filter { !downloadService.isEpisodeDownloaded(it) }.filter { it.audioAvailable() }.forEach { episodeInfo ->
            val taskInfo = episodeInfo.taskInfo
            if (taskInfo != DownloadService.TaskInfo.None) downloadService.pause(episodeInfo.episode)
        }
    }
}
