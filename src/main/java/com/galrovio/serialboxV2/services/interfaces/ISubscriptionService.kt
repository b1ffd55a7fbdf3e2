package com.galrovio.serialboxV2.services.interfaces

import androidx.fragment.app.FragmentActivity

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo

import io.reactivex.Single

/**
 * Package and PurchaserInfo are RevenueCat types, so callers of this interface depend on that
 * library.
 */
interface ISubscriptionService {
    /**
     * Answers synchronously with a Boolean, unlike getOfferings and purchase, which return a
     * Single.
     */
    fun hasActiveMembership(): Boolean
    /**
     * Return the membership being offered for purchase in membership screen
     */
    fun getOfferings(): Single<List<Package>>

    /**
     * Identify a customer using the customerId
     */
    fun identify(customerId: String)

    /**
     * This actually triggers the purchase and returns a PurchaseRecord to indicate pass or fail or cancel
     */
    fun purchase(activity: FragmentActivity, offering: Package): Single<PurchaseRecord>
    /**
     * Takes no arguments and returns nothing, so callers cannot observe completion.
     */
    fun logout()
    /**
     * Fetches the purchaser info and passes it to the callback
     */
    fun getPurchaseInfo(callback: (PurchaserInfo?) -> Unit)
}
