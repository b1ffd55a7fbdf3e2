/*
 * Contract for Google Play Billing: looking up product details, launching the purchase flow,
 * watching purchase status by order number and restoring owned product ids.
 */
package com.galrovio.serialboxV2.services.interfaces;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.galrovio.serialboxV2.model.PurchaseResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IGooglePlayBillingService {
    Flowable<PurchaseResponse> subscribePurchaseStatus(String orderNumber);
    Single<SkuDetails> getSkuDetails(String sku);
    /**
     * Declares throws Exception, so callers must catch or pass on failures, in addition to
     * checking the boolean result.
     */
    boolean launchPurchaseFlow(Activity activity, SkuDetails skuDetails, String signature) throws Exception;
    Observable<List<String>> restoreLibrary();
}
