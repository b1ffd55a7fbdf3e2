/*
 * Acts as the app's API layer over a GraphQL client. Most calls first wait on an optional
 * user-initialisation gate, then run the matching GraphQL request on the network scheduler and
 * report failures to the logging service as API errors. The gate is a Single supplied later
 * through setCheckUserInitalizedObservable, and until one is set, requests proceed at once.
 * Purchase logging can be switched off by a preference, and both purchase logging and restoring
 * can push a confirmation dialog to dialogSubject when the alerts preference is on.
 * addAnonymousCustomer and syncSeasonStatus do not wait on the gate.
 */
package com.galrovio.serialboxV2.services;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.apollographql.apollo.serialbox.type.CustomerRating;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeProgress;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.InAppPurchase;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.SBUser;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.ILibraryService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is injected everywhere, so a gate set by any caller governs every request made
 * through this service.
 */
@Singleton
public class ApiService implements IApiService {

    private final SharedPref sharedPref;
    /**
     * Requests are subscribed on this scheduler, and the gate's result is observed on it, so the
     * flatMap bodies run here once a gate is set.
     */
    private final Scheduler networkScheduler;
    private final GraphQlService graphQlService;
    private final ResourceLoader resourceLoader;
    private final ILoggingService loggingService;
    /**
     * Optional gate that requests wait on, where null means no wait; it is not final because its
     * setter swaps it in after construction.
     */
    private Single<Boolean> checkUserInitalizedObservable;
    /**
     * Used only to turn restored purchases into JSON text for the debug dialog.
     */
    private final ObjectMapper objectMapper;

    @Inject
    public ApiService(final SharedPref sharedPref,
                      @ForNetwork Scheduler networkScheduler,
                      ObjectMapper objectMapper,
                      ILoggingService loggingService,
                      ResourceLoader resourceLoader,
                      GraphQlService graphQlService) {
        this.sharedPref = sharedPref;
        this.networkScheduler = networkScheduler;

        this.objectMapper = objectMapper;
        this.loggingService = loggingService;
        this.resourceLoader = resourceLoader;
        this.graphQlService = graphQlService;
    }

    @Override
    public Observable<SBUser> addAnonymousCustomer(String authId) {
        // Runs without waiting on the gate, and the auth id is included in the error report.
        return graphQlService.addAnonymousCustomer(authId)
                .subscribeOn(networkScheduler)
                .doOnError(throwable -> reportException(throwable, "error in creating addAnonymousCustomer :" + authId));
    }

