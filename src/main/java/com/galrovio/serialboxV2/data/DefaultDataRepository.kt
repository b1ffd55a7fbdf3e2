/*
 * Passes every feed, library and search request straight to a FeedDataSource, with no caching,
 * mapping or checks of its own. Each member except deleteSerialFeed wraps its call in
 * withContext(Dispatchers.IO). The caller suspends until the source finishes, then receives the
 * source's return value unchanged. Any exception the source throws reaches the caller, because
 * nothing here catches it.
 */
package com.galrovio.serialboxV2.data

import com.galrovio.serialboxV2.data.source.FeedDataSource
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.RequestResult
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the injected source, so all storage and ordering rules are whatever that
 * source enforces.
 */
class DefaultDataRepository(
  private val feedDataSource: FeedDataSource
) : DataRepository {
  /**
   * This is the one member without a dispatcher switch, so the source's work runs in the caller's
   * own coroutine context.
   */
  override suspend fun deleteSerialFeed() = feedDataSource.deleteSerialFeed()

  /**
   * withContext returns the block's last value, so each member's result type is the source
   * method's result type.
   */
  override suspend fun delete(episodes: List<Episode>) =
    withContext(Dispatchers.IO) {
      feedDataSource.delete(episodes)
    }

  override suspend fun deleteHomeFeed() = withContext(Dispatchers.IO) {
    feedDataSource.deleteHomeFeed()
  }

  /**
   * The Boolean comes straight from the source; this layer never derives or alters it.
   */
  override suspend fun deleteSeasonFromLibrary(season: Season): Boolean =
    withContext(Dispatchers.IO) {
      feedDataSource.deleteSeasonFromLibrary(season)
    }

  override suspend fun getAllEpisodes(seasonId: String): List<Episode> =
    withContext(Dispatchers.IO) {
      feedDataSource.getAllEpisodes(seasonId)
    }

  override suspend fun getAllSeasons(serialId: String): List<Season> = withContext(Dispatchers.IO) {
    feedDataSource.getAllSeasons(serialId)
  }

  /**
   * A null from the source is returned as is, with no fallback lookup.
   */
  override suspend fun getEpisode(episodeId: String): Episode? =
    withContext(Dispatchers.IO) {
      feedDataSource.getEpisode(episodeId)
    }

  override suspend fun getSeason(seasonId: String): Season? =
    withContext(Dispatchers.IO) {
      feedDataSource.getSeason(seasonId)
    }

  override suspend fun getSerial(serialId: String): Serial? = withContext(Dispatchers.IO) {
    feedDataSource.getSerial(serialId)
  }

  override suspend fun getSerials(serialIds: List<String>): List<Serial> =
    withContext(Dispatchers.IO) {
      feedDataSource.getSerials(serialIds)
    }

  override suspend fun homeFeed(): List<HomeFeedModel> = withContext(Dispatchers.IO) {
    feedDataSource.homeFeed()
  }

  /**
   * The merge flag is forwarded untouched; what merging means is decided by the source.
   */
  override suspend fun insert(episode: Episode, merge: Boolean) = withContext(Dispatchers.IO) {
    feedDataSource.insert(episode, merge)
  }

  /**
   * Kotlin picks among the insert overloads by argument types, so a Season with a status String
   * and Boolean lands here rather than in the merge variant.
   */
  override suspend fun insert(season: Season, status: String, synced: Boolean) =
    withContext(Dispatchers.IO) {
      feedDataSource.insert(season, status, synced)
    }

  override suspend fun insert(season: Season, merge: Boolean) = withContext(Dispatchers.IO) {
    feedDataSource.insert(season, merge)
  }

  override suspend fun insertOrReplace(season: Season) = withContext(Dispatchers.IO) {
    feedDataSource.insertOrReplace(season)
  }

  override suspend fun insert(serial: Serial, merge: Boolean) = withContext(Dispatchers.IO) {
    feedDataSource.insert(serial, merge)
  }

  override suspend fun insertEpisodes(episodes: List<Episode>, merge: Boolean) =
    withContext(Dispatchers.IO) {
      feedDataSource.insertEpisodes(episodes, merge)
    }

  /**
   * All three flags are forwarded in the same order, so swapping merge and overrideLibraryStatus
   * at a call site would compile silently.
   */
  override suspend fun insertSeasons(seasons: List<Season>, merge: Boolean, overrideLibraryStatus: Boolean) =
    withContext(Dispatchers.IO) {
      feedDataSource.insertSeasons(seasons, merge, overrideLibraryStatus)
    }

  override suspend fun insertSerials(serials: List<Serial>, merge: Boolean) =
    withContext(Dispatchers.IO) {
      feedDataSource.insertSerials(serials, merge)
    }

  override suspend fun insertHomeFeed(feedModels: List<HomeFeedModel>) =
    withContext(Dispatchers.IO) {
      feedDataSource.insertHomeFeed(feedModels)
    }

  override suspend fun insertSerialFeed(feedModels: List<HomeFeedModel>) =
    withContext(Dispatchers.IO) {
      feedDataSource.insertSerialFeed(feedModels)
    }

  /**
   * The RequestResult is built by the source; this wrapper adds no error handling around the
   * search.
   */
  override suspend fun search(
    query: String,
    restricted: Boolean
  ): RequestResult<List<Serial>> = withContext(Dispatchers.IO) {
    feedDataSource.search(query, restricted)
  }

  override suspend fun seasonPurchased(season: Season): Boolean = withContext(Dispatchers.IO) {
    feedDataSource.seasonPurchased(season)
  }

  override suspend fun serialFeed(): List<HomeFeedModel> = withContext(Dispatchers.IO) {
    feedDataSource.serialFeed()
  }

  override suspend fun updateSeasonStatus(status: String?) = withContext(Dispatchers.IO) {
    feedDataSource.updateSeasonStatus(status)
  }

  /**
   * This clears only what the source's clearAll removes.
   */
  override suspend fun clearAll() = withContext(Dispatchers.IO) {
    feedDataSource.clearAll()
  }
}
