/*
 * Base view model for activities that open serial content. It starts the season, serial and
 * subscription screens, and it opens the audio player or the epub reader. While the screen is
 * resumed it listens to the content service's opening streams. For each requested episode it asks
 * the billing service what is available, then opens the matching player or shows an unavailable
 * dialog. Opening subscriptions live in localDisposable and are renewed on every pause and resume;
 * one-off loads go into the inherited compositeDisposable.
 */
package com.galrovio.serialboxV2.base

import android.content.Context
import android.content.Intent

import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.modules.player.AudioPlayerActivity
import com.galrovio.serialboxV2.navigation.Navigator
import com.galrovio.serialboxV2.navigation.Route
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.modules.main.MainActivity
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionActivity

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ActivityBaseViewModel(
    services: IServices,
    val dataProvider: DataProvider,
    @ForNetwork
    networkScheduler: Scheduler,
    @ForUI
    uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    val detailRepository: DetailRepository
) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    /**
     * Holds only the two content-service opening subscriptions. It is cleared on pause so it can
     * be reused on resume, and disposed for good in onCleared.
     */
    private val localDisposable = CompositeDisposable()

    /**
     * Subclasses return true to finish the activity right after the reader or player is opened.
     * Only slideFromBottom checks it; start-based navigation ignores it.
     */
    open fun closeOnContentOpen(): Boolean {
        return false
    }

    override fun onCleared() {
        localDisposable.dispose()
        super.onCleared()
    }

    fun openSeason(pair: Pair<Serial?, Season?>) {

        // A missing serial or season makes the call a silent no-op, with no analytics and no
        // navigation.
        if (pair.first == null) return
        if (pair.second == null) return

        val serial = pair.first!!
        val season = pair.second!!

        // Two events, viewSeasons and viewEpisodes, are logged for the same serial and season
        // before navigating.
        services.analyticsService().logEvent(
            SBAnalytics.AnalyticEvent.viewSeasons,
            serial, season, null, null
        )

        services.analyticsService().logEvent(
            SBAnalytics.AnalyticEvent.viewEpisodes,
            serial, season, null, null
        )

        // CLEAR_TOP reuses an existing MainActivity in the task and drops any activities above it;
        // the serial and season travel as extras under the keys "serial" and "season".
        start {
            Intent(it, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("serial", serial)
                putExtra("season", season)
            }
        }
    }

    fun openSerial(serial: Serial) {
        start {
            Intent(it, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("serial", serial)
            }
        }
    }

    /**
     * A null season opens nothing.
     */
    fun openSubscription(season: Season?) {
        season?.let {
            start {
                Intent(it, SubscriptionActivity::class.java).apply {
                    putExtra("season", season)
                }
            }
        }
    }

    override fun pause() {
        // clear, unlike dispose, leaves the container usable, so resume can add new subscriptions
        // to it.
        localDisposable.clear()
        super.pause()
    }

    override fun resume() {
        super.resume()
        // Each resume adds a fresh pair of opening subscriptions. Pause clears them, so
        // alternating pause and resume keeps at most one pair active.
        subscribeOpeningReader()
        subscribeOpeningAudioPlayer()
    }

    /**
     * Show content not available dialog box
     */
    fun showContentNotAvailable(season: Season) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = DialogModel(DialogModel.DialogType.POS)

            val window = season.subscriptionAvailabilityWindow()
            // A season whose subscription window is current gets the in-membership message; every
            // other window gets the non-membership message.
            if (window == Season.SubscriptionAvailabilityWindow.current) {
                model.setMessage(
                    services.configService().paidInMembershipContentUnavailableMessage())
            } else {
                model.setMessage(
                    services.configService().paidNonMembershipContentUnavailableMessage())
            }
            // The dialog title is the buy price text that the detail repository returns for the
            // season.
            val buyPrice = detailRepository.getBuyPrice(season)
            model.setTitle(buyPrice)

            showDialog(model)
        }
    }

    internal fun openAudioPlayer(pair: Pair<Serial?, Episode?>, episodeInfo: EpisodeInfo) {

        val episode = pair.second
        val serial = pair.first

        // Either element being null stops here, before any logging of progress, analytics or
        // navigation.
        if (episode == null || serial == null) {
            services.loggingService().logInfo(TAG, "episode is null, so not playing content:")
            return
        }

        services.loggingService().logInfo(
            TAG,
            "playing audio, opening the player...serial=>" + serial.title + " , episode => "
                    + episode.title + ", progress => " + services.readService().getReadProgress(
                episode.id
            ) + ", url=> " + episodeInfo.audioUrl
        )

        services.reportService().significantEvent()

        services.readService().saveContinueEpisodeForSerial(serial, episode)
        services.readerService().logAnalytics(serial, episode, true)

        // A downloaded audio file has its last-modified time set to now. Without a download,
        // reaching the maximum space returns early, after the continue episode and reader
        // analytics have already been recorded but before playback starts.
        if (services.downloadService().isAudioDownloaded(episode)) {
            services.downloadService().audioFile(episodeInfo).setLastModified(
                Date().time
            )
        } else if (services.downloadService().isMaxSpaceReached) {
            return
        }

        services.audioService().start(episode)

        services.loggingService()
            .logInfo(TAG, "starting the audio player for episode:" + episode.title)
        // Passing true records the select-content event with the audio media type.
        sendAnalyticEvent(serial, episode, true)
        slideFromBottom {
            Intent(it, AudioPlayerActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

    }

    internal fun openEpubReader(pair: Pair<Serial?, Episode?>) {

        val episode = pair.second
        val serial = pair.first

        if (episode == null || serial == null) {
            services.loggingService().logInfo(TAG, "episode or serial is null, so not playing content:")
            return
        }

        // The progress dialog is hidden in both the success and the error branch of the zip below.
        showProgressDialog()

        val episodeTitle = episode.title

        services.loggingService()
            .logInfo(TAG, "getting info for episode details: $episodeTitle:${episode.id}")

        // The flag is stored per serial, so serial id 42 uses "PREFS_SERIAL_LOADED_42". It is
        // saved only when the load emits true; a false result loads the details again next time.
        val serialDetailsLoaded = if (sharedPref.getBoolean("PREFS_SERIAL_LOADED_${serial.id}")){
            Observable.just(true)
        } else {
            dataProvider.loadSerialDetails(serial)
            .subscribeOn(networkScheduler)
            .doOnNext {
                if (it) sharedPref.save("PREFS_SERIAL_LOADED_${serial.id}", true)
            }
        }


        // zip waits for one item from each source and pairs them. An error in either source,
        // including the 20-second episode timeout, goes to the error consumer.
        compositeDisposable.add(
            Observable.zip(serialDetailsLoaded,
                dataProvider.fetchEpisodeDetails(episode.id, false)
                    .timeout(20, TimeUnit.SECONDS)
                    .subscribeOn(networkScheduler),
                BiFunction { t1: Boolean?, t2: Episode ->
                    Pair.create(t1, t2)
                })
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(Consumer {
                    hideProgressDialog()
                    // The reader receives the freshly fetched episode, not the one taken from the
                    // pair.
                    startReader(serial, it.second!!)
                }, Consumer {
                    services.loggingService().logInfo(TAG, "unable to get the episode info")
                    services.loggingService().logError(it, "epsiode_error")
                    hideProgressDialog()
                    showError(getString(R.string.audio_error_occurred))
                })
        )
    }

    /**
     * The consumer has no observeOn, so it runs on the thread where fetchSeason emits. A failure
     * is only logged.
     */
    private fun sendAnalyticEvent(serial: Serial, episode: Episode, defaultAudio: Boolean) {
        compositeDisposable.add(
            dataProvider.fetchSeason(episode.seasonId)
                .subscribeOn(networkScheduler)
                .subscribe(Consumer { season ->
                    val map = HashMap<String, String>()
                    // The mediaType value is "audio" when defaultAudio is true and "text"
                    // otherwise.
                    map[SBAnalytics.AnalyticsKey.mediaType.getName()] =
                        if (defaultAudio) SBAnalytics.AnalyticsMediaType.audio.getName()
                        else SBAnalytics.AnalyticsMediaType.text.getName()
                    services.analyticsService().logEvent(
                        SBAnalytics.AnalyticEvent.selectContent,
                        serial, season, episode, map
                    )
                    // Opening any content from a season un-archives that season in the library.
                    services.libraryService().setSeasonArchived(season, false)
                }, Consumer {
                    services.loggingService().logException(it)
                })
        )
    }

    private fun slideFromBottom(getIntent: (Context) -> Intent?) {
        // The intent factory is wrapped in a Route and pushed on the navigation stream as a
        // slide-from-bottom transition. finish follows only when closeOnContentOpen returns true.
        navigation.onNext(Navigator.slideFromBottom(Route {
            getIntent(it)
        }))
        if (closeOnContentOpen()) finish()
    }

    private fun startReader(serial: Serial, episode: Episode) {
        // This mutates the fetched episode so that the reader intent and analytics carry the
        // serial id.
        episode.serialId = serial.id

        sendAnalyticEvent(serial, episode, false)

        services.loggingService().logInfo(TAG, "starting the reader now")

        services.reportService().significantEvent()

        // A downloaded epub has its file's last-modified time set to now. A missing download does
        // not block opening.
        if (services.downloadService().isEpubDownloaded(episode)) {
            services.downloadService().epubFile(episode).setLastModified(
                Date().time
            )

        }

        services.readService().saveContinueEpisodeForSerial(serial, episode)

        services.readerService().logAnalytics(serial, episode, false)

        // Any running audio is closed before the reader opens.
        services.audioService().close()

        val intent = services.readerService().createIntent(serial, episode)

        // A null intent skips navigation, but the analytics and continue-episode bookkeeping above
        // have already run.
        if (intent != null) {
            slideFromBottom { intent }
        }
    }

    private fun subscribeOpeningAudioPlayer() {
        // The content service may return no audio stream. In that case nothing is added to
        // localDisposable.
        val sub = services.contentService().subscribeOpeningAudioPlayer()
            ?.observeOn(uiScheduler)?.subscribe() {
                validateContent(it,false)
            }

        sub?.let {
            localDisposable.add(sub)
        }
    }

    private fun subscribeOpeningReader() {
        localDisposable.add(services.contentService()
            .subscribeOpeningReader().observeOn(uiScheduler)
            .subscribe() {
                validateContent(it, true)
            })
    }

    /**
     * Each emitted pair is checked here. The reader stream passes true and the audio stream passes
     * false.
     */
    private fun validateContent(pair: Pair<Serial?, Episode?>, openReader: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {

            // A missing episode or a season not found in the database ends the check silently.
            val episode = pair.second ?: return@launch
            val season = services.dbService().fetchSeasonSync(episode.seasonId) ?: return@launch
            // The billing service's episode info decides which content is available. Its result is
            // observed on the UI scheduler before either opener runs.
            compositeDisposable.add(
                services.billingService().getEpisodeInfo(episode, season)
                    .observeOn(uiScheduler)
                    .subscribe(Consumer { it ->
                        if (openReader) {
                            if (it.epubAvailable()) {
                                // This catches only exceptions thrown while openEpubReader sets
                                // up. Errors from its asynchronous loads are handled inside it.
                                try {
                                    openEpubReader(pair)
                                } catch (throwable: Throwable) {
                                    showError(R.string.audio_error_occurred)
                                    services.loggingService().logInfo(
                                        TAG,
                                        "error in opening epub reader..." + throwable.message
                                    )

                                    services.loggingService().logException(throwable)
                                }
                            } else {
                                showContentNotAvailable(season)
                            }
                        } else {
                            if (it.audioAvailable()) {
                                // The billing episode info is passed along because its audio URL
                                // is logged and used to locate the downloaded file.
                                openAudioPlayer(pair, it)
                            } else {
                                showContentNotAvailable(season)
                            }
                        }
                    }, Consumer {
                        // A billing failure is logged and shown as the generic audio error; no
                        // dialog is opened.
                        services.loggingService().logException(it)
                        showError(R.string.audio_error_occurred)
                    })
            )
        }
    }
}
