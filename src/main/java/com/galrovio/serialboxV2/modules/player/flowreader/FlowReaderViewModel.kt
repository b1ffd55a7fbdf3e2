/*
 * Drives a read-along text view that follows audio playback: it loads an episode's timed text
 * rows, publishes them as LiveData, and maps an audio position to the row whose begin/end window
 * holds it. loadItems resets state and loads content only when the episode id changes and the
 * service reports support, while progressChanged hands positions to findPosition on a background
 * dispatcher. While the user drags the list, position updates stop; after the list goes idle and a
 * configured delay passes, scrolling clears and the last audio position is applied again.
 * flowReaderItems is guarded by synchronized blocks because IO threads read it and the main thread
 * replaces it.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlowReaderViewModel @Inject constructor(
    private val flowReaderService: FlowReaderService,
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    detailRepository: DetailRepository) : ActivityBaseViewModel(services, dataProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository) {

    val loader: MutableLiveData<Boolean> = MutableLiveData(false)
    val readerItems: LiveData<List<Item>> = MutableLiveData()
    val currentPosition: LiveData<FlowReaderScrollItem> = MutableLiveData()
    val error: MutableLiveData<Boolean> = MutableLiveData(false)

    private var _scrolling = false
    private var lastUpdateTime: Long = 0
    /**
     * Holds only the timed rows, in order, so indexes here match each row's position; readerItems
     * may also hold the end-of-episode item at the end.
     */
    private val flowReaderItems: MutableList<Item.FlowReaderItem> = mutableListOf()
    private var currentEpisode: Episode? = null
    val endOfEpisodeEnabled = ObservableBoolean(false)
    private var scrollJob: Job? = null

    var lastAudioPosition: Float = -1f

    /**
     * Starting at -100 means no valid row index is within two of it, so the first move is never
     * smooth.
     */
    private var lastRowPosition = -100
    /**
     * One end-of-episode item is reused across loads, and setOutroVisible and setSeasonPurchased
     * change its observable fields in place.
     */
    private val endOfEpisode = Item.EndOfEpisode(false, true, "")
    val scrolling
        get() = _scrolling

    // Rows before the current one fade out step by step; everything else is hidden
    private val visibleCallback: (Item.FlowReaderItem, Int) -> FlowReaderVisibility = { _, position ->
        when {
            // While the user scrolls, every row reports Scroll, so none are dimmed.
            _scrolling -> FlowReaderVisibility.Scroll
            else -> currentPosition.value?.let {
                Log.d(TAG, "currentPosition position : ${it.position}, item position : $position")
                when {
                    // Example: with current row 5, row 5 is Visible, row 4 HalfDim, row 3 Dim, and
                    // rows 0 to 2 and 6 onward are Invisible.
                    position == it.position -> FlowReaderVisibility.Visible
                    position == it.position - 1 -> FlowReaderVisibility.HalfDim
                    position == it.position - 2 -> FlowReaderVisibility.Dim
                    else -> FlowReaderVisibility.Invisible
                }
            } ?: FlowReaderVisibility.Invisible
        }
    }

    fun findPosition(positionInMs: Float) {
        synchronized(flowReaderItems) {
        // Audio positions arrive in milliseconds and row bounds are compared in seconds, so 12500
        // ms becomes 12.5.
        val position = positionInMs / 1000
        val currentList = readerItems.value
        if (currentList != null) {
            // The comparator returns 0 inside a row's [begin, end) window and 1 when the row
            // starts later, which assumes rows are sorted by begin and do not overlap.
            var index = flowReaderItems.binarySearch { item ->
                when {
                    position >= item.begin && position < item.end -> 0
                    item.begin > position -> 1
                    else -> -1
                }
            }
            if (index < 0) {
                // On a miss, a position past the last row's end maps to the last index of
                // readerItems, which can be the end-of-episode item; anything else maps to row 0.
                index = if (position > (flowReaderItems.lastOrNull()?.end ?: 0f)) {
                    currentList.size - 1
                } else {
                    0
                }

                Log.d(TAG, "setting position index < 0: $index")
                // postValue is used because this runs on IO threads.
                currentPosition.asMutable().postValue(FlowReaderScrollItem(index, false))
            } else {
                // Example: last row 7 and new index 9 gives a smooth scroll, while index 10 gives
                // a jump.
                val smooth = abs(lastRowPosition - index) <= 2
                Log.d(TAG, "setting position : $index, $smooth")
                currentPosition.asMutable().postValue(FlowReaderScrollItem(index, smooth))
            }
        }
        }
    }

    private suspend fun loadEpisodeContent() {
        // Stops a second load from starting while one is running.
        if (loader.value == true) return
        currentEpisode ?: return

        loader.asMutable().value = true
        // Each row gets its index and the shared visibility callback.
        val items = flowReaderService.getContent(currentEpisode!!).mapIndexed { index, item ->
            item.position = index
            item.visibleCallback = visibleCallback
            item
        }
        if (items.isNotEmpty()) {
            synchronized(flowReaderItems) {
            flowReaderItems.clear()
            flowReaderItems.addAll(items)
            val itemsToShow = mutableListOf<Item>().apply {
                addAll(items)
                // The end-of-episode item is added only when the autoplay preference is off, which
                // defaults to true.
                if (!sharedPref.getBoolean("PREFS_AUDIO_AUTOPLAY", true)) {
                    add(endOfEpisode)
                    endOfEpisodeEnabled.set(true)
                }
            }
            readerItems.asMutable().value = itemsToShow
            }
            // reset sets lastAudioPosition to 0, so a fresh load places the reader at time 0
            // unless a newer position was recorded.
            if (lastAudioPosition >= 0) {
                withContext(Dispatchers.IO) {
                    findPosition(lastAudioPosition)
                }
            }
            lastUpdateTime = System.currentTimeMillis()
        }
        loader.asMutable().value = false
        // An empty result from the service is reported as an error.
        error.asMutable().value = items.isEmpty()
    }

    private fun onScrollCompleted() {
        if (scrolling) {
            // The job is kept so that a new drag can cancel the pending reset.
            scrollJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    delay(services.configService().flowReaderResetDelay)
                }
                _scrolling = false
                if (lastAudioPosition > 0) {
                    currentEpisode?.let {
                        progressChanged(it, lastAudioPosition)
                    }
                }
            }
        }
    }

    private fun onScrollStarted() {
        _scrolling = true
        scrollJob?.cancel()
    }

    fun itemSelected(item: Item.FlowReaderItem) {
        _scrolling = false
        currentEpisode?.let {
            val smooth = abs(lastRowPosition - item.position) <= 2
            currentPosition.asMutable().value = FlowReaderScrollItem(item.position, smooth)
        }
    }

    suspend fun loadItems(episode: Episode) {
        // The same episode id keeps the rows already loaded.
        if (currentEpisode?.id == episode.id) return

        reset()
        currentEpisode = episode
        // When the episode is not supported, currentEpisode stays set with empty lists, so a
        // repeat call for the same id returns early.
        if (!supported()) {
            return
        }

        loadEpisodeContent()
    }

    override fun onCleared() {
        super.onCleared()
        readerItems.asMutable().value = emptyList()
    }

    fun progressChanged(episode: Episode?, positionInMs: Float) {
        if (episode != null && episode.id == currentEpisode?.id) {
            // Saved so that the position can be applied again after a load or after scrolling
            // ends.
            lastAudioPosition = positionInMs
        }
        if (_scrolling) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            findPosition(positionInMs)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            loadEpisodeContent()
        }
    }

    fun reset() {
        lastUpdateTime = 0
        lastRowPosition = -100
        lastAudioPosition = 0f
        currentEpisode = null
        synchronized(flowReaderItems) {
            readerItems.asMutable().value = emptyList()
            flowReaderItems.clear()
        }
    }

    fun scrollStateChange(state: Int, lastVisiblePosition: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                onScrollStarted()
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                // Example: going idle at lastVisiblePosition 0 within 4000 ms of a load keeps the
                // old lastRowPosition.
                if (System.currentTimeMillis() - lastUpdateTime >= 4000 || lastVisiblePosition > 0) {
                    lastRowPosition = lastVisiblePosition
                }
                onScrollCompleted()
            }
        }
    }

    fun setOutroVisible(outroVisible: Boolean) {
        endOfEpisode.outroButton.set(outroVisible)
    }

    fun setSeasonPurchased(seasonPurchased: Boolean, price: String) {
        // An empty string is set when the season is purchased, and the price otherwise.
        endOfEpisode.buyTextButton.set(if (seasonPurchased) "" else price)
    }

    suspend fun supported(): Boolean {
        // Returns false when no episode is set.
        return currentEpisode?.let { flowReaderService.isSupported(it) } ?: false
    }
}
