/*
 * Opens a transparent, full-screen dialog-style screen that starts an in-app purchase for the
 * Season passed in the intent. onCreate sets the theme, and the binding hook then hides the system
 * bars and hands the season to the view model. It also subscribes to the view model's SKU stream,
 * so each SKU detail it emits launches the billing flow on the UI scheduler. The subscription is
 * held in the base activity's composite disposable.
 */
package com.galrovio.serialboxV2.modules.buy.inapp

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ViewBuySeasonBinding
import com.galrovio.serialboxV2.base.BaseActivity
import com.galrovio.serialboxV2.model.Season
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuySeasonActivity : Hilt_BuySeasonActivity<ViewBuySeasonBinding>(R.layout.view_buy_season, "") {

    private val viewmodel: BuySeasonViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so the window is created with it.
        setTheme(R.style.Theme_Dialog_Transparent)
        super.onCreate(savedInstanceState)
    }

    override fun onBindContentView(binding: ViewBuySeasonBinding) {
        binding.viewmodel = viewmodel

        // Lets the window extend past the screen bounds, under the system bars.
        window.setFlags(
             WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
             WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        val decorView = window.decorView

        decorView.systemUiVisibility = (// Hide the nav bar and status bar
                 View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Keep the app content behind the bars even if user swipes them up
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // Make purchase on create
        val season = intent.getSerializableExtra("season") as Season
        // The cast on the line above throws if the season extra is missing or is not a Season.
        viewmodel.start(season)

        // Each emission launches a purchase with the view model's productId.
        mCompositeDisposable.add(viewmodel.skuSubject
            .observeOn(viewmodel.uiScheduler)
            .subscribe { skuDetails ->
                viewmodel.services.googleBillingService().launchPurchaseFlow(this, skuDetails, viewmodel.productId)
            })
    }

    override fun setBaseViewModel() {
        // Gives the base activity this screen's view model.
        baseViewModel = viewmodel
    }

}
