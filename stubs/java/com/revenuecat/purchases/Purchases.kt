// Stand-in of RevenueCat's Purchases SDK (closed service). No store is reachable: the customer has no
// entitlements, there are no offerings, and a purchase is refused, so nothing becomes owned.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.SkuDetails
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import java.util.Date
import java.util.UUID

class Purchases private constructor(val apiKey: String) {
    var appUserID: String = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
        private set

    private fun purchaserInfo() = PurchaserInfo(EntitlementInfos(emptyMap()), null, appUserID)

    fun logIn(appUserID: String) {
        this.appUserID = appUserID
    }

    fun logOut() {
        appUserID = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
    }

    fun restorePurchases(listener: ReceivePurchaserInfoListener) = listener.onReceived(purchaserInfo())

    fun getPurchaserInfo(listener: ReceivePurchaserInfoListener) = listener.onReceived(purchaserInfo())

    /**
     * Takes two lambdas here; RevenueCat's method takes a ReceiveOfferingsListener, and
     * getOfferingsWith wraps the lambdas in one.
     */
    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = onSuccess(Offerings(null, emptyMap()))

    /**
     * Every call fails with PurchaseNotAllowedError and userCancelled false; RevenueCat opens
     * Google Play's billing flow for the package.
     */
    fun purchasePackage(activity: Activity, packageToPurchase: Package, listener: MakePurchaseListener) =
        listener.onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "The store is not available.", null), false)

    companion object {
        @JvmStatic
        var debugLogsEnabled = false

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure must be called first")

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases = Purchases(apiKey).also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)

fun Purchases.getPurchaserInfoWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (PurchaserInfo) -> Unit) =
    getPurchaserInfo(object : ReceivePurchaserInfoListener {
        override fun onReceived(purchaserInfo: PurchaserInfo) = onSuccess(purchaserInfo)
        override fun onError(error: PurchasesError) = onError(error)
    })

enum class PurchasesErrorCode { StoreProblemError, PurchaseNotAllowedError, NetworkError, UnknownError }

class PurchasesError(val code: PurchasesErrorCode, val message: String?, val underlyingErrorMessage: String?) {
    override fun toString() = "PurchasesError(code=$code, message=$message, underlyingErrorMessage=$underlyingErrorMessage)"
}

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class Package(val identifier: String, val packageType: PackageType, val product: SkuDetails, val offering: String)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val latestPurchaseDate: Date,
    val expirationDate: Date?,
    val productIdentifier: String,
    val isSandbox: Boolean,
    val unsubscribeDetectedAt: Date?,
    val billingIssueDetectedAt: Date?
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

class PurchaserInfo(val entitlements: EntitlementInfos, val latestExpirationDate: Date?, val originalAppUserId: String) {
    override fun toString() = "PurchaserInfo(user=$originalAppUserId, active=${entitlements.active.keys})"
}
