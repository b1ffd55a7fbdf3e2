/*
 * Keeps flow reader content for each episode as a JSON file under the app's files directory and
 * fetches it from the network when no file exists. The fire-and-forget download, the Single-based
 * downloadContent and direct callers all reach getContent. getContent first checks access through
 * isSupported, then reads the cached file or downloads, serializes and writes it. delete removes
 * the file, so the next getContent fetches again.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.services.NetworkService
import com.galrovio.serialboxV2.services.interfaces.IUserService
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FlowReaderService(context: Context,
                        private val objectMapper: ObjectMapper,
                        private val dataRepository: DataRepository,
                        private val networkService: NetworkService,
                        private val userService: IUserService
) {

    /**
     * Created when the service is constructed, so later reads and writes can expect the directory
     * to be there.
     */
    private val FOLDER = File(context.filesDir, "flow_reader_content").apply {
        mkdirs()
    }

    /**
     * One file per episode id: an episode with id 42 maps to flow_reader_content/42.json.
     */
    private fun contentFile(episode: Episode) = File(FOLDER, "${episode.id}.json")

    fun delete(episode: Episode) {
        contentFile(episode).delete()
    }

    fun download(episode: Episode) {
        // An existing file skips the launch entirely; otherwise getContent still applies
        // isSupported before fetching.
        if (contentFile(episode).exists()) return
        GlobalScope.launch(Dispatchers.IO) {
            getContent(episode)
        }
    }

    fun downloadContent(episode: Episode, season: Season): Single<Boolean> {
        // Every branch emits true, whether content was cached, fetched, failed or not applicable.
        return Single.create {
            if (contentFile(episode).exists()) {
                it.onSuccess(true)
                return@create
            }
            if (episode.flowReaderSupported() && season.isTextAudioSyncEnabled) {
                // runBlocking holds the subscribing thread until the fetch finishes.
                runBlocking { getContent(episode) }
                it.onSuccess(true)
            } else {
                it.onSuccess(true)
            }
        }
    }

    suspend fun getContent(episode: Episode): List<Item.FlowReaderItem> = withContext(Dispatchers.IO) {
        // Access is checked before the cache, so a cached file is not returned once access is
        // lost.
        if (!isSupported(episode)) {
            return@withContext emptyList<Item.FlowReaderItem>()
        }
        val file = contentFile(episode)
        try {
            if (file.exists()) {
                return@withContext objectMapper.readValue<FlowReaderContent>(file).items
            }

            val response = networkService.getFlowReaderContent(episode.audioSyncFile)
            if (response.isSuccessful) {
                response.body()?.let {
                    // The body is re-serialized with the same mapper, so later calls can read it
                    // back as FlowReaderContent.
                    val content = objectMapper.writeValueAsString(it)
                    file.writeText(content)
                    return@withContext it!!.items
                }
            }
        } catch (e: Exception) {
            // Read, network or write failures are only logged and fall through to an empty list.
            e.printStackTrace()
        }
        return@withContext emptyList<Item.FlowReaderItem>()
    }

    suspend fun isSupported(episode: Episode): Boolean = withContext(Dispatchers.IO) {
        val season = dataRepository.getSeason(episode.seasonId) ?: return@withContext false
        val seasonPurchased = dataRepository.seasonPurchased(season)
        val seasonActiveSubscription = userService.hasActiveMembership() && season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current
        // True only when the episode supports it, access comes from a purchase or an active
        // membership in the current window, and text-audio sync is enabled.
        return@withContext episode.flowReaderSupported() && (seasonPurchased || seasonActiveSubscription) &&
                dataRepository.getSeason(episode.seasonId)?.isTextAudioSyncEnabled ?: false
    }

}
