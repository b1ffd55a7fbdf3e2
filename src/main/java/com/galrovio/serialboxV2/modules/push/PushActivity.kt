/*
 * Push screen: binds PushViewModel to the layout, hands it the launching intent and registers it
 * as the base view model.
 */
package com.galrovio.serialboxV2.modules.push

import com.serialboxpublish.serialbox.R
import androidx.activity.viewModels
import com.galrovio.serialbox.databinding.ActivityPushBinding
import com.galrovio.serialboxV2.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushActivity: Hilt_PushActivity<ActivityPushBinding>(R.layout.activity_push, "Push") {

    private val pushViewModel: PushViewModel by viewModels()

    override fun onBindContentView(binding: ActivityPushBinding) {
        binding.viewmodel = pushViewModel
        // Runs after the binding is set, so the layout already observes whatever the intent
        // triggers.
        pushViewModel.init(intent)
    }

    override fun setBaseViewModel() {
        baseViewModel = pushViewModel
    }
}
