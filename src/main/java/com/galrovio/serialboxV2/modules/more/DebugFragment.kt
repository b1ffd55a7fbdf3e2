/*
 * Debug screen that binds a DebugViewModel to its layout and toolbar, then turns the view model's
 * events into actions: opening serial details through navigation and copying text to the system
 * clipboard. A button asks the shared main view model to open the rating dialog.
 */
package com.galrovio.serialboxV2.modules.more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.SerialDetailsDirections
import com.galrovio.serialbox.databinding.ViewDebugBinding
import com.galrovio.serialboxV2.base.DataBindingFragment
import com.galrovio.serialboxV2.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugFragment : Hilt_DebugFragment<ViewDebugBinding>(
    R.layout.view_debug,
    "Debug"
) {

    /**
     * Scoped to this fragment through the viewModels delegate, so it survives configuration
     * changes.
     */
    private val viewModel: DebugViewModel by viewModels()

    override fun onBindView(dataBinding: ViewDebugBinding) {
        dataBinding.viewmodel = viewModel
        dataBinding.incToolbar.viewmodel = viewModel
        configureToolBar(dataBinding.incToolbar)
        dataBinding.showReviewRating.setOnClickListener {
            mainViewModel.openRatingDialog(false)
        }
        // Each emitted value becomes the first argument of the serial details action; the other
        // two are always null and false.
        viewModel.openSerialData.observe(this@DebugFragment) {
            findNavController().safeNavigate(SerialDetailsDirections.actionSerialDetails(it, null, false))
        }
        viewModel.copyToClipBoard.observe(this@DebugFragment) {
            // When the fragment is not attached, activity is null and the copy is skipped.
            activity?.let { activity ->
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("serialbox", it))
            }
        }

    }

    /**
     * Passes the same instance to the base class.
     */
    override fun setBaseViewModel() {
        setBaseViewModel(viewModel)
    }
}
