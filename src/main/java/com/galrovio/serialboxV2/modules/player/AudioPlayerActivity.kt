/*
 * Runs an audio player screen with two panes, a text reader list kept in step with playback and a
 * cover art view, plus a MotionLayout that shows or hides the controls. onBindContentView wires
 * everything in order: scroll listener and scrollers, reader adapter, data bindings, bottom
 * sheets, transitions, pane switching, position observation and a layout measurement. Playback
 * positions flow from FlowReaderViewModel into programmatic scrolls, and the reader's scroll state
 * flows back through sendScrollState. The bottomPadding measured after layout is shared with the
 * transition listener, and the transitioning flag stops the controls from toggling mid-animation.
 */
package com.galrovio.serialboxV2.modules.player

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.galrovio.serialboxV2.base.BaseActivity
import com.github.pwittchen.swipe.library.rx2.Swipe
import com.github.pwittchen.swipe.library.rx2.SwipeListener
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ActivityAudioPlayerBinding
import com.galrovio.serialbox.databinding.ViewAudioMoreBinding
import com.galrovio.serialbox.databinding.ViewAudioSpeedBinding
import com.galrovio.serialbox.databinding.ViewAudioTimerBinding
import com.galrovio.serialboxV2.modules.dialogs.BottomSheetViewModel
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderAction
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderAdapter
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel
import com.galrovio.serialboxV2.utils.OnItemClickListener
import com.galrovio.serialboxV2.utils.rx.RxUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity; the layout resource and the "Audio Player" title go to the generated
 * base class, which hands the inflated binding to onBindContentView.
 */
