/*
 * Implements IDbService over SerialBoxDatabase by delegating each call to one of its DAOs (entity,
 * transaction, purchase, progress, home feed) and adapting the results to the Rx or suspend shape
 * the interface expects. Reactive reads usually get subscribeOn(networkScheduler), so they run on
 * that scheduler whenever the caller subscribes. Writes built with Observable.create run on the
 * subscriber's thread. Fire-and-forget writes are wrapped in a Completable, scheduled on
 * networkScheduler and tracked in compositeDisposable. Saves of episodes, seasons and serials
 * first read the stored row and merge it into the incoming object, then insert it.
 */
package com.galrovio.serialboxV2.services

import android.content.Context
import android.text.TextUtils
import com.galrovio.serialboxV2.db.SerialBoxDatabase
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.EpisodeProgress
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.InAppPurchase
import com.galrovio.serialboxV2.model.Purchase
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.model.SerialEpisodeMap
import com.galrovio.serialboxV2.services.interfaces.IDbService
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class DbService @Inject constructor(
    private val serialBoxDatabase: SerialBoxDatabase,
    @ForNetwork private val networkScheduler: Scheduler,
    private val sharedPref: SharedPref,
    @ApplicationContext private val appContext: Context,
) : IDbService {

    /**
     * Holds the subscriptions of the fire-and-forget writes (deleteAll, insertProgress, logout,
     * saveSerialEpisodeMap), so callers get no handle to them; nothing in this class clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun deleteAll() {

        // Runs clearAllTables on networkScheduler and returns right away, so callers cannot tell
        // when the wipe has finished.
        compositeDisposable.add(
            Completable.fromAction(serialBoxDatabase::clearAllTables)
                .subscribeOn(networkScheduler)
                .subscribe()
        )
    }

    override fun deleteAllSerials(): Observable<Boolean> {
        // No scheduler is applied, so clearSerials runs on whichever thread subscribes; the single
        // true is emitted only after the DAO call returns.
        return Observable.create { emitter ->

            serialBoxDatabase.entityDao().clearSerials()

            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    override fun deleteProgress(progresses: List<EpisodeProgress>) {
        serialBoxDatabase.progressDao().delete(progresses)
    }

    override fun deletePurchasesForSeason(id: String?) {
        serialBoxDatabase.transactionDao().deletePurchasesForSeason(id)
    }

    override fun deleteSerials(serials: List<Serial>): Observable<Boolean> {
        return Observable.create { emitter ->

            val ids = ArrayList<String>()
            // Only the ids are passed to the DAO, so rows are deleted by id regardless of the
            // other fields in the given Serial objects.
            serials.forEach { serial ->
                ids.add(serial.id)
            }

            serialBoxDatabase.entityDao().deleteSerials(ids)
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    override fun episodePurchased(episode: Episode): Observable<Boolean> {
        // Turns the DAO's match count into a flag, e.g. a count of 2 emits true and a count of 0
        // emits false.
        return serialBoxDatabase.transactionDao()
            .episodePurchased(episode.id, episode.seasonId)
            .subscribeOn(networkScheduler)
            .toObservable()
            .flatMap { count ->
                Observable.just(count > 0)
            }
    }

    override fun episodesFoSeason(season: Season): Single<Int> {
        // A failed query emits 0 instead of an error, so callers cannot tell a failure from a
        // season with no episodes.
        return serialBoxDatabase.entityDao()
            .episodesFoSeason(season.id)
            .subscribeOn(networkScheduler)
            .onErrorReturnItem(0)
    }

    override fun episodesPurchasedForSeason(season: Season): Flowable<List<String>> {
        return serialBoxDatabase.transactionDao()
            .episodesPurchasedForSeason(season.id)
            .subscribeOn(networkScheduler)
    }

    /**
     * Synchronous and unscheduled: the query runs on the calling thread.
     */
    override fun fetchAllEpisodes(season: Season): List<Episode> {
        return serialBoxDatabase.entityDao().fetchEpisodes(season.id)
    }

    override fun fetchAllSeasons(serial: Serial): List<Season> {
        return serialBoxDatabase.entityDao().fetchAllSeasons(serial.id)
    }

    override fun fetchAnonymousPurchases(): List<Purchase> {
        return serialBoxDatabase.transactionDao().fetchAnonymousPurchases()
    }

    override fun fetchContinueEpisodeForSeason(seasonId: String?): SerialEpisodeMap? {
        return serialBoxDatabase.entityDao().fetchSeasonEpisodeMap(seasonId)
    }

    override fun fetchContinueEpisodeForSerial(serialId: String?): SerialEpisodeMap? {
        return serialBoxDatabase.entityDao().fetchSerialEpisodeMap(serialId)
    }

    /**
     * The episode is looked up on networkScheduler and the DAO's result is converted to an
     * Observable.
     */
    override fun fetchEpisode(episodeId: String?): Observable<Episode> {

        return serialBoxDatabase.entityDao()
            .fetchEpisode(episodeId)
            .subscribeOn(networkScheduler)
            .toObservable()
    }

    override fun fetchEpisodeProgress(): Single<List<EpisodeProgress>> {
        return serialBoxDatabase.progressDao().getProgress()
            .subscribeOn(networkScheduler)
    }

    /**
     * Synchronous counterpart of fetchEpisode, used by saveEpisode to find the stored copy before
     * merging.
     */
    override fun fetchEpisodeSync(episodeId: String): Episode? {

        return serialBoxDatabase.entityDao()
            .fetchEpisodeSync(episodeId)
    }

    override fun fetchEpisodes(ids: List<String>?): Observable<List<Episode>> {

        return serialBoxDatabase.entityDao()
            .fetchEpisodes(ids)
            .subscribeOn(networkScheduler)
            .toObservable()
    }

    override fun fetchEpisodesForSeason(seasonId: String?): Observable<List<Episode>> {

        return serialBoxDatabase.entityDao()
            .fetchAllEpisodes(seasonId)
            .subscribeOn(networkScheduler)
            .toObservable()
    }

    override fun fetchEpisodesForSerial(serialId: String?): Observable<List<Episode>> {

        return serialBoxDatabase.entityDao()
            .listAllEpisodesForSerial(serialId)
            .subscribeOn(networkScheduler)
            .toObservable()
    }

    /**
     * No subscribeOn here; distinctUntilChanged drops an emission whose list equals the previous
     * one, so the UI is not redrawn when the table is rewritten with the same content.
     */
    override fun fetchHomeFeedData(): Flowable<List<HomeFeedModel>> {
        return serialBoxDatabase.homeFeedDao()
            .loadHomeFeedModels()
            .distinctUntilChanged()
    }

    /**
     * On any error the stream emits an empty SerialEpisodeMap instead, so subscribers always get a
     * value and must check its fields for absence.
     */
    override fun fetchLastEpisodeForSeason(seasonId: String?): Single<SerialEpisodeMap> {
        return serialBoxDatabase.entityDao()
            .fetchLastEpisodeForSeason(seasonId)
            .subscribeOn(networkScheduler)
            .onErrorReturnItem(SerialEpisodeMap())
    }

    override fun fetchLastEpisodeForSerial(serialId: String?): Observable<SerialEpisodeMap> {
        // Reads synchronously on the subscriber's thread and swaps a null result for an empty
        // SerialEpisodeMap, so exactly one item is emitted unless the query throws.
        return Observable.create {
            val serialEpisodeMap = fetchContinueEpisodeForSerial(serialId)
            it.onNext(serialEpisodeMap ?: SerialEpisodeMap())
            it.onComplete()
        }
    }

    override fun fetchSeason(seasonId: String?): Observable<Season> {

        return serialBoxDatabase.entityDao()
            .fetchSeason(seasonId)
            .subscribeOn(networkScheduler)
            .toObservable()
    }

    override fun fetchSeasonSync(seasonId: String?): Season? {

        return serialBoxDatabase.entityDao()
            .fetchSeasonSync(seasonId)
    }

    override fun fetchSerial(serialId: String?): Observable<Serial> {

        return serialBoxDatabase.entityDao()
            .fetchSerial(serialId)
            .subscribeOn(networkScheduler)
            .toObservable()
    }

    /**
     * Synchronous read on the calling thread, returning null when the DAO finds no serial.
     */
    override fun fetchSerialSync(serialId: String?): Serial? {

        return serialBoxDatabase.entityDao()
            .fetchSerialSync(serialId)

    }

    /**
     * The DAO returns matches in its own order; the flatMap rebuilds the list in the order of ids.
     */
    override fun fetchSerials(ids: List<String>): Observable<List<Serial>> {

        return serialBoxDatabase.entityDao()
            .fetchSerialsAsync(ids).subscribeOn(networkScheduler).toObservable()
            .flatMap { storedSerials ->

                val serials = ArrayList<Serial>()

                // For each requested id the first stored serial whose id matches ignoring case is
                // taken, e.g. ids [b, a] with stored [a, b] gives [b, a]. Ids with no stored
                // serial are dropped, and a repeated id adds the same serial twice.
                ids.forEach { id ->
                    for (serial in storedSerials) {
                        if (serial.id.equals(id, ignoreCase = true)) {
                            serials.add(serial)
                            break
                        }
                    }
                }

                Observable.just(serials)
            }
    }

    /**
     * Same deduplication as fetchHomeFeedData, applied to the serial feed query.
     */
    override fun fetchSerialsFeedData(): Flowable<List<HomeFeedModel>> {
        return serialBoxDatabase.homeFeedDao()
            .loadSerialFeedModels()
            .distinctUntilChanged()
    }

    /**
     * Synchronous version of fetchSerials with the same reordering: result follows ids, unknown
     * ids are skipped, and matching ignores case.
     */
    override fun fetchSerialsSync(ids: List<String>): List<Serial> {
        val serials = serialBoxDatabase.entityDao().fetchSerials(ids)
        val sortedSerials = ArrayList<Serial>()

        ids.forEach { id ->
            for (serial in serials) {
                if (serial.id.equals(id, ignoreCase = true)) {
                    sortedSerials.add(serial)
                    break
                }
            }
        }

        return sortedSerials
    }

    override fun fetchUnSyncSeasons(): Single<List<Season>> {
        return serialBoxDatabase.entityDao()
            .fetchUnSyncSeasons()
            .subscribeOn(networkScheduler)
    }

    /**
     * Runs DAO queries for every serial (territory check and season count), so it does database
     * work on whatever thread calls it, including from searchSerials' map.
     */
    override fun filter(serials: List<Serial>, query: String): List<Serial> {
        // The territory check is skipped only when the preference is explicitly false; a missing
        // preference counts as true.
        val exclude = sharedPref.getBoolean("PREFS_TERRITORY_RESTRICTED", true)
        // Lowercased with the default locale, as are the title, byline and tag titles below, so
        // matching ignores case under the same locale rules. An empty query matches every serial
        // that passes the earlier checks.
        val searchTerm = query.lowercase(Locale.getDefault())

        val searchSerials = ArrayList<Serial>()

        serials.forEach { serial ->

            // confirm the serial is published
            if (!serial.isPublished) return@forEach

            // territory straction out
            if (exclude && isTerritoryRestricted(serial)) return@forEach

            // is there and episode for the seasons
            val seasonCount = serialBoxDatabase.entityDao().publishSeasonCount(serial.id)

            // A null count does not exclude the serial; only an explicit 0 published seasons does.
            if (seasonCount != null && seasonCount == 0) return@forEach

            // Blank or missing title and byline become "" so the lowercase and contains calls
            // below have a string to work on.
            val title = if (TextUtils.isEmpty(serial.title)) "" else serial.title
            val author = if (TextUtils.isEmpty(serial.byline)) "" else serial.byline

            if (title.lowercase(Locale.getDefault()).contains(searchTerm)
                || author.lowercase(Locale.getDefault()).contains(searchTerm)
            ) {
                // A title or byline hit adds the serial without looking at tags; the tag loop
                // breaks on the first hit, so each serial is added at most once.
                searchSerials.add(serial)
            } else {
                // match the tags

                val tags = serial.tags

                for (tag in tags) {
                    if (tag.title.lowercase(Locale.getDefault()).contains(searchTerm)) {
                        searchSerials.add(serial)
                        break
                    }
                }

            }

        }

        return searchSerials
    }

    /**
     * Unlike the list overload, this check ignores territory restrictions and season counts. It
     * rejects a serial only when it is neither published nor pulled.
     */
    override fun filter(serial: Serial, query: String): Boolean {

        // confirm the serial is published
        if (!serial.isPublished && !serial.isPulled) return false

        val searchTerm = query.lowercase(Locale.getDefault())

        val title = if (TextUtils.isEmpty(serial.title)) "" else serial.title
        val author = if (TextUtils.isEmpty(serial.byline)) "" else serial.byline

        if (title.lowercase(Locale.getDefault()).contains(searchTerm)
            || author.lowercase(Locale.getDefault()).contains(searchTerm)
        ) return true

        // go through and check the tags
        serial.tags.forEach { tag ->
            if (tag.title.lowercase(Locale.getDefault()).contains(searchTerm)) {
                // This return sits inside an inline forEach lambda, so it returns from filter
                // itself and stops at the first matching tag.
                return true
            }
        }

        return false
    }

    /**
     * Emits the DAO's list of episodes for the season, converted to a Flowable and queried on
     * networkScheduler.
     */
    override fun freeEpisodeCount(season: Season): Flowable<List<Episode>> {
        return serialBoxDatabase.entityDao().freeEpisodeCount(season.id)
            .toFlowable()
            .subscribeOn(networkScheduler)
    }

    override fun freeEpisodeCountForSeason(season: Season): Observable<Int> {
        return serialBoxDatabase.entityDao().freeEpisodeCountForSeason(season.id)
            .toObservable()
            .subscribeOn(networkScheduler)
    }

    /**
     * Resolves the path of the database file from the app context; the file itself may not exist
     * yet.
     */
    override fun getDbFile(): File {
        return appContext.getDatabasePath(SerialBoxDatabase.DATABASE_NAME)
    }

    override fun getPendingInAppPurchases(): Observable<List<InAppPurchase>> {
        return serialBoxDatabase.purchaseDao()
            .getPendingInAppPurchases()
            .subscribeOn(networkScheduler)
            .toObservable()
    }


    /**
     * Suspend call straight to the DAO; the caller's coroutine context decides the thread.
     */
    override suspend fun getUnSyncEpisodeProgressCount(): Int {
        return serialBoxDatabase.progressDao().count()
    }

    override fun insertProgress(episodeId: String?, progress: Float, audio: Boolean) {
        compositeDisposable.add(
            Completable.fromAction {
                // The timestamp is taken when the action runs on networkScheduler, not when
                // insertProgress is called.
                val timestamp = System.currentTimeMillis()

                // The !! check runs inside the action, so a null episodeId fails on
                // networkScheduler rather than at the call site.
                val episodeProgress = EpisodeProgress(episodeId!!, progress, timestamp, audio)

                serialBoxDatabase.progressDao().insertProgress(episodeProgress)
            }.subscribeOn(networkScheduler)
                .subscribe()
        )
    }

    override fun isEpisodePurchased(episode: Episode): Flowable<List<Purchase>> {
        return serialBoxDatabase.transactionDao()
            .isEpisodePurchased(episode.id, episode.seasonId).subscribeOn(networkScheduler)
    }

    override fun isSeasonPurchased(season: Season): Flowable<List<Purchase>> {
        return serialBoxDatabase.transactionDao()
            .isSeasonPurchased(season.id).subscribeOn(networkScheduler)
    }

    /**
     * Synchronous: true when the DAO reports at least one restriction row for the serial's id.
     */
    override fun isTerritoryRestricted(serial: Serial): Boolean {
        return serialBoxDatabase.entityDao().isTerritoryRestricted(serial.id) > 0
    }

    /**
     * Errors are replaced by an empty SerialEpisodeMap after conversion to Observable, so the
     * stream completes normally even if the query fails.
     */
    override fun lastEpisodeSerialMap(): Observable<SerialEpisodeMap> {
        return serialBoxDatabase.entityDao()
            .lastSerialEpisodeReadMap()
            .subscribeOn(networkScheduler)
            .toObservable()
            .onErrorReturnItem(SerialEpisodeMap())
    }

    override fun listAllEpisodes(season: Season): Flowable<List<Episode>> {
        return serialBoxDatabase.entityDao().listAllEpisodes(season.id)
            .subscribeOn(networkScheduler)
    }

    override fun listAllPurchases(): Flowable<List<Purchase>> {
        return serialBoxDatabase.transactionDao().listAllPurchases()
            .subscribeOn(networkScheduler)
    }

    override fun listAllSeasons(serial: Serial): Flowable<List<Season>> {
        return serialBoxDatabase.entityDao().listAllSeasons(serial.id)
            .subscribeOn(networkScheduler)
    }

    override fun listAllSerialEpisodeMap(): Flowable<List<SerialEpisodeMap>> {
        return serialBoxDatabase.entityDao().listAllSerialEpisodeMap()
            .subscribeOn(networkScheduler)
    }

    /**
     * Runs on networkScheduler and returns immediately. It removes purchase rows from both
     * purchase tables, clears episode progress in the entity table and the progress table, and
     * removes the home feed rows only when clearFeed is set.
     */
    override fun logout(clearFeed: Boolean) {
        compositeDisposable.add(
            Completable.fromAction {
                serialBoxDatabase.transactionDao().deletePurchases()
                serialBoxDatabase.purchaseDao().deletePurchases()
                serialBoxDatabase.entityDao().clearEpisodeProgress()
                serialBoxDatabase.progressDao().removeAll()
                if (clearFeed) {
                    serialBoxDatabase.homeFeedDao().removeAll()
                }
            }.subscribeOn(networkScheduler)
                .subscribe()
        )
    }

    /**
     * Count query run on networkScheduler; the DAO result is converted to an Observable first.
     */
    override fun nonFreeEpisodePurchaseCount(season: Season): Observable<Int> {
        return serialBoxDatabase.entityDao().nonFreeEpisodePurchaseCount(season.id)
            .toObservable()
            .subscribeOn(networkScheduler)
    }

    /**
     * Runs on the subscriber's thread: reads the stored episode, merges it into the incoming one,
     * then inserts the merged object and emits the row id the DAO returns.
     */
    override fun saveEpisode(episode: Episode): Observable<Long> {

        return Observable.create { emitter ->
            val existingEpisode = serialBoxDatabase.entityDao().fetchEpisodeSync(episode.id)

            existingEpisode?.let { oldEpisode ->
                episode.merge(oldEpisode)
            }

            val row = serialBoxDatabase.entityDao().insertEpisode(episode)

            emitter.onNext(row)
            emitter.onComplete()
        }
    }

    /**
     * An empty list emits an empty array without touching the database, which also keeps
     * episodes[0] below from failing.
     */
    override fun saveEpisodes(episodes: List<Episode>): Observable<Array<Long>> {
        return Observable.create { emitter ->

            if (episodes.isEmpty()) {
                emitter.onNext(arrayOf())
                emitter.onComplete()
                return@create
            }

            // All episodes are assumed to share the first episode's season; only that season's
            // stored episodes are deleted before the insert, so episodes of other seasons in the
            // list are inserted without clearing their old rows.
            val seasonId = episodes[0].seasonId

            serialBoxDatabase.entityDao().deleteEpisodes(seasonId)

            val rows = serialBoxDatabase.entityDao()
                .insertEpisodes(episodes)

            emitter.onNext(rows)
            emitter.onComplete()
        }
    }

    /**
     * Only FeedType.Home goes to the home feed table; every other feed type replaces the serial
     * feed.
     */
    override fun saveFeed(homeFeedModels: List<HomeFeedModel>?, feedType: Constants.FeedType) {
        if (feedType == Constants.FeedType.Home)
            serialBoxDatabase.homeFeedDao().insertAndDeleteHomeFeed(homeFeedModels)
        else
            serialBoxDatabase.homeFeedDao().insertAndDeleteSerialFeed(homeFeedModels)
    }

    /**
     * The insert runs on networkScheduler inside flatMap, and true is emitted only after it
     * returns; an exception from the insert reaches the subscriber as an error.
     */
    override fun saveInAppPurchase(purchase: InAppPurchase?): Observable<Boolean> {
        return Observable.just(true)
            .subscribeOn(networkScheduler)
            .observeOn(networkScheduler)
            .flatMap {
                serialBoxDatabase.purchaseDao().insertPurchase(purchase)
                Observable.just(true)
            }
    }

    /**
     * No scheduler is applied; the insert runs on the subscriber's thread and its returned row id
     * is emitted once.
     */
    override fun savePurchase(purchase: Purchase): Observable<Long> {
        return Observable.create { emitter ->
            emitter.onNext(serialBoxDatabase.transactionDao().insertPurchase(purchase))
            emitter.onComplete()
        }
    }

    /**
     * List version: the DAO's row ids are emitted as one array.
     */
    override fun savePurchase(purchases: List<Purchase>): Observable<Array<Long>> {
        return Observable.create { emitter ->
            emitter.onNext(serialBoxDatabase.transactionDao().insertPurchases(purchases))
            emitter.onComplete()
        }
    }

    /**
     * Completes only when the inner fetchSeason subscription calls back, so the emission happens
     * on networkScheduler whatever thread subscribed to the outer Observable.
     */
    override fun saveSeason(season: Season, resetExpire: Boolean, overrideStatus: Boolean): Observable<Long> {
        return Observable.create { emitter ->
            serialBoxDatabase.entityDao()
                .fetchSeason(season.id)
                .subscribeOn(networkScheduler)
                .observeOn(networkScheduler)
                .subscribe { oldSeason, _ ->
                    val newExpire = season.accessExpiresAt
                    // These values are read before merge because merge may replace them with the
                    // stored season's values; reading them afterwards would lose the incoming
                    // status.
                    val newStatus = season.libraryStatus
                    val newFlag = season.isLibraryStatusSynced

                    season.merge(oldSeason)

                    // keep the incoming library status instead of the stored one
                    if (overrideStatus) {
                        // With overrideStatus the incoming library status and its synced flag win
                        // over the stored ones; all other merged fields keep whatever merge
                        // produced.
                        season.libraryStatus = newStatus
                        season.isLibraryStatusSynced = newFlag
                    }

                    emitter.onNext(serialBoxDatabase.entityDao().insertSeason(season))
                    emitter.onComplete()
                }

        }
    }

    /**
     * fromArray emits the whole list as a single item, and flatMapIterable splits it into
     * individual seasons.
     */
    override fun saveSeasons(seasons: List<Season>): Observable<Array<Long>> {
        return Observable.create { emitter ->
            Observable.fromArray(seasons)
                .flatMapIterable { it }
                .flatMap {
                    // Each season is saved on its own networkScheduler subscription and flatMap
                    // merges the results, so the order of row ids need not match the input order.
                    // An empty list yields an empty array.
                    saveSeason(it, true).subscribeOn(networkScheduler)
                }
                .toList()
                .toObservable()
                .subscribe { result ->
                    emitter.onNext(result.toTypedArray())
                    emitter.onComplete()
                }
        }
    }

    /**
     * Same fan-out as the overload above, but passes updateStatus as overrideStatus so the
     * incoming library status can be kept.
     */
    override fun saveSeasons(seasons: List<Season>, updateStatus: Boolean): Observable<Array<Long>> {
        return Observable.create { emitter ->
            Observable.fromArray(seasons)
                .flatMapIterable { it }
                .flatMap {
                    saveSeason(it, true, updateStatus).subscribeOn(networkScheduler)
                }
                .toList()
                .toObservable()
                .subscribe { result ->
                    emitter.onNext(result.toTypedArray())
                    emitter.onComplete()
                }
        }
    }

    /**
     * Without merge the serial is inserted as given. With merge the first stored row with the same
     * id is merged in first, so stored fields can fill in what the incoming object lacks.
     */
    override fun saveSerial(serial: Serial, merge: Boolean): Observable<Long> {
        return Observable.create { emitter ->
            if (merge) {
                val oldSerials = serialBoxDatabase.entityDao()
                    .fetchSerials(listOf(serial.id))

                if (oldSerials.size > 0) {
                    serial.merge(oldSerials[0])
                }
            }

            val row = serialBoxDatabase.entityDao().insertSerial(serial)
            emitter.onNext(row)
            emitter.onComplete()
        }
    }

    /**
     * Synchronous variant that always merges with the stored row, when one exists, before
     * inserting, running on the calling thread.
     */
    override fun saveSerial(serial: Serial) {

        val oldSerials = serialBoxDatabase.entityDao()
            .fetchSerials(listOf(serial.id))

        if (oldSerials.isNotEmpty()) {
            serial.merge(oldSerials[0])
        }

        serialBoxDatabase.entityDao().insertSerial(serial)
    }

    /**
     * Records the serial, season and episode last opened, stamped with the current time, on
     * networkScheduler without waiting for the insert.
     */
    override fun saveSerialEpisodeMap(serial: Serial, episode: Episode) {
        compositeDisposable.add(
            Completable.fromAction {
                val map = SerialEpisodeMap()
                map.episodeId = episode.id
                map.seasonId = episode.seasonId
                map.serialId = serial.id
                map.timestamp = DateTime.now().millis

                serialBoxDatabase.entityDao().insertSerialEpisodeMap(map)
            }.subscribeOn(networkScheduler)
                .subscribe()
        )

    }

    /**
     * The DAO query gets the lowercased text, then filter applies the publish, territory,
     * season-count and text checks with the original query, which filter lowercases itself. No
     * subscribeOn is applied here.
     */
    override fun searchSerials(query: String): Observable<List<Serial>> {
        return serialBoxDatabase.entityDao()
            .searchSerials(query.lowercase(Locale.getDefault()))
            .toObservable()
            .map { serials ->
                filter(serials, query)
            }
    }

    /**
     * Synchronous: true when the DAO counts at least one library row for the season id.
     */
    override fun seasonExistsInLibrary(seasonId: String?): Boolean {
        return serialBoxDatabase.transactionDao().seasonExists(seasonId) > 0
    }

    /**
     * Synchronous: true when the DAO returns any purchase row for the season.
     */
    override fun seasonPurchased(season: Season): Boolean {
        return serialBoxDatabase.transactionDao().seasonPurchased(season.id).isNotEmpty()
    }

    /**
     * Synchronous: returns the DAO's rental rows for the season as they are.
     */
    override fun seasonRented(season: Season): List<Purchase> {
        return serialBoxDatabase.transactionDao().seasonRented(season.id)
    }

    /**
     * Synchronous: true when the DAO returns any subscription row for the season.
     */
    override fun seasonSubscribed(season: Season): Boolean {
        return serialBoxDatabase.transactionDao().seasonSubscribed(season.id).isNotEmpty()
    }

    /**
     * A query error emits 0 instead of failing, so callers see a serial with no seasons.
     */
    override fun seasonsForSerial(serial: Serial): Observable<Int> {
        return serialBoxDatabase.entityDao().seasonsForSerial(serial.id)
            .toObservable()
            .subscribeOn(networkScheduler)
            .onErrorReturnItem(0)
    }

    /**
     * Purchase rows are read on networkScheduler and converted to an Observable.
     */
    override fun userPurchases(): Observable<List<Purchase>> {
        return serialBoxDatabase.transactionDao().userPurchases()
            .subscribeOn(networkScheduler)
            .toObservable()
    }

    /**
     * Returns the DAO's purchase rows for one serial as a Single, queried on networkScheduler.
     */
    override fun userPurchasesForSerial(serialId: String?): Single<List<Purchase>> {
        return serialBoxDatabase.transactionDao().userPurchasesForSerial(serialId)
            .subscribeOn(networkScheduler)
    }
}
