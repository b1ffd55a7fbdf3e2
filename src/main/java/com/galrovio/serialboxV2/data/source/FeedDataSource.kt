/*
 * Coroutine contract for the locally stored feeds and catalogue; every member suspends, so callers
 * run it from a coroutine. Lookups by a single id return a nullable value, so a missing row comes
 * back as null, while the other reads return lists.
 */
package com.galrovio.serialboxV2.data.source

import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.RequestResult
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

/**
 * Local store of the feeds and the serials, seasons and episodes they show.
 */
interface FeedDataSource {
    suspend fun homeFeed(): List<HomeFeedModel>

    suspend fun serialFeed(): List<HomeFeedModel>

    /**
     * Unlike the other reads, search wraps its list in a RequestResult, so callers have to unwrap
     * it.
     */
    suspend fun search(query: String, restricted: Boolean): RequestResult<List<Serial>>

    suspend fun updateSeasonStatus(status: String?)

    suspend fun seasonPurchased(season: Season): Boolean

    suspend fun deleteSeasonFromLibrary(season: Season): Boolean

    suspend fun insertHomeFeed(feedModels: List<HomeFeedModel>)

    suspend fun insertSerialFeed(feedModels: List<HomeFeedModel>)

    suspend fun insertSeasons(seasons: List<Season>, merge: Boolean, overrideLibraryStatus: Boolean)

    /**
     * Three insert overloads take a Season and differ only in their extra parameters: (season,
     * merge) against (season, status, synced).
     */
    suspend fun insert(season: Season, merge: Boolean)

    suspend fun insert(season: Season, status: String, synced: Boolean)

    suspend fun insertOrReplace(season: Season)

    suspend fun insertEpisodes(episodes: List<Episode>, merge: Boolean)

    suspend fun insert(episode: Episode, merge: Boolean)

    suspend fun insertSerials(serials: List<Serial>, merge: Boolean)

    suspend fun insert(serial: Serial, merge: Boolean)

    suspend fun getSerial(serialId: String): Serial?

    suspend fun getAllSeasons(serialId: String): List<Season>

    suspend fun getSeason(seasonId: String): Season?

    suspend fun getAllEpisodes(seasonId: String): List<Episode>

    suspend fun getEpisode(episodeId: String): Episode?

    suspend fun getSerials(serialIds: List<String>): List<Serial>

    suspend fun delete(episodes: List<Episode>)

    suspend fun deleteSerialFeed()

    /**
     * deleteHomeFeed and deleteSerialFeed each drop one feed; clearAll is a separate call.
     */
    suspend fun deleteHomeFeed()

    suspend fun clearAll()
}