@AndroidEntryPoint
class AudioPlayerActivity :
    Hilt_AudioPlayerActivity<ActivityAudioPlayerBinding>(R.layout.activity_audio_player, "Audio Player") {

    /**
     * Both view models are activity scoped; the flow reader one is also handed to viewModel in
     * onBindContentView so the two share one instance.
     */
    private val viewModel: AudioPlayerViewModel by viewModels()
    private val flowReaderViewModel: FlowReaderViewModel by viewModels()
    /**
     * Both scrollers align the target item's bottom edge with the reader's bottom; they differ
     * only in speed.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller
    private lateinit var quickScroller: RecyclerView.SmoothScroller
    /**
     * Holds the last non-negative position received from the position observer.
     */
    private var lastPosition = -1
    private lateinit var swipe: Swipe
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Stays 0 until the layout listener in observeLayoutChange measures it, so a transition before
     * that first pass animates no padding.
     */
    var bottomPadding = 0
    /**
     * True from onTransitionStarted to onTransitionCompleted; both the cover tap and toggleHud
     * return early while it is set.
     */
    private var transitioning = false
    /**
     * Kept so dispatchTouchEvent, which receives no binding, can read the seekbar bounds.
     */
    private lateinit var viewBinding: ActivityAudioPlayerBinding
    /**
     * Limits the Bluetooth permission request to one per activity instance, even though onStart
     * runs on every return to the foreground.
     */
    private var shouldMakePermissionRequest = true

    private fun initializeSmoothScrollListeners(binding: ActivityAudioPlayerBinding) {
        smoothScroller =
            object : LinearSmoothScroller(applicationContext) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_END
                }

                // Reporting when a programmatic scroll stops gives the view model the final
                // visible position, since user scrolls are reported separately by scrollListener.
                override fun onStop() {
                    sendScrollState(binding)
                    super.onStop()
                }

                // The result is milliseconds per pixel: at 480 dpi this gives about 0.21 ms per
                // pixel, four times slower than LinearSmoothScroller's default of 25f per dpi.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return 100f / displayMetrics.densityDpi
                }
            }
        quickScroller =
            object : LinearSmoothScroller(applicationContext) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_END
                }

                override fun onStop() {
                    sendScrollState(binding)
                    super.onStop()
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // At 480 dpi this gives about 0.021 ms per pixel, ten times faster than
                    // smoothScroller, so the final alignment finishes almost at once.
                    return 10f / displayMetrics.densityDpi
                }
            }
    }

    private fun observeLayoutChange(binding: ActivityAudioPlayerBinding) {
        var globalListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        globalListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val seekbarRect = Rect()
                    binding.seekbar.getGlobalVisibleRect(seekbarRect)
                    // Space from the seekbar's top to the bottom of the root, plus a 24sdp margin;
                    // for example a 2000 px root, a seekbar top at 1700 and 72 px of margin give
                    // 372 px. This keeps reader text, cover art and buttons clear of the controls.
                    bottomPadding =
                        binding.root.height -
                                seekbarRect.top +
                                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
                    binding.audioContent.flowReaderContent.setPadding(0, 0, 0, bottomPadding)
                    binding.audioContent.coverArtContent.setPadding(0, 0, 0, bottomPadding)
                    binding.audioContent.buttonLayout.setPadding(0, 0, 0, bottomPadding)
                }
            }

        binding.seekbar.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
    }

    /**
     * Every emission refreshes the reader's rows; a negative position stops after the refresh
     * without scrolling, and the smoothScroll flag picks the slow scroller over the quick path.
     */
    private fun observePositionChanges(binding: ActivityAudioPlayerBinding) {
        flowReaderViewModel.currentPosition.observe(this) {
            // RecyclerView throws if notifyDataSetChanged is called while it is computing a
            // layout, so the refresh is skipped in that case.
            if (!binding.audioContent.reader.isComputingLayout) {
                binding.audioContent.reader.adapter?.notifyDataSetChanged()
            }
            if (it.position < 0) return@observe
            lastPosition = it.position
            if (it.smoothScroll) {
                try {
                    // The target must be set before startSmoothScroll, because the layout manager
                    // reads it when the scroller starts.
                    smoothScroller.targetPosition = it.position
                    binding.audioContent.reader.layoutManager?.startSmoothScroll(smoothScroller)
                } catch (e: Exception) {
                }
            } else {
                quickScrollToPosition(binding, it.position)
            }
        }
    }

    /**
     * Jumps straight to the position first, then runs the fast end-aligned scroller to the same
     * item, so long distances are not animated pixel by pixel.
     */
    private fun quickScrollToPosition(binding: ActivityAudioPlayerBinding, position: Int) {
        synchronized(quickScroller) {
            // safety net from crashing from this
            try {
                quickScroller.targetPosition = position
                binding.audioContent.reader.scrollToPosition(position)
                binding.audioContent.reader.layoutManager?.startSmoothScroll(quickScroller)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Each scroll state change, whether dragging, settling or idle, reports the state and redraws
     * the rows under the same isComputingLayout guard as the position observer.
     */
    private fun registerScrollListeners(binding: ActivityAudioPlayerBinding) {
        scrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    sendScrollState(binding)
                    if (!binding.audioContent.reader.isComputingLayout) {
                        binding.audioContent.reader.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            }
        binding.audioContent.reader.addOnScrollListener(scrollListener)
    }

    /**
     * Reports a real position only when the reader is idle and uses a LinearLayoutManager;
     * otherwise it sends 0. Example: idle with items 3 to 7 fully visible sends 7, while dragging
     * sends 0.
     */
    private fun sendScrollState(binding: ActivityAudioPlayerBinding) {
        val state = binding.audioContent.reader.scrollState
        val lastVisiblePosition =
            if (binding.audioContent.reader.layoutManager != null && state == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = binding.audioContent.reader.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // get the position of the last completely visible view
                    layoutManager.findLastCompletelyVisibleItemPosition()
                } else 0
            } else 0

        flowReaderViewModel.scrollStateChange(state, lastVisiblePosition)
    }

    /**
     * Each emitted action inflates its sheet layout unattached (null parent, attach false), binds
     * the matching child view model and shows it in a bottom sheet, on uiScheduler because views
     * must be built on the main thread.
     */
    private fun subscribeSheetAction() {
        mCompositeDisposable.add(
            viewModel.subscribeBottomSheets()
                .observeOn(uiScheduler)
                .subscribe { action ->
                    val viewModel: BottomSheetViewModel
                    // The local viewModel shadows the activity property, so the branches reach the
                    // player's view model through this.viewModel. Both vals are definitely
                    // assigned only because the when covers Speed, Timer and More; any new action
                    // value needs its own branch.
                    val view: View
                    when (action) {
                        AudioPlayerViewModel.BottomSheetAction.Speed -> {
                            val binding: ViewAudioSpeedBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.view_audio_speed,
                                    null,
                                    false,
                                )
                            viewModel = this.viewModel.speedViewModel
                            binding.viewmodel = this.viewModel.speedViewModel
                            view = binding.root
                        }

                        AudioPlayerViewModel.BottomSheetAction.Timer -> {
                            val binding: ViewAudioTimerBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.view_audio_timer,
                                    null,
                                    false,
                                )
                            viewModel = this.viewModel.timerViewModel
                            binding.viewmodel = this.viewModel.timerViewModel
                            view = binding.root
                        }

                        AudioPlayerViewModel.BottomSheetAction.More -> {
                            val binding: ViewAudioMoreBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(this),
                                    R.layout.view_audio_more,
                                    null,
                                    false,
                                )
                            viewModel = this.viewModel.moreViewModel
                            binding.viewmodel = this.viewModel.moreViewModel
                            view = binding.root
                        }
                    }

                    dialogs.showBottomSheet(this, viewModel, view, R.color.audio_bottom_views)
                }
        )
    }

    /**
     * modeSelected 0 means the reader pane and 1 the cover art pane. A left swipe moves 0 to 1 and
     * a right swipe moves 1 to 0, and every callback reports the gesture as handled. The detector
     * only receives the touches that dispatchTouchEvent forwards.
     */
    private fun subscribeSwitchContentClicks(binding: ActivityAudioPlayerBinding) {
        swipe = Swipe()
        swipe.setListener(
            object : SwipeListener {
                override fun onSwipingLeft(event: MotionEvent) {
                }

                override fun onSwipedLeft(event: MotionEvent): Boolean {
                    if (viewModel.modeSelected.get() == 0) {
                        viewModel.modeSelected.set(1)
                    }
                    return true
                }

                override fun onSwipingRight(event: MotionEvent) {
                }

                override fun onSwipedRight(event: MotionEvent): Boolean {
                    if (viewModel.modeSelected.get() == 1) {
                        viewModel.modeSelected.set(0)
                    }
                    return true
                }

                override fun onSwipingUp(event: MotionEvent) {
                }

                override fun onSwipedUp(event: MotionEvent): Boolean {
                    return true
                }

                override fun onSwipingDown(event: MotionEvent) {
                }

                override fun onSwipedDown(event: MotionEvent): Boolean {
                    return true
                }
            }
        )

        binding.audioContent.flowReader.setOnClickListener { viewModel.modeSelected.set(0) }
        binding.audioContent.coverArt.setOnClickListener { viewModel.modeSelected.set(1) }

        // Maps the mode onto the view animator's child index and saves the reader choice under
        // PREFS_FLOW_READER. An animation plays only when the shown child differs, so re-emitting
        // the current mode does not replay it; values other than 0 and 1 change nothing.
        mCompositeDisposable.add(
            RxUtils.toObservable(viewModel.modeSelected).subscribe {
                if (it == 0) {
                    if (binding.audioContent.viewAnimator.displayedChild == 1) {
                        // Slide-right animations go with moving back to child 0, and the
                        // slide-left pair with moving forward to child 1.
                        binding.audioContent.viewAnimator.inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_in)
                        binding.audioContent.viewAnimator.outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right_out)
                        binding.audioContent.viewAnimator.showPrevious()
                    }
                    sharedPref.save("PREFS_FLOW_READER", true)
                } else if (it == 1) {
                    if (binding.audioContent.viewAnimator.displayedChild == 0) {
                        binding.audioContent.viewAnimator.inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left_in)
                        binding.audioContent.viewAnimator.outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left_out)
                        binding.audioContent.viewAnimator.showNext()
                    }
                    sharedPref.save("PREFS_FLOW_READER", false)
                }
            }
        )
    }

    private fun subscribeTransitionChanges(binding: ActivityAudioPlayerBinding) {
        binding.mainLayout.addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                    transitioning = true
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                    // Scales the padding by transition progress: with bottomPadding 372 and
                    // progress 0.25, newPadding is 93. Leaving R.id.start gives 279, shrinking
                    // toward 0; the other direction grows from 0. The flow reader content keeps
                    // its padding throughout.
                    val newPadding = (bottomPadding * progress).toInt()
                    if (startId == R.id.start) {
                        binding.audioContent.coverArtContent.setPadding(
                            0,
                            0,
                            0,
                            bottomPadding - newPadding
                        )
                        binding.audioContent.buttonLayout.setPadding(
                            0,
                            0,
                            0,
                            bottomPadding - newPadding
                        )
                    } else {
                        binding.audioContent.coverArtContent.setPadding(0, 0, 0, newPadding)
                        binding.audioContent.buttonLayout.setPadding(0, 0, 0, newPadding)
                    }
                }

                override fun onTransitionCompleted(
                    motionLayout: MotionLayout,
                    currentId: Int
                ) {
                    // Sets exact end values, 0 at R.id.end and the full bottomPadding otherwise,
                    // because toInt truncation during the change can leave the last frame a pixel
                    // off.
                    if (currentId == R.id.end) {
                        binding.audioContent.coverArtContent.setPadding(
                            0,
                            0,
                            0,
                            0
                        )
                        binding.audioContent.buttonLayout.setPadding(0, 0, 0, 0)
                    } else {
                        binding.audioContent.coverArtContent.setPadding(0, 0, 0, bottomPadding)
                        binding.audioContent.buttonLayout.setPadding(0, 0, 0, bottomPadding)
                    }
                    transitioning = false
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }
            }
        )

        // Ignores cover taps while a transition runs, so a second tap cannot reverse an animation
        // halfway.
        binding.audioContent.coverImage.setOnClickListener {
            if (transitioning) {
                return@setOnClickListener
            }
            toggleHud(binding)
        }
    }

    private fun toggleHud(binding: ActivityAudioPlayerBinding) {
        if (transitioning) {
            return
        }
        // Any state other than R.id.start, including R.id.end, transitions back to the start.
        if (binding.mainLayout.currentState == R.id.start) {
            binding.mainLayout.transitionToEnd()
        } else binding.mainLayout.transitionToStart()
    }

    /**
     * Only touches above the seekbar's top reach the swipe detector, and only while the flow
     * reader is enabled, so dragging the seekbar never switches panes. Every event still goes to
     * super, so taps on children keep working.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (viewModel.flowReaderEnabled.get() && event != null) {
            val seekbarRect = Rect()
            viewBinding.seekbar.getGlobalVisibleRect(seekbarRect)
            if (event.y < seekbarRect.top) {
                swipe.dispatchTouchEvent(event)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The scrollers are created before observePositionChanges because the observer may fire at
     * once if the LiveData already holds a value. The layout measurement is registered last.
     */
    override fun onBindContentView(binding: ActivityAudioPlayerBinding) {
        viewBinding = binding
        registerScrollListeners(binding)
        initializeSmoothScrollListeners(binding)
        viewModel.flowReaderViewModel = flowReaderViewModel
        val readerAdapter =
            FlowReaderAdapter(
                OnItemClickListener {
                    if (it is FlowReaderAction.ClickAction) {
                        // Tapping the item that is already playing, or one not visible, toggles
                        // the controls; tapping any other item seeks playback to it.
                        if (it.item.playing || !it.item.getVisible()) {
                            toggleHud(binding)
                        } else {
                            viewModel.seek(it.item)
                        }
                    } else if (it is FlowReaderAction.BuyAction) {
                        viewModel.buyContent()
                    } else if (it is FlowReaderAction.SkipOutro) {
                        viewModel.skipOutroClicked()
                    } else if (it is FlowReaderAction.NextEpisode) {
                        viewModel.nextEpisodeClicked()
                    } else if (it is FlowReaderAction.EmptyAction) {
                        toggleHud(binding)
                    }
                }
            )
        binding.audioContent.reader.adapter = readerAdapter
        binding.viewmodel = viewModel
        binding.audioContent.viewmodel = viewModel
        binding.audioContent.flowReaderViewModel = flowReaderViewModel
        window.statusBarColor = getColor(R.color.white)
        subscribeSheetAction()
        subscribeTransitionChanges(binding)
        subscribeSwitchContentClicks(binding)
        observePositionChanges(binding)
        observeLayoutChange(binding)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 101 is the request code used by the Bluetooth permission request in onStart.
        if (requestCode == 101 && permissions.isNotEmpty()) {
            if (permissions[0] == Manifest.permission.BLUETOOTH_CONNECT) {
                grantResults[0]
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // if Bluetooth enabled, request permissions
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter

        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (S). The request is made
        // only if it is denied, the adapter exists and is enabled, and no request has been made
        // yet; a device without Bluetooth gives a null adapter and fails the == true test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_DENIED &&
            bluetoothAdapter?.isEnabled == true &&
            shouldMakePermissionRequest
        ) {
            shouldMakePermissionRequest = false
            requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 101)
        }

        // Runs on every start, including returns from the background, and whether or not a
        // permission request was made.
        viewModel.init()
    }

    override fun onStop() {
        // if the activity is stopped, disable the flow reader
        viewModel.flowReaderEnabled.set(false)
        super.onStop()
    }

    override fun setBaseViewModel() {
        // Hands the same player view model instance to the base class.
        baseViewModel = viewModel
    }
}
