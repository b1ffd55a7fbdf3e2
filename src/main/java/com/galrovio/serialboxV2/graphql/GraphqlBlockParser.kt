/*
 * Turns Apollo GraphQL results for episodes, seasons, serials, the library, the customer and feed
 * or search blocks into the app's model objects, and stores most of them through DataRepository.
 * Conversion goes through Jackson: each generated object is turned into a JsonNode tree and bound
 * back to the model type, and some ids are then set by hand. Most entry points switch to
 * Dispatchers.IO and hand off to the top-level load functions at the end of the file, which pass
 * the parser on to separate parse classes and extensions. Progress syncing and the membership
 * check read services that setServices must supply first; until then, no progress is saved and
 * membership counts as absent.
 */
package com.galrovio.serialboxV2.graphql

import android.text.TextUtils
import com.apollographql.apollo.serialbox.EpisodeDetailsQuery
import com.apollographql.apollo.serialbox.FetchCustomerRequestMutation
import com.apollographql.apollo.serialbox.GetCurrentLibraryRequestQuery
import com.apollographql.apollo.serialbox.GetFeedRequestQuery
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery
import com.apollographql.apollo.serialbox.GetSearchRequestQuery
import com.apollographql.apollo.serialbox.SeasonDetailsQuery
import com.apollographql.apollo.serialbox.SerialDetailsQuery
import com.apollographql.apollo.serialbox.type.ProductOwnershipStatus
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.data.ReadRepository
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.Purchase
import com.galrovio.serialboxV2.model.SBUser
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.ILibraryService
import com.galrovio.serialboxV2.services.interfaces.IReadService
import com.galrovio.serialboxV2.services.interfaces.IUserService
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.DateUtils
import com.galrovio.serialboxV2.utils.preference.SharedPref
import io.reactivex.functions.BiConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
// The extensions share their names and signatures with parser members, which shadow them; the
// aliases reach the extension bodies.
import com.galrovio.serialboxV2.graphql.parseBrowseSearchQueryBlock as browseSearchQueryBlockOf
import com.galrovio.serialboxV2.graphql.parseBrowseSerialsBlock as browseSerialsBlockOf

/**
 * The repositories, mapper and prefs are internal so the parse classes and extensions that receive
 * this parser can reach them.
 */
