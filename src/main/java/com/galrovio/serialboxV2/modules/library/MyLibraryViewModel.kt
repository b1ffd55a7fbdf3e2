/*
 * Backs a library screen: it keeps a local copy of the user's library entities and, whenever the
 * query text, tag filter or sort order changes, runs that copy through the library service's
 * searchFilterAndSort off the UI thread. It publishes the resulting row view models through
 * libraryItems, and loadItems places a given list of rows into a merged list that has an optional
 * tags/sort header in front. Swipe callbacks and scrolling share lastOpenItem so at most one row's
 * reveal stays open. searchViewModel must be assigned before initialize runs, because initialize
 * and every later subscription read it.
 */
package com.galrovio.serialboxV2.modules.library

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.base.BaseViewModel
import com.galrovio.serialboxV2.base.NavViewModel
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.ObservableSBList
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class MyLibraryViewModel @Inject constructor(services: IServices, @ForNetwork networkScheduler: Scheduler, @ForUI uiScheduler: Scheduler, resourceLoader: ResourceLoader, sharedPref: SharedPref) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {
    /**
     * Any scroll state change hides the keyboard and closes whichever row is swiped open.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            searchViewModel.hideKeyBoard()
            closeReveal()
        }
    }
    /**
     * Holds the row view models only; the tags/sort header lives separately in tagList.
     */
    private val mainItemsList = ObservableSBList<BaseViewModel>()
    private val tagList = ObservableSBList<BaseViewModel>()
    /**
     * initialize inserts tagList before mainItemsList, so the header, once added, always renders
     * above the rows.
     */
    val allItemsList = MergeObservableList<BaseViewModel>()
    val refresh = ObservableBoolean()
    /**
     * Must be set before initialize or before any scroll, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchViewModel: SearchViewModel
    private val mutableLibraryItems = MutableLiveData<List<NavViewModel>>()
    val libraryItems: LiveData<List<NavViewModel>>
        get() = mutableLibraryItems
    val results = ObservableField<String>("")
    val loading = ObservableBoolean()
    val crystalBall = ObservableField<String>()
    val userLoggedIn = ObservableBoolean()
    val libraryEmpty = ObservableBoolean()
    /**
     * Works as a change counter rather than a position: each scroll request adds one, so the first
     * one after creation goes from -1 to 0.
     */
    val scrollToTop = ObservableInt(-1)
    /**
     * Both subjects are handed to every LibrarySeasonItemViewModel, so rows report archive and
     * open requests back here.
     */
    private val removeItemSubject = PublishSubject.create<LibrarySeasonItemViewModel>()
    private val itemClickedSubject = PublishSubject.create<LibrarySeasonItemViewModel>()
    /**
     * The single row whose swipe reveal is currently open, or null when none is.
     */
    private var lastOpenItem: LibrarySeasonItemViewModel? = null
    /**
     * Set by query, tag and sort changes so the next loadItems call scrolls to the top; loadItems
     * clears it again.
     */
    private var top = false
    private var visible = false
    /**
     * Each SwipeLayout carries its row view model in its tag, which is how these callbacks find
     * the row.
     */
    private val swipeListener = object : SwipeLayout.SwipeListener {
        override fun onClose(layout: SwipeLayout) {
            val tag = layout.tag
            if (tag is LibrarySeasonItemViewModel) {
                tag.close.set(true)
                // The check matters because another row may already have become lastOpenItem;
                // clearing it unconditionally would lose track of that open row.
                if (lastOpenItem == tag) {
                    lastOpenItem = null
                }
            }
        }

        override fun onStartOpen(layout: SwipeLayout) {
            val tag = layout.tag
            if (tag is LibrarySeasonItemViewModel) {
                // Opening the row that is already recorded is ignored; otherwise the previous row
                // is closed first to keep one reveal open.
                if (tag != lastOpenItem) {
                    closeReveal()
                    lastOpenItem = tag
                    tag.close.set(false)
                }
            }
        }

        override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}

        override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}

        override fun onStartClose(layout: SwipeLayout) {}

        override fun onOpen(layout: SwipeLayout) {}
    }
    private val tagsSortViewModel = TagsSortViewModel()
    private val localDisposable = CompositeDisposable()
    /**
     * Snapshot of the latest library seasons; it is replaced on each emission and cleared when the
     * user becomes anonymous.
     */
    private val libraryEntities = ArrayList<LibraryEntity>()
    private var libraryFilter = Constants.LibraryFilters.None
    private var librarySort = Constants.LibrarySort.RecentlyPlayed
    private var query = ""

    /**
     * The tags/sort header gets its own layout; every other view model is bound as a purchase row
     * and also receives the swipe listener.
     */
    val onItemBind: OnItemBind<BaseViewModel> = OnItemBind { binding, i, vm ->
        if (vm is TagsSortViewModel)
            binding.set(BR.viewmodel, R.layout.layout_library_tags_sort)
        else {
            binding.set(BR.viewmodel, R.layout.view_purchase_item)
            binding.bindExtra(BR.listener, swipeListener)
        }
    }

    private fun subscribeReaderAudioBtnActions() {
        // A row's listen flag picks the destination: the audio player when it is set, the reader
        // otherwise.
        compositeDisposable.add(itemClickedSubject.observeOn(uiScheduler).subscribe { item ->
            if (item.listen.get())
                services.contentService().openAudio(item.serial, item.episode)
            else
                services.contentService().openReader(item.serial, item.episode)
        })
    }

    private fun openEpisodeReader(serial: Serial?, episode: Episode?,
                                  playIfOffline: Boolean) {
    }

    /**
     * Marks the open row as closed through its observable flag and forgets it.
     */
    private fun closeReveal() {
        lastOpenItem?.close?.set(true)
        lastOpenItem = null
    }

    /**
     * Keystrokes are debounced by 300 ms, so typing quickly produces a single search for the final
     * text.
     */
    private fun subscribeQueryTxtChanges() {
        compositeDisposable.add(
                searchViewModel.subscribeQueryTxt()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(uiScheduler)
                        .subscribe { filter ->
                            results.set("")
                            // Trimming drops leading and trailing characters at or below a space,
                            // so "  dune " becomes "dune".
                            query = if (!TextUtils.isEmpty(filter)) filter.trim { it <= ' ' } else ""
                            loading.set(!TextUtils.isEmpty(query))
                            // An empty filter resets the search view model before the unfiltered
                            // list is reloaded below.
                            if (TextUtils.isEmpty(filter)) cancel()
                            top = true
                            applyFilterAndSort()
                        })
    }

    /**
     * Clearing localDisposable first drops any search still in flight, so an older result cannot
     * overwrite the newer one.
     */
    private fun applyFilterAndSort() {
        loading.set(true)
        results.set("")
        localDisposable.clear()
        // A copy is passed so the service works on a fixed snapshot while libraryEntities may be
        // cleared or refilled on the UI thread.
        services.libraryService().searchFilterAndSort(ArrayList(libraryEntities),
                query,
                libraryFilter,
                librarySort)?.subscribeOn(networkScheduler)?.observeOn(uiScheduler)?.subscribe({ entities ->
            val vms = mutableListOf<NavViewModel>()
            for (entity in entities)
                vms.add(LibrarySeasonItemViewModel(entity, removeItemSubject, itemClickedSubject))
            // loading stays set here and is reset only when loadItems receives these rows.
            mutableLibraryItems.value = vms
        }) { t ->
            t.printStackTrace()
            // On failure, the no-results state and the loading flag are both turned off, so no
            // stale message or spinner is shown.
            searchViewModel.setNoResults(false)
            loading.set(false)
        }?.apply { localDisposable.add(this) }
    }

    private fun cancel() {
        searchViewModel.reset()
        loading.set(false)
    }

    /**
     * Each true value of refresh starts a library reload; the flag is set only after the
     * subscription exists so that this change reaches it.
     */
    private fun subscribePullRefresh() {
        compositeDisposable.add(RxUtils.toObservable(refresh).subscribe { refresh ->
            if (refresh)
                refreshLibrary()
        })
        this.refresh.set(true)
    }

    private fun refreshLibrary() {
        // Success and failure both reset refresh, which is what stops the pull-to-refresh
        // indicator; the emitted value itself is unused.
        services.billingService().loadUserLibrary()?.subscribeOn(networkScheduler)?.observeOn(uiScheduler)?.subscribe({
            refresh.set(false)
        }) { e ->
            services.loggingService().logError(e, "library")
            refresh.set(false)
        }?.apply { compositeDisposable.add(this) }
    }

    private fun subscribeTagSelection() {
        // Tag changes are debounced by 300 ms like the query; sort changes below take effect
        // immediately.
        compositeDisposable.add(tagsSortViewModel.subscribeTagSelection().debounce(300, TimeUnit.MILLISECONDS).observeOn(uiScheduler)
                .subscribe { selection ->
                    libraryFilter = selection
                    top = true
                    applyFilterAndSort()
                })
    }

    private fun subscribeSortSelection() {
        compositeDisposable.add(tagsSortViewModel.subscribeSortSelection().observeOn(uiScheduler).subscribe { selection ->
            librarySort = selection
            top = true
            applyFilterAndSort()
        })
    }

    private fun subscribeUserStatus() {
        services.userService().subscribeCurrentUserChanges()?.observeOn(uiScheduler)?.apply {
            compositeDisposable.add(this.subscribe { user->
                this@MyLibraryViewModel.userLoggedIn.set(!user.isAnonymous())
                // Logging out clears the local snapshot and resets the tags/sort state so another
                // account's items are not filtered later.
                if (user.isAnonymous()) {
                    libraryEntities.clear()
                    tagsSortViewModel.reset()
                }
            })
        }
    }

    private fun subscribeLibrarySeasons() {
        services.libraryService().subscribeLibrarySeasons()?.observeOn(uiScheduler)?.apply {
            compositeDisposable.add(this.subscribe {
                // Anonymous users always see the empty state, even when the service emits seasons.
                libraryEmpty.set(it.isEmpty() || services.userService().isAnonymousUser())
                // For anonymous users the snapshot is left untouched and no search runs.
                if (services.userService().isAnonymousUser()) return@subscribe
                libraryEntities.clear()
                libraryEntities.addAll(it)
                applyFilterAndSort()
            })
        }
    }

    private fun subscribeItemArchieved() {
        // The row is removed from the list at once, and loading is shown until the refreshed
        // library produces a new load.
        compositeDisposable.add(removeItemSubject.observeOn(uiScheduler).subscribe {
            loading.set(true)
            mainItemsList.remove(it)
            services.libraryService().refresh()
        })
    }

    private fun subscribeAllPurchases() {
        services.dbService().listAllPurchases().observeOn(uiScheduler)
                ?.subscribe {
                    // This and the seasons subscription both write libraryEmpty, so whichever
                    // emits last decides the value.
                    libraryEmpty.set(it.isEmpty() || services.userService().isAnonymousUser())
                }
                ?.apply {
                    compositeDisposable.add(this)
                }
    }

    private fun subscribeLibraryRefreshing() {
        services.libraryService().subscribeLibraryRefreshing()?.observeOn(uiScheduler)?.subscribe() {
            loading.set(true)
        }?.apply {
            compositeDisposable.add(this)
        }
    }

    /**
     * The merged list must get tagList before mainItemsList to keep the header first; the
     * pull-refresh subscription sets refresh, which starts the first library load.
     */
    fun initialize() {
        searchViewModel.suggestions.set(false)
        // toChars is needed because the code point is above 0xFFFF and needs a surrogate pair,
        // which a single Char cannot hold.
        crystalBall.set(String(Character.toChars(0x1F52E)))
        allItemsList.insertList(tagList)
        allItemsList.insertList(mainItemsList)
        subscribeReaderAudioBtnActions()
        subscribeQueryTxtChanges()
        subscribeLibraryRefreshing()
        subscribeAllPurchases()
        subscribeItemArchieved()
        subscribeLibrarySeasons()
        subscribeUserStatus()
        subscribeSortSelection()
        subscribeTagSelection()
        subscribePullRefresh()
        subscribeViewModel(tagsSortViewModel)
        subscribeMaxSpaceReachedEvent()
    }

    private fun subscribeMaxSpaceReachedEvent() {
        compositeDisposable.add(services.downloadService().subscribeMaxDiskSpaceReached().subscribe {
            if (it) showOkDialog(getString(R.string.setting_disk_space_reached))
        })
    }

    /**
     * The incoming list is copied, subscribed, and only then are the old rows cleaned up and
     * swapped out in one resetAddAll.
     */
    fun loadItems(libraryItems: List<NavViewModel>) {
        val newItems = ArrayList(libraryItems)
        subscribeViewModels(newItems)
        clean()
        // The header is added at most once, and only when there are library entities; nothing here
        // removes it.
        if(libraryEntities.size> 0 && tagList.size == 0) tagList.add(tagsSortViewModel)
        mainItemsList.resetAddAll(newItems)
        if (top)
            scrollToTop.set(scrollToTop.get() + 1)
        top = false
        loading.set(false)
        // The results count and empty message apply only while a query or tag filter is active;
        // otherwise the no-results state is turned off.
        if (searchActivated()) {
            results.set(String.format(getString(R.string.results), newItems.size))
            var emptyMsg = ""
            if (!TextUtils.isEmpty(query.trim { it <= ' ' })) {
                // The tag label is looked up by the filter's ordinal in the tag text array, so
                // that array's order must match the enum's order.
                emptyMsg = if (libraryFilter != Constants.LibraryFilters.None) {
                    String.format(getString(R.string.library_text_no_items_with_filters),
                            resourceLoader.getStringArray(R.array.library_tags_text)[libraryFilter.ordinal],
                            query.trim { it <= ' ' })
                } else {
                    String.format(getString(R.string.library_text_no_items),
                            query.trim { it <= ' ' })
                }
            } else if (libraryFilter != Constants.LibraryFilters.None) {
                emptyMsg = String.format(getString(R.string.library_tag_no_items),
                        resourceLoader.getStringArray(R.array.library_tags_text)[libraryFilter.ordinal])
            }
            // The empty message is the query- and/or tag-specific text followed by the generic
            // no-results string and an emoji.
            searchViewModel.emptyDesc.set(emptyMsg + getString(R.string.no_results) + String(Character.toChars(0x1F50D)))
            searchViewModel.setNoResults(newItems.size < 1)
        } else searchViewModel.setNoResults(false)
    }

    /**
     * Lets every row refresh its state when the screen resumes.
     */
    private fun refreshItems() {
        for (vm in mainItemsList) vm.resume()
    }

    /**
     * Releases each row's resources before the list is replaced, skipping the shared header view
     * model.
     */
    private fun clean() {
        for (viewModel in mainItemsList)
            if (viewModel !== tagsSortViewModel) viewModel.cleanup()
    }

    /**
     * Example: query " " with filter None gives false; query "a" or any tag filter gives true.
     */
    private fun searchActivated(): Boolean {
        return !(TextUtils.isEmpty(query.trim { it <= ' ' }) && libraryFilter == Constants.LibraryFilters.None)
    }

    override fun resume() {
        super.resume()
        refreshItems()
        services.analyticsService().logAnalyticEvent(SBAnalytics.AnalyticEvent.MyLibrary)
    }

    /**
     * Rows are cleaned up and any in-flight search is disposed before the base class clears its
     * own state.
     */
    override fun onCleared() {
        for (viewModel in mainItemsList) viewModel.cleanup()
        localDisposable.dispose()
        super.onCleared()
    }
}
