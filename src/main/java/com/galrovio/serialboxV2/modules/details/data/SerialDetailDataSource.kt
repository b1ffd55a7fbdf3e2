/*
 * A suspending source for season episodes, download start and progress, and content deletion; its
 * four signatures match the first four of DetailRepository.
 */
package com.galrovio.serialboxV2.modules.details.data

import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import kotlinx.coroutines.flow.Flow

interface SerialDetailDataSource {
    suspend fun getEpisodes(season: Season): List<EpisodeInfo>
    suspend fun downloadAction(season: Season): DownloadSeasonState?
    suspend fun downloadState(season: Season): Flow<DownloadSeasonState>
    suspend fun deleteContent(season: Season)
}
