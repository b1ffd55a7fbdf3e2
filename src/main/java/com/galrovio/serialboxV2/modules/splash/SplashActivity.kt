/*
 * Launch screen: binds SplashViewModel, plays its sound and hands intent extras to pushManager,
 * then closes a duplicate launcher start, exits the process on a quit extra, or has the view model
 * check for a dynamic link.
 */
package com.galrovio.serialboxV2.modules.splash

import android.content.Intent
import androidx.activity.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ViewSplashBinding
import com.galrovio.serialboxV2.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ViewSplashBinding>(R.layout.view_splash, "Splash") {

    private val splashViewModel: SplashViewModel by viewModels()

    override fun onBindContentView(binding: ViewSplashBinding) {
        binding.viewmodel = splashViewModel
        splashViewModel.playSound()
        makeStatusBarTransparent()

        // Runs before the early finishes below, so pushManager gets the extras even when this
        // instance closes.
        intent.extras?.run {
            pushManager.setBundle(this)
        }

        // A second launcher start on top of an existing task just closes this instance
        if (!isTaskRoot && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)) {
            finish()
            return
        }

        // finish() alone would leave the process alive; exitProcess(0) ends it.
        if (intent.hasExtra("quit") && intent.getBooleanExtra("quit", false)) {
            finish()
            exitProcess(0)
        } else {
            splashViewModel.checkDynamicLink(intent, isTaskRoot)
        }
    }

    override fun setBaseViewModel() {
        baseViewModel = splashViewModel
    }
}
