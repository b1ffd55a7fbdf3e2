/*
 * Shows an EPUB episode full screen, keeping the system bars and its own header and footer
 * overlays hidden until the reader asks for them, and turns view model streams into view updates.
 * onCreate reads the serial, episode and publication from the intent and hands them to the view
 * model. It points the pager at the reading-order entry matching the saved locator, then
 * subscribes every stream and click listener before calling viewmodel.initialize(). Two flags are
 * shared across callbacks: active, true only between onResume and onPause, decides whether bars
 * reappearing also bring back the overlays, and hideUi makes the next bar visibility change hide
 * them again. All Rx subscriptions live in one CompositeDisposable that onDestroy disposes, and
 * the navigator callbacks mostly forward to the view model.
 */
package com.galrovio.serialboxV2.epub

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSeekBar
import com.example.base_ui.CustomSeekBar
import com.github.florent37.viewanimator.ViewAnimator
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.dialogs.Dialogs
import com.galrovio.serialboxV2.utils.rx.RxUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.readium.r2.navigator.Navigator
import org.readium.r2.navigator.NavigatorDelegate
import org.readium.r2.navigator.pager.R2EpubPageFragment
import org.readium.r2.shared.Locator
import org.readium.r2.shared.publication.Publication

@AndroidEntryPoint
class EpubReaderActivity : Hilt_EpubReaderActivity(), CoroutineScope, NavigatorDelegate {
    /**
     * Coroutines started with launch run on the main dispatcher, so the view work inside them is
     * on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Set true in onResume and false in onPause; the system UI listener shows the overlays only
     * while this is true.
     */
    private var active = false
    /**
     * Set by buySeason and endOfEpisodeBtnClicked; the next system UI visibility change clears it
     * and hides the bars again instead of running the normal handling.
     */
    private var hideUi = false
    private val viewmodel: EpubReaderViewModel by viewModels()
    private val dialogs = Dialogs()

    /**
     * Slide duration in milliseconds for the header and footer animations.
     */
    private val ANIMATION_TIME = 200L