    @Override
    public Observable<String> anonymizeAccount(String id) {
        // Unlike most calls here, failures are not passed to reportException and reach only the
        // subscriber.
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.anonymizeAccount(id)
                        .subscribeOn(networkScheduler));
    }

    @Override
    public Observable<Pair<Boolean, Boolean>> checkIfProductOwned(List<String> productIds) {
        // The gate's emitted value is never inspected: any emission lets the request run, while a
        // gate error skips the request and is reported with this call's message.
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.checkIfProductOwned(productIds).subscribeOn(networkScheduler))
                .doOnError(throwable -> reportException(throwable, "error in checkIfProductOwned : " + productIds));
    }

    @Override
    public Observable<SBUser> customerResponse(String email, String authId, boolean consent) {
        // Uses the fetchCustomer overload that takes a boolean consent, not the five-string form
        // used by fetchCustomer below.
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.fetchCustomer(email, authId, consent)
                        .subscribeOn(networkScheduler))
                .doOnError(throwable ->
                        reportException(throwable, "error in getting customerResponse : " + email + ":" + authId));
    }

    @Override
    public Observable<SBUser> fetchCustomer(String email, String authId, String anonymousId, String provider, String emailConsent) {
        // Failures are logged at debug level and passed on unchanged, so callers get the original
        // error.
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.fetchCustomer(email, authId, anonymousId, provider, emailConsent)
                        .subscribeOn(networkScheduler))
                .onErrorResumeNext(throwable -> {
                    loggingService.logDebug(throwable.getMessage());
                    return Observable.error(throwable);
                })
                .doOnError(throwable ->
                        reportException(throwable, "error in fetching customer detail:" + email + ":" + authId));
    }

    @Override
    public Observable<List<HomeFeedModel>> fetchCustomerFeed() {
        // No subscribeOn is applied, so the feed request is subscribed on whichever thread the
        // gate emits on: the network scheduler when a gate is set, otherwise the subscriber's
        // thread.
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.fetchCustomerFeed())
                .doOnError(throwable -> reportException(throwable, "error in fetching feed"));

    }

    @Override
    public Observable<Episode> fetchEpisode(String episodeId) {
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.fetchEpisode(episodeId).subscribeOn(networkScheduler)
                )
                .doOnError(throwable -> reportException(throwable, "error in fetching episode : " + episodeId));
    }

    @Override
    public Observable<List<HomeFeedModel>> fetchHomeSerials() {
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.loadAllSerials().subscribeOn(networkScheduler))
                .doOnError(throwable ->
                        reportException(throwable, "error in fetching home serials"));
    }

    @Override
    public Observable<Season> fetchSeason(String seasonId) {
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.fetchSeason(seasonId).subscribeOn(networkScheduler))
                .doOnError(throwable -> reportException(throwable, "error in fetching season : " + seasonId));
    }

    @Override
    public Observable<List<Season>> fetchSeasons(Serial serial) {
        // If an error occurs, the report message reads the serial's id and title.
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.fetchSeasons(serial).subscribeOn(networkScheduler))
                .doOnError(throwable ->
                        reportException(throwable,
                                "error in fetching seasons for serial:" + serial.getId() + ":" + serial.getTitle()));
    }

    @Override
    public Observable<Serial> fetchSerial(String serialId) {
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.fetchSerial(serialId).subscribeOn(networkScheduler))
                .doOnError(throwable -> reportException(throwable, "error in fetching serial : " + serialId));
    }

    @Override
    public Observable<Boolean> followUnFollowSerial(Serial serial, boolean follow) {
        // The flag chooses between the follow and unfollow mutations; both wait on the gate, and
        // neither reports errors.
        return follow ?
                checkIfUserInitialized()
                        .flatMap(result -> graphQlService.followSerial(serial)
                                .subscribeOn(networkScheduler)) :
                checkIfUserInitialized()
                        .flatMap(result -> graphQlService.unFollowSerial(serial)
                                .subscribeOn(networkScheduler));
    }

    @Override
    public Observable<List<Serial>> getMoreLikeThis(String serialId) {
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.getMoreLikeThis(serialId).subscribeOn(networkScheduler))
                .doOnError(throwable -> reportException(throwable, "search error for query:" + serialId));
    }

    @Override
    public Observable<Boolean> logFreeEpisode(Episode episode) {
        // The customer id is read from preferences when the gate emits, not when this method is
        // called, and no subscribeOn is applied here.
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.logFreeEpisode(episode, getCustomerId()))
                .doOnError(throwable -> reportException(throwable, "error in logging free episode purchase to server:" + episode.getId()));
    }

    @Override
    public Observable<Boolean> logPurchase(InAppPurchase inAppPurchase) {
        // Logging defaults to on; when the preference is false, the call returns false without
        // waiting on the gate or contacting the server.
        if (!sharedPref.getBoolean("PREFS_LOG_PURCHASE_TO_SERVER", true))
            return Observable.just(false);

        // Purchases that carry an entity id report their amount scaled by 10000
        long unscaledAmount = TextUtils.isEmpty(inAppPurchase.getEntityId()) ? inAppPurchase.getAmount() : inAppPurchase.getAmount() / 10000L;
        // Example: with an entity id, 4990000 becomes 499, and integer division drops any
        // remainder, so 12345 becomes 1; without an entity id the amount is sent unchanged.
        int amount = (int) unscaledAmount;
        // The error report is attached to the inner request only, so a failing gate reaches the
        // subscriber without being reported here.
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.logPurchase(inAppPurchase.getEntityId(),
                        inAppPurchase.getCustomerId(),
                        inAppPurchase.getOrderId(),
                        inAppPurchase.getCurrency(),
                        amount)
                        .flatMap(data -> {
                            // The raw response text is shown in a dialog pushed to dialogSubject,
                            // and this happens before the status is checked.
                            if (sharedPref.getBoolean("PREFS_LOG_PURCHASE_ALERTS")) {
                                DialogModel alert = new DialogModel(DialogModel.DialogType.POS)
                                        .setTitle(resourceLoader.getText(R.string.purchase_logged))
                                        .setOkButton(resourceLoader.getText(R.string.dialog_ok))
                                        .setMessage(data.toString());
                                dialogSubject.onNext(alert);
                            }
                            // Only a status equal to success, ignoring case, yields true; a null
                            // or empty status or any other value yields false.
                            String status = data.getLogPurchaseComplete().getStatus();
                            if (!TextUtils.isEmpty(status)) {
                                return Observable.just(status.equalsIgnoreCase("success"));
                            } else {
                                return Observable.just(false);
                            }
                        })
                        .doOnError(throwable ->
                                reportException(throwable, "error in logging purchase to server")));
    }

    @Override
    public Observable<Boolean> postAudioProgress(String episodeId, int progress, GraphQlService.ProgressType type) {
        // The progress type comes from the caller, so audio progress can use any type that
        // GraphQlService defines.
        return postProgress(episodeId, progress, type);
    }

    @Override
    public Observable<Boolean> postReadProgress(String episodeId, int progress) {
        // Read progress always uses the Text progress type.
        return postProgress(episodeId, progress, GraphQlService.ProgressType.Text);
    }

    @Override
    public Observable<Boolean> restorePurchases(List<String> skus) {
        // Error reporting is attached right after the GraphQL call, so gate failures and failures
        // while building the alert are not reported.
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.restorePurchases(skus)
                                .subscribeOn(networkScheduler)
                                .doOnError(throwable -> reportException(throwable, "restorePurchases : " + skus))
                                .flatMap(restored -> {
                                    if (sharedPref.getBoolean("PREFS_LOG_PURCHASE_ALERTS")) {
                                        // writeValueAsString can throw, and such an error ends the
                                        // stream in place of the restored value.
                                        DialogModel alert = new DialogModel(DialogModel.DialogType.POS)
                                                .setTitle(resourceLoader.getText(R.string.purchase_restored))
                                                .setOkButton(resourceLoader.getText(R.string.dialog_ok))
                                                .setMessage(objectMapper.writeValueAsString(restored));
                                        dialogSubject.onNext(alert);
                                    }
                                    // The restored flag passes through unchanged whether or not an
                                    // alert was shown.
                                    return Observable.just(restored);
                                }));
    }

    @Override
    public Observable<List<Serial>> searchSerials(String query) {
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.searchSerials(query)
                                .subscribeOn(networkScheduler))
                .doOnError(throwable -> reportException(throwable, "search error for query:" + query));
    }

    @Override
    public void setCheckUserInitalizedObservable(Single<Boolean> checkUserInitalizedObservable) {
        // The gate is read when an API method is called, not when its result is subscribed, so
        // observables built before this call keep the previous gate; passing null removes the
        // gate.
        this.checkUserInitalizedObservable = checkUserInitalizedObservable;
    }

    @Override
    public void setServices(IReadService readService, ILibraryService libraryService, IUserService userService) {
        // The services are forwarded to the GraphQL client, and this class keeps no reference to
        // them.
        this.graphQlService.setServices(readService, libraryService, userService);
    }

    @Override
    public Observable<Boolean> syncProgress(List<EpisodeProgress> progresses) {
        // The report message carries the error's own message rather than the progress list.
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.syncProgress(progresses)
                                .subscribeOn(networkScheduler))
                .doOnError(throwable ->
                        reportException(throwable, "error in syncProgress : " + throwable.getMessage()));
    }

    @Override
    public Observable<Boolean> syncSeasonStatus(List<Season> seasons) {
        // The call is returned as is: it does not wait on the gate, no scheduler is applied, and
        // failures are not reported.
        return graphQlService.syncSeasonStatus(seasons);
    }

    @Override
    public Observable<Boolean> updateCustomerRating(Season season, CustomerRating rating) {
        // Failures are not passed to reportException.
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.updateCustomerRating(season, rating)
                                .subscribeOn(networkScheduler));
    }

    @Override
    public Observable<Boolean> updateLibrarySeasonStatus(Season season, Constants.LibraryStatus libraryStatus) {
        // As with the rating update, failures reach the subscriber without being reported.
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.updateLibrarySeasonStatus(season, libraryStatus)
                                .subscribeOn(networkScheduler));

    }

    @Override
    public Observable<List<Purchase>> userLibrary() {
        return checkIfUserInitialized()
                .flatMap(result ->
                        graphQlService.userLibrary()
                                .subscribeOn(networkScheduler))
                .doOnError(throwable -> reportException(throwable, "error in userLibrary : "));
    }

    private Observable<Boolean> checkIfUserInitialized() {
        // With no gate set, true is emitted at once on the subscriber's thread, so requests start
        // immediately.
        if (checkUserInitalizedObservable == null) return Observable.just(true);
        // Each subscription subscribes to the supplied Single, and observeOn hands its result to
        // the network scheduler before the dependent request starts.
        return checkUserInitalizedObservable.observeOn(networkScheduler).toObservable();
    }

    private String getCustomerId() {
        // The id is read from preferences on every call, so it reflects whatever user id is stored
        // at that moment.
        return sharedPref.getString("PREFS_SB_USER_ID");
    }

    private Observable<Boolean> postProgress(String episodeId, int progress, GraphQlService.ProgressType type) {
        return checkIfUserInitialized()
                .flatMap(result -> graphQlService.postProgress(episodeId, progress, type)
                        .subscribeOn(networkScheduler))
                .doOnError(throwable -> reportException(throwable, "error in postProgress : " + episodeId));
    }

    private void reportException(Throwable throwable, String message) {
        // The failure is wrapped with the ApiError code, the message and the original cause, then
        // logged, and the stream still delivers the original error to its subscriber.
        loggingService.logException(new SerialBoxException(SerialBoxException.ErrorCode.ApiError, message, throwable));
    }

}
