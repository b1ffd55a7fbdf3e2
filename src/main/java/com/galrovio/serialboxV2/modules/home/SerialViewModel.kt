/*
 * Drives a serial search: initialize subscribes three times to the query text of searchViewModel.
 * One subscription trims the text and either turns loading on or cancels, and the config service
 * can enable one debounced local search and one debounced network search. Both searches turn their
 * results into item view models through addItems and publish them on searchResults. In this class
 * searchItems, the bound list, changes only through loadSearchItems, reset and cancel.
 * searchViewModel must be assigned before initialize, resume or any scroll, since most methods
 * touch it.
 */
package com.galrovio.serialboxV2.modules.home

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.model.Serial
import com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel
import com.galrovio.serialboxV2.modules.library.SearchViewModel
import com.galrovio.serialboxV2.modules.push.PushManager
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.Constants
import com.galrovio.serialboxV2.utils.ObservableSBList
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind

class SerialViewModel @Inject
constructor(
    pushManager: PushManager, dataProvider: DataProvider,
    services: IServices, @ForNetwork
    networkScheduler: Scheduler, @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader, sharedPref: SharedPref
) : FeedViewModel(pushManager, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {
    lateinit var searchViewModel: SearchViewModel
    override val feedType: Constants.FeedType
        get() = Constants.FeedType.Serial
    // Any scroll state change, including the start of a drag, hides the keyboard and clears search
    // focus through the hideKeyBoard override.
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            hideKeyBoard()
        }
    }
    // Holds the query-text subscriptions and is cleared at the start of each initialize, so
    // repeated resume calls do not stack subscribers.
    private val localDisposable = CompositeDisposable()
    // Holds the in-flight local search. It is cleared on every new local query and also when a
    // network result arrives, so a late local result cannot replace network results.
    private val searchDisposable = CompositeDisposable()
    // Holds the in-flight network search and is cleared on every new network query.
    private val remoteDisposable = CompositeDisposable()

    // Result count text, blanked on each query change and refilled only by updateResultCount.
    val results = ObservableField("")

    // Each serial gets its list index as both position arguments, and only the last one is
    // flagged. For three serials the indexes are 0, 1 and 2, and only index 2 is flagged. An empty
    // list yields no items.
    private fun addItems(serials: List<Serial>, localSearch: Boolean) {
        val items = mutableListOf<BrowseSerialItemViewModel>()
        val total = serials.size
        var i = 0
        serials.forEach { serial ->
            items.add(BrowseSerialItemViewModel(null, serial, i, i, i == total - 1, true))
            i++
        }
        // A local result ends loading only when no network search will follow. Otherwise loading
        // stays on until the network request succeeds or fails.
        if (!localSearch || !services.configService().shouldPerformNetworkSearch()) {
            loading.set(false)
            searchViewModel.setNoResults(items.size == 0)
        }
        // Results go to searchResults only, and searchItems is not touched here.
        searchResultItems.value = items
    }

    // Calls cleanup on each item before the list is cleared or replaced.
    private fun cleanItems() {
        searchItems.forEach { it.cleanup() }
    }

    val loading = ObservableBoolean()

    private fun performLocalSearch(query: String) {
        // Drops the previous local request so results for an older query cannot arrive after this
        // one.
        searchDisposable.clear()
        if (!TextUtils.isEmpty(query)) {
            loading.set(true)
            searchDisposable.add(
                services.searchService().localeSearchSerials(query)
                    .observeOn(uiScheduler).subscribe { serials -> addItems(serials, true) }
            )
        } else {
            reset()
        }
    }

    // Runs when the trimmed query becomes empty: it resets searchViewModel and drops both
    // in-flight requests and the current items. Unlike reset, it does not update the result count.
    private fun cancel() {
        searchViewModel.reset()
        loading.set(false)
        searchDisposable.clear()
        remoteDisposable.clear()
        cleanItems()
        searchItems.clear()
    }

    private fun performNetworkSearch(query: String) {
        remoteDisposable.clear()
        if (TextUtils.isEmpty(query)) {
            reset()
        } else {
            loading.set(true)
            remoteDisposable.add(
                services.searchService().remoteSearchSerials(query)
                    .observeOn(uiScheduler).subscribe({ serials ->
                        addItems(serials, false)
                        // Stops a still-pending local search so it cannot overwrite the network
                        // results.
                        searchDisposable.clear()
                    }, {
                        loading.set(false)
                        // An error is shown only when no items are already displayed.
                        if (searchItems.size == 0) {
                            showError(R.string.error_connection_try_again)
                        }
                    })
            )
        }
    }

    private fun reset() {
        loading.set(false)
        cleanItems()
        searchItems.clear()
        updateResultCount()
    }

    private fun updateResultCount() {
        // The results string is formatted with the item count, which is 0 right after reset.
        results.set(String.format(getString(R.string.results), searchItems.size))
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        searchViewModel.clearSearchFocus()
    }

    fun initialize() {
        localDisposable.clear()

        localDisposable.add(searchViewModel.subscribeQueryTxt()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler).subscribe { query ->
                results.set("")
                var queryText = ""
                if (!TextUtils.isEmpty(query)) {
                    // strip leading and trailing characters up to and including space
                    val text: CharSequence = query
                    var start = 0
                    var end = text.length - 1
                    var startFound = false
                    while (start <= end) {
                        // Characters with codes up to 32 count as blank. For example, "  abc "
                        // ends with start 2 and end 4, giving "abc". An all-blank query pushes
                        // start past end and gives an empty string.
                        val isBlank = text[when {
                            !startFound -> start
                            else -> end
                        }].code <= 32
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else {
                            if (!isBlank) {
                                break
                            }
                            end--
                        }
                    }
                    queryText = text.subSequence(start, end + 1).toString()
                }
                // The trimmed text only decides loading and cancel. The debounced searches below
                // receive the untrimmed query.
                loading.set(!TextUtils.isEmpty(queryText))
                if (TextUtils.isEmpty(queryText)) {
                    cancel()
                }
            })

        // Each search waits until the query has been unchanged for its configured number of
        // milliseconds, so only the final text of a burst of typing is searched.
        if (services.configService().shouldPerformLocalSearch()) {
            localDisposable.add(
                searchViewModel.subscribeQueryTxt()
                    .debounce(
                        services.configService().searchLocalDebounceDuration().toLong(),
                        TimeUnit.MILLISECONDS
                    )
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe { query -> performLocalSearch(query) }
            )
        }
        if (services.configService().shouldPerformNetworkSearch()) {
            val debounceTime = services.configService().searchDebounceDuration()
            localDisposable.add(
                searchViewModel.subscribeQueryTxt()
                    .debounce(debounceTime.toLong(), TimeUnit.MILLISECONDS)
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe { query -> performNetworkSearch(query) }
            )
        }
    }

    fun loadSearchItems(items: List<BrowseSerialItemViewModel>) {
        cleanItems()
        searchItems.resetAddAll(items)
        updateResultCount()
    }

    // reset runs before the groups are disposed, so the items get cleanup. A disposed group also
    // disposes anything added to it later.
    override fun onCleared() {
        reset()
        localDisposable.dispose()
        searchDisposable.dispose()
        remoteDisposable.dispose()
        super.onCleared()
    }

    override fun resume() {
        super.resume()
        // Re-subscribes to the query streams on every resume.
        initialize()
    }

    // Binds every item to the search item layout under the viewmodel variable and calls initialize
    // on the item at each bind, so a rebound item is initialized again.
    val onSearchItemBind: OnItemBind<BrowseSerialItemViewModel> = OnItemBind { itemBinding, _, item ->
        itemBinding.set(BR.viewmodel, R.layout.view_search_item)
        item.initialize()
    }

    // Performs no search itself. It only sets the text on searchViewModel.
    fun search(query: String) {
        searchViewModel.setSearchText(query)
    }

    private val searchResultItems = MutableLiveData<List<BrowseSerialItemViewModel>>()
    val searchResults: LiveData<List<BrowseSerialItemViewModel>>
        get() = searchResultItems

    // Bound list for the search UI, filled by loadSearchItems and emptied by reset and cancel.
    val searchItems = ObservableSBList<BrowseSerialItemViewModel>()
}
