/*
 * Shows the user's library screen, binding one MyLibraryViewModel and one SearchViewModel to the
 * layout. The fragment links the two view models, passes each libraryItems value back into
 * loadItems, and sends sign-in and browse clicks to the main view model.
 */
package com.galrovio.serialboxV2.modules.main

import androidx.fragment.app.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.LayoutMyLibraryBinding
import com.galrovio.serialboxV2.base.DataBindingFragment
import com.galrovio.serialboxV2.modules.library.MyLibraryViewModel
import com.galrovio.serialboxV2.modules.library.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment<LayoutMyLibraryBinding>(
    R.layout.layout_my_library, "Library"
) {

    private val viewModel: MyLibraryViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    override fun onBindView(dataBinding: LayoutMyLibraryBinding) {
        // Set before binding and initialize() so viewModel already holds the search view model
        // when either runs.
        viewModel.searchViewModel = searchViewModel
        dataBinding.viewmodel = viewModel
        dataBinding.emptySearchView.viewmodel = searchViewModel
        viewModel.libraryItems.observe(this) {
            viewModel.loadItems(it)
        }
        viewModel.initialize()
        dataBinding.btnSignIn.setOnClickListener {
            mainViewModel.login(false)
        }
        dataBinding.browseAllSerialsButton.setOnClickListener {
            mainViewModel.currentTab = MainViewModel.HomeTab.Serials
        }
    }

    /**
     * Passes viewModel to the base class's own setBaseViewModel overload.
     */
    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }
}
