/*
 * Shows the downloaded-series screen and binds DownloadSerialViewModel to both the layout and its
 * included toolbar. Tapping the browse button switches the main tab to Serials and pops this
 * screen, and each serial id emitted by navigateTo opens the download-files destination for that
 * serial.
 */
package com.galrovio.serialboxV2.modules.more

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ManageDownloadSerialBinding
import com.galrovio.serialboxV2.base.DataBindingFragment
import com.galrovio.serialboxV2.modules.main.MainViewModel
import com.galrovio.serialboxV2.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadSerialFragment: Hilt_DownloadSerialFragment<ManageDownloadSerialBinding>(R.layout.manage_download_serial, "Downloaded Series"){

    private val viewModel: DownloadSerialViewModel by viewModels()

    override fun onBindView(dataBinding: ManageDownloadSerialBinding) {
        dataBinding.viewmodel = viewModel
        dataBinding.incToolbar.viewmodel = viewModel

        configureToolBar(dataBinding.incToolbar)

        dataBinding.browseAllSerialsButton.setOnClickListener {

            // The tab is set before pop(), so it already reads Serials when this screen leaves.
            mainViewModel.currentTab = MainViewModel.HomeTab.Serials
            pop()
        }

        // The subscription is stored in compositeDisposable rather than dropped.
        this.compositeDisposable.add(viewModel.navigateTo.subscribe { serialId ->

            this.findNavController().safeNavigate(DownloadSerialFragmentDirections.actionDownloadFiles(serialId))
        })
    }

    /**
     * Passes this screen's own view model to the base class.
     */
    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }
}
