/*
 * Builds a SplashActivity intent with no extras, unlike QuitToSplashIntent, and can be passed
 * wherever a (Context) -> Intent is expected.
 */
package com.galrovio.serialboxV2.modules.more

import android.content.Context
import android.content.Intent

import com.galrovio.serialboxV2.modules.splash.SplashActivity

/**
 * Creates a [SplashActivity] intent.
 */
internal object SplashRedirectIntent : (Context) -> Intent {

    override fun invoke(context: Context) = Intent(context, SplashActivity::class.java)
}
