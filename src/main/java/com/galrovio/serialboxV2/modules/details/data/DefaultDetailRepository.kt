/*
 * Serves the detail screen by combining seasons and serials stored through DataRepository with
 * network results from IApiService and IBillingService. Rx subscriptions from those services are
 * turned into suspending calls with suspendCancellableCoroutine, and each one resumes with a
 * fallback value (an empty list, null, false or a default string) on error instead of throwing.
 * Blocking work is moved onto Dispatchers.IO. Episode lists, download state and deletion are
 * handed to SerialDetailDataSource, and a follow change is sent to the API before any season is
 * updated locally.
 */
package com.galrovio.serialboxV2.modules.details.data

import android.content.Context

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.data.ReadRepository
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.items.SerialItem
import com.galrovio.serialboxV2.services.interfaces.IApiService
import com.galrovio.serialboxV2.services.interfaces.IBillingService
import com.galrovio.serialboxV2.services.interfaces.IUserService
import com.galrovio.serialboxV2.utils.AppUtils
import com.galrovio.serialboxV2.utils.Constants

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultDetailRepository(
    val context: Context,
    val dataRepository: DataRepository,
    private val apiService: IApiService,
    private val billingService: IBillingService,
    private val userService: IUserService,
    private val dataSource: SerialDetailDataSource,
    private val readRepository: ReadRepository
) : DetailRepository {

    override fun loadDetails(serialId: String): Flow<List<Season>> {
        // Collectors can get two lists: the stored seasons first, then the fetched ones if the
        // serial exists locally. If getSerial returns null, only the stored list is emitted. A
        // failed fetch emits an empty list after the stored one.
        return flow {
            dataRepository.getAllSeasons(serialId).let { emit(it) }

            dataRepository.getSerial(serialId)?.let { serial ->
                loadSerialDetails(serial).let { emit(it) }
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getBuyPrice(season: Season): String = withContext(Dispatchers.IO) {
        // A season without a price GUID is read again from storage. If that lookup finds nothing,
        // the season that was passed in is used.
        val currentSeason = if (season.hasPriceGuid()) {
            season
        } else {
            dataRepository.getSeason(season.id) ?: season
        }
        // While the subscription window is current, the serial's subscribe text is shown instead
        // of a price. The go_ads_free string is the fallback when the serial or its subscribeCta
        // is null.
        if (currentSeason.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current) {
            val serial = dataRepository.getSerial(currentSeason.serialId)
            serial?.subscribeCta ?: context.getString(R.string.go_ads_free)
        } else {
            buyPrice(currentSeason)
        }
    }

    override suspend fun getEpisodes(season: Season): List<EpisodeInfo> = withContext(Dispatchers.IO) {
        dataSource.getEpisodes(season)
    }

    override suspend fun loadMoreLikeItems(serialId: String): List<SerialItem> {
        return withContext(Dispatchers.IO) {
            val data = mutableListOf<SerialItem>()
            // Ratios are tracked as a running maximum, and a missing cover counts as 1f. For
            // ratios 0.7, 1.5, 1.2 the items are created with 0.7, 1.5 and 1.5, and the loop after
            // this one raises all three to 1.5.
            var maxRatio = -1f
            val moreLikeThis = fetchMoreLikeThis(serialId)
            moreLikeThis.forEachIndexed { index, serial ->
                val episode = readRepository.continueEpisodeForSerial(serial)
                val episodeInfo = getEpisodeInfo(episode)
                var ratio = serial.coverImage?.imageAspectRatio ?: 1f
                if (index == 0) {
                    maxRatio = ratio
                } else if (maxRatio < ratio) {
                    maxRatio = ratio
                }
                data.add(
                    SerialItem(
                        serial = serial,
                        episodeInfo = episodeInfo,
                        first = index == 0,
                        last = index == (moreLikeThis.size - 1),
                        aspectRatio = maxRatio
                    )
                )
            }
            // All items share the largest cover aspect ratio
            data.forEach { it.aspectRatio = maxRatio }
            return@withContext data
        }
    }

    override suspend fun updateSerialFollowStatus(serial: Serial, follow: Boolean): Unit =
        withContext(Dispatchers.IO) {
            // Published seasons are read before the API call, so a failed call leaves them
            // unchanged.
            val publishedSeasons =
                dataRepository.getAllSeasons(serialId = serial.id)
                    .filter { season ->
                        season.isPublished
                    }
            val success = followUnFollowSerial(serial, follow)
            // Nothing is written unless the server confirmed the change. Each published season
            // then gets FOLLOWED or DEFAULT, both in the billing service and in local storage.
            if (success) {
                publishedSeasons.forEach { season ->
                    val status =
                        if (follow) Constants.LibraryStatus.FOLLOWED else Constants.LibraryStatus.DEFAULT
                    billingService.seasonStatus(season, status)
                    // Here success is always true, because this line runs only inside the success
                    // branch.
                    dataRepository.insert(season, status.value(), success)
                }
            }
        }

    override suspend fun downloadState(season: Season): Flow<DownloadSeasonState> {
        // withContext only covers creating the flow; collecting it runs on the collector's
        // context.
        return withContext(Dispatchers.IO) {
            dataSource.downloadState(season)
        }
    }

    override suspend fun fetchSerial(serial: Serial): List<Season> = withContext(Dispatchers.IO) {
        loadSerialDetails(serial)
    }

    override suspend fun downloadAction(season: Season): DownloadSeasonState? = withContext(Dispatchers.IO) {
        dataSource.downloadAction(season)
    }

    override suspend fun deleteContent(season: Season) = withContext(Dispatchers.IO) {
        dataSource.deleteContent(season)
    }

    private suspend fun loadSerialDetails(serial: Serial): List<Season> =
        suspendCancellableCoroutine { continuation ->
            val disposable = apiService.fetchSeasons(serial)
                .subscribe({ data ->
                    continuation.resume(data)
                }, {
                    // The error is swallowed, so callers cannot tell a failed fetch from a serial
                    // with no seasons.
                    continuation.resume(listOf())
                })
            // Cancellation disposes the Rx subscription, so a pending fetch does not resume a
            // cancelled coroutine.
            continuation.invokeOnCancellation {
                disposable.dispose()
                continuation.cancel()
            }
        }

    private suspend fun fetchMoreLikeThis(serialId: String): List<Serial> =
        suspendCancellableCoroutine { continuation ->
            val disposable = apiService.getMoreLikeThis(serialId)
                .subscribe({ data ->
                    continuation.resume(data)
                }, {
                    // A failure gives an empty list, so loadMoreLikeItems then returns no items.
                    continuation.resume(listOf())
                })
            continuation.invokeOnCancellation {
                disposable.dispose()
                continuation.cancel()
            }
        }

    private suspend fun getEpisodeInfo(episode: Episode?): EpisodeInfo? =
            episode?.let {
                suspendCancellableCoroutine { continuation ->
                    val disposable = billingService.getEpisodeInfo(episode)
                        .subscribe({ data ->
                            continuation.resume(data)
                        }, {
                            // A billing error gives null, the same result as when no continue
                            // episode exists.
                            continuation.resume(null)
                        })
                    continuation.invokeOnCancellation {
                        disposable.dispose()
                        continuation.cancel()
                    }
                }
            }

    private suspend fun followUnFollowSerial(
        serial: Serial,
        follow: Boolean
    ): Boolean = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { continuation.cancel() }
        // The subscription is not kept, so cancelling the coroutine does not stop the request.
        apiService.followUnFollowSerial(serial, follow)
            .subscribe({ aBoolean ->
                continuation.resume(aBoolean)
            }, {
                // An error counts as not confirmed, so updateSerialFollowStatus leaves local state
                // as it was.
                continuation.resume(false)
            })
    }

    private suspend fun buyPrice(season: Season): String {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { continuation.cancel() }
            billingService.membershipPriceForSeason(season)
                .subscribe({ pair ->
                    val price = if (userService.hasActiveMembership()) {
                        String.format(
                            context.getString(R.string.buy_season_reader),
                            AppUtils.getFormatedAmount(pair.first!!)
                        )
                    } else {
                        String.format(
                            context.getString(R.string.buy_season_reader),
                            AppUtils.getFormatedAmount(pair.second!!)
                        )
                    }
                    continuation.resume(price)
                }, {
                    // If the price request fails, the generic purchase_buy label is shown instead
                    // of an amount.
                    continuation.resume(context.getString(R.string.purchase_buy))
                })
        }
    }
}