    /**
     * Main-looper handler used to defer pager moves and bar toggles until after the current UI
     * work.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Every stream subscription is added here so onDestroy can stop them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns early when both FULLSCREEN and HIDE_NAVIGATION are already set, so flags already in
     * effect are not written again. Kotlin's infix and binds tighter than !=, so each test reads
     * as (flags and FLAG) != 0.
     */
    fun hideSystemUI() {
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        if(
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0 &&
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0){
            return
        }

        // IMMERSIVE without STICKY keeps the bars hidden through normal touches; an edge swipe
        // clears the flags and fires the listener set in onCreate.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Slides the header up and the footer down by their own heights. They end INVISIBLE rather
     * than GONE, so they keep their measured heights for the start offsets that showUiComponents
     * uses.
     */
    fun hideUiComponents() {
        val header = findViewById<View>(R.id.header)
        val footer = findViewById<View>(R.id.footer)

        ViewAnimator
            .animate(header)
            .duration(ANIMATION_TIME)
            .translationY(0f, -header.height.toFloat())
            .onStop {
                header.visibility = View.INVISIBLE
            }.start()

        ViewAnimator
            .animate(footer)
            .duration(ANIMATION_TIME)
            .translationY(0f, footer.height.toFloat())
            .onStop {
                footer.visibility = View.INVISIBLE
            }.start()

        // The vertical seek bar is removed at once and is not animated.
        val verticalScrollProgress = findViewById<CustomSeekBar>(R.id.vertical_progress)
        verticalScrollProgress.visibility = View.GONE
    }

    /**
     * The header's visibility stands for the whole overlay. Hiding sets INVISIBLE only when the
     * animation stops, so during a 200 ms hide this still returns true.
     */
    fun isComponentsVisible(): Boolean {
        return findViewById<View>(R.id.header).visibility == View.VISIBLE
    }

    fun isLandscapeMode(): Boolean {
        val configuration = resources.configuration;
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Asks the current page's webView to estimate reading time at the user's words-per-minute and
     * stores the result as whole minutes. A failed conversion is logged under "numberformat", and
     * the previous total is kept.
     */
    private fun loadWordsPerMin() {
        val webView = currentFragment()?.webView
        val words = viewmodel.wordsPerMin()
        webView?.totalMinutesToRead(words) {
            try {
                viewmodel.setTotalMinutes(it.toInt())
            } catch (ex: Exception) {
                viewmodel.services.loggingService().logError(ex,"numberformat")
            }
        }
    }

    /**
     * position is a progression fraction within the current resource, for example 0.5 for its
     * middle. The move runs 100 ms later on the main looper, after the current UI work.
     */
    private fun moveToProgress(position: Float, smooth: Boolean) {
        handler.postDelayed({
            val fragment = currentFragment()
            // Set the exact position in item
            fragment?.webView?.setProgression(position)

            // Vertical mode scrolls the webView straight to the position. Paged mode first derives
            // the page index from the progression, then turns to that page and updates the
            // fragment's offset.
            if (viewmodel.verticalScroll.get()) {
                fragment?.webView?.scrollToPosition(position)
            } else {
                // Calculate correct item position
                fragment?.webView?.calculateCurrentItem()
                // Scroll to the new item
                fragment?.webView?.setCurrentItem(
                    fragment.webView?.mCurItem ?: 0,
                    smooth
                )
                fragment?.updateOffset()
            }
        }, 100)
    }

    /**
     * Both seek bars share the view model's change listener, so dragging behaves the same in
     * either scroll mode.
     */
    private fun registerClickListeners() {
        findViewById<View>(R.id.close).setOnClickListener {
            viewmodel.finish()
        }

        findViewById<View>(R.id.style_settings).setOnClickListener {
            hideUiComponents()
            viewmodel.openSettings()
        }

        findViewById<View>(R.id.share).setOnClickListener {
            hideUiComponents()
            viewmodel.share()
        }

        val progressBar = findViewById<AppCompatSeekBar>(R.id.progress)
        progressBar.setOnSeekBarChangeListener(viewmodel.seekBarChangeListener)

        val verticalProgressBar = findViewById<AppCompatSeekBar>(R.id.vertical_progress)
        verticalProgressBar.setOnSeekBarChangeListener(viewmodel.seekBarChangeListener)

        // Setup up progressbar seek controls
        val verticalScrollProgressBar = findViewById<CustomSeekBar>(R.id.vertical_progress)
        // Draws the vertical bar top-to-bottom instead of left-to-right.
        verticalScrollProgressBar.setHorizontal(false)
    }

    /**
     * Navigation events open their target from this activity and then hide the bars again. Errors
     * in these streams go to RxJavaPlugins' global handler rather than ending in an
     * unhandled-error exception.
     */
    private fun registerViewModelActions() {
        // Handle navigation to different screens
        compositeDisposable.add(viewmodel.navigation.observeOn(viewmodel.uiScheduler).subscribe(
            {
                it.from(this)
                hideSystemUI()
            },
            RxJavaPlugins::onError))

        // Handle showing dialogs
        compositeDisposable.add(viewmodel.showDialog.observeOn(viewmodel.uiScheduler).subscribe(
            {
                dialogs.show(this, it, viewmodel.isDarkMode())
            },
            RxJavaPlugins::onError))

        // true shows the blocking progress dialog and false dismisses it.
        compositeDisposable.add(viewmodel.progressLoader
            .observeOn(viewmodel.uiScheduler)
            .subscribe(
                {
                    if (it)
                        dialogs.showProgressDialog(this)
                    else
                        dialogs.hideProgressDialog()
                },
                RxJavaPlugins::onError))
    }

    /**
     * value is a percentage mapped to window brightness from 0.0 to 1.0, so 40 becomes 0.4. The
     * attributes object must be assigned back to the window for the change to take effect.
     */
    private fun setBrightness(value: Int) {
        val layout = window.attributes
        layout.screenBrightness = (value.toFloat()/100)
        window.attributes = layout
    }

    /**
     * Keeps the layout flags so content stays laid out under the bars, and drops HIDE_NAVIGATION
     * and FULLSCREEN so both bars reappear without the page shifting.
     */
    fun showSystemUI() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Before the footer slides in, syncs both seek bars to the current progression as a
     * percentage, for example 0.37 becomes 37. It shows only the bar for the current scroll mode
     * and refreshes the "% complete" label. The header becomes VISIBLE when its animation starts.
     */
    fun showUiComponents() {
        val header = findViewById<View>(R.id.header)
        ViewAnimator
            .animate(header)
            .duration(ANIMATION_TIME)
            .translationY(-header.height.toFloat(), 0f)
            .onStart { header.visibility = View.VISIBLE }
            .start()

        val footer = findViewById<View>(R.id.footer)
        val progression = getCurrentLocation()?.locations?.progression
        if (progression != null) {
            findViewById<AppCompatSeekBar>(R.id.progress).progress = (progression * 100).toInt()
            findViewById<AppCompatSeekBar>(R.id.vertical_progress).progress = (progression * 100).toInt()
        }

        val verticalScrollProgress = findViewById<CustomSeekBar>(R.id.vertical_progress)
        verticalScrollProgress.visibility = if (viewmodel.verticalScroll.get()) View.VISIBLE else View.GONE

        val normalScrollProgress = findViewById<CustomSeekBar>(R.id.progress)
        normalScrollProgress.visibility = if (viewmodel.verticalScroll.get()) View.GONE else View.VISIBLE

        updateProgress()

        ViewAnimator
            .animate(footer)
            .duration(ANIMATION_TIME)
            .translationY(footer.height.toFloat(), 0f)
            .onStart { footer.visibility = View.VISIBLE }
            .start()
    }

    /**
     * The headphone button stays hidden until the audioAvialable stream emits true, and it is
     * hidden again whenever the stream emits false.
     */
    @Suppress("DEPRECATION")
    private fun subscribeAudioAction() {
        val headphoneView = findViewById<View>(R.id.headphone)
        headphoneView.visibility = View.GONE

        compositeDisposable.add(RxUtils.toObservable(viewmodel.audioAvialable)
            .observeOn(viewmodel.uiScheduler)
            .subscribe {
                headphoneView.visibility = if (it) View.VISIBLE else View.GONE
            })

        findViewById<View>(R.id.headphone).setOnClickListener {
            viewmodel.openAudio()
        }
    }

    /**
     * Called from onCreate before registerClickListeners and viewmodel.initialize(), so every
     * subscription exists by the time initialization starts.
     */
    private fun subscribeListeners() {
        subscribeLoadAction()
        subscribeAudioAction()
        subscribeScrollAction()
        subscribeTimeLeftAction()
        subscribeProgressUpdateAction()
        subscribeRunJsAction()
        subscribeToggleAction()
        registerViewModelActions()
        subscribeReaderSettings()
    }

    /**
     * Recolors the loading overlay to the reader background on each emission, so it matches a
     * background chosen after launch. The call after subscribing colors it before any value
     * arrives.
     */
    private fun subscribeLoadAction() {
        val layoutProgress = findViewById<View>(R.id.layout_progress)
        compositeDisposable.add(RxUtils.toObservable(viewmodel.loader, true)
            .observeOn(viewmodel.uiScheduler)
            .subscribe {
                layoutProgress.setBackgroundColor(viewmodel.getBgColor())
                layoutProgress.visibility = if (it) View.VISIBLE else View.GONE
            })
        layoutProgress.setBackgroundColor(viewmodel.getBgColor())
    }

    /**
     * Progress moves requested by the view model are animated, with smooth set to true. Each
     * progress change refreshes the label and hides the bars again, unless a seek-bar drag is
     * running (progressChangeInProgress), so dragging is not interrupted.
     */
    private fun subscribeProgressUpdateAction() {
        compositeDisposable.add(viewmodel.moveProgressSubject
            .subscribeOn(viewmodel.networkScheduler)
            .observeOn(viewmodel.uiScheduler)
            .subscribe {
                moveToProgress(it, true)
            })

        compositeDisposable.add(RxUtils.toObservable(viewmodel.progress)
            .observeOn(viewmodel.uiScheduler)
            .subscribe {
                updateProgress()
                if (!viewmodel.progressChangeInProgress) {
                    hideSystemUI()
                }
            })
    }

    /**
     * Settings arrive as (key, value) string pairs. For scrollMode, "true" means vertical
     * scrolling and any other value means paged; the result is stored in the view model and in
     * preferences under "scroll", then the current fragment switches layout. For background, the
     * value is parsed as an Int color. Any key containing "brightness" only sets window
     * brightness. Every other key is applied as a reader property, followed by a view model
     * refresh.
     */
    private fun subscribeReaderSettings() {
        compositeDisposable.add(viewmodel.services.readerService()
            .subscribeSettingsChanges()
            .subscribeOn(viewmodel.networkScheduler)
            .observeOn(viewmodel.uiScheduler)
            .subscribe { pair ->
                when (pair.first) {
                    "scrollMode" -> {
                        val verticalScroll = pair.second.toBoolean()
                        viewmodel.verticalScroll.set(verticalScroll)
                        preferences
                            .edit()
                            .putBoolean("scroll", verticalScroll)
                            .apply()
                        currentFragment()?.scrollModeChange()
                    }
                    "background" -> {
                        updateBackgroundColor(pair.second.toInt())
                    }
                    else -> {
                        if (pair.first.contains("brightness")) {
                            setBrightness(pair.second.toInt())
                        } else {
                            setReaderProperty(pair.first, pair.second)
                            viewmodel.refresh()
                        }
                    }
                }
            })
    }

    /**
     * Runs the script the view model emits inside the page, and ignores its result.
     */
    private fun subscribeRunJsAction() {
        compositeDisposable.add(viewmodel.runJsSubject
            .subscribeOn(viewmodel.networkScheduler)
            .observeOn(viewmodel.uiScheduler)
            .subscribe { js ->
                runJs(js) {

                }
            })
    }

    /**
     * Keeps exactly one seek bar visible: the vertical one in scroll mode and the horizontal one
     * in paged mode.
     */
    private fun subscribeScrollAction() {
        compositeDisposable.add(RxUtils.toObservable(viewmodel.verticalScroll)
            .observeOn(viewmodel.uiScheduler)
            .subscribe { vscroll ->
                findViewById<AppCompatSeekBar>(R.id.progress).visibility = if (vscroll) View.GONE else View.VISIBLE
                findViewById<AppCompatSeekBar>(R.id.vertical_progress).visibility = if (vscroll) View.VISIBLE else View.GONE
            })
    }

    /**
     * Binds the time-left text and, below, the episode title into the header and footer.
     */
    private fun subscribeTimeLeftAction() {
        compositeDisposable.add(RxUtils.toObservable(viewmodel.timeLeft)
            .observeOn(viewmodel.uiScheduler)
            .subscribe { timeLeft ->
                findViewById<TextView>(R.id.timeLeft).text = timeLeft
            })

        compositeDisposable.add(RxUtils.toObservable(viewmodel.title)
            .observeOn(viewmodel.uiScheduler)
            .subscribe { title ->
                findViewById<TextView>(R.id.title).text = title
            })
    }

    /**
     * In landscape, a toggle flips the overlays and always keeps the bars hidden. In portrait, it
     * only flips the bars, based on the FULLSCREEN flag. The listener in onCreate then shows the
     * overlays when the bars return, if active, and hides them when the bars go away.
     */
    private fun subscribeToggleAction() {
        compositeDisposable.add(RxUtils.toObservable(viewmodel.systemUiToggle)
            .observeOn(viewmodel.uiScheduler).subscribe {
                launch(coroutineContext) {
                    if (isLandscapeMode()) {
                        if (isComponentsVisible()) {
                            hideUiComponents()
                        } else {
                            showUiComponents()
                        }
                        hideSystemUI()
                    } else {
                        handler.post {
                            // Toggle the system bars depending on the fullscreen flag
                            if (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                                hideSystemUI()
                            } else {
                                showSystemUI()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Colors the pager and stores the color in preferences under "background".
     */
    private fun updateBackgroundColor(selectedColor: Int) {
        resourcePager.setBackgroundColor(selectedColor)
        preferences
            .edit()
            .putInt("background", selectedColor)
            .apply()
    }

    /**
     * Shows progression as a whole percentage. In paged mode, progression 0.984 shows 98 unless
     * the current item equals numPages, in which case it shows 100. Vertical mode always shows the
     * raw value.
     */
    private fun updateProgress() {
        val progression = getCurrentLocation()!!.locations!!.progression!!
        val current = (progression * 100).toInt()
        var percent = 100
        if (!viewmodel.verticalScroll.get()) {
            // Show 100% when the current item equals the page count
            val fragment = currentFragment()
            if (fragment?.webView?.mCurItem != fragment?.webView?.numPages) {
                percent = current
            }
        } else {
            percent = current
        }
        findViewById<TextView>(R.id.complete).text = "$percent% complete"
    }

    override fun buyEpisode() { }
    /**
     * After the purchase request, the next system UI visibility change hides the bars again.
     */
    override fun buySeason() {
        viewmodel.buySeason()
        hideUi = true
    }

    /**
     * content is passed unchanged to the view model to open the next episode, and the bars are
     * re-hidden on the next visibility change.
     */
    override fun endOfEpisodeBtnClicked(content: String) {
        viewmodel.nextEpisode(content)
        hideUi = true
    }

    /**
     * The locator comes from the view model, which locationDidChange keeps updated through
     * saveLocator.
     */
    override fun getCurrentLocation(): Locator? {
        return viewmodel.getCurrentLocator()
    }

    /**
     * Hides the overlays two seconds after the "previously on" content is requested. The timer
     * fires on RxJava's computation scheduler, so the hide is launched in the main coroutine
     * context.
     */
    override fun loadPreviouslyOn() {
        compositeDisposable.add(Observable.timer(2, TimeUnit.SECONDS).subscribe {
            launch(coroutineContext) { hideUiComponents() }
        })
        viewmodel.loadPreviouslyOn()
    }

    override fun locationDidChange(navigator: Navigator?, locator: Locator) {
        viewmodel.saveLocator(locator)
    }

    /**
     * Removes the first text-selection menu item titled "Select all". The method returns right
     * after removing it, so the index shift caused by the removal never affects the loop.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        super.onActionModeStarted(mode)

        if(mode != null) {
            var i = 0;
            val size = mode.menu.size();
            while(i < size) {
                val item = mode.menu.getItem(i++)
                if (item.title == "Select all") {
                    mode.menu.removeItem(item.itemId)
                    return
                }
            }
        }
    }

    /**
     * Show the top padding when the display has no cutout
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // From API 28 the padding view is shown only when the display has no cutout; on older
        // versions it is always shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (window.decorView.rootWindowInsets.displayCutout == null) {
                findViewById<View>(R.id.padding).visibility = View.VISIBLE
            }
        } else {
            findViewById<View>(R.id.padding).visibility = View.VISIBLE
        }
    }

    /**
     * The serial, episode and publication extras are cast without null checks, so a missing extra
     * throws before super.onCreate runs. The view model receives the publication before load() is
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Load input data
        @Suppress("UNCHECKED_CAST")
        val serial = intent.getSerializableExtra("serial") as Serial
        val episode = intent.getSerializableExtra("episode") as Episode
        val ebook = intent.getParcelableExtra<android.os.Parcelable>("publication") as Publication

        super.onCreate(savedInstanceState)

        viewmodel.load(ebook, serial, episode)
        load()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars and past the screen
        // decorations.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Mark the activity so toggle action bar is not accessible
        isAllowToggleActionBar = false

        // This activity will handle location changes
        navigatorDelegate = this

        // Keeps one page on each side of the current one loaded in the pager.
        resourcePager.offscreenPageLimit = 1

        // calculate current spine and position
        var i = 0
        val readingOrder = ebook.readingOrder
        for ((href) in readingOrder) {
            if (href == getCurrentLocation()?.href) {
                break
            }
            i++
        }

        currentPagerPosition = if (i >= readingOrder.size) -1 else i

        if (currentPagerPosition >= 0) {
            resourcePager.currentItem = currentPagerPosition
        }



        supportActionBar!!.hide()

        hideSystemUI()

        // The hideUi flag is consumed first. When the bars come back (FULLSCREEN cleared),
        // landscape hides them again at once, while portrait shows the overlays only while the
        // activity is active. When the bars go away, portrait hides the overlays as well.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            // Note that system bars will only be "visible" if none of the
            // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
            if (hideUi) {
                hideUi = false
                hideSystemUI()
                return@setOnSystemUiVisibilityChangeListener
            }

            if (it and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                if (isLandscapeMode()) {
                    hideSystemUI()
                } else {
                    if (active) {
                        showUiComponents()
                    }
                }

                // make sure we're not scrolling when the system ui appears
                currentFragment()?.stopScroll()
            } else {
                if (!isLandscapeMode()) {
                    hideUiComponents()
                }
            }
        }

        subscribeListeners()
        registerClickListeners()

        // initialize() runs after every subscription is in place, and then the saved brightness is
        // applied to the window.
        viewmodel.initialize()

        setBrightness(viewmodel.getBrightness())
    }

    /**
     * Dismisses the progress dialog before the window is torn down, then disposes the
     * subscriptions so no callback touches views after destruction.
     */
    override fun onDestroy() {
        dialogs.hideProgressDialog()
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onEoEInserted() {
        viewmodel.onEoEInserted()
    }

    override fun onEpisodeLoaded() {
        viewmodel.onEpisodeLoaded()
    }

    /**
     * Each page turn hides the bars again, except while a seek-bar drag is moving the position.
     */
    override fun onPageChanged(pageIndex: Int, totalPages: Int, url: String) {
        if (!viewmodel.progressChangeInProgress) {
            hideSystemUI()
        }
    }

    override fun onPageEnded(end: Boolean) { }

    /**
     * After each page loads, the background color is reapplied and saved again, and the reading
     * time is recomputed for the new content.
     */
    override fun onPageLoaded() {
        super.onPageLoaded()
        viewmodel.onPageLoaded()

        updateBackgroundColor(viewmodel.getBgColor())

        loadWordsPerMin()
    }

    override fun onPageLoading() {
        viewmodel.onPageLoading()
    }

    override fun onPause() {
        super.onPause()
        active = false

        viewmodel.pause()
    }

    override fun onResume() {
        super.onResume()
        active = true

        viewmodel.resume()
        hideSystemUI()
    }

    /**
     * Regaining focus, for example after a dialog closes, hides the bars again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    override fun toggleActionBar() {
        viewmodel.toggleActionBar()
    }

}
