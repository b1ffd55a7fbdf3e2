/*
 * Turns the audio service's streams into bindable screen state and sends the screen's taps back to
 * the service. The constructor wires the three sheet view models and the two-way bindings once,
 * into compositeDisposable, while init() replaces its own subscriptions on each call.
 * flowReaderViewModel must be assigned before the first episode arrives, because episodeChanged
 * uses it at once. An episode update fetches its season, and the season then loads the serial, the
 * episode's billing info, the buy price and the purchase state. episode, season and serial stay
 * null until those loads land, so the actions that need them return early before then.
 */
package com.galrovio.serialboxV2.modules.player

import android.content.Intent
import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrovio.serialboxV2.audio.AudioService
import com.galrovio.serialboxV2.audio.MusicService
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.MusicInfo
import com.galrovio.serialboxV2.model.PurchasedState
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel
import com.galrovio.serialboxV2.modules.player.flowreader.Item
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.AppUtils
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils
import com.serialboxpublish.serialbox.R
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The audio player screen: follows the episode the audio service plays (title, serial, position,
 * state), drives playback, the speed, timer and more sheets, and feeds the flow reader.
 */
class AudioPlayerViewModel @Inject constructor(
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    detailRepository: DetailRepository
) : ActivityBaseViewModel(services, dataProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository) {

    /**
     * Which bottom sheet to open; changeSpeed, changeTimer and moreClicked emit it, and whoever
     * subscribes to subscribeBottomSheets does the opening.
     */
    enum class BottomSheetAction { Speed, Timer, More }

    val speedViewModel = AudioSpeedViewModel()
    val timerViewModel = AudioTimerViewModel()
    val moreViewModel = AudioMoreViewModel()
    /**
     * Read by episodeChanged, seasonChanged, positionChanged and seek; a read before it is
     * assigned throws, as with any lateinit property.
     */
    lateinit var flowReaderViewModel: FlowReaderViewModel

    val title = ObservableField("")
    val desc = ObservableField("")
    val audioState = ObservableField("")
    val buyPrice = ObservableField("")
    val speedState = ObservableField("")
    /**
     * True until the first episode arrives, and true again whenever the service reports NONE.
     */
    val loading = ObservableBoolean(true)
    val playing = ObservableBoolean(false)
    val imageLoaded = ObservableBoolean(false)
    val readAvailable = ObservableBoolean(false)
    val timerActive = ObservableBoolean(false)
    /**
     * These are the more sheet's own objects, not copies, so a change made here also shows in the
     * sheet, and the reverse.
     */
    val hideBuyButton: ObservableBoolean = moreViewModel.hideBuyButton
    val flowReaderEnabled: ObservableBoolean = moreViewModel.flowReaderEnabled
    // 0 shows the flow reader, 1 the cover art; shared with the more sheet.
    val modeSelected: ObservableInt = moreViewModel.modeSelected
    // Seekbar position in percent of the duration; a drag that ends sets it and seeks.
    val progress = ObservableInt(0)
    val seasonPurchased = ObservableField(PurchasedState.Evaluating)
    /**
     * Filled by positionChanged with AppUtils.formatTime of the position and the duration.
     */
    val startTime = MutableLiveData("")
    val endTime = MutableLiveData("")

    private val bottomSheetSubject = PublishSubject.create<BottomSheetAction>()
    // Subscriptions made by init(), renewed on every start of the screen.
    private val playerDisposable = CompositeDisposable()
    /**
     * Raised only while positionChanged writes progress, so the progress listener can tell a
     * playback tick from a user drag; without it every tick would seek the player back to its own
     * rounded position.
     */
    private var updatingProgress = false
    private var episode: Episode? = null
    private var season: Season? = null
    private var serial: Serial? = null

    init {
        subscribeBaseViewModels(listOf(speedViewModel, timerViewModel, moreViewModel))
        compositeDisposable.add(speedViewModel.subscribeSpeedChanges().subscribe { speedState.set(it) })
        compositeDisposable.add(timerViewModel.subscribeTimerState().subscribe { timerActive.set(it) })
        // Handled on the UI scheduler because the handlers open screens; Membership and
        // ViewDetails pass whatever season and serial are loaded so far.
        compositeDisposable.add(moreViewModel.subscribeActions().observeOn(uiScheduler).subscribe {
            when (it!!) {
                AudioMoreViewModel.Action.Buy -> buy()
                AudioMoreViewModel.Action.Membership -> openSubscription(season)
                AudioMoreViewModel.Action.Share -> share()
                AudioMoreViewModel.Action.SwitchToReading -> openReader()
                AudioMoreViewModel.Action.ViewDetails -> openSeason(Pair(serial, season))
            }
        })
        // Any change to progress not made by positionChanged is taken as a seek to that percent;
        // for example, a drag ending at 40 calls seekTo(40).
        compositeDisposable.add(RxUtils.toObservable(progress).subscribe {
            if (!updatingProgress) services.audioService().seekTo(it)
        })
        // True only for mode 0 while the flow reader is enabled; episodeChanged sends the same
        // value again after it updates flowReaderEnabled.
        compositeDisposable.add(RxUtils.toObservable(modeSelected).subscribe {
            services.audioService().setMediaTypeConsumed(it == 0 && flowReaderEnabled.get())
        })
    }

    /**
     * Clearing first means that calling this on each start leaves one subscription per stream
     * instead of stacking duplicates.
     */
    fun init() {
        playerDisposable.clear()
        val audioService = services.audioService()
        // NONE is compared by identity, so only that exact object counts as no episode.
        playerDisposable.add(audioService.subscribeEpisodePlayed()
            .observeOn(uiScheduler)
            .subscribe {
                // NONE means nothing plays for now (a purchase restarts the episode).
                if (it === AudioService.NONE) loading.set(true) else episodeChanged(it)
            })
        playerDisposable.add(audioService.subscribePlayingState()
            .observeOn(uiScheduler)
            .subscribe { playing.set(it) })
        playerDisposable.add(audioService.subscribeAudioState()
            .observeOn(uiScheduler)
            .subscribe {
                // Transient states show in place of the elapsed time.
                audioState.set(
                    when (it) {
                        // Any other state clears the text; for example, going from Buffering to
                        // playing empties audioState.
                        MusicService.AudioState.Buffering, MusicService.AudioState.SlowBuffering,
                        MusicService.AudioState.Error -> it.value
                        else -> ""
                    }
                )
            })
        playerDisposable.add(audioService.subscribeMusicInfo()
            .observeOn(uiScheduler)
            .subscribe { positionChanged(it) })
    }

    /**
     * changed is also true for the first episode, since this.episode starts null. Title, loading
     * and image update at once, the flow reader loads in a coroutine, and the season is fetched
     * afterwards unless this is the same episode with its season already held.
     */
    private fun episodeChanged(episode: Episode) {
        val changed = this.episode?.id != episode.id
        this.episode = episode
        title.set(episode.title)
        loading.set(false)
        imageLoaded.set(true)
        viewModelScope.launch {
            // The flow reader shows when the episode's synced text is available to this user.
            flowReaderViewModel.loadItems(episode)
            // Read only after loadItems returns, so the answer applies to this episode's items.
            val supported = flowReaderViewModel.supported()
            flowReaderEnabled.set(supported)
            // Only a new episode resets the mode: 0 when the reader is supported and
            // PREFS_FLOW_READER is on (true by default), else 1. A repeat of the same episode
            // keeps the user's choice.
            if (changed) modeSelected.set(if (supported && sharedPref.getBoolean("PREFS_FLOW_READER", true)) 0 else 1)
            // Sent here as well because the mode listener fires only when the mode changes, and a
            // change in support alone would not reach the service.
            services.audioService().setMediaTypeConsumed(supported && modeSelected.get() == 0)
        }
        // A failed season fetch leaves season null, so the next update for the same episode
        // fetches it again.
        if (!changed && season != null) return
        compositeDisposable.add(dataProvider.fetchSeason(episode.seasonId)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe({ seasonChanged(episode, it) }, { services.loggingService().logException(it) }))
    }

    /**
     * Starts four loads for this season: the serial, the episode's billing info, the buy price,
     * and then the purchase state. Each load logs its errors and leaves its fields as they were.
     * The member flag is true when the subscription window is current.
     */
    private fun seasonChanged(episode: Episode, season: Season) {
        this.season = season
        moreViewModel.member.set(season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current)
        compositeDisposable.add(dataProvider.fetchSerial(season.serialId)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                serial = it
                desc.set(it.title)
                // Falls back to the go_ads_free string when the serial has no subscribeCta.
                moreViewModel.membershipPrice.set(it.subscribeCta ?: getString(R.string.go_ads_free))
            }, { services.loggingService().logException(it) }))
        compositeDisposable.add(services.billingService().getEpisodeInfo(episode, season)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                readAvailable.set(it.epubAvailable())
                // A full-access episode hides the buy button, both here and in the more sheet,
                // since they share the field.
                hideBuyButton.set(it.isFullAccess)
            }, { services.loggingService().logException(it) }))
        viewModelScope.launch {
            // A null price becomes an empty string. The purchase check is subscribed only after
            // the price resolves, because setSeasonPurchased needs both.
            val price = detailRepository.getBuyPrice(season) ?: ""
            buyPrice.set(price)
            moreViewModel.price.set(price)
            compositeDisposable.add(services.billingService().seasonPurchased(season)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    // Replaces the initial Evaluating state once billing answers.
                    seasonPurchased.set(if (it) PurchasedState.Purchased else PurchasedState.NotPurchased)
                    moreViewModel.purchased.set(it)
                    flowReaderViewModel.setSeasonPurchased(it, price)
                }, { services.loggingService().logException(it) }))
        }
    }

    /**
     * Runs for each MusicInfo update. The times always update, and the seekbar and flow reader
     * update only when their conditions hold.
     */
    private fun positionChanged(info: MusicInfo) {
        startTime.value = AppUtils.formatTime(info.position.toInt())
        endTime.value = AppUtils.formatTime(info.duration.toInt())
        // A duration of zero or less skips the seekbar, which avoids dividing by zero. For
        // example, position 30000 of duration 120000 sets progress to 25.
        if (info.duration > 0) {
            updatingProgress = true
            progress.set((info.position * 100 / info.duration).toInt())
            updatingProgress = false
        }
        // Before the first episode, only the times and the seekbar change.
        val episode = episode ?: return
        // The outro follows the episode's body; its skip button shows once playback is past it.
        val bodyEnd = episode.audioBodyEndSeconds
        // Position is divided by 1000 to compare with bodyEnd. For example, bodyEnd 600 and
        // position 600500 give 600.5, so the button shows. A bodyEnd of 0 or less never shows it.
        flowReaderViewModel.setOutroVisible(bodyEnd > 0 && info.position / 1000f >= bodyEnd)
        if (flowReaderEnabled.get()) flowReaderViewModel.progressChanged(episode, info.position.toFloat())
    }

    override fun closeOnContentOpen(): Boolean {
        return true
    }

    /**
     * Disposes playerDisposable for good, unlike the clear in init, and cleans up the sheets
     * before the base class runs its own clearing.
     */
    override fun onCleared() {
        playerDisposable.dispose()
        speedViewModel.cleanup()
        timerViewModel.cleanup()
        moreViewModel.cleanup()
        super.onCleared()
    }

    /**
     * Hands out the subject itself. As a PublishSubject it keeps no past actions, so only taps
     * made while subscribed are seen.
     */
    fun subscribeBottomSheets(): Observable<BottomSheetAction> = bottomSheetSubject

    /**
     * The item's begin is scaled by 1000, the same scale that positionChanged undoes with position
     * / 1000f.
     */
    fun seek(item: Item.FlowReaderItem) {
        flowReaderViewModel.itemSelected(item)
        services.audioService().seek((item.begin * 1000).toLong())
    }

    fun buyContent() {
        buy()
    }

    /**
     * 100 is the top of the percent range that progress and seekTo use.
     */
    fun skipOutroClicked() {
        // Seeking to the end finishes the episode, and the audio service goes on from there.
        services.audioService().seekTo(100)
    }

    /**
     * Does nothing before an episode is known. The result is ignored, and only errors are logged.
     */
    fun nextEpisodeClicked() {
        episode?.let {
            compositeDisposable.add(services.audioService().playNextEpisode(it).subscribeOn(networkScheduler)
                .subscribe({ }, { error -> services.loggingService().logException(error) }))
        }
    }

    /**
     * Decided by the service's own isPlaying, not by the playing field, which can lag behind it.
     */
    fun playPause() {
        if (services.audioService().isPlaying) services.audioService().pause() else services.audioService().play()
    }

    fun rewind() {
        services.audioService().rewind(MusicService.REWIND)
    }

    fun forward() {
        services.audioService().forward(MusicService.FORWARD)
    }

    /**
     * Only emits the action; subscribers of subscribeBottomSheets show the sheet.
     */
    fun changeSpeed() {
        bottomSheetSubject.onNext(BottomSheetAction.Speed)
    }

    fun changeTimer() {
        bottomSheetSubject.onNext(BottomSheetAction.Timer)
    }

    fun moreClicked() {
        bottomSheetSubject.onNext(BottomSheetAction.More)
    }

    fun close() {
        finish()
    }

    /**
     * Does nothing before an episode is known. The block's last expression, the chooser wrapping
     * the plain-text send intent, is what start receives.
     */
    fun share() {
        val episode = episode ?: return
        start {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, episode.shareText)
            intent.type = "text/plain"
            Intent.createChooser(intent, getString(R.string.share_via))
        }
    }

    /**
     * Does nothing before the season loads. A user with an active membership in a current-window
     * season goes to buySeason.
     */
    fun buy() {
        val season = season ?: return
        // Seasons inside the membership window offer the membership (the button shows its call to
        // action); others are bought.
        if (season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current &&
            !services.userService().hasActiveMembership()) {
            openSubscription(season)
        } else {
            buySeason(season)
        }
    }

    /**
     * Needs both the serial and the episode, so it does nothing until the serial fetch in
     * seasonChanged succeeds.
     */
    fun openReader() {
        val serial = serial ?: return
        val episode = episode ?: return
        services.contentService().openReader(serial, episode)
    }
}
