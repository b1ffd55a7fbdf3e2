/*
 * Drives the home screen's now-playing bar, which shows the episode in progress and lets the user
 * resume reading or listening. init() loads the last-read episode, checks whether its season is
 * pulled and unpaid or its content has expired, and then hands the episode to
 * setEpisodeInProgress. The constructor's episodeInProgress subscription fills the title,
 * description, image, progress and listen/read flags, fetching the season, purchase state and
 * episode info in turn. Long-lived subscriptions go into the inherited compositeDisposable, while
 * work for one episode goes into localDisposable, which close() and each new event clear. close()
 * removes two preference keys, and while either is empty, in-progress events only keep the bar
 * hidden.
 */
package com.galrovio.serialboxV2.modules.home

import android.text.TextUtils
import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.data.DataRepository
import com.galrovio.serialboxV2.data.ReadRepository
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.EpisodeInfo
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.dialogs.DialogModel
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * view model for now playing bar in home screen
 */

class NowPlayingBarViewModel @Inject constructor(val dataProvider: DataProvider, services: IServices,
                                                 @ForNetwork networkScheduler: Scheduler,
                                                 @ForUI uiScheduler: Scheduler,
                                                 resourceLoader: ResourceLoader,
                                                 sharedPref: SharedPref,
                                                 private val dataRepository: DataRepository,
                                                 private val readRepository: ReadRepository) :
        AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {
    /**
     * These observable fields are bound by data binding; active controls whether the bar is shown.
     */
    val active = ObservableBoolean()
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val imgLink = ObservableField<String>()
    val progress = ObservableInt()
    val playing = ObservableBoolean()
    val listenAvailable = ObservableBoolean()
    val readAvailable = ObservableBoolean()
    /**
     * Posted with the serial and season when the user accepts the expired-content dialog.
     */
    val openSeason = MutableLiveData<Pair<Serial?, Season?>>()
    // local disposables will hold all subscription references
    private val localDisposable = CompositeDisposable()
    /**
     * The bar's current content: null until the first in-progress event, and read by open(),
     * play() and read().
     */
    private var mSeason: Season? = null
    private var mSerial: Serial? = null
    private var mEpisode: Episode? = null
    private var episodeInfo: EpisodeInfo? = null
    /**
     * Reset to false on each in-progress event, then set from the billing stream.
     */
    private var purchased = false
    /**
     * Kept as fields so the next event can dispose them; they are also added to localDisposable,
     * so close() cancels them as well.
     */
    private var seasonPurchasedDisposable: Disposable? = null
    private var progressDisposable: Disposable? = null

    // clear any subscription
    override fun onCleared() {
        // Uses dispose rather than clear because the view model is finished; RxJava disposes
        // anything added to a disposed CompositeDisposable straight away.
        localDisposable.dispose()
        super.onCleared()
    }

    /**
     * checks whether the content has expired
     * @param episodeSerialPair event containing episode and serial
     */
    private fun checkContentExpire(episodeSerialPair: Pair<Episode, Serial>) {
        // The expiry check runs on the network scheduler and reports on the UI scheduler. If the
        // content has expired, the bar closes and a dialog is shown; otherwise the pair is passed
        // to setEpisodeInProgress.
        services.readService().isContentExpired(episodeSerialPair.first)?.subscribeOn(networkScheduler)?.observeOn(uiScheduler)?.subscribe { expired ->
            if (expired) {
                close()
                // The season is only subscribed on the network scheduler, so the dialog is built
                // and emitted from that thread.
                services.dbService().fetchSeason(episodeSerialPair.first!!.seasonId).subscribeOn(networkScheduler)?.let { observable ->
                    localDisposable.add(observable.subscribe { season ->
                        val message = String.format(getString(R.string.content_expired_msg), episodeSerialPair.second!!.title,
                                season.seasonNumber)
                        // A two-button dialog; only a true emission from btnClicked opens the
                        // season.
                        val model = DialogModel(DialogModel.DialogType.POS_NEG).setTitle(getString(R.string.season_expired_title))
                                .setMessage(message).setOkButton(getString(R.string.content_expired_ok))
                                .setCancelBtn(getString(R.string.expire_content_cancel_msg))
                        // show dialog for expire content
                        localDisposable.add(model.btnClicked.subscribe { open ->
                            if (open) {
                                // postValue is used because this callback may run off the main
                                // thread.
                                openSeason.postValue(Pair.create(episodeSerialPair.second, season))
                            }
                        })
                        showDialog.onNext(model)
                    })
                }
            } else {
                services.readService().setEpisodeInProgress(episodeSerialPair.second, episodeSerialPair.first)
            }
        }?.let { localDisposable.add(it) }
    }

    /**
     * Resets the progress and visibility, then cancels every per-episode subscription. Removing
     * both keys makes isDismissed() return true, so later in-progress events keep the bar hidden.
     */
    internal fun close() {
        progress.set(0)
        active.set(false)
        localDisposable.clear()
        sharedPref.remove("PREFS_ACTIVE_SERIAL")
        sharedPref.remove("PREFS_ACTIVE_EPISODE")
    }

    /**
     * True when either key is missing or empty; TextUtils.isEmpty treats null as empty.
     */
    private fun isDismissed(): Boolean {
        val episodeID = sharedPref.getString("PREFS_ACTIVE_EPISODE")
        val serialID = sharedPref.getString("PREFS_ACTIVE_SERIAL")
        return TextUtils.isEmpty(episodeID) || TextUtils.isEmpty(serialID)
    }

    /**
     * Returns without effect when there is no last-read episode or its season is not found. A
     * pulled season that has not been purchased closes the bar, and a missing serial means nothing
     * is marked in progress.
     */
    fun init() {
        viewModelScope.launch {
            val episode = readRepository.lastRead() ?: return@launch
            // Only refreshes the episode from the API. observeOn moves only downstream
            // observation, and the response is discarded.
            services.apiService().fetchEpisode(episode.id)
                    ?.observeOn(networkScheduler)?.subscribe { /*can ignore the response*/ }?.let { disposable -> localDisposable.add(disposable) }

// close view if need to clean up
            val season = dataRepository.getSeason(episode.seasonId) ?: return@launch
            if (season.isPulled) {
                val purchased = dataRepository.seasonPurchased(season)
                if (purchased.not()) {
                    close()
                    return@launch
                }
            }
            val serial = dataRepository.getSerial(season.serialId)
            if (serial != null) {
                // With the expiry-check flag off, the episode is marked in progress directly; with
                // it on, the expiry check decides first.
                if (sharedPref.getBoolean("PREFS_CONTENT_EXPIRE_CHECK").not())
                    services.readService().setEpisodeInProgress(serial, episode)
                else
                    checkContentExpire(Pair(episode, serial))
            }
        }
    }

    /**
     * Subscriptions made here are held in compositeDisposable rather than localDisposable, so
     * close() does not cancel them.
     */
    init {

        subscribeMaxSpaceReachedEvent()

        // Each content-expire event runs init() again.
        services.readService().subscribeContentExpire()?.observeOn(uiScheduler)
                ?.let { observable -> compositeDisposable.add(observable.subscribe { init() }) }

        // listen for logout event
        // this should close the view
        services.userService().subscribeCurrentUserChanges()?.map { user -> user.isAnonymous }
                ?.distinctUntilChanged()?.observeOn(uiScheduler)?.subscribe { isAnonymous ->
                    if (isAnonymous) {
                        close()
                    }
                }?.let { disposable -> compositeDisposable.add(disposable) }

        // listen for content service notification
        services.readService().episodeInProgress()?.debounce(2, TimeUnit.SECONDS)
                ?.observeOn(uiScheduler)?.let { observable ->
                    compositeDisposable.add(observable.subscribe { serialEpisodePair ->
                        localDisposable.clear()
                        // check if the view should be dismiss or shown
                        if (isDismissed()) { // if current view is dismiss then ignore the call
                            active.set(false)
                            return@subscribe
                        }
                        with(serialEpisodePair) {
                            mSerial = first
                            mEpisode = second
                        }
                        // The season fetch is asynchronous, so the code after it sets the title
                        // and active state before the image and description arrive.
                        localDisposable.add(dataProvider.fetchSeason(mEpisode!!.seasonId)
                                .observeOn(uiScheduler)
                                .subscribe({ season ->
                                    mSeason = season
                                    // The season cover is preferred; the serial cover is the
                                    // fallback.
                                    val imageLink = season.coverImage?.url ?: mSerial?.coverImage?.url
                                    imgLink.set(imageLink)
                                    val seasonNumber = String.format(getString(R.string.season),
                                            season.seasonNumber)
                                    val episodeNumber = mEpisode?.numberDisplay
                                    // For example, if the season string yields "Season 2" and
                                    // numberDisplay is "3", the description reads "Season 2: 3".
                                    val text = String.format("%s: %s", seasonNumber, episodeNumber)
                                    description.set(text)
                                    // Each purchase-state emission requests the episode info
                                    // again.
                                    seasonPurchasedDisposable = services.billingService().seasonPurchased(season)?.observeOn(uiScheduler)?.subscribe { isPurchased ->
                                        purchased = isPurchased
                                        services.billingService().getEpisodeInfo(mEpisode, mSeason)?.observeOn(uiScheduler)?.let { single ->
                                            localDisposable.add(single.subscribe { info ->
                                                episodeInfo = info

                                                // Both flags also require the inherited debug
                                                // switches to be on.
                                                listenAvailable.set(info.audioAvailable() && isListenDebugEnabled())
                                                readAvailable.set(info.epubAvailable() && isReadDebugEnabled())
                                            })
                                        }
                                    }
                                }, { services.loggingService().logException(it) }))

                        // Drops the previous episode's purchase and progress subscriptions before
                        // new ones are made.
                        seasonPurchasedDisposable?.dispose()
                        progressDisposable?.dispose()
                        purchased = false

                        // If the pair lacks a serial or an episode, the bar is not activated.
                        val serial = mSerial ?: return@subscribe
                        val episode = mEpisode ?: return@subscribe
                        title.set(serial.title)
                        active.set(true)

                        // Repeated progress values are skipped. Each new value re-activates the
                        // bar, and analytics are logged only while audio is playing.
                        progressDisposable = services.readService().progress(episode.id)
                                ?.distinctUntilChanged()?.observeOn(uiScheduler)
                                ?.subscribe { p ->
                                    progress.set(p!!)
                                    active.set(true)
                                    if (services.audioService().isPlaying()) {
                                        services.analyticsService()
                                                .logProgressEvent(mSerial, mSeason, mEpisode,
                                                        SBAnalytics.AnalyticsMediaType.audio, p)
                                    }
                                }
                        seasonPurchasedDisposable?.let { localDisposable.add(it) }
                        progressDisposable?.let { localDisposable.add(it) }
                    })
                }

        // The playing flag mirrors the audio service's state.
        services.audioService().subscribePlayingState()?.let { observable ->
            compositeDisposable.add(observable.subscribe { isPlaying -> playing.set(isPlaying) })
        }
    }

    /**
     * PREFS_ACTION defaults to true, which means read. When it is false, audio opens unless
     * listening is unavailable, and autoplay is turned off first if the audio service is active.
     */
    fun open() {
        if (sharedPref.getBoolean("PREFS_ACTION", true))
            read()
        else {
            if (!listenAvailable.get()) {
                read()
                return
            }

            if (services.audioService().isActive())
                services.audioService().setAutoplay(false)

            services.contentService().openAudio(mSerial, mEpisode)

        }
    }

    /**
     * Toggles the playing flag at once and records listening as the preferred action. A downloaded
     * file has its last-modified time set to now before playback starts, and any failure is shown
     * as an error. A file that is not downloaded opens through the content service unless the
     * maximum disk space has been reached.
     */
    fun play() {
        if (!listenAvailable.get()) {
            return
        }

        // episodeInfo is set only after the billing info arrives. Until then play does nothing.
        if (episodeInfo == null)
            return

        sharedPref.save("PREFS_ACTION", false)

        playing.set(playing.get().not())

        if (playing.get()) {
            if (services.downloadService().isEpisodeDownloaded(episodeInfo)) {
                try {
                    services.downloadService().audioFile(episodeInfo).setLastModified(Date().time)
                    services.audioService().start(mEpisode)
                } catch (e: Exception) {
                    showError(e.toString())
                }

            } else {

                if (services.downloadService().isMaxSpaceReached()) {
                    return
                }

                services.contentService().openAudio(mSerial, mEpisode)
            }

        } else services.audioService().pause()


    }

    /**
     * Pauses audio, opens the reader and records reading as the preferred action for open().
     */
    fun read() {
        services.audioService().pause()
        services.contentService().openReader(mSerial, mEpisode)
        sharedPref.save("PREFS_ACTION", true)
    }


    /**
     * Shows a dialog only when the max-space event emits true.
     */
    private fun subscribeMaxSpaceReachedEvent() {
        compositeDisposable.add(services.downloadService().subscribeMaxDiskSpaceReached().subscribe { isMaxSpace ->
            if (isMaxSpace) {
                showOkDialog(getString(R.string.setting_disk_space_reached))
            }
        })
    }
}
