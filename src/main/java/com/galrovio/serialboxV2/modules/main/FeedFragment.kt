/*
 * Shows the home feed tab: it binds the feed view model to the layout, forwards feed searches to
 * the shared main view model, and then loads the cached feed items.
 */
package com.galrovio.serialboxV2.modules.main

import androidx.fragment.app.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.TabHomeFeedViewBinding
import com.galrovio.serialboxV2.base.DataBindingFragment
import com.galrovio.serialboxV2.modules.home.FeedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedFragment: Hilt_FeedFragment<TabHomeFeedViewBinding>(R.layout.tab_home_feed_view, "Home Feed") {
    private val viewModel: FeedViewModel by viewModels()

    /**
     * Passes the feed view model to the base class through its overload.
     */
    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }
    override fun onBindView(dataBinding: TabHomeFeedViewBinding) {
        dataBinding.viewmodel = viewModel
        // A search started from the feed is handed to the main view model and shown on the Serials tab
        viewModel.searchQuery.observe(this) { queryStr ->
            mainViewModel.queryTxt(queryStr)
            mainViewModel.setCurrentTab(MainViewModel.HomeTab.Serials)
        }
        // Called last, once the layout has its view model and the search observer is registered.
        viewModel.loadCacheItems()
    }
}
