/*
 * Maintenance screen that only binds AppMaintainenceViewModel, whose title and description come
 * from config, to its layout and registers it as the base view model.
 */
package com.galrovio.serialboxV2.modules.splash

import androidx.activity.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ActivityAppMaintainBinding
import com.galrovio.serialboxV2.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppMaintainenceActivity: Hilt_AppMaintainenceActivity<ActivityAppMaintainBinding>(R.layout.activity_app_maintain, "Maintenance") {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: AppMaintainenceViewModel by viewModels()

    override fun onBindContentView(binding: ActivityAppMaintainBinding) {

        binding.viewmodel = viewModel
    }

    override fun setBaseViewModel() {
        baseViewModel = viewModel
    }
}
