/*
 * Runs an EPUB reader screen: it tracks the reading position as a Readium Locator, stores it in
 * shared preferences and the read service, and fills observable fields (title, percent, time left,
 * loader, system UI) that the view binds to. It never touches the web view directly; it emits
 * JavaScript snippets on runJsSubject and seek fractions on moveProgressSubject. The purchase
 * state limits seeking to the first tenth and decides whether paywall or end-of-episode HTML is
 * injected once the page reports the episode loaded. load must run before initialize or any other
 * method, because episode, serial and publication are lateinit.
 */
package com.galrovio.serialboxV2.epub

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.widget.SeekBar

import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.fasterxml.jackson.databind.ObjectMapper
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.epub.settings.SettingsActivity
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.text.Charsets

import org.json.JSONObject
import org.readium.r2.shared.Locations
import org.readium.r2.shared.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Every constructor argument except objectMapper is passed to the base class; objectMapper only
 * parses the payloads given to nextEpisode.
 */
class EpubReaderViewModel @Inject constructor(
    val objectMapper: ObjectMapper,
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    detailRepository: DetailRepository
    ) : ActivityBaseViewModel(services, dataProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository) {

    /**
     * Null until getCurrentLocator builds a locator or saveLocator stores one; after that it is
     * returned as is.
     */
    private var currentLocator: Locator? = null
    private lateinit var episode: Episode
    /**
     * Set only by onEpisodeLoaded; until then purchase results update the flag but inject no
     * JavaScript.
     */
    private var episodeLoaded = false
    private var lastProgress = 0.0f
    /**
     * Last fraction written by saveReadProgress, used to skip unchanged writes and as the seek
     * target after paywall or end-of-episode insertion.
     */
    private var lastProgressSaved = 0.0f
    /**
     * Set by openAudio so onCleared skips the expiry check and library refresh.
     */
    private var openingAudio = false
    /**
     * True while the user drags the seek bar and for two seconds after release.
     */
    var progressChangeInProgress =  false
    private lateinit var publication: Publication
    /**
     * Starts false, so the seek cap applies until billing reports a purchase.
     */
    private var purchased = false
    private var season: Season? = null
    private lateinit var serial: Serial
    /**
     * Zero until setTotalMinutes runs; while zero or negative, timeLeft stays empty.
     */
    private var totalMinutes = 0

    val title = ObservableField<String>()
    val progress = ObservableInt()
    val timeLeft = ObservableField<String>()
    val verticalScroll = ObservableBoolean()
    val loader = ObservableBoolean(true)
    val audioAvialable = ObservableBoolean()
    val systemUiToggle = ObservableBoolean()

    /**
     * A PublishSubject, so snippets emitted before the view subscribes are lost.
     */
    val runJsSubject = PublishSubject.create<String>()
    /**
     * Emits fractions from 0 to 1 that the view should jump to.
     */
    val moveProgressSubject = PublishSubject.create<Float>()

    private val toggleActionSubject = PublishSubject.create<Boolean>()
    /**
     * Holds page-bound subscriptions; onEpisodeLoaded clears it so a reload does not stack paywall
     * work.
     */
    private val readerDisposable = CompositeDisposable()
    private val timerDisposable = CompositeDisposable()
    /**
     * A fraction of the book; on the 0–100 seek bar it is position 10.
     */
    private val MAX_PAYWALL_PROGRESS = 0.10f
    private val reloadSubject = PublishSubject.create<Boolean>()

    /**
     * Turns progression (0–1) into a truncated percent, e.g. 0.437 × 100 = 43.7 → 43; the !! calls
     * throw if the locator lacks locations or progression.
     */
    private fun currentProgress(): Int {
        return (getCurrentLocator().locations!!.progression!! * 100).toInt()
    }
    
    private fun currentProgressInFloat(): Float {
        return getCurrentLocator().locations!!.progression!!.toFloat()
    }

    /**
     * One stored locator per episode id.
     */
    private val prefEpisodeKey: String
        get() = "PREFS_EPISODE_LOCATOR_${episode.id}"
    
    val seekBarChangeListener: SeekBar.OnSeekBarChangeListener = object: SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                progressChangeInProgress = true
                // Drops a pending two-second reset so it cannot clear the flag in the middle of a
                // drag.
                timerDisposable.clear()
                progressChanged(seekBar, progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            progressChangeInProgress = true
            timerDisposable.clear()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (progressChangeInProgress) {
                progressChanged(seekBar, seekBar.progress)
            }
            timerDisposable.clear()
            // Keeps the flag true for two seconds after release, then clears it.
            timerDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribe {
                progressChangeInProgress = false
            })
        }
    }
    
    /**
     * Maps the bar position to a fraction. With no purchase, dragging to 35 gives 0.35 > 0.10, so
     * p becomes 0.10 and the bar snaps back to 10.
     */
    internal fun progressChanged(seekBar: SeekBar, progress: Int) {
        var p = progress / 100f
        // Without a purchase the reader can't seek past the preview part
        if (!purchased) {
            if (p > MAX_PAYWALL_PROGRESS) {
                p = MAX_PAYWALL_PROGRESS
                seekBar.progress = (MAX_PAYWALL_PROGRESS * 100).toInt()
            }
        }
        updateProgress(p)
    }
    
    private fun runJs(content: String) {
        runJsSubject.onNext(content)
    }
    
    /**
     * Writes only when the fraction changed; it runs every 30 seconds, on pause and before opening
     * audio.
     */
    private fun saveReadProgress() {
        val progress = currentProgressInFloat()
        if (lastProgressSaved != progress) {
            services.readService().saveTextProgress(episode.id, progress)
            lastProgressSaved = progress
        }
    }

    private fun sendAnalyticsEvent() {
        services.analyticsService().logProgressEvent(serial, season, episode, SBAnalytics.AnalyticsMediaType.text,
                currentProgress())
    }
    
    /**
     * Does nothing until the season fetch from initialize has finished; non-members go to the
     * subscription screen and members buy the season.
     */
    private fun startBuySeason() {
        season?.let { season ->
            if (!services.userService().hasActiveMembership()) {
                openSubscription(season)
            }
            else {
                buySeason(season)
            }
        }
    }

    /**
     * Forwards every end-of-episode snippet from the reader service, then fetches that page's HTML
     * and inserts it.
     */
    private fun subscribeEndOfEpisodeEvents() {
        services.readerService().eoeJs
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe {
                runJs(it)
            }
            .let {
                readerDisposable.add(it)
            }
        services.readerService().getEOEHtml(episode)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe { htmlContent ->
                val landscape = resourceLoader.isLandscapeMode()
                val tablet = resourceLoader.isTablet()
                // The HTML goes inside a JavaScript template literal, with orientation and device
                // flags passed as booleans.
                runJs("insertEndOfEpisode(`$htmlContent`, $landscape, $tablet);")
            }
            .let {
                readerDisposable.add(it)
            }
    }


    /**
     * Injects the paywall while unpurchased; once purchased it subscribes to the end-of-episode
     * content instead.
     */
    private fun subscribePayEvents() {
        services.readerService().payWallJs
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe {
                runJs(it)
            }
            .let {
                readerDisposable.add(it)
            }
        services.readerService().getPayWallHtml(serial, episode)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe { htmlContent ->
                if (!purchased) {
                    runJs("insertPaywall(`$htmlContent`);")
                    // After 500 ms, seeks back to the saved position and asks the page to
                    // recompute layout, since the insertion shifts content.
                    readerDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS).subscribe {
                        updateProgress(lastProgressSaved)
                        updateContentPosition()
                    })
                }
                else {
                    subscribeEndOfEpisodeEvents()
                }
            }.let {
                readerDisposable.add(it)
            }
    }

    /**
     * Listens to the billing service for this episode for the whole lifetime of the model, so the
     * subscription outlives page reloads.
     */
    private fun subscribePurchaseEvent() {
        services.billingService()
            .isEpisodePurchased(episode)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe {
                // A purchase once seen is not revoked by a later negative result
                if (purchased && !it) {
                    return@subscribe
                }
                purchased = it
                // Stored in preferences under a fixed key, not per episode.
                sharedPref.save("PREFS_CONTENT_EXPIRE_CHECK", it)
                if (it && episodeLoaded) {
                    runJs("removePaywall()")
                }
                // Re-runs pay events after a change so a fresh purchase swaps the paywall for
                // end-of-episode content.
                if (episodeLoaded) {
                    subscribePayEvents()
                }
            }.let {
                compositeDisposable.add(it)
            }
    }
    
    private fun updateContentPosition() {
        readerDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS).subscribe {
            runJs("updateContentPosition();")
        })
    }
    
    /**
     * Refreshes percent and minutes left. With 40 total minutes at 43 %, 40 × 57 / 100 = 22
     * (integer division); "s" is appended when minutes exceed one.
     */
    private fun updateProgress() {
        compositeDisposable.add(Completable.fromAction {
            val currentProgress = currentProgress()
            progress.set(currentProgress)
            if (totalMinutes <= 0) {
                timeLeft.set("")
                return@fromAction
            }
            val minutes = (totalMinutes * (100 - currentProgress)) / 100
            if (minutes <= 0) {
                timeLeft.set("")
                return@fromAction
            }
            timeLeft.set(String.format(getString(R.string.time_left), minutes, if (minutes > 1) "s" else ""))

        }.subscribeOn(uiScheduler)
            .subscribe())
    }

    /**
     * Only asks the view to seek; the bound fields change later through saveLocator.
     */
    private fun updateProgress(value: Float) {
        moveProgressSubject.onNext(value)
    }
    
    fun buySeason() {
        lastProgress = currentProgressInFloat()
        startBuySeason()
    }

    override fun closeOnContentOpen(): Boolean {
        return true
    }

    fun getBgColor(): Int {
        return sharedPref.getInt("background")
    }
    
    fun getBrightness(): Int {
        return sharedPref.getInt("--USER__brightness")
    }
    
    /**
     * Returns the cached locator, or else builds one from the stored JSON with progression
     * replaced by the read service's value. It falls back to a bare locator (empty href and type,
     * publication title, progression only) when nothing is stored, the JSON fails to parse or it
     * has no locations. It also resets lastProgressSaved, so the first periodic save skips an
     * unchanged value.
     */
    fun getCurrentLocator(): Locator {
        currentLocator?.let {
            return it
        }
        val json = sharedPref.getString(prefEpisodeKey, "")
        val progress = services.readService().getEpubReadProgress(episode.id)
        lastProgress = progress
        this.lastProgressSaved = progress
        // Prefer the stored locator, with the saved read progress applied
        if (!TextUtils.isEmpty(json)) {
            try {
                val jsonObject = JSONObject(json)
                val locator = Locator.fromJSON(jsonObject)
                val locations = locator.locations
                if (locations != null) {
                    // The read service's progress wins over the progression inside the stored
                    // JSON.
                    locations.progression = progress.toDouble()
                    currentLocator = locator
                    updateProgress()
                    return locator
                }
            }
            catch (e: Exception) {

            }
        }
        currentLocator = Locator(
            "", "", publication.metadata.title,
            Locations(null, progress.toDouble(), 0L, null, null, null), null)
        updateProgress()
        return currentLocator!!
    }

    /**
     * Must be called after load; it starts the season fetch, the purchase watch, the UI toggle,
     * the periodic save and the reload debounce.
     */
    fun initialize() {

        compositeDisposable.add(dataProvider.fetchSeason(episode.seasonId)
            .subscribeOn(networkScheduler)
            .subscribe {
                season = it
            })

        // Vertical scrolling is on only when the stored value equals ScrollOn; a missing value
        // counts as ScrollOff.
        verticalScroll.set(sharedPref.getString("--USER__scroll", Constants.Prefs.EpubSettings.EPubSettings.ScrollOff.value) == Constants.Prefs.EpubSettings.EPubSettings.ScrollOn.value)
        
        subscribePurchaseEvent()
        
        // Taps within 100 ms of each other collapse into a single toggle.
        compositeDisposable.add(toggleActionSubject.subscribeOn(networkScheduler).debounce(100, TimeUnit.MILLISECONDS).subscribe {
            systemUiToggle.set(!systemUiToggle.get())
        })
        
        title.set(serial.title)
        // The audio button shows only when an audio URL exists and the listen debug check passes.
        audioAvialable.set(!TextUtils.isEmpty(episode.audioUrl) && isListenDebugEnabled())
        // Saves progress every 30 seconds for as long as the model lives.
        compositeDisposable.add(Observable.interval(30L, TimeUnit.SECONDS)
            .subscribe {
                saveReadProgress()
            })

        // Several refresh calls within 500 ms lead to one onEpisodeLoaded.
        compositeDisposable.add(reloadSubject
            .subscribeOn(networkScheduler)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onEpisodeLoaded()
            })
    }

    fun load(publication: Publication, serial: Serial, episode: Episode) {
        this.publication = publication
        this.serial = serial
        this.episode = episode
    }

    fun loadPreviouslyOn() {
        start {
            val intent = Intent(it, SettingsActivity::class.java)
            intent.putExtra("episode_id", episode.id)
            intent
        }
    }

    /**
     * Decodes a Base64 JSON payload and acts on the first key found, in the order purchaseId,
     * seasonId, episodeId. A seasonId leads to fetching the season and its serial, opening the
     * season and finishing this screen. Decoding or parsing errors are swallowed.
     */
    fun nextEpisode(jsonBase64: String) {
        try {
            val jsonStr = Base64.decode(jsonBase64, Base64.DEFAULT).toString(Charsets.UTF_8)
            val jsonObject = objectMapper.readTree(jsonStr)

            if (jsonObject.has("purchaseId")) {
                startBuySeason()
                return
            }
            if (jsonObject.has("seasonId")) {
                val seasonId = jsonObject.get("seasonId").asText()
                compositeDisposable.add(dataProvider.fetchSeason(seasonId)
                    .subscribeOn(networkScheduler)
                    .subscribe { seasonToOpen ->
                        compositeDisposable.add(dataProvider.fetchSerial(seasonToOpen.serialId)
                            .subscribeOn(networkScheduler)
                            .subscribe { serial ->
                                openSeason(Pair(serial, seasonToOpen))
                                finish()
                            })
                    })
                return
            }
            if (jsonObject.has("episodeId")) {
                val episodeId = jsonObject.get("episodeId").asText()
                openEpisode(episodeId)
            }
        }
        catch (e: Exception) {
            
        }
    }

    /**
     * Resolves episode, then season, then serial, and only then opens the reader with that serial
     * and episode.
     */
    private fun openEpisode(episodeId: String) {
        compositeDisposable.add(dataProvider.fetchEpisode(episodeId)
            .subscribeOn(networkScheduler)
            .observeOn(networkScheduler)
            .subscribe { episode ->
                compositeDisposable.add(dataProvider.fetchSeason(episode.seasonId)
                    .subscribeOn(networkScheduler)
                    .subscribe { season ->
                        compositeDisposable.add(dataProvider.fetchSerial(season.serialId)
                            .subscribeOn(networkScheduler)
                            .observeOn(networkScheduler)
                            .subscribe {
                                services.contentService().openReader(it, episode)
                            })
                    })
            })
    }

    /**
     * Ends page-bound and timer work; the expiry check runs only for purchased content, and
     * neither it nor the library refresh runs when leaving for audio.
     */
    override fun onCleared() {
        readerDisposable.dispose()
        timerDisposable.dispose()
        if (purchased && !openingAudio) {
            services.readService().checkForContentExpired(serial, season, episode)
        }
        if (!openingAudio) {
            services.libraryService().refresh()
        }
        super.onCleared()
    }
    
    /**
     * Waits 500 ms for the inserted end-of-episode block to lay out, then restores the saved
     * position.
     */
    fun onEoEInserted() {
        readerDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS).subscribe {
            updateProgress(lastProgressSaved)
            updateContentPosition()
        })
    }
    
    /**
     * clear, unlike dispose, leaves readerDisposable usable for the new subscriptions.
     */
    fun onEpisodeLoaded() {
        episodeLoaded = true
        readerDisposable.clear()
        subscribePayEvents()
    }
    
    fun onPageLoaded() {
        loader.set(false)
    }
    
    fun onPageLoading() {
        loader.set(true)
    }

    /**
     * Progress is saved before the flag is set, so onCleared skips only the expiry check and
     * refresh.
     */
    fun openAudio() {
        saveReadProgress()
        openingAudio = true
        services.contentService().openAudio(serial, episode)
    }
    
    fun openSettings() {
        lastProgress = currentProgressInFloat()
        start {
            Intent(it, SettingsActivity::class.java)
        }
    }
    
    /**
     * Saves before the base class pauses.
     */
    override fun pause() {
        saveReadProgress()
        lastProgress = currentProgressInFloat()
        super.pause()
    }

    fun refresh() {
        reloadSubject.onNext(true)
    }

    /**
     * Drops any drag state left from before the pause.
     */
    override fun resume() {
        super.resume()
        progressChangeInProgress = false
    }
    
    /**
     * A null locator is ignored; otherwise it becomes the current position, is stored as JSON,
     * sent to the read service, shown in the UI and logged for analytics.
     */
    fun saveLocator(locator: Locator?) {
        if (locator == null) return

        currentLocator = locator
        sharedPref.save(prefEpisodeKey, locator.toJSON().toString())
        services.readService().saveProgress(
            episode.id, currentProgressInFloat(), true)
        updateProgress()
        sendAnalyticsEvent()
    }
    
    /**
     * Recomputes time left at once with the new total.
     */
    fun setTotalMinutes(minutes: Int) {
        this.totalMinutes = minutes
        updateProgress()
    }
    
    fun share() {
        start {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, episode.shareText)
            intent.type = "text/plain"
            // Wraps the send intent in a system chooser.
            Intent.createChooser(intent, "Share via")
        }
    }

    fun toggleActionBar() {
        toggleActionSubject.onNext(true)
    }
    
    /**
     * Reads the average reading speed from the config service.
     */
    fun wordsPerMin() : Int {
        return services.configService().averageReadingWordsPerMinute()
    }
}
