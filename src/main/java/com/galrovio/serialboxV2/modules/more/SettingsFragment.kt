package com.galrovio.serialboxV2.modules.more

import androidx.fragment.app.viewModels

import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ViewSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * The settings screen (action_settings from the More tab): its toggles and actions live in
 * MoreViewModel, which view_settings binds.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<ViewSettingsBinding>(R.layout.view_settings, "Settings") {
    private val viewModel: MoreViewModel by viewModels()

    override fun setBaseViewModel() = setBaseViewModel(viewModel)

    override fun onBindView(dataBinding: ViewSettingsBinding) {
        dataBinding.viewmodel = viewModel
        dataBinding.incToolbar.viewmodel = viewModel
        configureToolBar(dataBinding.incToolbar)
    }
}
