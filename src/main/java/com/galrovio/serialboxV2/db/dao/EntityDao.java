/*
 * Room access to serials, seasons, episodes, purchases and reading positions, in three styles.
 * Methods with plain return types run the query on the calling thread; Single emits one result;
 * Flowable emits again each time a table it reads changes. The inserts use REPLACE, so writing a
 * row whose primary key already exists deletes the old row and inserts the new one instead of
 * failing.
 */
package com.galrovio.serialboxV2.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.SerialEpisodeMap;
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Serials, seasons, episodes and the reading position (serial_episode_map). A free episode is a
 * free pilot, a preview or one priced 0, as Episode.isFree has it.
 */
@Dao
public interface EntityDao {
    @Query("DELETE FROM serials")
    void clearSerials();

    /**
     * Room expands the list into IN (...); an empty list matches no rows and deletes nothing.
     */
    @Query("DELETE FROM serials WHERE id IN (:ids)")
    void deleteSerials(List<String> ids);

    @Query("DELETE FROM serial_episode_map")
    void clearEpisodeProgress();

    @Query("DELETE FROM episode WHERE seasonId = :seasonId")
    void deleteEpisodes(String seasonId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSerialEpisodeMap(SerialEpisodeMap map);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertEpisode(Episode episode);

    /**
     * Returns one rowid per episode, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertEpisodes(List<Episode> episodes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSeason(Season season);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSerial(Serial serial);

    /**
     * COUNT always yields one row, so a season with no episodes emits 0 rather than failing.
     */
    @Query("SELECT COUNT(*) FROM episode WHERE seasonId = :seasonId")
    Single<Integer> episodesFoSeason(String seasonId);

    /**
     * The parentheses keep the free test inside the season filter; without them, any free episode
     * of any season would be counted.
     */
    @Query("SELECT COUNT(*) FROM episode WHERE seasonId = :seasonId AND (freePilot = 1 OR preview = 1 OR itemPrice = 0)")
    Single<Integer> freeEpisodeCountForSeason(String seasonId);

    /**
     * Returns the free episode rows themselves, in episodeNumber order.
     */
    @Query("SELECT * FROM episode WHERE seasonId = :seasonId AND (freePilot = 1 OR preview = 1 OR itemPrice = 0) ORDER BY episodeNumber")
    Single<List<Episode>> freeEpisodeCount(String seasonId);

    /**
     * Because this is an inner join, a purchase whose episode row is absent drops out, and NOT
     * (...) keeps paid episodes only. For example, with purchases for two paid episodes and one
     * preview in the season, the count is 2. Two purchase rows for the same episode count twice.
     */
    @Query("SELECT COUNT(*) FROM purchases INNER JOIN episode ON purchases.buyEpisodeId = episode.id " +
            "WHERE episode.seasonId = :seasonId AND NOT (freePilot = 1 OR preview = 1 OR itemPrice = 0)")
    Single<Integer> nonFreeEpisodePurchaseCount(String seasonId);

    @Query("SELECT COUNT(*) FROM season WHERE serialId = :serialId")
    Single<Integer> seasonsForSerial(String serialId);

    /**
     * COLLATE NOCASE makes the match ignore ASCII letter case, so a stored state that differs from
     * the argument only in case still counts.
     */
    @Query("SELECT COUNT(*) FROM season WHERE serialId = :serialId AND state = :state COLLATE NOCASE")
    Integer publishSeasonCount(String serialId, String state);

    /**
     * Supplies the published value from Constants.PublishState; pass a state explicitly to count
     * any other.
     */
    default Integer publishSeasonCount(String serialId) {
        return publishSeasonCount(serialId, Constants.PublishState.published.value());
    }

    /**
     * Counts the serial's seasons that may not be sold in this territory.
     */
    @Query("SELECT COUNT(*) FROM season WHERE serialId = :serialId AND isTerritorySaleable = 0")
    int isTerritoryRestricted(String serialId);

    /**
     * Runs on the caller's thread; an unknown season gives an empty list.
     */
    @Query("SELECT * FROM episode WHERE seasonId = :seasonId ORDER BY episodeNumber")
    List<Episode> fetchEpisodes(String seasonId);

    /**
     * Rows come back in SQLite's order, not in the order of the ids, and ids with no row are
     * simply absent.
     */
    @Query("SELECT * FROM episode WHERE id IN (:ids)")
    Single<List<Episode>> fetchEpisodes(List<String> ids);

    @Query("SELECT * FROM episode WHERE seasonId = :seasonId ORDER BY episodeNumber")
    Single<List<Episode>> fetchAllEpisodes(String seasonId);

    /**
     * Re-emits on every change to the episode table, including changes to other seasons, so equal
     * lists can arrive more than once.
     */
    @Query("SELECT * FROM episode WHERE seasonId = :seasonId ORDER BY episodeNumber")
    Flowable<List<Episode>> listAllEpisodes(String seasonId);

    /**
     * Ordered by episodeNumber alone, so seasons interleave: episode 1 of each season, then each
     * episode 2, and so on.
     */
    @Query("SELECT * FROM episode WHERE serialId = :serialId ORDER BY episodeNumber")
    Single<List<Episode>> listAllEpisodesForSerial(String serialId);

    /**
     * With no matching row, Room's Single fails with EmptyResultSetException; fetchEpisodeSync
     * returns null instead.
     */
    @Query("SELECT * FROM episode WHERE id = :episodeId")
    Single<Episode> fetchEpisode(String episodeId);

    @Query("SELECT * FROM episode WHERE id = :episodeId")
    Episode fetchEpisodeSync(String episodeId);

    @Query("SELECT * FROM season WHERE serialId = :serialId ORDER BY seasonNumber")
    List<Season> fetchAllSeasons(String serialId);

    @Query("SELECT * FROM season WHERE serialId = :serialId ORDER BY seasonNumber")
    Flowable<List<Season>> listAllSeasons(String serialId);

    @Query("SELECT * FROM season WHERE id = :seasonId")
    Single<Season> fetchSeason(String seasonId);

    @Query("SELECT * FROM season WHERE id = :seasonId")
    Season fetchSeasonSync(String seasonId);

    @Query("SELECT * FROM season WHERE libraryStatusSynced = 0")
    Single<List<Season>> fetchUnSyncSeasons();

    @Query("SELECT * FROM serials WHERE id = :serialId")
    Single<Serial> fetchSerial(String serialId);

    @Query("SELECT * FROM serials WHERE id = :serialId")
    Serial fetchSerialSync(String serialId);

    @Query("SELECT * FROM serials WHERE id IN (:ids)")
    List<Serial> fetchSerials(List<String> ids);

    @Query("SELECT * FROM serials WHERE id IN (:ids)")
    Single<List<Serial>> fetchSerialsAsync(List<String> ids);

    /**
     * Serials whose title, byline or tags hold the query, which the caller passes lowercased.
     */
    @Query("SELECT * FROM serials WHERE lower(title) LIKE '%' || :query || '%' " +
            "OR lower(byline) LIKE '%' || :query || '%' OR lower(tags) LIKE '%' || :query || '%'")
    Single<List<Serial>> searchSerials(String query);

    /**
     * Gives the newest position for the season, or null when it has none.
     */
    @Query("SELECT * FROM serial_episode_map WHERE seasonId = :seasonId ORDER BY timestamp DESC LIMIT 1")
    SerialEpisodeMap fetchSeasonEpisodeMap(String seasonId);

    @Query("SELECT * FROM serial_episode_map WHERE serialId = :serialId ORDER BY timestamp DESC LIMIT 1")
    SerialEpisodeMap fetchSerialEpisodeMap(String serialId);

    /**
     * Same query as fetchSeasonEpisodeMap, but a season with no position makes the Single fail
     * instead of giving null.
     */
    @Query("SELECT * FROM serial_episode_map WHERE seasonId = :seasonId ORDER BY timestamp DESC LIMIT 1")
    Single<SerialEpisodeMap> fetchLastEpisodeForSeason(String seasonId);

    @Query("SELECT * FROM serial_episode_map ORDER BY timestamp DESC LIMIT 1")
    Single<SerialEpisodeMap> lastSerialEpisodeReadMap();

    /**
     * Emits every position, newest first, and emits again on each change to serial_episode_map.
     */
    @Query("SELECT * FROM serial_episode_map ORDER BY timestamp DESC")
    Flowable<List<SerialEpisodeMap>> listAllSerialEpisodeMap();
}
