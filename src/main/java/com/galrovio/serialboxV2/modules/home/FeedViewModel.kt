/*
 * Turns cached home or serial feed data into a flat list of row view models for a RecyclerView,
 * and keeps refresh, error, progress and analytics flags in step with it. Construction subscribes
 * to the refresh flag and billing errors, starts one network fetch and watches user changes. The
 * fetch result only clears the refresh and error flags. Rows come from loadCacheItems, which
 * filters and builds each cached emission under a mutex. Rows that are already shown are only
 * replaced when a refresh was requested.
 */
package com.galrovio.serialboxV2.modules.home

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.base.BaseViewModel
import com.galrovio.serialboxV2.base.NavViewModel
import com.galrovio.serialboxV2.model.HomeFeedModel
import com.galrovio.serialboxV2.model.User
import com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel
import com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel
import com.galrovio.serialboxV2.modules.home.feed.BrowseSerialViewModel
import com.galrovio.serialboxV2.modules.home.feed.FeedBlockItemViewModel
import com.galrovio.serialboxV2.modules.home.feed.JumpBackInViewModel
import com.galrovio.serialboxV2.modules.home.feed.NavigationBlockViewModel
import com.galrovio.serialboxV2.modules.home.feed.SearchQueriesBlockViewModel
import com.galrovio.serialboxV2.modules.home.feed.TitleViewModel
import com.galrovio.serialboxV2.modules.push.PushManager
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.ui.components.CustomRecycleView
import com.galrovio.serialboxV2.utils.Constants.FeedType
import com.galrovio.serialboxV2.utils.ObservableSBList
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * Open so subclasses can override feedType. Any value other than Home makes fetchFeed call
 * fetchHomeSerials and makes loadCacheItems read the serial feed.
 */
