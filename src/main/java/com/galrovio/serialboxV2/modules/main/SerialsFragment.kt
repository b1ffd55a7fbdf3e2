/*
 * Shows the serials tab by binding SerialViewModel to the layout and SearchViewModel to its
 * empty-search view. Queries flow in both directions: mainViewModel's query is copied into the
 * search field, and viewModel's query is passed back to mainViewModel. Search results are handed
 * to viewModel, and cached items are loaded once the observers are in place.
 */
package com.galrovio.serialboxV2.modules.main

import androidx.fragment.app.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.TabHomeSerialsBinding
import com.galrovio.serialboxV2.base.DataBindingFragment
import com.galrovio.serialboxV2.modules.home.SerialViewModel
import com.galrovio.serialboxV2.modules.library.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SerialsFragment : Hilt_SerialsFragment<TabHomeSerialsBinding>(
    R.layout.tab_home_serials,
    "All Serials"
) {

    private val viewModel: SerialViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()


    override fun setBaseViewModel() {
        super.setBaseViewModel(viewModel)
    }

    override fun onBindView(dataBinding: TabHomeSerialsBinding) {
        // Set before any observer is registered, so viewModel already holds searchViewModel when
        // the search callbacks below run.
        viewModel.searchViewModel = searchViewModel
        dataBinding.viewmodel = viewModel
        dataBinding.emptySearchView.viewmodel = searchViewModel
        subscribeActions(searchViewModel)
        mainViewModel.searchQuery.observe(this) { query ->
            searchViewModel.queryTxt.set(query)
        }
        viewModel.searchQuery.observe(this) { query ->
            mainViewModel.queryTxt(query)
            // Marks Serials as the current tab whenever this tab reports a query.
            mainViewModel.currentTab = MainViewModel.HomeTab.Serials
        }
        viewModel.searchResults.observe(this) {
            viewModel.loadSearchItems(it)
        }

        // Called last, after all observers are registered.
        viewModel.loadCacheItems()


    }



}
