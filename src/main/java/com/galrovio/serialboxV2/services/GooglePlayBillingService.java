/*
 * Wraps the Play billing client in RxJava streams so callers can look up in-app product details,
 * start a purchase, learn its outcome and restore past purchases. Each query first reconnects
 * through initBillingLibrary and then calls the single billingClient built in the constructor.
 * launchPurchaseFlow records the SKU in progress in lastSkuDetails. The purchase listener and
 * consumePurchase then read that field, and they clear it once the purchase is consumed, cancelled
 * or failed. Outcomes are published on a PublishSubject, which does not replay, so
 * subscribePurchaseStatus must be subscribed before launching the flow.
 */
package com.galrovio.serialboxV2.services;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.PurchaseResponse;
import com.galrovio.serialboxV2.services.interfaces.IGooglePlayBillingService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Security;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GooglePlayBillingService implements IGooglePlayBillingService {
    /**
     * Taken from the runtime class's simple name and used as the log tag for Log.e.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Built once in initialize() and shared by every query, purchase launch and consume call.
     */
    private BillingClient billingClient;
    /**
     * SKU of the purchase flow in progress; handlePurchase consumes only purchases whose SKUs
     * contain it, and consume, cancel or failure resets it to null.
     */
    private SkuDetails lastSkuDetails;
    /**
     * Set in launchPurchaseFlow and cleared together with lastSkuDetails.
     */
    private String productId;

    private final Context appContext;
    private final Scheduler networkScheduler;
    private final ObjectMapper objectMapper;
    private final IUserService userService;
    /**
     * Hot subject: a subscriber sees only responses emitted after it subscribes.
     */
    private final PublishSubject<PurchaseResponse> purchaseResponseSubject = PublishSubject.create();

    @Inject
    public GooglePlayBillingService(Context appContext,
                                    @ForNetwork Scheduler networkScheduler,
                                    ObjectMapper objectMapper,
                                    IUserService userService) {
        this.appContext = appContext;
        this.networkScheduler = networkScheduler;
        this.objectMapper = objectMapper;
        this.userService = userService;
        // The listener field initializer has already run before the constructor body, so
        // initialize() registers a non-null purchasesUpdatedListener.
        initialize();
    }

    @Override
    public Single<SkuDetails> getSkuDetails(String skuID) {
        // Looks up the SKU, and on failure retries once for pack SKUs with the trailing number
        // lowered by one; a second failure is reported as that retry's error.
        return Single.create(emitter ->
                getInAppDetails(skuID)
                        .subscribeOn(networkScheduler)
                        .subscribe(
                                emitter::onSuccess,
                                throwable -> {
                                    // For pack SKUs, retry with the trailing number decremented by one
                                    if (skuID.contains(".pack.")) {
                                        // For "x.pack.5" this is the index just past the last dot,
                                        // so prefix is "x.pack." and the retry asks for
                                        // "x.pack.4".
                                        int lastIndexOfDot = skuID.lastIndexOf(".") + 1;
                                        String prefix = null;
                                        int episodeCount = 0;
                                        try {
                                            prefix = skuID.substring(0, lastIndexOfDot);
                                            String episodeCountStr = skuID.substring(lastIndexOfDot).trim();
                                            // A non-numeric suffix makes parseInt throw, which
                                            // lands in the catch below.
                                            episodeCount = Integer.parseInt(episodeCountStr);
                                            getInAppDetails(prefix + (episodeCount - 1))
                                                    .subscribeOn(networkScheduler)
                                                    .subscribe(
                                                            emitter::onSuccess,
                                                            emitter::onError
                                                    );
                                        } catch (Exception e) {
                                            // The original lookup error is reported rather than
                                            // the parsing error.
                                            emitter.onError(throwable);
                                        }
                                    } else {
                                        emitter.onError(throwable);
                                    }
                                }
                        )
        );
    }

    @Override
    public boolean launchPurchaseFlow(
            Activity activity,
            SkuDetails skuDetails,
            String productId
    ) throws Exception {
        // Stored so the asynchronous purchase listener can match the returned purchase to this
        // flow.
        this.lastSkuDetails = skuDetails;
        this.productId = productId;
        String accountId = userService.getCustomerId();
        BillingFlowParams flowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(accountId)
                .build();
        BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);
        // True only means the store UI launched; the result arrives later through
        // purchasesUpdatedListener and purchaseResponseSubject.
        return responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * OK with a purchase list handles each purchase, and USER_CANCELED clears state silently. Any
     * other code, including OK with a null list, goes to userCancelled and publishes a failed
     * response.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (result, purchases) -> {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // No PurchaseResponse is published here, so status subscribers receive nothing for an
            // explicit cancel.
            lastSkuDetails = null;
            this.productId = null;
        } else {
            userCancelled();
        }
    };

    @Override
    public Observable<List<String>> restoreLibrary() {
        // Emits exactly one list and completes. The list holds the base SKUs of the current user's
        // verified INAPP purchase history, and a failed connection or history query gives an empty
        // list instead of an error.
        return Observable.create(emitter -> {
            initBillingLibrary()
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .subscribe(
                            response -> {
                                if (response) {
                                    billingClient.queryPurchaseHistoryAsync(
                                            BillingClient.SkuType.INAPP,
                                            (billingResult, purchaseHistoryRecordList) -> {
                                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                                                    List<String> emitList = new ArrayList<>();
                                                    for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecordList) {
                                                        try {
                                                            // The record is rebuilt as a Purchase so it can go
                                                            // through the same signature and consume path;
                                                            // malformed JSON throws and the record is skipped by
                                                            // the catch below.
                                                            Purchase purchase = new Purchase(purchaseHistoryRecord.getOriginalJson(), purchaseHistoryRecord.getSignature());
                                                            if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                                                                continue;
                                                            }
                                                            // A restored purchase matching the flow in progress
                                                            // is consumed here as a side effect.
                                                            handlePurchase(purchase);
                                                            if (isCurrentUserPurchase(purchase)) {
                                                                // Only the first SKU of each purchase is used.
                                                                String sku = trimmedSKU(purchase.getSkus().get(0), purchase.getDeveloperPayload());
                                                                if (!TextUtils.isEmpty(sku)) {
                                                                    emitList.add(sku);
                                                                }
                                                            }
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    // The list can hold duplicates: "abc.pack.3" and
                                                    // "abc.bundle" both trim to "abc".
                                                    emitter.onNext(emitList);
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onNext(Collections.emptyList());
                                                    emitter.onComplete();
                                                }
                                            }
                                    );
                                } else {
                                    emitter.onNext(Collections.emptyList());
                                    emitter.onComplete();
                                }
                            }
                    );
        });
    }

    @Override
    public Flowable<PurchaseResponse> subscribePurchaseStatus(String sku) {
        // The SKU match ignores case, and LATEST keeps only the newest response when the
        // subscriber is slow.
        return purchaseResponseSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .filter(purchaseResponse -> purchaseResponse.sku.equalsIgnoreCase(sku));
    }

    private void initialize() {
        // The purchase listener set here receives every purchase update for the service's
        // lifetime.
        billingClient = BillingClient.newBuilder(appContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Publishes a failed response for the SKU in progress with an empty order id and JSON, then
     * clears state; it does nothing when no flow is in progress, so repeated failures emit once.
     */
    private void userCancelled() {
        if (lastSkuDetails != null) {
            PurchaseResponse purchaseResponse = new PurchaseResponse(
                    false,
                    lastSkuDetails.getSku(),
                    "",
                    ""
            );
            purchaseResponseSubject.onNext(purchaseResponse);
            lastSkuDetails = null;
            productId = null;
        }
    }

    /**
     * A developer payload that is non-empty and different from the customer id is parsed as JSON
     * and its "sku" field returned. A parse error returns "", which restoreLibrary drops. JSON
     * without "sku" falls through to suffix trimming.
     */
    private String trimmedSKU(String sku, String json) {
        if (isNewPurchase(json)) {
            try {
                final JsonNode node = objectMapper.readValue(json, JsonNode.class);
                if (node.has("sku")) {
                    return node.get("sku").asText();
                }
            } catch (final Exception exception) {
                return "";
            }
        }
        // Checks run in order ".pack", ".bundle", ".audio": "s1.pack.4" gives "s1", and
        // "s1.bundle.pack.2" gives "s1.bundle".
        int indexofPack = sku.indexOf(".pack");
        if (indexofPack != -1) {
            return sku.substring(0, indexofPack);
        }
        int indexOfBundle = sku.indexOf(".bundle");
        if (indexOfBundle != -1) {
            return sku.substring(0, indexOfBundle);
        }
        int indexOfAudio = sku.indexOf(".audio");
        if (indexOfAudio != -1) {
            return sku.substring(0, indexOfAudio);
        }
        return sku;
    }

    private Observable<SkuDetails> getInAppDetails(String skuID) {
        // Connects, queries the one SKU as INAPP and emits its first details entry. A failed
        // connection or query ends in onError; the emitter ignores the onComplete that follows.
        return Observable.create(emitter -> {
            initBillingLibrary()
                    .subscribeOn(networkScheduler)
                    .subscribe(
                            response -> {
                                if (!response) {
                                    emitter.onError(new SerialBoxException("billing client not yet ready"));
                                    emitter.onComplete();
                                    return;
                                }
                                final List<String> skuList = Arrays.asList(skuID);
                                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                                billingClient.querySkuDetailsAsync(
                                        params.build(),
                                        (billingResult, skuDetailsList) -> {
                                            // An empty result counts as failure, which lets
                                            // getSkuDetails try its pack fallback.
                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.size() > 0) {
                                                emitter.onNext(skuDetailsList.get(0));
                                                emitter.onComplete();
                                            } else {
                                                emitter.onError(new SerialBoxException("unable to find the details of sku on store:" + skuID));
                                                emitter.onComplete();
                                            }
                                        }
                                );
                            }
                    );
        });
    }

    private Observable<Boolean> initBillingLibrary() {
        // Up to four connection attempts, but only errors trigger a retry: a false result passes
        // through unchanged, and an error left after the retries becomes false.
        return startConnection()
                .subscribeOn(networkScheduler)
                .retry(3)
                .onErrorReturnItem(false);
    }

    private Observable<Boolean> startConnection() {
        return Observable.create(emitter -> {
            // A disconnect emits false, and setup emits whether the response was OK; whichever
            // comes second is ignored because the emitter has already completed.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    emitter.onNext(false);
                    emitter.onComplete();
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    emitter.onNext(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * A purchase counts as handled only with a valid signature, PURCHASED state and an order id
     * starting "GPA". Pending purchases return false and are not consumed. Consume errors are only
     * logged.
     */
    private boolean handlePurchase(Purchase purchase) {
        if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
            return false;
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                purchase.getOrderId().startsWith("GPA")
        ) {
            // Without a flow in progress, a valid purchase returns true but is not consumed.
            if (lastSkuDetails != null) {
                List<String> skuList = purchase.getSkus();
                if (skuList.contains(lastSkuDetails.getSku())) {
                    try {
                        consumePurchase(purchase);
                    } catch (Exception e) {
                        Log.e(TAG, "error in consume : " + e.toString());
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Delegates to Security.verifyPurchase with the embedded base64 public key; an IOException is
     * logged and treated as invalid.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsOEoAT5IC2F" +
                    "AiLkazetypFSHPK8oIGB7i0yuhIS2TXK/1ham+lUwicJd" +
                    "MpBpbXd8MmdU8lwMB1hj97uyfkZLvH2aPEqLDCRf6gGmiwjAfE0CQINm" +
                    "LMWQDXeQwfGp45W+W13GIrNjj0we+RJmlQqN4qzvWsDE28rkaLQO6Vv9X81WlRg7e84tTPhZx41+cdVoWMdfpfLTsbyDtKzT9g2aQe" +
                    "bS/qZ5XHyGNGwikZ/ZesySxI5bd8AtrvYrHdwwAIufnBsvmmxKewtmR" +
                    "9hCqlcdYvm5k25aNd2lDM52nK9/tQFkToVy51GTMvrDWNI9Q/FZIhN1VCdP0STHNoPFhk+09QIDAQAB";
            return Security.verifyPurchase(publicKey, signedData, signature);

        } catch (IOException e) {
            Log.e(TAG, "Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }

    private void consumePurchase(Purchase purchaseToConsume) {
        // Acknowledged purchases are skipped, so they never produce a success response here.
        if (!purchaseToConsume.isAcknowledged()) {
            final ConsumeParams params = ConsumeParams
                    .newBuilder()
                    .setPurchaseToken(purchaseToConsume.getPurchaseToken())
                    .build();
            // Reconnects before consuming; if the client is not ready, nothing is published and
            // the flow's state stays set.
            initBillingLibrary()
                    .subscribeOn(networkScheduler)
                    .subscribe(
                            isReady -> {
                                if (isReady) {
                                    billingClient.consumeAsync(
                                            params,
                                            (billingResult, purchaseToken) -> {
                                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                    // lastSkuDetails is read when the callback runs, not
                                                    // when consumePurchase was called.
                                                    PurchaseResponse purchaseResponse = new PurchaseResponse(
                                                            true,
                                                            lastSkuDetails.getSku(),
                                                            purchaseToConsume.getOrderId(),
                                                            purchaseToConsume.getOriginalJson()
                                                    );
                                                    purchaseResponseSubject.onNext(purchaseResponse);
                                                    // Clearing state after publishing stops a later
                                                    // restore or update from consuming again for this
                                                    // flow.
                                                    lastSkuDetails = null;
                                                    productId = null;
                                                }
                                            }
                                    );
                                }
                            }
                    );

        }
    }

    /**
     * An empty payload is not new. Otherwise any payload other than the bare customer id, compared
     * ignoring case, is treated as a JSON payload.
     */
    private boolean isNewPurchase(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        return !json.equalsIgnoreCase(userService.getCustomerId());
    }

    private boolean isCurrentUserPurchase(Purchase purchase) {
        String json = purchase.getDeveloperPayload();
        if (!TextUtils.isEmpty(json)) {
            return json.contains(userService.getCustomerId());
        } else if (purchase.getAccountIdentifiers() != null) {
            // This is the id set in launchPurchaseFlow; the customer id only has to appear
            // somewhere inside it.
            String accountId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
            if (!TextUtils.isEmpty(accountId)) {
                return accountId.contains(userService.getCustomerId());
            }
        }
        return false;
    }
}
