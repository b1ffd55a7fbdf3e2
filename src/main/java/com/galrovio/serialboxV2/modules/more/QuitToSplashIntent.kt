package com.galrovio.serialboxV2.modules.more

import android.content.Context
import android.content.Intent

import com.galrovio.serialboxV2.modules.splash.SplashActivity

/**
 * Creates a [SplashActivity] intent with the "quit" extra set.
 */
internal object QuitToSplashIntent : (Context) -> Intent {

    override fun invoke(context: Context) =
        Intent(context, SplashActivity::class.java).apply {
            // This extra is the only difference from SplashRedirectIntent.
            putExtra("quit", true)
        }
}
