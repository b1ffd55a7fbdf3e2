/*
 * A suspending contract for serial detail data, covering season episodes, download start and
 * progress, content deletion, follow status, related serials, season fetching and purchase price.
 */
package com.galrovio.serialboxV2.modules.details.data

import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.items.SerialItem
import kotlinx.coroutines.flow.Flow

interface DetailRepository {
    suspend fun getEpisodes(season: Season): List<EpisodeInfo>
    suspend fun downloadAction(season: Season): DownloadSeasonState?
    suspend fun downloadState(season: Season): Flow<DownloadSeasonState>
    suspend fun deleteContent(season: Season)
    suspend fun updateSerialFollowStatus(serial: Serial, follow: Boolean)
    suspend fun loadMoreLikeItems(serialId: String): List<SerialItem>
    suspend fun fetchSerial(serial: Serial): List<Season>
    /**
     * Unlike fetchSerial, this returns a Flow of season lists instead of one list, and it is not
     * itself suspending.
     */
    fun loadDetails(serialId: String): Flow<List<Season>>
    suspend fun getBuyPrice(season: Season): String
}
