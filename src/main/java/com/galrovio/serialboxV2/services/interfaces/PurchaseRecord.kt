/*
 * Models the three outcomes of a subscription purchase: success with the billing purchase and
 * purchaser info, cancellation, or an error.
 */
package com.galrovio.serialboxV2.services.interfaces

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

sealed class PurchaseRecord {
    class Success(val purchase: Purchase, val purchaserInfo: PurchaserInfo) : PurchaseRecord()
    class Cancel: PurchaseRecord()
    class Error(val error: PurchasesError): PurchaseRecord()
}
