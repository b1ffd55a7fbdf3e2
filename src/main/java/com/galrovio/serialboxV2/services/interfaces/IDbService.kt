package com.galrovio.serialboxV2.services.interfaces

import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.EpisodeProgress
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.InAppPurchase
import com.galrovio.serialboxV2.model.Purchase
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.model.SerialEpisodeMap
import com.galrovio.serialboxV2.utils.Constants

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

/**
 * Members with a reactive return type deliver their result through a stream. Members that return a
 * plain value or nothing must finish their work before returning, so they block the calling
 * thread.
 */
interface IDbService {
    /*
      Contains all functions that perform operations on the local db
     */

    /**
     * Upserts a serial item into the database. The second argument
     * controls whether the values are merged with the existing entry.
     */
    fun saveSerial(serial: Serial, merge: Boolean): Observable<Long>

    /**
     * Upserts a serial item into the database.
     */
    fun saveSerial(serial: Serial)

    /**
     * Upserts a season
     */
    fun saveSeason(season: Season, resetExpire: Boolean, overrideStatus: Boolean = false): Observable<Long>

    /**
     * Upserts a list of seasons
     */
    fun saveSeasons(seasons: List<Season>, updateStatus: Boolean): Observable<Array<Long>>

    /**
     * Upserts a list of seasons like the two-argument form, but without the updateStatus flag.
     */
    fun saveSeasons(seasons: List<Season>): Observable<Array<Long>>

    /**
     * Upserts a episode
     */
    fun saveEpisode(episode: Episode): Observable<Long>

    /**
     * Upserts a list of episodes
     */
    fun saveEpisodes(episodes: List<Episode>): Observable<Array<Long>>

    /**
     * Updates the last played episode of a serial
     */
    fun saveSerialEpisodeMap(serial: Serial, episode: Episode)

    /**
     * Fetch feed data for category type
     */
    fun fetchHomeFeedData(): Flowable<List<HomeFeedModel>>

    /**
     * Fetch serials for use with my serials
     */
    fun fetchSerialsFeedData(): Flowable<List<HomeFeedModel>>

    /**
     * Saves the feed items of the given feed type into the local db
     */
    fun saveFeed(homeFeedModels: List<HomeFeedModel>?, feedType: Constants.FeedType)

    /**
     * Fetches a single serial from the db that matches the id
     */
    fun fetchSerial(serialId: String?): Observable<Serial>

    /**
     * Deletes the passed serials from the db
     */
    fun deleteSerials(serials: List<Serial>): Observable<Boolean>

    /**
     * Deletes all serial data
     */
    fun deleteAllSerials(): Observable<Boolean>

    /**
     * Full text search the serial table based on the query string
     */
    fun searchSerials(query: String): Observable<List<Serial>>

    /**
     * Fetches serials based on ids
     */
    fun fetchSerials(ids: List<String>): Observable<List<Serial>>

    /**
     * Fetches episodes for a serial
     */
    fun fetchEpisodesForSerial(serialId: String?): Observable<List<Episode>>

    /**
     * Fetches episodes for a season
     */
    fun fetchEpisodesForSeason(seasonId: String?): Observable<List<Episode>>

    /**
     * Fetches continue episode for a season
     */
    fun fetchContinueEpisodeForSeason(seasonId: String?): SerialEpisodeMap?

    /**
     * Fetches continue episode for a serial
     */
    fun fetchContinueEpisodeForSerial(serialId: String?): SerialEpisodeMap?

    /**
     * Inserts the progress of an episode
     */
    fun insertProgress(episodeId: String?, progress: Float, audio: Boolean)

    /**
     * Fetches episode progress
     */
    fun fetchEpisodeProgress(): Single<List<EpisodeProgress>>

    /**
     * Being suspend, this can only be called from a coroutine or another suspend function, unlike
     * the Rx-based progress calls.
     */
    suspend fun getUnSyncEpisodeProgressCount(): Int

    /**
     * Fetch episodes based on ids
     */
    fun fetchEpisodes(ids: List<String>?): Observable<List<Episode>>

    /**
     * Delete progress
     */
    fun deleteProgress(progresses: List<EpisodeProgress>)

    /**
     * Fetch un-sync season list
     */
    fun fetchUnSyncSeasons(): Single<List<Season>>

    /**
     * Filters the passed serials by the query
     */
    fun filter(serials: List<Serial>, query: String): List<Serial>

    /**
     * Run full text search query across a serial object.
     */
    fun filter(serial: Serial, query: String): Boolean

    /**
     * Checks whether an episode is purchased or not
     * by returning purchase info
     */
    fun isEpisodePurchased(episode: Episode): Flowable<List<Purchase>>

    /**
     * Saves a purchase to the db
     */
    fun savePurchase(purchase: Purchase): Observable<Long>

