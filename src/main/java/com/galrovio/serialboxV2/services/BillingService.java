/*
 * Decides what the user may open and at what price, and keeps local purchase records in step with
 * the server and Play billing. Access answers combine database purchase records, membership state
 * from the user service and rental expiry times into Flowables that re-emit as those inputs
 * change. Prices and SKUs come from a season's price guide, scaled by a member discount percentage
 * taken from the config service. A Play purchase is saved as a Pending InAppPurchase, added to the
 * library and logged to the server. processPendingPurchases retries every Pending record and
 * signals through a subject that restoreLibrary waits on before restoring through Play and the
 * server.
 */
package com.galrovio.serialboxV2.services;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.android.billingclient.api.SkuDetails;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeInfo;
import com.galrovio.serialboxV2.model.InAppPurchase;
import com.galrovio.serialboxV2.model.PriceGuide;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.PurchaseResponse;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IGooglePlayBillingService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

/**
 * One instance is shared through injection, so the subjects and both disposable containers are
 * shared by every caller.
 */
@Singleton
public class BillingService implements IBillingService {

    private final String TAG = getClass().getSimpleName();
    /**
     * Emits true each time a pending-purchase pass ends. As a PublishSubject it replays nothing,
     * so a listener must subscribe before the pass is started.
     */
    private final PublishSubject<Boolean> pendingPaymentsCompletedSubject;
    private final PublishSubject<Throwable> errorSubject;
    /**
     * compositeDisposable holds fire-and-forget work and is cleared by close() and by
     * processPendingPurchases. localDisposable holds only the user-change subscription, so that
     * subscription outlives both clears.
     */
    private final CompositeDisposable compositeDisposable, localDisposable;
    private final IDbService dbService;
    private final SharedPref sharedPref;
    private final Scheduler networkScheduler;
    private final IApiService apiService;
    private final ILoggingService loggingService;
    private final IAnalyticsService analyticsService;
    private final IGooglePlayBillingService billingService;
    private final IConfigService configService;
    private final IUserService userService;

    @Inject
    public BillingService(IDbService dbService, SharedPref sharedPref, @ForNetwork Scheduler networkScheduler,
                          IApiService apiService, ILoggingService loggingService, IAnalyticsService analyticsService,
                          IGooglePlayBillingService billingService, IConfigService configService,
                          IUserService userService) {
        pendingPaymentsCompletedSubject = PublishSubject.create();
        errorSubject = PublishSubject.create();
        compositeDisposable = new CompositeDisposable();
        localDisposable = new CompositeDisposable();
        this.dbService = dbService;
        this.sharedPref = sharedPref;
        this.networkScheduler = networkScheduler;
        this.apiService = apiService;
        this.loggingService = loggingService;
        this.analyticsService = analyticsService;
        this.billingService = billingService;
        this.configService = configService;
        this.userService = userService;
        // Starts listening at once, so anonymous purchases are reattributed as soon as a signed-in
        // user is emitted, with no call needed from outside.
        subscribeUserChanges();
    }

    /**
     * Builds the local record of a Play purchase in Pending state. It stays Pending until the
     * server accepts it and its status is rewritten to Completed. The amount is the Play price in
     * micros, and the entity id is the season id.
     */
    private InAppPurchase createInAppPurchaseEntity(SkuDetails skuDetails, PurchaseResponse purchaseResponse, Season season) {
        InAppPurchase inAppPurchase = new InAppPurchase();
        inAppPurchase.setSku(skuDetails.getSku());
        inAppPurchase.setProductId(season.getProductId());
        inAppPurchase.setReceipt(purchaseResponse.receipt);
        inAppPurchase.setOrderId(purchaseResponse.orderId);
        inAppPurchase.setCustomerId(userService.getCustomerId());
        inAppPurchase.setAmount(skuDetails.getPriceAmountMicros());
        inAppPurchase.setCurrency(skuDetails.getPriceCurrencyCode());
        inAppPurchase.setStatus(Constants.PurchaseApiStatus.Pending.ordinal());
        inAppPurchase.setCreatedAt(DateTime.now().toDate());
        inAppPurchase.setUpdatedAt(DateTime.now().toDate());
        inAppPurchase.setSeasonPurchased(true);
        inAppPurchase.setEntityId(season.getId());
        return inAppPurchase;
    }

