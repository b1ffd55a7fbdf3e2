/*
 * Activity for reader settings whose layout depends on the launch intent and device type. When
 * started with an episode_id extra, it hides the root layout and shows PreviouslyOnBottomSheet
 * whenever the view model's showPreviouslyOnSubject emits. Without that extra, phones hide the
 * root layout and show the settings in SettingsBottomSheet. On tablets, an inline panel is sized
 * to a fixed width and the activity finishes when closeSubject fires. Subscriptions go into
 * mCompositeDisposable and are observed on the view model's uiScheduler.
 */
package com.galrovio.serialboxV2.epub.settings

import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ViewEpubSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.intuit.sdp.R as SdpR

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(R.layout.view_epub_settings, "Settings") {

    private val settingViewModel : SettingsViewModel by viewModels()

    override fun finish() {
        super.finish()
        // Zero animation resources make the activity close without an exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onBindContentView(binding: ViewDataBinding) {
        // Narrows the base class's generic binding to this layout's binding type and delegates to
        // the overload below.
        onBindContentView(binding as ViewEpubSettingsBinding)
    }

    protected fun onBindContentView(binding: ViewEpubSettingsBinding) {
        binding.viewmodel = settingViewModel

        val settingsView = binding.settings
        val episodeId: String
        if (intent.hasExtra("episode_id")) {
            binding.rootLayout.visibility = View.INVISIBLE
            episodeId = intent.getStringExtra("episode_id")!!
            mCompositeDisposable.add(settingViewModel.showPreviouslyOnSubject
                .observeOn(settingViewModel.uiScheduler)
                .subscribe { previouslyOn -> PreviouslyOnBottomSheet.show(this, previouslyOn) })
        } else {
            episodeId = ""
            if (!settingViewModel.resourceLoader.isTablet) {
                binding.rootLayout.visibility = View.INVISIBLE
                SettingsBottomSheet.show(this, settingViewModel)
            }
        }

        // An empty id is passed when the activity was opened without an episode extra.
        settingViewModel.init(episodeId)

        if (settingViewModel.resourceLoader.isTablet) {
            //setup views specific for tablet layout
            settingsView.visibility = View.VISIBLE
            val layoutParams = binding.settings.layoutParams as RelativeLayout.LayoutParams
            // Mutates the panel's existing layout params to a fixed scaled width.
            layoutParams.width = resources.getDimensionPixelSize(SdpR.dimen._240sdp)

            // Only tablets subscribe to close events here.
            mCompositeDisposable.add(settingViewModel.closeSubject
                .observeOn(settingViewModel.uiScheduler)
                .subscribe {
                    finish()
                })
        }

    }

    override fun setBaseViewModel() {
        // Gives the base activity the same view model instance this activity binds.
        baseViewModel = settingViewModel
    }
}
