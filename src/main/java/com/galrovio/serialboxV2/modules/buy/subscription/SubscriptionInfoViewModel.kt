/*
 * Chooses what happens when the subscription screen opens, based on the user's membership and
 * sign-in state, and then reports the outcome to the activity. purchase stores the season and
 * either finishes the screen, starts login, or emits through buyMembershipSubject. A login result
 * comes back through onActivityResult, which re-checks membership and reuses the stored
 * currentSeason. The activity must subscribe to purchaseSubscription before calling purchase,
 * since the subject holds no history.
 */
package com.galrovio.serialboxV2.modules.buy.subscription

import android.app.Activity
import android.content.Intent
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.model.Season
import com.galrovio.serialboxV2.modules.main.MainViewModel
import com.galrovio.serialboxV2.modules.push.PushManager
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.SBAnalytics
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SubscriptionInfoViewModel @Inject
constructor(private val pushManager: PushManager, val dataProvider: DataProvider, services: IServices,
            @ForNetwork networkScheduler: Scheduler,
            @ForUI uiScheduler: Scheduler,
            resourceLoader: ResourceLoader,
            sharedPref: SharedPref)
    : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    // After onError this subject is terminated, so any later onNext, such as from a second
    // purchase call, is ignored.
    private val buyMembershipSubject = PublishSubject.create<Season>()

    // The season is emitted only when one is stored. For example, purchase(null) by a signed-in
    // non-member ends here with an error "No season", and the subject is then terminated.
    private fun showSubscription() {
        currentSeason?.let {
            services.analyticsService().logSubscriptionEvent(SBAnalytics.AnalyticEvent.membership_checkout_signed_in, null)
            buyMembershipSubject.onNext(it)
        } ?: buyMembershipSubject.onError(Throwable("No season"))
    }

    // Only the login request is handled. On RESULT_OK, membership is checked again: an existing
    // member closes the screen, otherwise checkout is shown. Any other result closes the screen.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            MainViewModel.REQUEST_LOGIN -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        if (!services.userService().hasActiveMembership()) {
                            showSubscription()
                        } else {
                            finish()
                        }
                    }
                    else -> {
                        finish()
                    }
                }
            }
        }
    }

    // This field is set by purchase and read later by showSubscription, possibly after a login
    // round-trip.
    private var currentSeason: Season? = null

    // Checks run in order: an active member finishes at once, even if anonymous; an anonymous
    // non-member is sent to login; anyone else goes straight to checkout.
    fun purchase(season: Season?) {
        currentSeason = season
        if (services.userService().hasActiveMembership()) {
            services.analyticsService().logSubscriptionEvent(SBAnalytics.AnalyticEvent.membership_checkout_start_already_member, null)
            services.loggingService().logInfo(TAG, "user already has active membership")
            finish()
        } else if (services.userService().isAnonymousUser) {
            services.analyticsService().logSubscriptionEvent(SBAnalytics.AnalyticEvent.membership_checkout_signed_out, null)
            // The season is already stored, so a successful login can continue to checkout without
            // receiving it again.
            login(false, true)
        } else {
            showSubscription()
        }
    }

    // The subject is exposed as a plain Observable, so callers can subscribe but cannot push
    // values.
    fun purchaseSubscription(): Observable<Season> {
        return buyMembershipSubject
    }

    fun getPushManager(): PushManager = pushManager

}