    /**
     * True when the database holds any purchase for the episode, the episode costs nothing, or it
     * is a free pilot. For example, a paid episode with no records gives false, and the same
     * episode with item price 0 gives true.
     */
    private Flowable<Boolean> episodePurchased(Episode episode) {
        return dbService.isEpisodePurchased(episode)
                .subscribeOn(networkScheduler)
                .flatMap(v -> Flowable.just(v.size() > 0 ||
                                episode.getItemPrice() == 0 ||
                                episode.isFreePilot()
                ));
    }

    /**
     * Emits the current rental state and, while a rental is active, a later false when it lapses.
     * The stream never completes, which lets combineLatest keep using the last value.
     */
    private Flowable<Boolean> isEpisodeRented(Episode episode) {
        return Flowable.create(emitter -> {
            if (episode.getAccessExpiresAt() == null) {
                emitter.onNext(false);
                return;
            }
            // Builds a DateTime at the exact expiry instant so that the comparisons below work in
            // Joda time.
            DateTime expiryDate = DateTime.now().withMillis(episode.getAccessExpiresAt().getTime());
            if (expiryDate.isBeforeNow()) {
                emitter.onNext(false);
                return;
            }
            emitter.onNext(true);
            // Emit false once the rental has expired
            Disposable timerDisposable = Observable.timer(Math.abs(Seconds.secondsBetween(DateTime.now(), expiryDate).getSeconds()) + 1, TimeUnit.SECONDS, networkScheduler).subscribe(aLong -> {
                // The extra second added to the delay covers truncation by secondsBetween. For
                // example, an expiry 90.4 s away gives 90 + 1 = 91 s, so isBeforeNow is true when
                // the timer fires.
                if (expiryDate.isBeforeNow()) {
                    emitter.onNext(false);
                }
            });
            // Cancelling downstream disposes the pending timer, so no late false is emitted to a
            // gone subscriber.
            emitter.setCancellable(timerDisposable::dispose);
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Recomputes on every change to the season's purchase records or to the current user. A
     * membership gained or lost while the screen is open therefore updates the answer.
     */
    private Flowable<Boolean> isSeasonPurchased(Season season) {
        return Flowable.create(emitter -> {
            Flowable dbPurchasedStream = Flowable.combineLatest(dbService.isSeasonPurchased(season),
                    userService.subscribeCurrentUserChanges(),
                    (purchases, user) -> {
                        // Free seasons count as owned even when no purchase record exists.
                        boolean dbPurchased = season.isFree() || purchases.size() > 0;
                        // Membership grants access only while the season's subscription window is
                        // current. Membership is read from the user service, not from the emitted
                        // user.
                        boolean membershipPurchased = dbPurchased ? true : (season.subscriptionAvailabilityWindow()
                                == Season.SubscriptionAvailabilityWindow.current && userService.hasActiveMembership());
                        return membershipPurchased;
                    });
            // The combined stream is a raw Flowable, so each value is cast back to Boolean before
            // it is forwarded.
            Disposable disposable = dbPurchasedStream.subscribe(o -> emitter.onNext((Boolean)o));
            emitter.setCancellable(disposable::dispose);
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Same rental logic as isEpisodeRented, but driven by the season's expiry time.
     */
    private Flowable<Boolean> isSeasonRented(Season season) {
        return Flowable.create(emitter -> {
            if (season.getAccessExpiresAt() == null) {
                emitter.onNext(false);
                return;
            }
            DateTime expiryDate = DateTime.now().withMillis(season.getAccessExpiresAt().getTime());
            if (expiryDate.isBeforeNow()) {
                emitter.onNext(false);
                return;
            }
            emitter.onNext(true);
            // Emit false once the rental has expired
            Disposable timerDisposable = Observable.timer(Math.abs(Seconds.secondsBetween(DateTime.now(), expiryDate).getSeconds()) + 1, TimeUnit.SECONDS, networkScheduler).subscribe(aLong -> {
                if (expiryDate.isBeforeNow()) {
                    emitter.onNext(false);
                }
            });
            emitter.setCancellable(timerDisposable::dispose);
        }, BackpressureStrategy.LATEST);
    }

    /**
     * The feed payload is discarded here. The call runs for its side effects, and an empty result
     * is reported through errorSubject while the stream carries on.
     */
    private void loadCustomerFeed() {
        compositeDisposable.add(apiService.fetchCustomerFeed()
                .subscribeOn(networkScheduler)
                .doOnNext(modelObjects -> {
                    if (modelObjects.size() == 0) {
                        errorSubject.onNext(new SerialBoxException("no model objects found!!"));
                    }
                })
                .subscribe(modelObjects -> {
                }, throwable -> {
                    // Errors go both to UI listeners via subscribeError and to the logging
                    // service.
                    errorSubject.onNext(throwable);
                    loggingService.logError(throwable, "all feed");
                }));
    }

    /**
     * The feed is fetched after the library call ends, whether it succeeded or failed.
     */
    private void loadFeedAndLibrary() {
        compositeDisposable.add(loadUserLibrary()
                .subscribeOn(networkScheduler)
                .subscribe(purchases -> loadCustomerFeed(),
                        throwable -> {
                            loadCustomerFeed();
                        }));
    }

    /**
     * Anonymous users get an empty list without any network call. Otherwise the server library is
     * saved locally and then analytics user properties are refreshed.
     */
    private Observable<List<Purchase>> loadMyLibrary() {
        if (userService.isAnonymousUser()) {
            return Observable.just(Collections.emptyList());
        }
        return apiService.userLibrary()
                .subscribeOn(networkScheduler)
                .flatMap(this::processPurchases)
                .doOnNext(v -> analyticsService.updateUserProperty());
    }

    private Observable<Boolean> processPendingInAppPurchases() {
        // The subject is subscribed before processPendingPurchases runs, so the completion signal
        // cannot be missed. The 20-second timeout turns into false, but true is emitted either
        // way, so callers proceed after at most about 20 s.
        return Observable.create(emitter -> {
            Disposable disposable = subscribePendingPaymentsProcessed()
                    .timeout(20, TimeUnit.SECONDS)
                    .onErrorReturnItem(false)
                    .subscribeOn(networkScheduler)
                    .subscribe(success -> {
                        emitter.onNext(true);
                        emitter.onComplete();
                    });
            // This subscription is held by the emitter rather than by compositeDisposable, so the
            // clear done inside processPendingPurchases does not cancel it.
            emitter.setCancellable(disposable::dispose);
            processPendingPurchases();
        });
    }

    /**
     * Saves the list and then re-emits the same list, so callers get the server's purchases once
     * they are stored.
     */
    private Observable<List<Purchase>> processPurchases(List<Purchase> purchases) {
        return dbService.savePurchase(purchases)
                .subscribeOn(networkScheduler)
                .map(v -> purchases);
    }

    /**
     * On each non-anonymous user, every anonymous purchase is marked as logged in and saved back
     * in one batch. Records with no season id or an unknown season keep their buy type but still
     * lose the anonymous flag.
     */
    private void subscribeUserChanges() {
        localDisposable.add(userService.subscribeCurrentUserChanges()
                .observeOn(networkScheduler)
                .subscribe(user -> {
                    if (user.isAnonymous()) {
                        return;
                    }
                    List<Purchase> purchases = dbService.fetchAnonymousPurchases();
                    for (Purchase purchase: purchases) {
                        purchase.setUserNotLoggedIn(false);
                        String seasonId = purchase.getBuySeasonId();
                        if (TextUtils.isEmpty(seasonId)) {
                            continue;
                        }
                        Season season = dbService.fetchSeasonSync(seasonId);
                        if (season == null) {
                            continue;
                        }
                        // A season becomes a subscription purchase only if its window is current
                        // and the user has an active membership; otherwise it stays SeasonDefault.
                        Constants.BuyType buyType = Constants.BuyType.SeasonDefault;
                        if (season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current
                                && userService.hasActiveMembership()) {
                            buyType = Constants.BuyType.SeasonSubscription;
                        }
                        purchase.setBuyType(buyType.ordinal());
                    }
                    compositeDisposable.add(dbService.savePurchase(purchases).subscribeOn(networkScheduler).subscribe());
                }));
    }

    // Emits the percentage of the full price to charge (rounded down to a multiple of ten) and 100
    private Single<Pair<Integer, Integer>> unPurchasedSeasonInPercentage(Season season, boolean ignoreMemberDiscount) {
        // Worked example: a member with a 25% configured discount on a season whose window is none
        // gets (100 - 25) / 10 * 10 = 70, and the result is (70, 100).
        return Single.create(emitter -> {
            boolean hasMembership = userService.hasActiveMembership();
            // Any subscription window other than none cancels the discount. Without that, the
            // discount applies to members, or to anyone when ignoreMemberDiscount is true.
            int discountedPercentage = ((season.subscriptionAvailabilityWindow() != Season.SubscriptionAvailabilityWindow.none) || (!hasMembership && !ignoreMemberDiscount)) ? 0 : configService.membershipDiscountPercentage();
            // Integer division rounds the charged percentage down to a multiple of ten, so a 33%
            // discount gives 67 / 10 * 10 = 60.
            discountedPercentage = (100 - discountedPercentage) / 10 * 10;
            emitter.onSuccess(Pair.create(discountedPercentage, 100));
        });
    }

    /**
     * The purchase id equals the season id, and userNotLoggedIn marks records made while
     * anonymous. subscribeUserChanges later rewrites those marked records. The save is
     * fire-and-forget.
     */
    @Override
    public void addSeasonToLibrary(Season season, Constants.BuyType buyType) {
        Purchase purchaseForSeason = new Purchase();
        purchaseForSeason.setId(season.getId());
        purchaseForSeason.setBuySeasonId(season.getId());
        purchaseForSeason.setBuyType(buyType.ordinal());
        purchaseForSeason.setCreatedAt(DateTime.now().toDate());
        purchaseForSeason.setUpdatedAt(DateTime.now().toDate());
        purchaseForSeason.setSerialId(season.getSerialId());
        purchaseForSeason.setUserNotLoggedIn(userService.isAnonymousUser());
        compositeDisposable.add(dbService.savePurchase(purchaseForSeason).subscribeOn(networkScheduler).subscribe());
    }

    /**
     * Only compositeDisposable is cleared. CompositeDisposable.clear leaves the container
     * reusable, and the user-change subscription in localDisposable keeps running.
     */
    @Override
    public void close() {
        compositeDisposable.clear();
    }

    @Override
    public void episodeOpen(Episode episode) {
        // The database checks run on networkScheduler because observeOn moves each emission there
        // before doOnNext.
        compositeDisposable.add(apiService.logFreeEpisode(episode)
                .observeOn(networkScheduler)
                .doOnNext(v -> {
                    if (!dbService.seasonExistsInLibrary(episode.getSeasonId())) {
                        Season season = dbService.fetchSeasonSync(episode.getSeasonId());
                        if (season == null) {
                            return;
                        }
                        Constants.BuyType buyType = Constants.BuyType.SeasonDefault;
                        // Here the buy type depends only on the subscription window being current.
                        // Membership is not checked, unlike in subscribeUserChanges.
                        if (season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current) {
                            buyType = Constants.BuyType.SeasonSubscription;
                        }
                        addSeasonToLibrary(season, buyType);
                    }
                })
                .subscribe());
    }

    /**
     * Synchronous variant in which the caller supplies the purchase flag. Access is granted by
     * that flag, by membership in a current window, or by a free season.
     */
    @Override
    public EpisodeInfo getEpisodeInfo(Episode episode, Season season, boolean seasonPurchased) {
        boolean subscribedAccess = userService.hasActiveMembership()
                && season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current;
        boolean entityAccess = seasonPurchased || subscribedAccess || season.isFree();
        return new EpisodeInfo(episode, entityAccess);
    }

    @Override
    public Single<EpisodeInfo> getEpisodeInfo(Episode episode) {
        // Reads the season synchronously, so the work is shifted to networkScheduler by
        // subscribeOn below.
        Single<EpisodeInfo> slowSingle = Single.create(emitter -> {
            Season season = dbService.fetchSeasonSync(episode.getSeasonId());
            // Despite its name, subscribedAccess holds purchased-or-free, while seasonSubscribed
            // holds membership access. Either one grants entity access.
            boolean subscribedAccess = dbService.seasonPurchased(season) || season.isFree();
            boolean seasonSubscribed = userService.hasActiveMembership()
                    && season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current;
            boolean entityAccess = subscribedAccess || seasonSubscribed;
            emitter.onSuccess(new EpisodeInfo(episode, entityAccess));
        });
        return slowSingle.subscribeOn(networkScheduler);
    }

    @Override
    public Single<EpisodeInfo> getEpisodeInfo(Episode episode, Season season) {
         // Same rule as the single-argument form, but with the season supplied, so no season
         // lookup is needed.
         return Single.<EpisodeInfo>create(emitter -> {
            boolean subscribedAccess = dbService.seasonPurchased(season) || season.isFree();
            boolean seasonSubscribed = userService.hasActiveMembership()
                    && season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current;
            boolean entityAccess = subscribedAccess || seasonSubscribed;
            emitter.onSuccess(new EpisodeInfo(episode, entityAccess));
        }).subscribeOn(networkScheduler);
    }

    @Override
    public Observable<String> getSku(Episode episode) {
        return dbService.fetchSeason(episode.getSeasonId())
                .flatMap(season -> {
                    // With price guides off, or when the guide has no episode price, the SKU falls
                    // back to the episode SKU plus ".bundle". purchasePriceForEpisode follows the
                    // same branches, so the price and SKU stay paired.
                    if (!configService.shouldUsePriceGuides()) {
                        return Observable.just(episode.getSku() + ".bundle");
                    }
                    if (season.hasPriceGuid()) {
                        PriceGuide priceGuide = season.getPriceGuide();
                        if (priceGuide.hasPriceForEpisode()) {
                            return Observable.just(priceGuide.getSkuForEpisode());
                        }
                    }
                    return Observable.just(episode.getSku() + ".bundle");
                });
    }

    @Override
    public Single<String> getSku(Season season) {
        // Non-members on a pre-orderable season get the pre-order SKU when one exists. Otherwise
        // the SKU is looked up by discount percentage, such as 70 or 100. A season with no price
        // guide yields an empty string.
        if (season.hasPriceGuid()) {
            if (season.isPreorderable() && !userService.hasActiveMembership()) {
                PriceGuide priceGuide = season.getPriceGuide();
                if (priceGuide.hasPreOrderPrice()) {
                    return Single.just(priceGuide.getPreOrderSku());
                }
            }
            return unPurchasedSeasonInPercentage(season, false)
                    .subscribeOn(networkScheduler)
                    .flatMap(percentages -> Single.just(season.getPriceGuide().getSeasonSku(percentages.first)));
        }
        return Single.just("");
    }

    @Override
    public Flowable<Boolean> isEpisodePurchased(Episode episode) {
        // Ownership is the OR of episode purchase, season purchase, season rental and episode
        // rental. combineLatest waits until each of the four has emitted once.
        return Flowable.create(emitter -> {
            dbService.fetchSeason(episode.getSeasonId())
                    .subscribe(season -> {
                        Disposable disposable = Flowable.combineLatest(
                                episodePurchased(episode),
                                isSeasonPurchased(season),
                                isSeasonRented(season),
                                isEpisodeRented(episode),
                                (episodePurchased, seasonPurchased, seasonRented, episodeRented)
                                        -> episodePurchased || seasonPurchased || seasonRented || episodeRented)
                                .subscribe(emitter::onNext);
                        // If the season stream emits again, the new cancellable replaces and
                        // disposes the previous combined subscription.
                        emitter.setCancellable(disposable::dispose);
                    });
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public void loadAll() {
        // Runs home serials, then the library, then the feed, and each step starts whether or not
        // the one before failed.
        compositeDisposable.add(apiService.fetchHomeSerials()
                .subscribeOn(networkScheduler)
                .subscribe(serials -> loadFeedAndLibrary(),
                        throwable -> {
                            loadFeedAndLibrary();
                        }));
    }

    @Override
    public void loadLibrary() {
        compositeDisposable.add(loadUserLibrary().subscribeOn(networkScheduler).subscribe());
    }

    @Override
    public Observable<List<Purchase>> loadUserLibrary() {
        // Delegates to loadMyLibrary, so anonymous users get an empty list here too.
        return loadMyLibrary().subscribeOn(networkScheduler);
    }

    @Override
    public Single<Pair<Float, Float>> membershipPriceForSeason(Season season) {
        if (season.isPreorderable() && !userService.hasActiveMembership()) {
            PriceGuide priceGuide = season.getPriceGuide();
            if (priceGuide != null && priceGuide.hasPreOrderPrice()) {
                return Single.just(Pair.create(priceGuide.getPreOrderPrice(), priceGuide.getPreOrderPrice()));
            }
        }
        return unPurchasedSeasonInPercentage(season, true)
                .subscribeOn(networkScheduler)
                .flatMap(percentages -> {
                    float oldPrice = season.getPriceGuidePrice(percentages.first);
                    float newPrice = season.getPriceGuidePrice(percentages.second);
                    return Single.just(Pair.create(oldPrice, newPrice));
                });
    }

    @Override
    public Observable<Boolean> processInAppPurchase(SkuDetails skuDetails, PurchaseResponse pResponse, Season season) {
        // The order matters: save the Pending record, add the season to the library, then log to
        // the server. If the server call fails, the record stays Pending for a later
        // processPendingPurchases pass.
        InAppPurchase inAppPurchase = createInAppPurchaseEntity(skuDetails, pResponse, season);
        loggingService.logInfo(TAG, "in app purchase entity created for sku :" + skuDetails);
        return dbService.saveInAppPurchase(inAppPurchase).observeOn(networkScheduler)
                .flatMap(v -> {
                    addSeasonToLibrary(season, Constants.BuyType.Season);
                    loggingService.logInfo(TAG, "in app purchase entity updated in database, logging the purchase to server");
                    return apiService.logPurchase(inAppPurchase)
                    .subscribeOn(networkScheduler)
                    .onErrorReturnItem(false)
                    .doOnNext(status -> {
                        loggingService.logInfo(TAG, "purchase logged to server status: " + status);
                        // The stored purchase count rises on every logged attempt, whether the
                        // server accepted it or not.
                        sharedPref.save("PREFS_PURCHASE_COUNT", sharedPref.getInt("PREFS_PURCHASE_COUNT", 0) + 1);
                        if (status) {
                            inAppPurchase.setStatus(Constants.PurchaseApiStatus.Completed.ordinal());
                            compositeDisposable.add(dbService.saveInAppPurchase(inAppPurchase)
                                    .subscribe(v2 -> {
                                        loggingService.logInfo(TAG, "refresing the library on successfull purchase");
                                        // After the record is marked Completed, a pending pass is
                                        // run, which signals pendingPaymentsCompletedSubject for
                                        // listeners.
                                        processPendingPurchases();
                                    }));
                        }
                    });});
    }

    @Override
    public void processPendingPurchases() {
        // Clearing first cancels all work still tracked in compositeDisposable before the new pass
        // is added, including earlier passes and feed loads.
        compositeDisposable.clear();
        compositeDisposable.add(dbService.getPendingInAppPurchases().subscribe(inAppPurchases -> {
                    // With nothing pending, completion is signalled at once so waiters such as
                    // restoreLibrary are not held up.
                    if (inAppPurchases.size() == 0) {
                        pendingPaymentsCompletedSubject.onNext(true);
                        return;
                    }
                    // Logs each pending record with at most three server calls in flight. Failures
                    // become false and leave the record Pending. toList waits for every record,
                    // and then completion is signalled whatever the individual outcomes were.
                    compositeDisposable.add(Observable.just(inAppPurchases)
                            .flatMapIterable(purchases -> purchases)
                            .flatMap(inAppPurchase -> apiService.logPurchase(inAppPurchase)
                                    .subscribeOn(networkScheduler)
                                    .onErrorReturnItem(false)
                                    .flatMap(status -> {
                                        if (status) {
                                            inAppPurchase.setStatus(Constants.PurchaseApiStatus.Completed.ordinal());
                                            compositeDisposable.add(dbService.saveInAppPurchase(inAppPurchase).subscribe());
                                        }
                                        return Observable.just(inAppPurchase);
                                    }), 3).toList().toObservable()
                            .subscribe(v -> pendingPaymentsCompletedSubject.onNext(true),
                                    throwable -> loggingService.logError(new SerialBoxException("unable to log purchase on the server", throwable),
                                            "billing")));
                },
                throwable -> loggingService.logError(new SerialBoxException("unable to get any pending transactions", throwable),
                        "billing")));
    }

    @Override
    public Observable<Float> purchasePriceForEpisode(Episode episode) {
        // Follows the same branch order as getSku(Episode). When falling back to the episode
        // price, a zero price is shown as 1.99.
        return dbService.fetchSeason(episode.getSeasonId())
                .flatMap(season -> {
                    if (!configService.shouldUsePriceGuides()) {
                        float price = episode.getPrice();
                        if (price == 0) {
                            price = 1.99f;
                        }
                        return Observable.just(price);
                    }
                    if (season.hasPriceGuid()) {
                        PriceGuide priceGuide = season.getPriceGuide();
                        if (priceGuide.hasPriceForEpisode()) {
                            return Observable.just(priceGuide.getPriceForEpisode());
                        }
                    }
                    float price = episode.getPrice();
                    if (price == 0) {
                        price = 1.99f;
                    }
                    return Observable.just(price);
                });
    }

    @Override
    public Single<Pair<Float, Float>> purchasePriceForSeason(Season season) {
        if (season.isPreorderable() && !userService.hasActiveMembership()) {
            PriceGuide priceGuide = season.getPriceGuide();
            if (priceGuide != null && priceGuide.hasPreOrderPrice()) {
                return Single.just(Pair.create(priceGuide.getPreOrderPrice(), priceGuide.getPreOrderPrice()));
            }
        }
        return unPurchasedSeasonInPercentage(season, false)
                .subscribeOn(networkScheduler)
                .flatMap(percentages -> {
                    float oldPrice = season.getPriceGuidePrice(percentages.first);
                    float newPrice = season.getPriceGuidePrice(percentages.second);
                    return Single.just(Pair.create(oldPrice, newPrice));
                });
    }

    @Override
    public Observable<List<Purchase>> restoreLibrary() {
        // Waits for the pending pass, which takes at most about 20 s, then restores through Play.
        // With no Play purchases, the library is reloaded directly. Otherwise the purchases are
        // sent to the server, with server failure treated as false, before the library is
        // reloaded. The emitted list is the stored server library.
        return processPendingInAppPurchases().flatMap(success ->
                billingService.restoreLibrary()
                .subscribeOn(networkScheduler)
                .flatMap(purchases -> {
                    if (purchases.size() == 0) {
                        return loadMyLibrary().subscribeOn(networkScheduler);
                    }
                    return apiService.restorePurchases(purchases)
                            .subscribeOn(networkScheduler)
                            .onErrorReturnItem(false)
                            .flatMap(v -> loadMyLibrary().subscribeOn(networkScheduler));
                }));
    }

    /**
     * Synchronous check using the same three access rules as getEpisodeInfo. Rentals are not
     * considered.
     */
    @Override
    public boolean seasonFullAccess(Season season) {
        return (userService.hasActiveMembership() && (season.subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current))
                || season.isFree()
                || dbService.seasonPurchased(season);
    }

    @Override
    public Flowable<Boolean> seasonPurchased(Season season) {
        return isSeasonPurchased(season);
    }

    /**
     * True while the season is either owned or under an unexpired rental, re-emitting as either
     * input changes.
     */
    @Override
    public Flowable<Boolean> seasonPurchasedWithRental(Season season) {
        return Flowable.create(emitter -> {
            Flowable.combineLatest(isSeasonPurchased(season), isSeasonRented(season).subscribeOn(networkScheduler),
                (purchased, rented) -> purchased || rented)
                    .subscribe(emitter::onNext);
            },
                BackpressureStrategy.LATEST);
    }

    /**
     * Adds the season to the library as SeasonDefault only if it is not already there. The
     * existence check runs on networkScheduler.
     */
    @Override
    public void seasonStatus(Season season, Constants.LibraryStatus status) {
        compositeDisposable.add(Completable.fromAction(() -> {
            if (dbService.seasonExistsInLibrary(season.getId())) {
                return;
            }
            addSeasonToLibrary(season, Constants.BuyType.SeasonDefault);
        })
                .subscribeOn(networkScheduler)
                .subscribe());
    }

    @Override
    public Flowable<Throwable> subscribeError() {
        // Keeps only the latest error when the subscriber is slow.
        return errorSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public Observable<Boolean> subscribePendingPaymentsProcessed() {
        // The subject is returned as is, so subscribers see only the signals emitted after they
        // subscribe.
        return pendingPaymentsCompletedSubject;
    }
}
