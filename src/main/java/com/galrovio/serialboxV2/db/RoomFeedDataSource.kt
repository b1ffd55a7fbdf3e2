/*
 * Implements FeedDataSource over FeedDao and holds no state besides the DAO. Reads pass straight
 * through. Writes can first merge each incoming model with the stored row of the same id before
 * inserting. Some season writes also keep the stored library status and its synced flag. Search
 * runs a DAO query, then filters the rows again in memory by publication, territory, title, byline
 * and tag.
 */
package com.galrovio.serialboxV2.db

import android.text.TextUtils
import com.galrovio.serialboxV2.data.source.FeedDataSource
import com.galrovio.serialboxV2.db.dao.FeedDao
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.RequestResult
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

class RoomFeedDataSource(private val feedDao: FeedDao): FeedDataSource {

    // Skips unpublished serials and, when restricted, territory-restricted ones before matching the query.
    private suspend fun filter(serials: List<Serial>, query: String, restricted: Boolean): List<Serial> {
        val searchTerm = query.toLowerCase()
        val output = mutableListOf<Serial>()
        for (serial in serials) {
            if (!serial.isPublished) continue
            // When restricted is set, this makes one DAO count query per published serial, and any
            // count above zero drops the serial.
            if (restricted && feedDao.territoryRestricted(serial.id) > 0) {
                continue
            }
            // An empty or null title or byline becomes an empty string, so the lowercase matching
            // below needs no null check.
            val title = if (TextUtils.isEmpty(serial.title)) "" else serial.title
            val byline = if (TextUtils.isEmpty(serial.byline)) "" else serial.byline
            // Matches are checked in order: title, then byline, then tags. For example, the query
            // "night" keeps a serial titled "Night Shift" without looking at its byline or tags.
            if (title.toLowerCase().contains(searchTerm)) {
                output.add(serial)
                continue
            }
            if (byline.toLowerCase().contains(searchTerm)) {
                output.add(serial)
                continue
            }
            for (tag in serial.tags) {
                if (tag.title.toLowerCase().contains(searchTerm)) {
                    output.add(serial)
                    // Stopping at the first matching tag adds the serial only once, however many
                    // tags match.
                    break
                }
            }
        }
        return output
    }

    override suspend fun delete(episodes: List<Episode>) {
        // An empty list skips the DAO call.
        if (episodes.isNotEmpty()) {
            feedDao.delete(episodes.map { it.id })
        }
    }

    override suspend fun deleteHomeFeed() {
        feedDao.clearHomeFeed()
    }

    override suspend fun deleteSeasonFromLibrary(season: Season): Boolean {
        feedDao.deleteSeasonFromLibrary(season.id)
        // Returns true whatever the DAO delete did.
        return true
    }

    override suspend fun deleteSerialFeed() {
        feedDao.clearSerialFeed()
    }

    override suspend fun getAllEpisodes(seasonId: String): List<Episode> {
        return feedDao.fetchAllEpisodes(seasonId)
    }

    override suspend fun getAllSeasons(serialId: String): List<Season> {
        return feedDao.fetchAllSeasons(serialId)
    }

    override suspend fun getEpisode(episodeId: String): Episode? {
        return feedDao.getEpisode(episodeId)
    }

    override suspend fun getSeason(seasonId: String): Season? {
        return feedDao.getSeason(seasonId)
    }

    override suspend fun getSerial(serialId: String): Serial? {
        return feedDao.getSerial(serialId)
    }

    override suspend fun getSerials(serialIds: List<String>): List<Serial> {
        // The DAO returns rows in no fixed order, so a map keyed by id rebuilds the order the
        // caller asked for. For example, ids [b, a, c] with only a and b stored give [b, a]. A
        // repeated id gives a repeated entry.
        val unsortedSerials = feedDao.fetchSerials(serialIds)
        val unsortedSerialsMap = HashMap<String, Serial>()
        for (serial in unsortedSerials) {
            unsortedSerialsMap[serial.id] = serial
        }
        // Ids with no stored row are dropped first, which keeps the !! below from failing.
        return serialIds.filter { unsortedSerialsMap.containsKey(it) }
                .map { unsortedSerialsMap[it]!! }
    }

    override suspend fun homeFeed(): List<HomeFeedModel> {
        return feedDao.homeFeed()
    }

