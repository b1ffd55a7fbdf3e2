/*
 * Coroutine counterpart of the position queries in EntityDao, plus a delete per season.
 */
package com.galrovio.serialboxV2.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galrovio.serialboxV2.model.SerialEpisodeMap

/**
 * Reading positions in serial_episode_map; each fetch gives the newest matching row, or null.
 */
@Dao
interface ReadDao {
    /**
     * With a null seasonId the comparison is NULL, so nothing is deleted, and rows whose seasonId
     * is NULL are never matched.
     */
    @Query("delete from 'serial_episode_map' where seasonId = :seasonId")
    suspend fun delete(seasonId: String?)

    /**
     * A null argument likewise matches nothing, and the call returns null.
     */
    @Query("SELECT * from 'serial_episode_map' WHERE seasonId = :seasonId ORDER BY timestamp DESC LIMIT 1")
    suspend fun fetchSeasonEpisodeMap(seasonId: String?): SerialEpisodeMap?

    @Query("SELECT * from 'serial_episode_map' WHERE serialId = :serialId ORDER BY timestamp DESC LIMIT 1")
    suspend fun fetchSerialEpisodeMap(serialId: String?): SerialEpisodeMap?

    @Query("select * from 'serial_episode_map' ORDER BY timestamp DESC limit 1")
    suspend fun lastRead(): SerialEpisodeMap?
}
