/*
 * Wraps the RevenueCat Purchases SDK for subscription plans and exposes its callback APIs as
 * RxJava Singles or plain callbacks. The SDK is configured once when this singleton is built, so
 * every later sharedInstance call relies on the init block having run first. Purchase and restore
 * both cache the latest entitlement expiration time, in epoch millis, in SharedPref.
 * hasActiveMembership reads that cached value, so it answers without any network call.
 */
package com.galrovio.serialboxV2.services

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getPurchaserInfoWith
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import com.galrovio.serialboxV2.services.interfaces.ILoggingService
import com.galrovio.serialboxV2.services.interfaces.ISubscriptionService
import com.galrovio.serialboxV2.services.interfaces.PurchaseRecord
import com.galrovio.serialboxV2.utils.SerialBoxException
import com.galrovio.serialboxV2.utils.preference.SharedPref

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Singleton
class SubscriptionService @Inject constructor(
        resourceLoader: ResourceLoader,
        context: Context,
        private val sharedPref: SharedPref,
        private val loggingService: ILoggingService
) : ISubscriptionService {
    private val TAG = "SubscriptionService"
    /**
     * SharedPref key under which the expiration millis are stored and read.
     */
    private val membershipEntitlementExpirationDate = "membershipEntitlementExpirationDate"

    init {
        Purchases.debugLogsEnabled = false
        // The build flag picks which API key to use; this must precede any
        // Purchases.sharedInstance access.
        Purchases.configure(context, if (resourceLoader.isProdBuild) "REVENUECAT_PROD_API_KEY" else "REVENUECAT_DEV_API_KEY")
    }

    /**
     * Never signals an error: an SDK failure is logged and emitted as false, and success emits
     * true.
     */
    private fun restore(): Single<Boolean> = Single.create { emitter ->
                val listener = object : ReceivePurchaserInfoListener {
                    override fun onError(error: PurchasesError) {
                        loggingService.logInfo(TAG, "restore error: $error")
                        emitter.onSuccess(false)
                    }

                    override fun onReceived(purchaserInfo: PurchaserInfo) {
                        // Only overwrites the cache when an expiration date exists, so a result
                        // without one keeps the previously stored value.
                        purchaserInfo.latestExpirationDate?.run {
                            sharedPref.save(membershipEntitlementExpirationDate, time)
                        }

                        loggingService.logInfo(TAG, "restore success : $purchaserInfo")
                        emitter.onSuccess(true)
                    }
                }
                Purchases.sharedInstance.restorePurchases(listener)
            }
    /*
    get packages for subscription plans
     */

    override fun getOfferings(): Single<List<Package>> = Single.create { emitter ->
        Purchases.sharedInstance.
        getOfferingsWith(onError = { e ->
            val err = "package error: ${e.code}, ${e.message}, ${e.underlyingErrorMessage}"
            emitter.onError(SerialBoxException(err))
        }) { offerings: Offerings ->
            val list = ArrayList<Package>()
            // A null current offering, a null package list and an empty package list all become
            // the same error; otherwise the packages are copied into a new list and emitted.
            offerings.current?.availablePackages?.takeIf { it.isNotEmpty() }?.let { list.addAll(it); emitter.onSuccess(list)} ?:
            emitter.onError(SerialBoxException("no available packages found"))
        }
    }

    /**
     * Errors are collapsed into a null callback, so callers cannot see why the lookup failed.
     */
    override fun getPurchaseInfo(callback: (PurchaserInfo?) -> Unit) = Purchases.sharedInstance.
    getPurchaserInfoWith(onError = { callback(null)}, onSuccess = callback)

    /**
     * A stored value of 0 or less gives false. Otherwise the stored millis are compared with the
     * current UTC time, so an expiration one hour ahead gives true and one an hour past gives
     * false.
     */
    override fun hasActiveMembership(): Boolean = sharedPref.getLong(membershipEntitlementExpirationDate).takeIf { it > 0 }?.let { DateTime.now(DateTimeZone.UTC).withMillis(it).isAfter(DateTime.now(DateTimeZone.UTC)) } ?: false


    override fun identify(customerId: String) {
        loggingService.logInfo(TAG, "setting customer id: $customerId")
        // Ties later purchases and restores to this customer id in the SDK.
        Purchases.sharedInstance.logIn(customerId)
    }
    override fun logout() {
        loggingService.logInfo(TAG, "user logs out")
        Purchases.sharedInstance.logOut()
    }

    /*
    buy packages for subscription plans
     */

    override fun purchase(activity: FragmentActivity, offering: Package): Single<PurchaseRecord> = Single.create { emitter ->
            val listener = object : MakePurchaseListener {
                override fun onError(error: PurchasesError, userCancelled: Boolean) {
                    // A user cancellation is emitted as a Cancel record rather than an error, so
                    // this Single only ever succeeds.
                    if (userCancelled)
                        emitter.onSuccess(PurchaseRecord.Cancel())
                     else {
                        loggingService.logInfo(TAG, "subscription purchase error: $error")
                        emitter.onSuccess(PurchaseRecord.Error(error))
                    }
                }

                override fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo) {
                    // Writes the cache the same way restore does, so hasActiveMembership reflects
                    // the new purchase at once.
                    purchaserInfo.latestExpirationDate?.run {
                        sharedPref.save(membershipEntitlementExpirationDate, time)
                    }

                    loggingService.logInfo(TAG, "subscription purchase successful: $purchase, info : $purchaserInfo")
                    emitter.onSuccess(PurchaseRecord.Success(purchase, purchaserInfo))
                }
            }
            // The activity is passed so the billing flow has a screen to run on.
            Purchases.sharedInstance.purchasePackage(activity, offering, listener)
        }
}
