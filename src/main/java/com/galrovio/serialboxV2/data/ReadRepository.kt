/*
 * Declares how to find where reading should continue and how to report progress for each episode,
 * as an integer percent or as a float.
 */
package com.galrovio.serialboxV2.data

import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial

interface ReadRepository {

    suspend fun continueEpisodeForSeason(season: Season): Episode?

    suspend fun continueEpisodeForSerial(serial: Serial): Episode?

    suspend fun lastRead(): Episode?

    suspend fun episodeProgress(episode: Episode): Int

    suspend fun readProgress(episode: Episode): Float?

    suspend fun delete(season: Season)
}