open class FeedViewModel @Inject constructor(
    val pushManager: PushManager,
    val dataProvider: DataProvider,
    services: IServices,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref
) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    /**
     * Rows bound to the list; loadItems replaces them wholesale. The size gates filterFeedItems,
     * displayEmptyState and sendAnalyticsEvent.
     */
    val allItems = ObservableSBList<BaseViewModel>()
    /**
     * Ensures the feed-view event is logged at most once per view model instance.
     */
    private var analyticsEventSent: Boolean = false
    /**
     * Set when refresh turns true, so the next filterFeedItems call may replace a non-empty list;
     * that call resets it.
     */
    private var refreshing: Boolean = false
    /**
     * True between resume and pause; analytics are only sent while it is true.
     */
    private var visible = false

    /**
     * Receives the query of a clicked search-queries block; only the read-only LiveData is
     * exposed.
     */
    private val mutableSearchQuery = MutableLiveData<String>()
    val searchQuery: LiveData<String>
        get() = mutableSearchQuery

    /**
     * Set true by reloadHomeFeed; fetch success or handleError sets it back to false.
     */
    val refresh = ObservableBoolean()
    val errorNoData = ObservableBoolean()
    val allSerials = ObservableBoolean()
    /**
     * Starts true and is cleared on an error or when a non-empty cached feed arrives.
     */
    val progress = ObservableBoolean(true)
    open val feedType = FeedType.Home
    /**
     * Holds only the search-click subscriptions of the current rows; buildFeedItems clears it so
     * subscriptions to discarded blocks do not pile up.
     */
    private val localDisposable = CompositeDisposable()
    /**
     * Null until the first user emission, so that first emission never triggers a reload.
     */
    private var currentUser: User? = null
    /**
     * Serialises the coroutines launched per cached emission, so one filter-and-load finishes
     * before the next reads refreshing or allItems.
     */
    private val feedMutex = Mutex()

    /**
     * fetchFeed runs once here whether or not loadCacheItems is ever called.
     */
    init {
        subscribeRefreshing()
        subscribeFeedErrors()
        fetchFeed()
        subscribeUserStateChanges()
    }

    /**
     * Maps each row type to its layout under BR.viewmodel; types not listed leave the binding
     * untouched.
     */
    val onItemBind = OnItemBind<BaseViewModel> { itemBinding, _, item ->
        when (item) {
            is TitleViewModel -> {
                itemBinding[BR.viewmodel] = R.layout.view_header_layout
            }
            is BrowseSerialItemViewModel -> {
                itemBinding[BR.viewmodel] = R.layout.view_search_item
                // Runs on every bind, so a rebound search item is initialised again.
                item.initialize()
            }
            is BrowseSerialViewModel -> {
                itemBinding[BR.viewmodel] = R.layout.view_home_list_item
            }
            is BlockSeasonItemViewModel -> {
                itemBinding[BR.viewmodel] =
                    if (item.isVideo())
                        R.layout.view_block_video_season_item
                    else R.layout.view_block_season_item
            }
            is SeparatorViewModel -> {
                itemBinding[BR.viewmodel] = R.layout.view_separator
            }
            is JumpBackInViewModel -> {
                itemBinding[BR.viewmodel] = R.layout.view_jump_back_in
            }
            is NavigationBlockViewModel -> {
                itemBinding[BR.viewmodel] = R.layout.view_block_navigation_item
            }
            is SearchQueriesBlockViewModel -> {
                itemBinding[BR.viewmodel] = R.layout.layout_browse_search_queries
            }
        }
    }

    /**
     * Lets each current row release its resources before loadItems replaces it.
     */
    private fun clear() {
        for (vm in allItems) {
            vm.cleanup()
        }
    }

    /**
     * If apiService returns null, nothing is subscribed and refresh stays true. The empty error
     * consumer swallows failures after doOnError has already routed them to handleError.
     */
    private fun fetchFeed() {
        if (feedType == FeedType.Home) {
            services.apiService().fetchCustomerFeed()
                ?.doOnError(::handleError)
                ?.doOnNext {
                    refresh.set(false)
                    errorNoData.set(false)
                }?.subscribe({}, {})
                ?.let { compositeDisposable.add(it) }
        } else {
            services.apiService().fetchHomeSerials()
                ?.doOnError(::handleError)
                ?.doOnNext {
                    refresh.set(false)
                    errorNoData.set(false)
                }?.let { compositeDisposable.add(it.subscribe({}, {})) }
        }
    }

    /**
     * Shared by the fetch and by billing errors: stops both spinners, shows the empty state if
     * needed and logs the error.
     */
    private fun handleError(exception: Throwable) {
        refresh.set(false)
        progress.set(false)
        displayEmptyState()
        services.loggingService().logError(exception, "feed")
    }

    /**
     * With rows on screen, an error leaves them visible and does not raise errorNoData.
     */
    private fun displayEmptyState() {
        if (allItems.size > 0) return

        errorNoData.set(true)
    }

    // Keeps the current items unless a refresh was requested.
    internal suspend fun filterFeedItems(feedDataList: List<HomeFeedModel>): List<NavViewModel> {
        // With 5 rows shown and no refresh pending, this returns empty and the caller keeps the
        // rows. If allItems is empty, it always builds. refreshing is reset even if the new data
        // turns out empty.
        if (allItems.size > 0 && !refreshing) return emptyList()
        refreshing = false
        // Filtering and building run on the Default dispatcher; only the five block types
        // buildFeedItems handles are kept.
        return withContext(Dispatchers.Default) {
            val list = feedDataList.filter { feedItem ->
                when (feedItem.blockType) {
                    BlockType.ConsumeSeasonBlock,
                    BlockType.BrowseSerialsBlock,
                    BlockType.NavigationBlock,
                    BlockType.BrowseSearchQueriesBlock,
                    BlockType.JumpBackIn -> true
                    else -> {
                        false
                    }
                }
            }

            return@withContext buildFeedItems(list)
        }
    }

    /**
     * Order matters: old rows are cleaned up, then replaced, then the new rows are subscribed.
     */
    internal fun loadItems(items: List<BaseViewModel>) {
        clear()
        allItems.resetAddAll(items)
        subscribeBaseViewModels(items)
    }

    /**
     * position counts blocks, not rows. For [season, vertical browse with 2 items, navigation] the
     * result is Season(0), Sep, Title, item, item, Sep, Nav(2), Sep.
     */
    private fun buildFeedItems(feedDataList: List<HomeFeedModel>): List<NavViewModel> {
        // Drops the search-click subscriptions of the previous build.
        localDisposable.clear()
        var position = 0
        val list = mutableListOf<NavViewModel>()
        for (item in feedDataList) {
            when {
                item.blockType == BlockType.ConsumeSeasonBlock -> {
                    // Season blocks add a leading separator only when the list is non-empty. The
                    // other blocks add one only when it is empty.
                    if (list.size > 0)
                        list.add(SeparatorViewModel())
                    list.add(BlockSeasonItemViewModel(item, position++))
                    list.add(SeparatorViewModel())
                }
                item.blockType == BlockType.BrowseSerialsBlock -> {
                    val browseSerialViewModel = BrowseSerialViewModel(item, position++)
                    // A browse block without data is skipped, yet its position was already
                    // consumed.
                    if (browseSerialViewModel.isDataPresent()) {
                        if (list.size == 0) list.add(SeparatorViewModel())

                        // Vertical blocks are flattened into a title plus their item rows;
                        // horizontal ones stay a single row.
                        if (browseSerialViewModel.isVertical()) {
                            list.add(TitleViewModel(browseSerialViewModel.title.get()))
                            list.addAll(browseSerialViewModel.itemList)
                        } else {
                            list.add(browseSerialViewModel)
                        }
                        list.add(SeparatorViewModel())
                    }
                }
                item.blockType == BlockType.JumpBackIn -> {
                    if (list.size == 0) list.add(SeparatorViewModel())

                    list.add(JumpBackInViewModel(item, position++))
                }
                item.blockType == BlockType.BrowseSearchQueriesBlock -> {
                    // The leading separator is used only on the home feed. This block gets no
                    // trailing separator.
                    if (list.isEmpty() && feedType == FeedType.Home)
                        list.add(SeparatorViewModel())

                    val viewModel =
                        SearchQueriesBlockViewModel(item, position++, feedType == FeedType.Home)
                    localDisposable.add(
                        viewModel.searchClickItem
                            .observeOn(uiScheduler)
                            .subscribe {
                                mutableSearchQuery.value = it
                            })
                    list.add(viewModel)
                }
                item.blockType == BlockType.NavigationBlock -> {
                    if (list.size == 0) list.add(SeparatorViewModel())
                    list.add(NavigationBlockViewModel(item, position++))
                    list.add(SeparatorViewModel())
                }
            }
        }
        return list
    }

    /**
     * Called from resume and after rows load, so whichever happens second logs the event.
     */
    private fun sendAnalyticsEvent() {
        if (visible && !analyticsEventSent && allItems.size != 0) {
            services.analyticsService().logFeedViewEvent()
            analyticsEventSent = true
        }
    }

    /**
     * The refresh subscription turns this into a new fetch.
     */
    fun reloadHomeFeed() {
        errorNoData.set(false)
        refresh.set(true)
    }

    override fun pause() {
        visible = false
        services.videoService().pause()
        super.pause()
    }

    /**
     * The base resumes first, then each row, then analytics are checked now that the view is
     * visible.
     */
    override fun resume() {
        visible = true
        super.resume()
        for (vm in allItems) {
            vm.resume()
        }
        sendAnalyticsEvent()
    }

    override fun onCleared() {
        super.onCleared()
        // localDisposable is separate from compositeDisposable, so it is disposed here.
        localDisposable.dispose()
    }

    private fun subscribeFeedErrors() {
        // Billing errors take the same path as fetch errors, on the UI scheduler.
        services.billingService().subscribeError()
            ?.observeOn(uiScheduler)?.subscribe(::handleError)
            ?.let { compositeDisposable.add(it) }
    }

    private fun subscribeRefreshing() {
        compositeDisposable.add(RxUtils.toObservable(refresh).subscribe {
            // Every change clears the error flag. Only true marks refreshing and fetches, so the
            // next cached data replaces the rows.
            errorNoData.set(false)
            if (it) {
                refreshing = true
                fetchFeed()
            }
        })
    }

    // Reloads the feed when the user switches between anonymous and signed in.
    private fun subscribeUserStateChanges() {
        services.userService().subscribeCurrentUserChanges()?.let { flowable ->
            compositeDisposable.add(
                flowable.subscribe {
                    val currentUser = currentUser
                    if (currentUser != null) {
                        // For example, an anonymous user who signs in causes a reload; repeated
                        // emissions of the same state do not.
                        if (currentUser.isAnonymous() != it.isAnonymous()) {
                            reloadHomeFeed()
                        }
                    }
                    this.currentUser = it
                }
            )
        }
    }

    fun isHomeFeed(): Boolean {
        return feedType == FeedType.Home
    }

    /**
     * The owner must call this; each cached emission launches a coroutine. The video service is
     * reset on the home feed even when no rows change. Empty cached data leaves progress showing.
     */
    fun loadCacheItems() {
        allSerials.set(feedType == FeedType.Serial)
        val cachedFeed = if (feedType == FeedType.Home) {
            dataProvider.fetchHomeFeed()
        } else dataProvider.fetchSerialFeed()
        compositeDisposable.add(
            cachedFeed.observeOn(uiScheduler).subscribe { feedData ->
                viewModelScope.launch {
                    feedMutex.withLock {
                        val items = filterFeedItems(feedData)
                        if (isHomeFeed()) services.videoService().reset()
                        if (items.isNotEmpty()) {
                            loadItems(items)
                            sendAnalyticsEvent()
                        }
                        if (feedData.isNotEmpty()) {
                            progress.set(false)
                        }
                    }
                }
            }
        )
    }

    // Logs reaching the end of the feed and marks the visible feed blocks as viewed.
    val itemsLoadedListener =
        CustomRecycleView.OnItemsLoadedListener { firstVisible, lastVisible, totalItemCount ->
            if (lastVisible >= totalItemCount - 1) {
                // There is no guard, so every callback whose last visible index is the final one
                // logs again. With 10 items, that is lastVisible 9.
                services.analyticsService().logFeedViewEndEvent()
            }

            // Only runs when the adapter count matches allItems, so indexes line up; each index is
            // still bounds-checked.
            if (totalItemCount == allItems.size && firstVisible <= lastVisible) {
                (firstVisible..lastVisible).forEach {
                    if (it < allItems.size && allItems[it] is FeedBlockItemViewModel) {
                        (allItems[it] as FeedBlockItemViewModel).itemViewed()
                    }
                }
            }
        }
}
