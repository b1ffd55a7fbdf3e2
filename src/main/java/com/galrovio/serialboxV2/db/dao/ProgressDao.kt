/*
 * Rows are read back in time order and removed with delete or removeAll.
 */
package com.galrovio.serialboxV2.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.galrovio.serialboxV2.model.EpisodeProgress
import io.reactivex.Single

/**
 * Episode progress waiting to be sent to the server.
 */
@Dao
interface ProgressDao {
    @Query("SELECT COUNT(*) FROM episode_progress")
    suspend fun count(): Int

    @Query("SELECT * FROM episode_progress ORDER BY time")
    fun getProgress(): Single<List<EpisodeProgress>>

    @Insert
    fun insertProgress(progress: EpisodeProgress)

    /**
     * Room matches the given rows by primary key.
     */
    @Delete
    fun delete(progresses: List<EpisodeProgress>)

    @Query("DELETE FROM episode_progress")
    fun removeAll()
}
