/*
 * Declares the suspending contract for reading, writing and deleting serials, seasons, episodes
 * and two feed lists, so every member must be called from a coroutine. The home feed and the
 * serial feed each have their own insert and delete members, and most insert overloads default
 * merge to true.
 */
package com.galrovio.serialboxV2.data

import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.RequestResult
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

interface DataRepository {
    suspend fun homeFeed(): List<HomeFeedModel>

    suspend fun serialFeed(): List<HomeFeedModel>

    /**
     * Unlike the other reads, this result comes wrapped in RequestResult rather than as a bare
     * list or nullable value.
     */
    suspend fun search(query: String, restricted: Boolean): RequestResult<List<Serial>>

    suspend fun updateSeasonStatus(status: String?)

    suspend fun seasonPurchased(season: Season): Boolean
    suspend fun deleteSeasonFromLibrary(season: Season): Boolean

    suspend fun insertHomeFeed(feedModels: List<HomeFeedModel>)

    /**
     * Both flags default to true, so a caller passing only the list gets merging and the
     * library-status override.
     */
    suspend fun insertSeasons(
        seasons: List<Season>,
        merge: Boolean = true,
        overrideLibraryStatus: Boolean = true
    )

    suspend fun insert(season: Season, merge: Boolean = true)

    /**
     * Unlike insert(season, merge), this overload takes an explicit status and synced flag and has
     * no defaults.
     */
    suspend fun insert(season: Season, status: String, synced: Boolean)

    suspend fun insertOrReplace(season: Season)

    suspend fun insertEpisodes(episodes: List<Episode>, merge: Boolean = true)

    suspend fun insert(episode: Episode, merge: Boolean = true)

    suspend fun insertSerials(serials: List<Serial>, merge: Boolean = true)

    suspend fun insert(serial: Serial, merge: Boolean = true)

    /**
     * The nullable return type allows a lookup by id to yield null, while the list getters always
     * return a List.
     */
    suspend fun getSerial(serialId: String): Serial?

    suspend fun getAllSeasons(serialId: String): List<Season>

    suspend fun getSeason(seasonId: String): Season?

    suspend fun getAllEpisodes(seasonId: String): List<Episode>

    suspend fun getEpisode(episodeId: String): Episode?

    suspend fun getSerials(serialIds: List<String>): List<Serial>

    suspend fun delete(episodes: List<Episode>)

    suspend fun deleteSerialFeed()

    suspend fun deleteHomeFeed()

    suspend fun insertSerialFeed(feedModels: List<HomeFeedModel>)

    suspend fun clearAll()
}