class GraphqlBlockParser constructor(
    internal val dataRepository: DataRepository,
    private val readRepository: ReadRepository,
    internal val objectMapper: ObjectMapper,
    internal val sharedPref: SharedPref,
    private val resourceLoader: ResourceLoader
)  {

    /**
     * Stays null until setServices runs; while null, updateEpisodeProgress returns without saving.
     */
    private var readService: IReadService? = null
    /**
     * A null service makes the hasActiveMembership comparison with true fail, so a season falls
     * back to the default buy type.
     */
    private var userService: IUserService? = null

    /**
     * Call this before parsing, because progress syncing and the membership check read these
     * fields at parse time.
     */
    fun setServices(readService: IReadService?, libraryService: ILibraryService, userService: IUserService?) {
        this.readService = readService
        this.userService = userService
    }

    /**
     * Serializes the source into a JsonNode tree and binds that tree to T by property name;
     * reified T lets the anonymous TypeReference capture the concrete model type, generics
     * included.
     */
    private inline fun<reified T : Any> convert(any: Any): T {
        return objectMapper.readValue(
            objectMapper.valueToTree<JsonNode>(any).traverse(),
            object : TypeReference<T>() {}
        )
    }

    /**
     * Builds a purchase record for one library season, or returns null when the season is neither
     * valid nor fully owned; the caller keeps the season and its episodes only when a purchase
     * comes back.
     */
    internal suspend fun createPurchase(
        season: Season,
        gqSerial: GetCurrentLibraryRequestQuery.Serial,
        gqSeason: GetCurrentLibraryRequestQuery.Season
    ): Purchase? {
        // validSeason always runs first and may delete the season from the library. A pulled,
        // locally unpurchased season is therefore deleted, yet a purchase is still built when
        // isFullSeasonOwned is true.
        if (!validSeason(season) && !gqSeason.isFullSeasonOwned) {
            return null
        }

        val purchase = Purchase()
        purchase.id = gqSeason.id
        purchase.buySeasonId = gqSeason.id
        purchase.serialId = gqSerial.id
        when {
            // Full ownership is checked first, so a fully owned season becomes a Season purchase
            // even if its ownership status is BORROWED.
            gqSeason.isFullSeasonOwned -> {
                purchase.buyType = Constants.BuyType.Season.ordinal
            }
            gqSeason.productOwnershipStatus == ProductOwnershipStatus.BORROWED -> {
                // The expiry is written onto the Season passed in, so the caller stores it
                // together with the season.
                if (gqSeason.accessExpiresAt != null) {
                    season.accessExpiresAt = DateUtils.parse(gqSeason.accessExpiresAt.toString())
                }
                purchase.buyType = Constants.BuyType.SeasonRental.ordinal
            }
            gqSeason.productOwnershipStatus == ProductOwnershipStatus.SUBSCRIPTION_ACCESS -> {
                purchase.buyType = Constants.BuyType.SeasonSubscription.ordinal
            }
            else -> {
                // With no explicit ownership status, a season inside its current subscription
                // window counts as a subscription purchase only for members; every other case is
                // SeasonDefault.
                if (season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current) {
                    if (userService?.hasActiveMembership() == true) {
                        purchase.buyType = Constants.BuyType.SeasonSubscription.ordinal
                    } else {
                        purchase.buyType = Constants.BuyType.SeasonDefault.ordinal
                    }
                } else {
                    purchase.buyType = Constants.BuyType.SeasonDefault.ordinal
                }
            }
        }

        purchase.createdAt = DateTime.now().toDate()
        purchase.updatedAt = DateTime.now().toDate()
        purchase.serialId = gqSerial.id
        return purchase
    }

    /**
     * Parses one feed block on the IO dispatcher through loadBlock.
     */
    internal suspend fun parse(block: GetFeedRequestQuery.Block, restricted: Boolean): HomeFeedModel? {
        return withContext(Dispatchers.IO) {
            return@withContext loadBlock(block, this@GraphqlBlockParser, restricted)
        }
    }

    internal suspend fun parseBrowseSearchQueryBlock(block: GetFeedRequestQuery.AsBrowseSearchQueriesBlock): HomeFeedModel? {
        return withContext(Dispatchers.IO) {
            return@withContext loadBrowseSearchQueryBlock(block, this@GraphqlBlockParser)
        }
    }

    internal suspend fun parseBrowseSerialsBlock(browseSerialsBlock: GetFeedRequestQuery.AsBrowseSerialsBlock, territoryRestricted: Boolean): HomeFeedModel? {
        return withContext(Dispatchers.IO) {
            return@withContext loadBrowseSerialsBlock(browseSerialsBlock, this@GraphqlBlockParser, territoryRestricted)
        }
    }

    internal suspend fun parseConsumeSeasonBlock(seasonBlock: GetFeedRequestQuery.AsConsumeSeasonBlock): HomeFeedModel? {
        return withContext(Dispatchers.IO) {
            return@withContext loadConsumeSeasonBlock(seasonBlock, this@GraphqlBlockParser)
        }
    }

    /**
     * The jump-back-in parse is the only block parse here that gets no parser reference.
     */
    internal suspend fun parseJumpBackInBlock(block: GetFeedRequestQuery.Block): HomeFeedModel? {
        return withContext(Dispatchers.IO) {
            return@withContext loadJumpBackInBlock(block)
        }
    }

    internal suspend fun parseNavigationBlock(block: GetFeedRequestQuery.AsNavigateBlock): HomeFeedModel? {
        return withContext(Dispatchers.IO) {
            return@withContext loadNavigationBlock(block, this@GraphqlBlockParser)
        }
    }

    // Skips the save when local progress was stored within the last 90 seconds.
    internal fun updateEpisodeProgress(episodeId: String, value: Double) {
        // Saves only when there is an id, a read service exists and that service reports the
        // episode's progress as synced.
        if (TextUtils.isEmpty(episodeId) || readService == null || !readService!!.isEpisodeProgressSynced(episodeId)) {
            return
        }

        val lastTimeStamp = readService!!.getLastTimeStamp(episodeId)
        // A timestamp of 0 means nothing stored yet, so the save goes ahead. With a last save at
        // 12:00:00 and now 12:01:00, now minus 90 s is 11:59:30, which is before the stamp, so
        // nothing is saved; at 12:02:00 it is 12:00:30 and the save proceeds.
        if (lastTimeStamp > 0L && DateTime.now(DateTimeZone.UTC).minusSeconds(90).isBefore(lastTimeStamp)) {
            return
        }
        // The server's Double progress is narrowed to Float for storage.
        readService!!.saveProgress(episodeId, value.toFloat(), true)
    }

    // Pulled or bookburner seasons stay valid only if purchased; otherwise they are removed from the library.
    internal suspend fun validSeason(season: Season): Boolean {
        return withContext(Dispatchers.IO) {
            // Seasons are checked against the bookburner id list only while the preference flag is
            // on; otherwise no season counts as bookburner.
            val bookburner = if (sharedPref.getBoolean("PREFS_BOOKBURNER_STATUS")) {
                val bookburnerList =
                    resourceLoader.getStringArray(com.serialboxpublish.serialbox.R.array.bookburner_season_ids)
                bookburnerList.contains(season.id)
            } else {
                false
            }

            // Ordinary seasons are valid without a repository lookup.
            if (!season.isPulled && !bookburner) {
                return@withContext true
            }

            // For a pulled or bookburner season, the local purchase record decides the result, and
            // an unpurchased one is removed as a side effect.
            val errantSeasonPurchased = dataRepository.seasonPurchased(season)
            if (!errantSeasonPurchased) {
                dataRepository.deleteSeasonFromLibrary(season)
            }

            return@withContext errantSeasonPurchased
        }
    }

    /**
     * Validates a serial through the season of its continue episode; when either the episode or
     * its season is missing, the serial is treated as valid.
     */
    internal suspend fun validSerial(serial: Serial): Boolean {
        return withContext(Dispatchers.IO) {
            val continueEpisode = readRepository.continueEpisodeForSerial(serial) ?: return@withContext true
            val season = dataRepository.getSeason(continueEpisode.seasonId) ?: return@withContext true
            return@withContext validSeason(season)
        }
    }

    /**
     * Copies the customer's fields into an SBUser. An existing subscription with no expiry gets an
     * expiry 100 years ahead, formatted with the first DATE_FORMATS pattern. With no subscription,
     * the expiry and store keep SBUser's defaults.
     */
    fun build(customer: FetchCustomerRequestMutation.Customer): SBUser {
        val user = SBUser()
        user.authId = customer.authId
        user.email = customer.email
        user.id = customer.id
        user.privileges = customer.privileges
        user.testAccount = customer.isTestAccount
        user.emailMarketingConsentStatus = customer.emailMarketingConsentStatus.rawValue
        customer.customerSubscription?.let {
            if (it.expiresAt != null) {
                user.subscriptionExpiresAt = it.expiresAt.toString()
            } else {
                user.subscriptionExpiresAt = DateUtils.format(DateTime.now().plusYears(100), DateUtils.DATE_FORMATS[0])
            }
            user.store = it.store?.rawValue
        }
        return user
    }

    /**
     * Lets Java callers run a suspend function by passing this continuation; JvmOverloads adds an
     * overload that uses Dispatchers.Default. On success the consumer gets the value and null; on
     * failure it gets null and the throwable.
     */
    @JvmOverloads
    fun <R> getContinuation(
        onFinished: BiConsumer<R?, Throwable?>,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): Continuation<R> {
        return object : Continuation<R> {
            override val context: CoroutineContext
                get() = dispatcher

            override fun resumeWith(result: Result<R>) {
                onFinished.accept(result.getOrNull(), result.exceptionOrNull())
            }
        }
    }

    /**
     * Converts one episode, syncs its server progress, then stores it.
     */
    suspend fun parse(gqEpisode: EpisodeDetailsQuery.GetEpisode): Episode {
        return withContext(Dispatchers.IO) {
            val episode = convert<Episode>(gqEpisode)
            updateEpisodeProgress(episode.id, gqEpisode.latestProgress)
            dataRepository.insert(episode, false)
            return@withContext episode
        }
    }

    /**
     * The episodes get the season's serial and season ids before storage, and the season row is
     * written before its episodes.
     */
    suspend fun parse(gqseason: SeasonDetailsQuery.GetSeason): Season {
        return withContext(Dispatchers.IO) {
            val eps = ArrayList<Episode>()
            val season = convert<Season>(gqseason)
            gqseason.episodes?.forEach {
                convert<Episode>(it).let { episode ->
                    episode.serialId = gqseason.serialId
                    episode.seasonId = gqseason.id
                    eps.add(episode)
                }
            }
            dataRepository.insert(season, false)
            dataRepository.insertEpisodes(eps, true)
            return@withContext season
        }
    }

    /**
     * Syncs a whole serial: each valid season and its episodes are kept, and local episodes
     * missing from the server response are collected for deletion. Invalid seasons are skipped
     * whole, so their local episodes are neither refreshed nor pruned.
     */
    suspend fun parse(gqserial: SerialDetailsQuery.GetSerial): List<Season> {
        return withContext(Dispatchers.IO) {
            val seasons = ArrayList<Season>()
            val episodes = ArrayList<Episode>()

            val serial = convert<Serial>(gqserial)
            val errantEpisodes = ArrayList<Episode>()
            gqserial.seasons?.forEach {
                val season = convert<Season>(it)
                season.serialId = gqserial.id
                if (!validSeason(season)) {
                    return@forEach
                }

                seasons.add(season)
                // Local episodes are read before anything is inserted, so the comparison uses the
                // state stored before this sync.
                val localSeasonEpisodes = dataRepository.getAllEpisodes(it.id)
                val remoteSeasonEpisodes = ArrayList<Episode>()
                it.episodes?.forEach { ep ->
                    convert<Episode>(ep).let { episode ->
                        episode.serialId = gqserial.id
                        episode.seasonId = it.id
                        updateEpisodeProgress(episode.id, ep.latestProgress)
                        episodes.add(episode)
                        remoteSeasonEpisodes.add(episode)
                    }
                }

                // Local episodes no longer returned by the server are removed.
                for (localEpisode in localSeasonEpisodes) {
                    var matched = false
                    for (remoteEpisode in remoteSeasonEpisodes) {
                        if (localEpisode.id == remoteEpisode.id) {
                            matched = true
                            break
                        }
                    }
                    if (!matched) {
                        errantEpisodes.add(localEpisode)
                    }
                }
            }
            // Deletion runs once after all seasons are compared and before the inserts, so later
            // inserts cannot be removed by the cleanup.
            dataRepository.delete(errantEpisodes)
            dataRepository.insert(serial, false)
            dataRepository.insertSeasons(seasons, false)
            dataRepository.insertEpisodes(episodes, true)
            return@withContext seasons
        }
    }

    /**
     * Search blocks become a list of serials through loadSearchBlocks on the IO dispatcher.
     */
    suspend fun parse(blocks: List<GetSearchRequestQuery.Block>, restricted: Boolean): List<Serial> {
        return withContext(Dispatchers.IO) {
            return@withContext loadSearchBlocks(blocks, this@GraphqlBlockParser, restricted)
        }
    }

    suspend fun parseFeedBlocks(blocks: List<GetFeedRequestQuery.Block>, restricted: Boolean, feedType: Constants.FeedType): List<HomeFeedModel> {
        return withContext(Dispatchers.IO) {
            return@withContext loadFeedBlocks(blocks, feedType, this@GraphqlBlockParser, restricted)
        }
    }

    /**
     *  Library Page
     */
    suspend fun parseLibrary(gqserials: List<GetCurrentLibraryRequestQuery.Serial>): List<Purchase> {
        val purchases = arrayListOf<Purchase>()
        val seasons = arrayListOf<Season>()
        val episodes = arrayListOf<Episode>()
        val serials = arrayListOf<Serial>()

        gqserials.forEach { serial ->
            // serial
            val serialNode = objectMapper.valueToTree<JsonNode>(serial)
            // Every serial is stored, even when none of its seasons yields a purchase.
            val dbSerial: Serial = objectMapper.readValue(serialNode.traverse(), object : TypeReference<Serial>() {})
            serials.add(dbSerial)

            serial.seasons.forEach { gqSeason ->
                // seasons
                val seasonNode = objectMapper.valueToTree<JsonNode>(gqSeason)
                val season: Season = objectMapper.readValue(seasonNode.traverse(), object : TypeReference<Season>() {})
                season.serialId = serial.id
                season.libraryStatus = gqSeason.libraryStatus.rawValue
                // The season is stored only when createPurchase returns a purchase, so rejected
                // seasons and their episodes are dropped.
                val purchase = this.createPurchase(season, serial, gqSeason)
                purchase?.let {
                    seasons.add(season)
                    // episode
                    gqSeason.episodes.forEach { gqEpisode ->
                        val episodeNode = objectMapper.valueToTree<JsonNode>(gqEpisode)
                        val episode: Episode = objectMapper.readValue(episodeNode.traverse(), object : TypeReference<Episode>() {})
                        // Only serialId is set here; seasonId comes from the conversion alone.
                        episode.serialId = serial.id
                        episodes.add(episode)

                        //update episode progress
                        updateEpisodeProgress(episode.id, gqEpisode.latestProgress)
                    }
                    // purchase
                    purchases.add(purchase)
                }
            }
        }
        // Serials are inserted before seasons, and seasons before episodes.
        dataRepository.insertSerials(serials, false)
        dataRepository.insertSeasons(seasons, false, false)
        dataRepository.insertEpisodes(episodes, true)

        //save number of purchases to sharePrefs
        sharedPref.save("PREFS_PURCHASE_COUNT", purchases.size)
        return purchases
    }

    /**
     * Runs the library parse on the IO dispatcher; loadLibrary calls back into the one-argument
     * overload above.
     */
    suspend fun parseLibrary(gqserials: List<GetCurrentLibraryRequestQuery.Serial>, restricted: Boolean): List<Purchase> {
        return withContext(Dispatchers.IO) {
            return@withContext loadLibrary(gqserials, this@GraphqlBlockParser)
        }
    }

    suspend fun parseMoreLikeSection(blocks: List<GetMoreLikeRequestQuery.Block>, restricted: Boolean): List<Serial> {
        return withContext(Dispatchers.IO) {
            return@withContext loadMoreLikeSection(blocks, this@GraphqlBlockParser, restricted)
        }
    }
}

