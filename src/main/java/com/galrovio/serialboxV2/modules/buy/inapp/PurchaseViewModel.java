/*
 * Drives the purchase screen for a season. The constructor starts two independent Rx chains on
 * mCompositeDisposable: one loads the serial title, the other resolves the season's product id and
 * then its store details, fills the price texts and enables the buy button. startPurchase emits to
 * showCardInfo only once those details have arrived.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.billingclient.api.SkuDetails;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.base.NavViewModel;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Media;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SBAnalytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class PurchaseViewModel extends NavViewModel {

    public final ObservableField<Media> imageUrl = new ObservableField<>();
    public final ObservableField<String> purchaseTxtConfirmation1 = new ObservableField<>();
    public final ObservableField<String> purchaseTxtConfirmation2 = new ObservableField<>();
    public final PublishSubject<SkuDetails> showCardInfo = PublishSubject.create();
    public final ObservableField<String> serialName = new ObservableField<>();
    public final ObservableField<String> cost = new ObservableField<>();
    /**
     * Stays false until the SKU details load, and also after a failed lookup.
     */
    public final ObservableBoolean buyButtonEnable = new ObservableBoolean();
    private final CompositeDisposable skuDisposable = new CompositeDisposable();
    /**
     * Null until the billing chain succeeds; startPurchase checks it before emitting.
     */
    private SkuDetails skuDetails = null;

    public PurchaseViewModel(final Season season) {
        imageUrl.set(season.getCoverImage());
        // A failed serial lookup is only logged, leaving serialName unset.
        mCompositeDisposable.add(
                dataProvider.fetchSerial(season.getSerialId())
                        .observeOn(uiScheduler)
                        .subscribe((Serial serial) -> serialName.set(serial.getTitle()),
                                e -> services.loggingService().logInfo(TAG, "serial not found for season"))
        );

        purchaseTxtConfirmation1.set(String.format(getString(R.string.purchase_season), season.getSeasonNumber(), season.getTitle()));

        // getSku and getSkuDetails both run on the network scheduler, and results are observed on
        // the UI scheduler before any observable field changes.
        mCompositeDisposable.add(
                services.billingService().getSku(season)
                        .subscribeOn(networkScheduler)
                        .flatMap((sku) -> services.googleBillingService().getSkuDetails(sku).subscribeOn(networkScheduler))
                        .observeOn(uiScheduler)
                        .subscribe((skuDetails) -> {
                            buyButtonEnable.set(true);
                            this.skuDetails = skuDetails;
                            // Store prices come in micros; dividing by the double 1000000.0 avoids
                            // integer division, so 4990000 micros becomes 4.99.
                            double cost = skuDetails.getPriceAmountMicros()/1000000.0;
                            String costTxt = String.format(getString(R.string.pricing_format), cost, skuDetails.getPriceCurrencyCode());
                            this.cost.set(costTxt);
                            purchaseTxtConfirmation2.set(String.format(getString(R.string.season_pricing), costTxt));
                            services.loggingService().logInfo(TAG, "sku info found : "+skuDetails.getDescription());
                            logBuyStartEvent(Constants.BuyType.Season, skuDetails, season, null  );
                        }, e -> {
                            // A failure in either lookup lands here: the user sees a dialog with
                            // the support email, the button stays disabled and the error is logged
                            // with the season.
                            showOKDialog(String.format(getString(R.string.sku_not_found_error), services.configService().getSupportEmail()));
                            services.loggingService().logInfo(TAG, "sku not found for season");
                            services.loggingService().logPurchaseError(e, season);
                        })
        );
    }

    /**
     * Forwards to the analytics service as a buyStart purchase event; the fifth argument is always
     * null here.
     */
    private void logBuyStartEvent(Constants.BuyType buyType, SkuDetails skuDetails, Season season, Episode episode) {
        services.analyticsService().
                logPurchaseEvent(SBAnalytics.AnalyticEvent.buyStart,
                        episode,
                        season,
                        buyType,
                        null,
                        skuDetails);
    }

    @Override
    public void cleanup() {
        skuDisposable.dispose();
        super.cleanup();
    }

    public SkuDetails getSkuDetails(){
        return skuDetails;
    }

    /**
     * Emits only when skuDetails is set, so calls before the price loads are dropped rather than
     * queued; as a PublishSubject, showCardInfo reaches only observers subscribed at that moment.
     */
    public void startPurchase() {
        if (skuDetails!=null) {
            this.showCardInfo.onNext(skuDetails);
        }
    }

}
