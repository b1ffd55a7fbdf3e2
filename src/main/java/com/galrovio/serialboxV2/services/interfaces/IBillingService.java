/*
 * Contract for purchases and access: loading the user library, looking up prices and SKUs for
 * episodes and seasons, processing in-app and pending purchases, and reporting whether episodes or
 * seasons are owned. Depending on the call, results come back as plain values, Observables,
 * Singles or Flowables. Errors can also be watched through subscribeError.
 */
package com.galrovio.serialboxV2.services.interfaces;

import androidx.core.util.Pair;

import com.android.billingclient.api.SkuDetails;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.PurchaseResponse;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IBillingService {
    void loadAll();

    boolean seasonFullAccess(Season season);

    /**
     * One of three getEpisodeInfo overloads. It is the only one that answers synchronously and
     * takes a cancelled flag.
     */
    EpisodeInfo getEpisodeInfo(Episode episode, Season season, boolean cancelled);

    Observable<List<Purchase>> loadUserLibrary();

    Observable<List<Purchase>> restoreLibrary();

    Observable<Boolean> processInAppPurchase(SkuDetails purchaseInfo, PurchaseResponse purchaseResponse, Season season);

    /**
     * getSku has two overloads: an Observable for an episode and a Single for a season.
     */
    Observable<String> getSku(Episode episode);

    Observable<Float> purchasePriceForEpisode(Episode episode);

    Single<String> getSku(Season season);

    Flowable<Boolean> isEpisodePurchased(Episode episode);

    Flowable<Throwable> subscribeError();

    void episodeOpen(Episode episode);

    /**
     * Season prices come as a pair of floats. The meaning of each value is defined by the
     * implementation.
     */
    Single<Pair<Float, Float>> membershipPriceForSeason(Season season);

    Single<EpisodeInfo> getEpisodeInfo(Episode episode);

    Single<Pair<Float, Float>> purchasePriceForSeason(Season season);

    void close();

    Flowable<Boolean> seasonPurchasedWithRental(Season season);

    Flowable<Boolean> seasonPurchased(Season season);

    void addSeasonToLibrary(Season season, Constants.BuyType type);

    void seasonStatus(Season season, Constants.LibraryStatus status);

    Single<EpisodeInfo> getEpisodeInfo(Episode episode, Season season);

    void loadLibrary();

    void processPendingPurchases();

    Observable<Boolean> subscribePendingPaymentsProcessed();
}
