/*
 * Room entity for the episode_progress table; id is 0 until Room generates it on insert.
 */
package com.galrovio.serialboxV2.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "episode_progress")
data class EpisodeProgress(
    var episodeId: String,
    var progress: Float,
    var time: Long,
    var audio: Boolean
){
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