    /**
     * Saves a list of purchases to the db
     */
    fun savePurchase(purchases: List<Purchase>): Observable<Array<Long>>

    /**
     * Save inApp Purchase with Google Play
     */
    fun saveInAppPurchase(purchase: InAppPurchase?): Observable<Boolean>

    /**
     * Fetch pending inApp Purchase
     */
    fun getPendingInAppPurchases(): Observable<List<InAppPurchase>>

    /**
     * Checks whether a season is purchased or not
     * by returning purchase info
     */
    fun isSeasonPurchased(season: Season): Flowable<List<Purchase>>

    /**
     * Returns list of all purchases
     */
    fun listAllPurchases(): Flowable<List<Purchase>>

    /**
     * Returns the list of anonymous purchases
     */
    fun fetchAnonymousPurchases(): List<Purchase>

    /**
     * Returns the list of serial episode map
     */
    fun listAllSerialEpisodeMap(): Flowable<List<SerialEpisodeMap>>

    /**
     * Fetches serial from the db and returns it in a
     * simple synchronous way. Use only if fetching from background threads
     */
    fun fetchSerialSync(serialId: String?): Serial?

    /**
     * Fetches serials in bulk from the db in a synchronous fashion
     */
    fun fetchSerialsSync(ids: List<String>): List<Serial>

    /**
     * Logs out of the user by removing all related objects from the db
     */
    fun logout(clearFeed: Boolean)

    /**
     * Fetches episode by ID
     */
    fun fetchEpisode(episodeId: String?): Observable<Episode>

    /**
     * Fetches all episodes for a season
     */
    fun fetchAllEpisodes(season: Season): List<Episode>

    /**
     * Fetches episode by id synchronously
     */
    fun fetchEpisodeSync(episodeId: String): Episode?

    /**
     * Fetches all seasons for a serial
     */
    fun fetchAllSeasons(serial: Serial): List<Season>

    /**
     * Fetches season by id
     */
    fun fetchSeason(seasonId: String?): Observable<Season>

    /**
     * Fetches season by id synchronously
     */
    fun fetchSeasonSync(seasonId: String?): Season?

    /**
     * Checks to see if the episode is purchased
     */
    fun episodePurchased(episode: Episode): Observable<Boolean>

    /**
     * Synchronously checks to make sure a season is purchased.
     * Access this function only through an IO thread
     */
    fun seasonPurchased(season: Season): Boolean

    /**
     * Checks whether the season exists in the library
     */
    fun seasonExistsInLibrary(seasonId: String?): Boolean

    /**
     * Checks whether the season is subscribed
     */
    fun seasonSubscribed(season: Season): Boolean

    /**
     * Emits the purchases once through a Single, whereas userPurchases returns an Observable.
     */
    fun userPurchasesForSerial(serialId: String?): Single<List<Purchase>>

    fun userPurchases(): Observable<List<Purchase>>

    fun episodesPurchasedForSeason(season: Season): Flowable<List<String>>

    /**
     * Emits a single Int for the season rather than the episodes themselves.
     */
    fun episodesFoSeason(season: Season): Single<Int>

    /**
     * Takes the season id as a string and returns nothing, so callers cannot observe when the
     * delete completes.
     */
    fun deletePurchasesForSeason(id: String?)

    fun lastEpisodeSerialMap(): Observable<SerialEpisodeMap>

    fun fetchLastEpisodeForSerial(serialId: String?): Observable<SerialEpisodeMap>

    /**
     * Emits once through a Single, while fetchLastEpisodeForSerial returns an Observable.
     */
    fun fetchLastEpisodeForSeason(seasonId: String?): Single<SerialEpisodeMap>

    fun nonFreeEpisodePurchaseCount(season: Season): Observable<Int>

    /**
     * Stream form of fetchAllSeasons, which returns the same kind of list synchronously.
     */
    fun listAllSeasons(serial: Serial): Flowable<List<Season>>

    fun seasonsForSerial(serial: Serial): Observable<Int>

    /**
     * Despite the name, this emits the free episodes as a list, not a number.
     * freeEpisodeCountForSeason emits an Int.
     */
    fun freeEpisodeCount(season: Season): Flowable<List<Episode>>

    fun freeEpisodeCountForSeason(season: Season): Observable<Int>

    /**
     * Stream form of fetchAllEpisodes, which returns the list synchronously.
     */
    fun listAllEpisodes(season: Season): Flowable<List<Episode>>

    /**
     * Returns the purchases directly rather than through a stream, so it blocks the caller.
     */
    fun seasonRented(season: Season): List<Purchase>

    /**
     * May return null, so callers must handle the absence of a file.
     */
    fun getDbFile(): File?

    fun isTerritoryRestricted(serial: Serial): Boolean

    /**
     * Unlike deleteAllSerials, this returns nothing to observe, so callers cannot wait on
     * completion.
     */
    fun deleteAll()
}