    override suspend fun insert(episode: Episode, merge: Boolean) {
        if (merge) {
            episode.merge(feedDao.getEpisode(episode.id))
        }
        feedDao.insert(episode)
    }

    override suspend fun insert(season: Season, status: String, synced: Boolean) {
        // This always merges, whatever the caller wants. The explicit status and synced flag then
        // overwrite whatever the merge left.
        season.merge(feedDao.getSeason(season.id))
        season.libraryStatus = status
        season.isLibraryStatusSynced = synced
        feedDao.insert(season)
    }

    override suspend fun insert(season: Season, merge: Boolean) {
        // The stored season is fetched even without merge, because its library status and synced
        // flag are copied whenever a row exists.
        val existingSeason = feedDao.getSeason(season.id)
        if (merge) {
            season.merge(existingSeason)
        }
        if (existingSeason != null) {
            season.libraryStatus = existingSeason.libraryStatus
            season.isLibraryStatusSynced = existingSeason.isLibraryStatusSynced
        }
        feedDao.insert(season)
    }

    /**
     * Writes the season exactly as given, with no merge.
     */
    override suspend fun insertOrReplace(season: Season) {
        feedDao.insert(season)
    }

    override suspend fun insert(serial: Serial, merge: Boolean) {
        if (merge) {
            serial.merge(feedDao.getSerial(serial.id))
        }
        feedDao.insert(serial)
    }

    override suspend fun insertEpisodes(episodes: List<Episode>, merge: Boolean) {
        if (merge) {
            for (episode: Episode in episodes) {
                episode.merge(feedDao.getEpisode(episode.id))
            }
        }
        feedDao.insertEpisodes(episodes)
    }

    override suspend fun insertHomeFeed(feedModels: List<HomeFeedModel>) {
        // Clearing first replaces the home feed as a whole instead of adding to it.
        feedDao.clearHomeFeed()
        feedDao.insertHomeFeed(feedModels)
    }

    override suspend fun insertSeasons(seasons: List<Season>, merge: Boolean, overrideLibraryStatus: Boolean) {
        for (season: Season in seasons) {
            val existingSeason = feedDao.getSeason(season.id)
            if (merge) {
                season.merge(existingSeason)
            }
            // When overrideLibraryStatus is true and a stored row exists, the stored status and
            // synced flag take the place of the incoming ones.
            if (overrideLibraryStatus && existingSeason != null) {
                season.libraryStatus = existingSeason.libraryStatus
                season.isLibraryStatusSynced = existingSeason.isLibraryStatusSynced
            }
        }
        // All seasons are written in one batch after the loop has adjusted them in place.
        feedDao.insertSeasons(seasons)
    }

    override suspend fun insertSerialFeed(feedModels: List<HomeFeedModel>) {
        // The serial feed is cleared and then written through the same insertHomeFeed call the
        // home feed uses.
        feedDao.clearSerialFeed()
        feedDao.insertHomeFeed(feedModels)
    }

    override suspend fun insertSerials(serials: List<Serial>, merge: Boolean) {
        if (merge) {
            for (serial: Serial in serials) {
                serial.merge(feedDao.getSerial(serial.id))
            }
        }
        feedDao.insertSerials(serials)
    }

    override suspend fun search(query: String, restricted: Boolean): RequestResult<List<Serial>> {
        // A blank query returns an empty success without reaching the DAO.
        if (query.isBlank()) {
            return RequestResult.Success(emptyList())
        }
        val lowerQuery = query.toLowerCase()
        val serials = feedDao.search(lowerQuery)
        return RequestResult.Success(filter(serials, lowerQuery, restricted))
    }

    override suspend fun seasonPurchased(season: Season): Boolean {
        // The season counts as purchased when the DAO returns at least one row for its id.
        return feedDao.seasonPurchased(season.id).isNotEmpty()
    }

    override suspend fun serialFeed(): List<HomeFeedModel> {
        return feedDao.serialFeed()
    }

    override suspend fun updateSeasonStatus(status: String?) {
        feedDao.updateSeasonStatus(status)
    }

    /**
     * Empties the feeds, the stored serials, seasons and episodes, and the library.
     */
    override suspend fun clearAll() {
        feedDao.clearFeeds()
        feedDao.clearSerials()
        feedDao.clearSeasons()
        feedDao.clearEpisodes()
        feedDao.clearPurchases()
    }
}
