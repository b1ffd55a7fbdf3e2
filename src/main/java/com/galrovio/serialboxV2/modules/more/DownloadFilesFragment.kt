/*
 * Shows the downloaded audio files of one serial. The fragment inflates the manage-download
 * layout, binds the layout and its toolbar to a fragment-scoped DownloadFilesViewModel, and passes
 * the serialId navigation argument to that view model, which loads and filters the list.
 */
package com.galrovio.serialboxV2.modules.more

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ManageDownloadFilesBinding
import com.galrovio.serialboxV2.base.DataBindingFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadFilesFragment :
    Hilt_DownloadFilesFragment<ManageDownloadFilesBinding>(
        R.layout.manage_download_files,
        "Downloaded Audio Files",
    ) {
    private val viewModel: DownloadFilesViewModel by viewModels()
    private val args: DownloadFilesFragmentArgs by navArgs()

    /**
     * Hands the fragment's view model to the base class through its overload.
     */
    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }

    /**
     * The binding variables are set before initWithSerialId runs, so the bound list observes
     * itemList before any items are added.
     */
    override fun onBindView(dataBinding: ManageDownloadFilesBinding) {
        dataBinding.viewmodel = viewModel
        dataBinding.incToolbar.viewmodel = viewModel
        configureToolBar(dataBinding.incToolbar)
        // Loads only the files whose serialId matches the navigation argument, into the view
        // model's list, once per view model.
        viewModel.initWithSerialId(args.serialId)
    }
}
