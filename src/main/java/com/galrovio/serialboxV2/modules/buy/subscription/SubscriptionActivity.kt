/*
 * Runs the subscription checkout screen by handing work to SubscriptionInfoViewModel and showing
 * its result in a SubscriptionFragment dialog. Content binding attaches the view model to the
 * layout and subscribes to its season stream on the UI scheduler. Only then does it start the
 * purchase with the intent's season. An emitted season reaches the dialog as an argument, and an
 * error shows the dialog with no arguments.
 */
package com.galrovio.serialboxV2.modules.buy.subscription

import android.os.Bundle
import androidx.activity.viewModels
import com.serialboxpublish.serialbox.R
import com.galrovio.serialbox.databinding.ActivitySubscriptionBinding
import com.galrovio.serialboxV2.base.BaseActivity
import com.galrovio.serialboxV2.model.Season
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity<ActivitySubscriptionBinding>(R.layout.activity_subscription, "Subscription") {

    private val viewModel by viewModels<SubscriptionInfoViewModel>()

    override fun onBindContentView(binding: ActivitySubscriptionBinding) {
        binding.viewmodel = viewModel
        // This subscription must exist before purchase runs below, because a PublishSubject does
        // not replay to later subscribers. A season emitted synchronously during purchase would
        // otherwise be lost. Adding it to mCompositeDisposable ties its lifetime to the base
        // activity's disposal.
        mCompositeDisposable.add(viewModel.purchaseSubscription()
                .observeOn(uiScheduler)
                .doOnError { e ->
                    SubscriptionFragment().show(supportFragmentManager, SubscriptionFragment::class.java.name)
                }
                .subscribe({ season ->
                    SubscriptionFragment().run {
                        // The season travels to the dialog under the key "season", so it must stay
                        // Serializable.
                        val bundle = Bundle()
                        bundle.putSerializable("season", season)
                        this.arguments = bundle
                        this.show(supportFragmentManager, SubscriptionFragment::class.java.name)
                    }
                }, { }))
        // The extra may be absent, giving null; for a signed-in non-member that leads to an error
        // and an argument-less dialog.
        viewModel.purchase(intent.getSerializableExtra("season") as Season?)
    }

    override fun setBaseViewModel() {
        baseViewModel = viewModel
    }

}
