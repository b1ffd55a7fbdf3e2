/*
 * Suspend functions over the same tables the Rx DAOs use, so callers can read and write them from
 * coroutines while Room moves the work off the main thread. Lookups by id return null when nothing
 * matches, and list queries return an empty list.
 */
package com.galrovio.serialboxV2.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.Purchase
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.utils.Constants

/**
 * The coroutine side of the feed tables. The default arguments are the Constants values the
 * queries select on: the home feed is FeedType.Home, the serial feed every other type.
 */
@Dao
interface FeedDao {
    @Query("SELECT * FROM home_feed WHERE type = :type ORDER BY rowid")
    suspend fun homeFeed(type: Int = Constants.FeedType.Home.ordinal): List<HomeFeedModel>

    /**
     * != is never true for a NULL type, so a row with a NULL type would be in neither feed.
     */
    @Query("SELECT * FROM home_feed WHERE type != :homeType ORDER BY rowid")
    suspend fun serialFeed(homeType: Int = Constants.FeedType.Home.ordinal): List<HomeFeedModel>

    @Query("DELETE FROM home_feed WHERE type = :type")
    suspend fun clearHomeFeed(type: Int = Constants.FeedType.Home.ordinal)

    @Query("DELETE FROM home_feed WHERE type != :homeType")
    suspend fun clearSerialFeed(homeType: Int = Constants.FeedType.Home.ordinal)

    /**
     * Inserts only. The old feed is not cleared first, so callers delete it themselves, unlike
     * with the transaction methods of HomeFeedDao.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeFeed(feedModels: List<HomeFeedModel>)

    @Query("SELECT * FROM serials WHERE id = :serialId")
    suspend fun getSerial(serialId: String): Serial?

    @Query("SELECT * FROM serials WHERE id IN (:serialIds)")
    suspend fun fetchSerials(serialIds: List<String>): List<Serial>

    /**
     * Nothing escapes % or _ in the query, so either character acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM serials WHERE lower(title) LIKE '%' || :query || '%' " +
            "OR lower(byline) LIKE '%' || :query || '%' OR lower(tags) LIKE '%' || :query || '%'")
    suspend fun search(query: String): List<Serial>

    /**
     * Returns a count, not a flag: 0 means no stored season of the serial is marked unsaleable,
     * and a serial with no stored seasons also gives 0.
     */
    @Query("SELECT COUNT(*) FROM season WHERE serialId = :serialId AND isTerritorySaleable = 0")
    suspend fun territoryRestricted(serialId: String): Int

    @Query("SELECT * FROM season WHERE id = :seasonId")
    suspend fun getSeason(seasonId: String): Season?

    @Query("SELECT * FROM season WHERE serialId = :serialId ORDER BY seasonNumber")
    suspend fun fetchAllSeasons(serialId: String): List<Season>

    /**
     * There is no WHERE clause: every season row gets the status, and null clears it on all of
     * them.
     */
    @Query("UPDATE season SET libraryStatus = :status")
    suspend fun updateSeasonStatus(status: String?)

    @Query("SELECT * FROM episode WHERE id = :episodeId")
    suspend fun getEpisode(episodeId: String): Episode?

    @Query("SELECT * FROM episode WHERE seasonId = :seasonId ORDER BY episodeNumber")
    suspend fun fetchAllEpisodes(seasonId: String): List<Episode>

    /**
     * Room expands the ids into IN (...); an empty list deletes nothing.
     */
    @Query("DELETE FROM episode WHERE id IN (:episodeIds)")
    suspend fun delete(episodeIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(serial: Serial)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSerials(serials: List<Serial>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(season: Season)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeasons(seasons: List<Season>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(episode: Episode)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodes(episodes: List<Episode>)

    /**
     * The default limits the match to the ordinal of the Season buy type; purchases of any other
     * type for the season are not returned.
     */
    @Query("SELECT * FROM purchases WHERE buySeasonId = :seasonId AND buyType = :buyType")
    suspend fun seasonPurchased(seasonId: String, buyType: Int = Constants.BuyType.Season.ordinal): List<Purchase>

    /**
     * The library is the purchases table, so this drops every row of the season.
     */
    @Query("DELETE FROM purchases WHERE buySeasonId = :seasonId")
    suspend fun deleteSeasonFromLibrary(seasonId: String)

    /**
     * Drops both feeds, whatever their type.
     */
    @Query("DELETE FROM home_feed")
    suspend fun clearFeeds()

    /**
     * Each clear is one statement on one table, with no shared transaction; a caller that needs
     * all of them applied atomically has to wrap them itself.
     */
    @Query("DELETE FROM serials")
    suspend fun clearSerials()

    @Query("DELETE FROM season")
    suspend fun clearSeasons()

    @Query("DELETE FROM episode")
    suspend fun clearEpisodes()

    @Query("DELETE FROM purchases")
    suspend fun clearPurchases()
}
