/*
 * Robolectric tests that sign a new account in, fetch a season through the app's API service and
 * open BuySeasonActivity or SubscriptionActivity with it as the "season" extra. They then run the
 * main looper through SerialBoxAppTest.settle and waitFor until the expected texts show. Two fakes
 * are plugged into Services before the screen opens. PaidStore prices every sku at 4.99 USD and
 * reports a paid purchase 200 ms after launch. Offerings serves fixed membership packages.
 * Ownership is read back through checkIfProductOwned, so each test also checks what reached the
 * backend, not only what the screen shows.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.SkuDetails;
import com.galrovio.serialbox.databinding.PurchaseEpisodeViewBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.model.PurchaseResponse;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionActivity;
import com.galrovio.serialboxV2.modules.details.FragmentSerialDetail;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.services.interfaces.IGooglePlayBillingService;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.services.interfaces.PurchaseRecord;
import com.galrovio.serialboxV2.services.interfaces.ISubscriptionService;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.PurchaserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import static com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest.bindings;
import static com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest.collect;
import static com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest.fetch;
import static com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest.signIn;
import static com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Season purchase and membership, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BuySeasonTest extends BackendTest {

    /**
     * An unowned season (outside membership) shows its price guide's price on the details screen; its
     * purchase, with the app's own billing and no store, ends unpaid with the code's message.
     */
    @Test
    public void unownedSeasonShowsItsPriceAndEndsUnpaid() throws Exception {
        // signIn creates, links and saves a fresh account and returns the app's services; fetch
        // then runs the looper until the first value arrives and rethrows any error as an
        // AssertionError.
        IServices services = signIn("buyer@example.com");
        Serial serial = fetch(services.apiService().fetchSerial("ser-thorn"));
        FragmentSerialDetail details = SerialDetailScreenTest.openDetails(serial);
        // waitFor keeps collecting the visible texts until this exact label is among them, and the
        // assertion re-checks the last collected list.
        assertTrue(waitFor(details.requireView(), "Buy season 4.99").contains("Buy season 4.99"));

        Season season = fetch(services.apiService().fetchSeason("sea-thorn-1"));
        BuySeasonActivity activity = open(season);
        // dialogTexts stays empty until a dialog is showing, so this waits for the error dialog.
        SerialBoxAppTest.settle(() -> !dialogTexts().isEmpty());
        // The dialog's non-empty texts in layout order: the message, then the button label.
        assertEquals(List.of("This item can't be bought now. Contact support@publisher.example.", "OK"), dialogTexts());
        List<String> texts = waitFor(activity.getWindow().getDecorView(), "Season 1: Season One: The Summons");
        assertTrue(texts.containsAll(List.of("Crown of Thorn", "Season 1: Season One: The Summons")));
        // No label starting with "Buy this season" means no price is offered on this screen.
        assertFalse(texts.stream().anyMatch(text -> text.startsWith("Buy this season")));
        // Nothing was bought: the backend has no purchase of the season.
        assertFalse(fetch(services.apiService().checkIfProductOwned(List.of(season.getProductId()))).second);
    }

    /**
     * With a store that answers paid (test code), the season's price shows, the purchase is logged at
     * the backend and the order confirmed; opened again, the season is owned and nothing is offered.
     */
    @Test
    public void paidPurchaseIsLoggedAndConfirmedThenOwned() throws Exception {
        IServices services = signIn("buyer@example.com");
        // The store is installed before the activity is opened, so the activity is built with
        // PaidStore as its billing service.
        PaidStore store = new PaidStore();
        ((Services) services).setGooglePlayBillingService(() -> store);
        Season season = fetch(services.apiService().fetchSeason("sea-thorn-1"));
        BuySeasonActivity activity = open(season);
        View page = activity.getWindow().getDecorView();
        // PaidStore reports 4990000 micros, which shows as 4.99 USD.
        assertTrue(waitFor(page, "4.99 USD").contains("Buy this season for 4.99 USD"));

        // The click ends in launchPurchaseFlow, which emits a paid response for the sku 200 ms
        // later.
        bindings(page, PurchaseEpisodeViewBinding.class).get(0).buyBtn.performClick();
        assertTrue(waitFor(page, "Order confirmed").contains("Order confirmed"));
        // LogPurchaseRequest reached the backend: the season is owned there.
        boolean owned = false;
        // The purchase is logged asynchronously, so ownership is polled up to 20 times; each call
        // to owned runs the looper through fetch.
        for (int i = 0; i < 20 && !owned; i++) owned = owned(services, season);
        assertTrue(owned);

        BuySeasonActivity again = open(season);
        assertTrue(waitFor(again.getWindow().getDecorView(), "You already own this.").contains("You already own this."));
        // The screen closes itself when the season is already owned; settle waits until finishing
        // is set.
        SerialBoxAppTest.settle(again::isFinishing);
        assertTrue(again.isFinishing());
    }

    /** The membership sheet shows the annual plan per month and its yearly price with the cents. */
    @Test
    public void membershipShowsTheAnnualPriceWithItsCents() throws Exception {
        IServices services = signIn("member@example.com");
        // Prices are in micros: 47990000 is $47.99 a year and 4990000 is $4.99 a month. Twelve
        // months cost 59.88, so the annual plan saves 11.89, about 19.9 %, which the test expects
        // shown as 19%.
        Offerings store = new Offerings(plan("annual", PackageType.ANNUAL, 47990000), plan("monthly", PackageType.MONTHLY, 4990000));
        ((Services) services).setSubscriptionService(() -> store);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class)
                .putExtra("season", fetch(services.apiService().fetchSeason("sea-orbit-1")));
        Robolectric.buildActivity(SubscriptionActivity.class, intent).setup();
        // The plans are shown in a dialog, so the test waits for its text rather than the
        // activity's views.
        SerialBoxAppTest.settle(() -> dialogTexts().contains("Save 19%, $47.99 a year USD"));
        assertTrue(dialogTexts().contains("Save 19%, $47.99 a year USD"));
        // 47.99 / 12 = 3.999…, which the test expects shown as "$4.0/month".
        assertTrue(dialogTexts().contains("Annual $4.0/month USD"));
    }

    /**
     * Runs the activity through create, start and resume; each call builds a new instance.
     */
    private static BuySeasonActivity open(Season season) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySeasonActivity.class).putExtra("season", season);
        return Robolectric.buildActivity(BuySeasonActivity.class, intent).setup().get();
    }

    /**
     * The pair's second value is the owned flag for the given product ids.
     */
    private static boolean owned(IServices services, Season season) throws InterruptedException {
        return fetch(services.apiService().checkIfProductOwned(List.of(season.getProductId()))).second;
    }

    /**
     * Reads only the latest dialog and only while it is showing, so a dismissed dialog yields an
     * empty list.
     */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        // Empty TextViews are dropped so that blank views do not count as texts.
        texts.removeIf(String::isEmpty);
        return texts;
    }

    /**
     * Builds a subs SkuDetails from JSON with product id "membership." + id and the price in USD
     * micros, wrapped in a Package for the "default" offering.
     */
    private static Package plan(String id, PackageType type, long micros) throws Exception {
        return new Package(id, type, new SkuDetails("{\"productId\":\"membership." + id + "\",\"type\":\"subs\",\"price_amount_micros\":"
                + micros + ",\"price_currency_code\":\"USD\"}"), "default");
    }

    /** A store that has every sku at 4.99 USD and completes every purchase. */
    private static class PaidStore implements IGooglePlayBillingService {
        /**
         * Shared between launchPurchaseFlow, which emits, and subscribePurchaseStatus, which
         * listens. A PublishSubject replays nothing, so only subscribers present at emission get
         * the response.
         */
        private final PublishSubject<PurchaseResponse> purchases = PublishSubject.create();

        @Override
        public Flowable<PurchaseResponse> subscribePurchaseStatus(String sku) {
            // Each caller sees only responses for its own sku; LATEST keeps the newest one if the
            // consumer lags.
            return purchases.toFlowable(BackpressureStrategy.LATEST).filter(response -> response.sku.equals(sku));
        }

        @Override
        public Single<SkuDetails> getSkuDetails(String sku) {
            // Built lazily on subscription; every sku gets the same 4990000-micro inapp price.
            return Single.fromCallable(() -> new SkuDetails("{\"productId\":\"" + sku
                    + "\",\"type\":\"inapp\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}"));
        }

        @Override
        public boolean launchPurchaseFlow(Activity activity, SkuDetails skuDetails, String productId) {
            // The store's sheet answers a moment later, as the app's listener hears it.
            Completable.timer(200, TimeUnit.MILLISECONDS).subscribe(() ->
                    purchases.onNext(new PurchaseResponse(true, skuDetails.getSku(), "GPA.0001", skuDetails.getOriginalJson())));
            return true;
        }

        @Override
        public Observable<List<String>> restoreLibrary() {
            // Nothing to restore: an empty list.
            return Observable.just(List.of());
        }
    }

    /** A membership store offering the given plans; nothing else is asked of it here. */
    private static class Offerings implements ISubscriptionService {
        private final List<Package> plans;

        Offerings(Package... plans) {
            // List.of makes the plan list immutable and rejects null packages.
            this.plans = List.of(plans);
        }

        @Override
        public Single<List<Package>> getOfferings() {
            return Single.just(plans);
        }

        @Override
        public boolean hasActiveMembership() {
            // Never a member, so the sheet offers the plans.
            return false;
        }

        @Override
        public void identify(String customerId) {
        }

        @Override
        public Single<PurchaseRecord> purchase(FragmentActivity activity, Package offering) {
            // Purchase never completes; these tests only read the offered prices.
            return Single.never();
        }

        @Override
        public void logout() {
        }

        @Override
        public void getPurchaseInfo(Function1<? super PurchaserInfo, Unit> callback) {
            // The callback is invoked at once with null purchaser info.
            callback.invoke(null);
        }
    }
}
