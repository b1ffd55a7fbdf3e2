/*
 * Decides which episode a reader should continue with, for a season, for a serial, or from the
 * last read record. Stored season and serial maps from the DAO supply a starting point. Progress
 * kept in shared preferences under each episode id decides whether to resume that episode or move
 * on. The data repository supplies the seasons and episodes, and every public call runs on the IO
 * dispatcher.
 */
package com.galrovio.serialboxV2.data

import android.text.TextUtils
import com.galrovio.serialboxV2.db.dao.ReadDao
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.model.SerialEpisodeMap
import com.galrovio.serialboxV2.services.ReadService
import com.galrovio.serialboxV2.utils.preference.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultReadRepository(
    private val dataRepository: DataRepository,
    private val readDao: ReadDao,
    private val sharedPref: SharedPref
) : ReadRepository {

    /**
     * Returns progress as a fraction; if the stored value cannot be read as a float, the integer
     * percent is scaled down, so a stored 75 yields 0.75.
     */
    private fun getEpubReadProgress(episodeId: String): Float {
        /* falls back to the integer progress if reading a float fails */
        return try {
            sharedPref.getFloat(episodeId, 0f)
        } catch (e: Exception) {
            getReadProgress(episodeId).toFloat() / 100f
        }
    }

    /**
     * Returns progress as an integer percent; if the stored value is a float, it is scaled up and
     * truncated, so 0.756 yields 75.
     */
    private fun getReadProgress(episodeId: String): Int {
        /* falls back to the float progress if reading an int fails */
        return try {
            sharedPref.getInt(episodeId, 0)
        } catch (e: Exception) {
            (getEpubReadProgress(episodeId) * 100).toInt()
        }
    }

    private suspend fun nextEpisodeForSeason(
        season: Season, currentEpisode: Episode?
    ): Episode? =
        withContext(Dispatchers.IO) {
            val episodes = dataRepository.getAllEpisodes(season.id)
            for (episode in episodes) {
                // Picks the first episode, in the order the data repository returns them, that is
                // published, has text and has a higher episode number than the current one; with
                // no current episode, any readable episode qualifies.
                if (episode.isPublished && !TextUtils.isEmpty(episode.episodeTxt) && (currentEpisode == null || episode.episodeNumber > currentEpisode.episodeNumber)) {
                    return@withContext episode
                }
            }

            // When no later episode qualifies, the current episode, which may be null, is returned
            // so the reader stays where they were.
            currentEpisode
        }

    override suspend fun continueEpisodeForSeason(season: Season): Episode? =
        withContext(Dispatchers.IO) {

            // A missing map is replaced by a default instance so that one when expression handles
            // both cases.
            val seasonEpisodeMap = readDao.fetchSeasonEpisodeMap(season.id) ?: SerialEpisodeMap()

            when (!seasonEpisodeMap.isNone) {
                true -> {
                    val episodeProgress = getReadProgress(seasonEpisodeMap.episodeId)
                    val currentEpisode = dataRepository.getEpisode(seasonEpisodeMap.episodeId)
                    // Below the completion threshold the mapped episode is resumed; at or above
                    // it, the next readable episode after it is chosen.
                    if (episodeProgress < ReadService.PERCENT_COMPLETE) currentEpisode else nextEpisodeForSeason(
                        season, currentEpisode
                    )
                }
                false -> nextEpisodeForSeason(season, null)
            }
        }

    override suspend fun continueEpisodeForSerial(serial: Serial): Episode? =
        withContext(Dispatchers.IO) {

            val serialEpisodeMap = readDao.fetchSerialEpisodeMap(serial.id) ?: SerialEpisodeMap()
            when (!serialEpisodeMap.isNone) {
                true -> dataRepository.getSeason(serialEpisodeMap.seasonId)
                // Without a stored map, the serial's first season id is tried; if it is blank or
                // the lookup returns null, the first season from the full list is used.
                false -> when (!serial.firstSeasonId.isNullOrBlank()) {
                    true -> dataRepository.getSeason(serial.firstSeasonId)
                        ?: dataRepository.getAllSeasons(serial.id).firstOrNull()
                    false -> dataRepository.getAllSeasons(serial.id).firstOrNull()
                }
            }?.let { continueEpisodeForSeason(it) }
        }

    override suspend fun lastRead(): Episode? =
        withContext(Dispatchers.IO) {

            // The result is that season's continue episode, which can be the one after the
            // last-read episode if that one was finished.
            readDao.lastRead()?.let {
                dataRepository.getEpisode(it.episodeId)?.let {
                    dataRepository.getSeason(it.seasonId)?.let { continueEpisodeForSeason(it) }
                }
            }
        }

    override suspend fun episodeProgress(episode: Episode): Int =
        withContext(Dispatchers.IO) { getReadProgress(episode.id) }

    override suspend fun readProgress(episode: Episode): Float? =
        withContext(Dispatchers.IO) { getEpubReadProgress(episode.id) }

    override suspend fun delete(season: Season) {
        withContext(Dispatchers.IO) { readDao.delete(season.id) }
    }
}