// The parser's members hand each block or list to the parse class or extension that handles it.

internal suspend fun loadBlock(block: GetFeedRequestQuery.Block, parser: GraphqlBlockParser, restricted: Boolean): HomeFeedModel? =
    ParseFeedBlockLambda(block, parser, restricted)()

/**
 * Reaches the search-query extension through its import alias, because the member of the same name
 * would otherwise be called and loop back here.
 */
internal suspend fun loadBrowseSearchQueryBlock(block: GetFeedRequestQuery.AsBrowseSearchQueriesBlock, parser: GraphqlBlockParser): HomeFeedModel =
    parser.browseSearchQueryBlockOf(block)

internal suspend fun loadBrowseSerialsBlock(block: GetFeedRequestQuery.AsBrowseSerialsBlock, parser: GraphqlBlockParser, restricted: Boolean): HomeFeedModel? =
    parser.browseSerialsBlockOf(block, restricted)

internal suspend fun loadConsumeSeasonBlock(block: GetFeedRequestQuery.AsConsumeSeasonBlock, parser: GraphqlBlockParser): HomeFeedModel? =
    ConsumeSeasonBlockParse(block, parser).parse()

/**
 * Unlike the other load functions, this one neither suspends nor receives the parser.
 */
internal fun loadJumpBackInBlock(block: GetFeedRequestQuery.Block): HomeFeedModel =
    JumpBackInBlockParse(block).parse()

internal suspend fun loadNavigationBlock(block: GetFeedRequestQuery.AsNavigateBlock, parser: GraphqlBlockParser): HomeFeedModel =
    parser.parseNavigationBlock2(block)

internal suspend fun loadSearchBlocks(blocks: List<GetSearchRequestQuery.Block>, parser: GraphqlBlockParser, restricted: Boolean): List<Serial> =
    ParseBlocksLambda(blocks, parser, restricted)()

internal suspend fun loadFeedBlocks(blocks: List<GetFeedRequestQuery.Block>, feedType: Constants.FeedType, parser: GraphqlBlockParser, restricted: Boolean): List<HomeFeedModel> =
    FeedBlocksParse(blocks, feedType, parser, restricted).parse()

/**
 * Returns to the parser's one-argument parseLibrary, which does the actual work.
 */
internal suspend fun loadLibrary(serials: List<GetCurrentLibraryRequestQuery.Serial>, parser: GraphqlBlockParser): List<Purchase> =
    parser.parseLibrary(serials)

internal suspend fun loadMoreLikeSection(blocks: List<GetMoreLikeRequestQuery.Block>, parser: GraphqlBlockParser, restricted: Boolean): List<Serial> =
    parser.parseMoreLikeSection2(blocks, restricted)
