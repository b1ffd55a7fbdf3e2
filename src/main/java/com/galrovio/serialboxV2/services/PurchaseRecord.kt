/*
 * Wraps a purchase attempt's result in a sealed type, so a when expression can cover all three
 * cases exhaustively.
 */
package com.galrovio.serialboxV2.services

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

sealed class PurchaseRecord {
    /**
     * Holds both the Play Billing purchase and the RevenueCat purchaser info.
     */
    class Success(val purchase: Purchase, val purchaserInfo: PurchaserInfo) : PurchaseRecord()
    class Cancel() : PurchaseRecord()
    class Error(val error: PurchasesError) : PurchaseRecord()
}
