/*
 * Turns the app's customer, content, library, progress and purchase requests into GraphQL
 * operations on the shared ApolloClient. Each public method builds its input and hands a call
 * factory to call(), which adapts Apollo's callback to an Observable. Content answers are then
 * chained through flatMap into await(), which runs a GraphqlBlockParser suspend function and emits
 * what it returns. Status mutations end in success(), which maps the server's status string to a
 * Boolean. sharedPref is the shared state: the territory flag is read at parse time, and the
 * customer id is written after a customer fetch.
 */
package com.galrovio.serialboxV2.graphql;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.serialbox.AnonymizeAccountMutation;
import com.apollographql.apollo.serialbox.EpisodeDetailsQuery;
import com.apollographql.apollo.serialbox.FetchCustomerRequestMutation;
import com.apollographql.apollo.serialbox.FollowSerialRequestMutation;
import com.apollographql.apollo.serialbox.GetCurrentLibraryRequestQuery;
import com.apollographql.apollo.serialbox.GetFeedRequestQuery;
import com.apollographql.apollo.serialbox.GetMoreLikeRequestQuery;
import com.apollographql.apollo.serialbox.GetProductStatusesQuery;
import com.apollographql.apollo.serialbox.GetSearchRequestQuery;
import com.apollographql.apollo.serialbox.LogEpisodeProgressRequestMutation;
import com.apollographql.apollo.serialbox.LogPurchaseRequestMutation;
import com.apollographql.apollo.serialbox.RestorePurchasesRequestMutation;
import com.apollographql.apollo.serialbox.SeasonDetailsQuery;
import com.apollographql.apollo.serialbox.SerialDetailsQuery;
import com.apollographql.apollo.serialbox.UnfollowSerialRequestMutation;
import com.apollographql.apollo.serialbox.UpdateCustomerRatingRequestMutation;
import com.apollographql.apollo.serialbox.UpdateLibraryStatusMutation;
import com.apollographql.apollo.serialbox.type.CustomerRating;
import com.apollographql.apollo.serialbox.type.DetailsFieldsInput;
import com.apollographql.apollo.serialbox.type.FetchFieldsInput;
import com.apollographql.apollo.serialbox.type.FetchInput;
import com.apollographql.apollo.serialbox.type.LibraryStatus;
import com.apollographql.apollo.serialbox.type.LogEpisodeProgressInput;
import com.apollographql.apollo.serialbox.type.LogEpisodeProgressOccurrence;
import com.apollographql.apollo.serialbox.type.LogPurchaseCompleteInput;
import com.apollographql.apollo.serialbox.type.LogPurchaseCompleteProducts;
import com.apollographql.apollo.serialbox.type.ProductOwnershipStatus;
import com.apollographql.apollo.serialbox.type.RestorePurchasesInput;
import com.apollographql.apollo.serialbox.type.UpdateCustomerRatingInput;
import com.apollographql.apollo.serialbox.type.UpdateLibraryStatusInput;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeProgress;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.SBUser;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.ILibraryService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.INotificationService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.DateUtils;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The app's GraphQL operations, each one call through the ApolloClient wrapped in an Observable
 * that emits once. Answers that carry content go through GraphqlBlockParser, which stores it and
 * returns the app's models. A response without data fails with the server's first error message.
 */
public class GraphQlService {

    /**
     * What a posted progress measures; sent as the occurrence's mediaType ("audio", "flow", "text").
     */
    public enum ProgressType {
        /**
         * syncProgress only ever picks Audio or Text from a stored progress's audio flag, so Flow
         * reaches the server only through postProgress.
         */
        Audio,
        Flow,
        Text
    }

    /**
     * Read for PREFS_TERRITORY_RESTRICTED on every content parse and written with PREFS_SB_USER_ID
     * after each successful customer fetch.
     */
    private final SharedPref sharedPref;
    private final AppPreferences appPreferences;
    private final Scheduler networkScheduler;
    /**
     * Every request builds a new ApolloCall from this client inside call(), so one client serves
     * all operations.
     */
    private final ApolloClient apolloClient;
    /**
     * Used only by fetchSerial, to read back a serial the parser has just stored.
     */
    private final IDbService dbService;
    private final ILoggingService loggingService;
    /**
     * Turns response data into models and also supplies the Continuation that await() hands to its
     * suspend functions.
     */
    private final GraphqlBlockParser parser;
    /**
     * Source of the push token sent with every customer request, read again each time
     * customerDetails runs.
     */
    private final INotificationService notificationService;

    public GraphQlService(SharedPref sharedPref,
                          AppPreferences appPreferences,
                          Scheduler networkScheduler,
                          ApolloClient apolloClient,
                          IDbService dbService,
                          ILoggingService loggingService,
                          GraphqlBlockParser parser,
                          INotificationService notificationService) {
        this.sharedPref = sharedPref;
        this.appPreferences = appPreferences;
        this.networkScheduler = networkScheduler;
        this.apolloClient = apolloClient;
        this.dbService = dbService;
        this.loggingService = loggingService;
        this.parser = parser;
        this.notificationService = notificationService;
    }

    /**
     * Only forwards the three services to the parser; this class keeps no reference to them.
     */
    public void setServices(IReadService readService, ILibraryService libraryService, IUserService userService) {
        parser.setServices(readService, libraryService, userService);
    }

    //region customer

    public Observable<SBUser> addAnonymousCustomer(String authId) {
        // The auth id goes into the anonymousId slot with provider "anonymous"; email, authId and
        // consent are null, so optional() leaves them out of the request.
        DetailsFieldsInput details = customerDetails(null, null, authId, "anonymous", null);
        return fetchCustomer(details);
    }

    public Observable<SBUser> fetchCustomer(String email, String authId, boolean consent) {
        // Consent true is sent as "approved" and false as "rejected"; the anonymous id and
        // provider are null, so they are left out.
        String status = consent ? "approved" : "rejected";
        return fetchCustomer(customerDetails(email, authId, null, null, status));
    }

    public Observable<SBUser> fetchCustomer(String email, String authId, String anonymousId, String provider, String emailConsent) {
        // Every value is passed through unchanged, so a null or empty one is simply left out of
        // the request.
        return fetchCustomer(customerDetails(email, authId, anonymousId, provider, emailConsent));
    }

    public Observable<String> anonymizeAccount(String customerId) {
        // The status string is returned as the server sent it and is not passed through success().
        return call(() -> apolloClient.mutate(new AnonymizeAccountMutation(customerId)))
                .map(data -> data.getAnonymizeAccount().getStatus());
    }

    //endregion

    //region content

    public Observable<List<HomeFeedModel>> fetchCustomerFeed() {
        // The string picks the server feed; the FeedType travels with the blocks to the parser.
        return feed("HOME", Constants.FeedType.Home);
    }

    public Observable<List<HomeFeedModel>> loadAllSerials() {
        return feed("SERIALS", Constants.FeedType.Serial);
    }

    public Observable<Serial> fetchSerial(String serialId) {
        // The serial is parsed and stored with its seasons, then read back from the database.
        return serialDetails(serialId).flatMap(seasons -> dbService.fetchSerial(serialId));
    }

    public Observable<List<Season>> fetchSeasons(Serial serial) {
        // Only the serial's id is used; the result is the season list parsed from the serial's
        // details.
        return serialDetails(serial.getId());
    }

    public Observable<Season> fetchSeason(String seasonId) {
        return call(() -> apolloClient.query(new SeasonDetailsQuery(seasonId)))
                .flatMap(data -> {
                    // A missing season becomes an error naming the id, so the parser never
                    // receives null.
                    if (data.getGetSeason() == null) return Observable.error(new ApolloException("season " + seasonId + " not found"));
                    return await(continuation -> parser.parse(data.getGetSeason(), continuation));
                });
    }

    public Observable<Episode> fetchEpisode(String episodeId) {
        return call(() -> apolloClient.query(new EpisodeDetailsQuery(episodeId)))
                .flatMap(data -> {
                    if (data.getGetEpisode() == null) return Observable.error(new ApolloException("episode " + episodeId + " not found"));
                    return await(continuation -> parser.parse(data.getGetEpisode(), continuation));
                });
    }

    public Observable<List<Serial>> searchSerials(String query) {
        return call(() -> apolloClient.query(new GetSearchRequestQuery(query)))
                .flatMap(data -> {
                    // A null feed becomes an empty block list, so a search with no feed reaches
                    // the parser instead of failing.
                    List<GetSearchRequestQuery.Block> blocks = data.getGetFeed() == null
                            ? Collections.emptyList() : data.getGetFeed().getBlocks();
                    // restricted() is read when the answer arrives, not when the search starts.
                    return await(continuation -> parser.parse(blocks, restricted(), continuation));
                });
    }

    public Observable<List<Serial>> getMoreLikeThis(String serialId) {
        return call(() -> apolloClient.query(new GetMoreLikeRequestQuery(serialId)))
                .flatMap(data -> {
                    List<GetMoreLikeRequestQuery.Block> blocks = data.getGetFeed() == null
                            ? Collections.emptyList() : data.getGetFeed().getBlocks();
                    // A null feed gives the parser an empty block list here too.
                    return await(continuation -> parser.parseMoreLikeSection(blocks, restricted(), continuation));
                });
    }

    public Observable<List<Purchase>> userLibrary() {
        return call(() -> apolloClient.query(new GetCurrentLibraryRequestQuery()))
                .flatMap(data -> {
                    // A null library becomes an empty list rather than an error.
                    List<GetCurrentLibraryRequestQuery.Serial> serials = data.getGetCurrentLibrary() == null
                            ? Collections.emptyList() : data.getGetCurrentLibrary();
                    return await(continuation -> parser.parseLibrary(serials, restricted(), continuation));
                });
    }

    public Observable<Pair<Boolean, Boolean>> checkIfProductOwned(List<String> productIds) {
        // first: every product can be sold in this territory; second: one of them is owned.
        return call(() -> apolloClient.query(new GetProductStatusesQuery(productIds)))
                .map(data -> {
                    List<GetProductStatusesQuery.GetProductStatus> statuses = data.getGetProductStatuses();
                    // Saleability starts false for an empty list, so no statuses gives (false,
                    // false). Each status ANDs in its own flag: statuses [saleable, not owned] and
                    // [saleable, OWNED] give (true, true), while one non-saleable status makes the
                    // first value false.
                    boolean saleable = !statuses.isEmpty();
                    boolean owned = false;
                    for (GetProductStatusesQuery.GetProductStatus status : statuses) {
                        saleable &= status.isTerritorySaleable();
                        owned |= status.getStatus() == ProductOwnershipStatus.OWNED;
                    }
                    return Pair.create(saleable, owned);
                });
    }

    //endregion

    //region library status, ratings, progress

    public Observable<Boolean> followSerial(Serial serial) {
        // A status other than "success" in any letter case yields false rather than an error.
        return call(() -> apolloClient.mutate(new FollowSerialRequestMutation(serial.getId())))
                .map(data -> success(data.getFollowSerial().getStatus()));
    }

    public Observable<Boolean> unFollowSerial(Serial serial) {
        return call(() -> apolloClient.mutate(new UnfollowSerialRequestMutation(serial.getId())))
                .map(data -> success(data.getUnfollowSerial().getStatus()));
    }

    public Observable<Boolean> updateLibrarySeasonStatus(Season season, Constants.LibraryStatus libraryStatus) {
        List<UpdateLibraryStatusInput> inputs = new ArrayList<>();
        // A one-item list, with the app's status value mapped through safeValueOf.
        inputs.add(new UpdateLibraryStatusInput(season.getId(), LibraryStatus.Companion.safeValueOf(libraryStatus.value())));
        return updateLibraryStatus(inputs);
    }

    public Observable<Boolean> syncSeasonStatus(List<Season> seasons) {
        List<UpdateLibraryStatusInput> inputs = new ArrayList<>();
        for (Season season : seasons) {
            // A null or empty status is sent as the DEFAULT value, so every season in the list
            // gets an entry.
            String status = TextUtils.isEmpty(season.getLibraryStatus()) ? Constants.LibraryStatus.DEFAULT.value() : season.getLibraryStatus();
            inputs.add(new UpdateLibraryStatusInput(season.getId(), LibraryStatus.Companion.safeValueOf(status)));
        }
        return updateLibraryStatus(inputs);
    }

    public Observable<Boolean> updateCustomerRating(Season season, CustomerRating rating) {
        List<UpdateCustomerRatingInput> inputs = new ArrayList<>();
        // A one-item list, so the rating applies only to this season.
        inputs.add(new UpdateCustomerRatingInput(season.getId(), rating));
        return call(() -> apolloClient.mutate(new UpdateCustomerRatingRequestMutation(inputs)))
                .map(data -> success(data.getUpdateCustomerRating().getStatus()));
    }

    /**
     * progress is a percentage (0–100); the server keeps it as the fraction the app stores, which
     * it sends back as an episode's latestProgress.
     */
    public Observable<Boolean> postProgress(String episodeId, int progress, ProgressType type) {
        List<LogEpisodeProgressOccurrence> occurrences = new ArrayList<>();
        // Dividing by the double 100.0 keeps the fraction: 45 is sent as 0.45, not 0. The time is
        // now, in UTC.
        occurrences.add(occurrence(episodeId, progress / 100.0, DateTime.now(DateTimeZone.UTC), type));
        return logProgress(occurrences);
    }

    /**
     * Sends progress saved while offline, each with the time it was made.
     */
    public Observable<Boolean> syncProgress(List<EpisodeProgress> progresses) {
        List<LogEpisodeProgressOccurrence> occurrences = new ArrayList<>();
        for (EpisodeProgress progress : progresses) {
            // A stored progress is already a fraction, so it is not divided again; its saved time
            // is turned into a UTC DateTime.
            occurrences.add(occurrence(progress.getEpisodeId(), progress.getProgress(),
                    new DateTime(progress.getTime(), DateTimeZone.UTC), progress.getAudio() ? ProgressType.Audio : ProgressType.Text));
        }
        // All occurrences go out in one mutation, and an empty list still sends a request.
        return logProgress(occurrences);
    }

    //endregion

    //region purchases

    public Observable<Boolean> logFreeEpisode(Episode episode, String customerId) {
        List<String> episodeIds = new ArrayList<>();
        episodeIds.add(episode.getId());
        // Logged as a purchase with amount 0 in USD and an order id built from the customer and
        // episode ids, for example customer c1 and episode e9 give "free_c1_e9". The season list
        // is absent and the episode list holds the one id.
        LogPurchaseCompleteInput input = new LogPurchaseCompleteInput(
                new LogPurchaseCompleteProducts(Input.absent(), Input.fromNullable(episodeIds)),
                0, "USD", "free_" + customerId + "_" + episode.getId(), "");
        return call(() -> apolloClient.mutate(new LogPurchaseRequestMutation(input)))
                .map(data -> success(data.getLogPurchaseComplete().getStatus()));
    }

    /**
     * entityId is the purchased season; orderId is the store's transaction id.
     */
    public Observable<LogPurchaseRequestMutation.Data> logPurchase(String entityId, String customerId, String orderId, String currency, int amount) {
        List<String> seasonIds = new ArrayList<>();
        // A null or empty entityId leaves the season list empty, but the list is still sent rather
        // than absent.
        if (!TextUtils.isEmpty(entityId)) seasonIds.add(entityId);
        LogPurchaseCompleteInput input = new LogPurchaseCompleteInput(
                new LogPurchaseCompleteProducts(Input.fromNullable(seasonIds), Input.absent()),
                amount, currency, orderId, "");
        // The raw data is returned, so the caller reads the result itself.
        return call(() -> apolloClient.mutate(new LogPurchaseRequestMutation(input)));
    }

    public Observable<Boolean> restorePurchases(List<String> skus) {
        return call(() -> apolloClient.mutate(new RestorePurchasesRequestMutation(new RestorePurchasesInput(skus))))
                .map(data -> success(data.getRestorePurchases().getStatus()));
    }

    //endregion

    //region helpers

    private Observable<SBUser> fetchCustomer(DetailsFieldsInput details) {
        // Only the customer details are set; the other two fetch fields are absent.
        FetchInput input = new FetchInput(new FetchFieldsInput(details, Input.absent(), Input.absent()));
        return call(() -> apolloClient.mutate(new FetchCustomerRequestMutation(input)))
                .flatMap(data -> {
                    FetchCustomerRequestMutation.Customer customer = data.getFetchCustomer().getCustomer();
                    // With no customer there is an error, and the saved user id is left as it was.
                    if (customer == null) return Observable.error(new ApolloException("no customer returned"));
                    SBUser user = parser.build(customer);
                    // The id the other calls send as the customer (ApiService.getCustomerId).
                    sharedPref.save("PREFS_SB_USER_ID", user.getId());
                    return Observable.just(user);
                });
    }

    /**
     * Empty values are left out of the request, as the callers pass "" for what they don't know.
     */
    private DetailsFieldsInput customerDetails(String email, String authId, String anonymousId, String provider, String consent) {
        // The arguments go in order: email, auth id, anonymous id, provider, four absent fields,
        // consent, then the device's current push token.
        return new DetailsFieldsInput(
                optional(email),
                optional(authId),
                optional(anonymousId),
                optional(provider),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                Input.absent(),
                optional(consent),
                optional(notificationService.getPushToken()));
    }

    private static Input<String> optional(String value) {
        // Both null and "" become absent, so an empty string is never sent as a value.
        return TextUtils.isEmpty(value) ? Input.absent() : Input.fromNullable(value);
    }

    private Observable<List<HomeFeedModel>> feed(String kind, Constants.FeedType feedType) {
        return call(() -> apolloClient.query(new GetFeedRequestQuery(kind)))
                .flatMap(data -> {
                    List<GetFeedRequestQuery.Block> blocks = data.getGetFeed() == null
                            ? Collections.emptyList() : data.getGetFeed().getBlocks();
                    return await(continuation -> parser.parseFeedBlocks(blocks, restricted(), feedType, continuation));
                });
    }

    private Observable<List<Season>> serialDetails(String serialId) {
        return call(() -> apolloClient.query(new SerialDetailsQuery(serialId)))
                .flatMap(data -> {
                    // A missing serial becomes an error naming the id, which also makes
                    // fetchSerial fail before any database read.
                    if (data.getGetSerial() == null) return Observable.error(new ApolloException("serial " + serialId + " not found"));
                    return await(continuation -> parser.parse(data.getGetSerial(), continuation));
                });
    }

    private Observable<Boolean> updateLibraryStatus(List<UpdateLibraryStatusInput> inputs) {
        // The whole list goes in one mutation, and the answer is one Boolean for all of it.
        return call(() -> apolloClient.mutate(new UpdateLibraryStatusMutation(inputs)))
                .map(data -> success(data.getUpdateLibraryStatus().getStatus()));
    }

    private Observable<Boolean> logProgress(List<LogEpisodeProgressOccurrence> occurrences) {
        // The platform is sent as "Android"; the other two fields are absent.
        LogEpisodeProgressInput input = new LogEpisodeProgressInput(occurrences, Input.fromNullable("Android"), Input.absent(), Input.absent());
        return call(() -> apolloClient.mutate(new LogEpisodeProgressRequestMutation(input)))
                .map(data -> success(data.getLogEpisodeProgress().getStatus()));
    }

    private static LogEpisodeProgressOccurrence occurrence(String episodeId, double progress, DateTime at, ProgressType type) {
        // occurredAt goes through the ISO8601DateTime adapter, which takes a String.
        return new LogEpisodeProgressOccurrence(progress, DateUtils.format(at, DateUtils.DATE_FORMATS[0]), episodeId,
                type.name().toLowerCase(Locale.US), Input.absent());
    }

    private boolean restricted() {
        // Defaults to true when the flag was never saved, so content is parsed as restricted until
        // told otherwise.
        return sharedPref.getBoolean("PREFS_TERRITORY_RESTRICTED", true);
    }

    private static boolean success(String status) {
        // A null status gives false, because equalsIgnoreCase(null) returns false; "SUCCESS" gives
        // true.
        return "success".equalsIgnoreCase(status);
    }

    /**
     * A new call for each subscription (an ApolloCall runs once), cancelled on dispose.
     */
    private <T> Observable<T> call(Callable<ApolloCall<T>> newCall) {
        // Nothing is sent until subscription, and each subscriber runs the factory again and gets
        // its own request.
        return Observable.create(emitter -> {
            ApolloCall<T> call = newCall.call();
            // Registered before enqueue, so disposing while the request is in flight cancels the
            // Apollo call.
            emitter.setCancellable(call::cancel);
            call.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    T data = response.getData();
                    if (data == null) {
                        // Only the first error's message is kept; a response with neither data nor
                        // errors reports "empty response".
                        String message = response.hasErrors() ? response.getErrors().get(0).getMessage() : "empty response";
                        // tryOnError drops the error when the subscriber has already disposed,
                        // instead of passing it to RxJava's global handler.
                        emitter.tryOnError(new ApolloException(message));
                        return;
                    }
                    // One item and then completion, so a flatMap that follows runs exactly once
                    // per response.
                    emitter.onNext(data);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(ApolloException e) {
                    emitter.tryOnError(e);
                }
            });
        });
    }

    /**
     * A call of one of the parser's suspend functions with the continuation it ends in (raw, as
     * Kotlin's List results take Continuation<? super List<? extends T>>).
     */
    @SuppressWarnings("rawtypes")
    private interface Suspended {
        /**
         * Returns either the function's result or the COROUTINE_SUSPENDED marker, when the result
         * will come later through the continuation.
         */
        Object invoke(Continuation continuation);
    }

    /**
     * Runs one of the parser's suspend functions and emits its result.
     */
    @SuppressWarnings("unchecked")
    private <R> Observable<R> await(Suspended block) {
        return Observable.create(emitter -> {
            // Used only if the function suspends: the parser resumes it later with a value or an
            // error, which is emitted then.
            Continuation<R> continuation = parser.getContinuation((R value, Throwable error) -> {
                if (error != null) {
                    emitter.tryOnError(error);
                } else {
                    emitter.onNext(value);
                    emitter.onComplete();
                }
            });
            // Calls the suspend function directly, with the continuation as its extra last
            // argument.
            Object result = block.invoke(continuation);
            // A function that finishes without suspending returns its value here and never resumes
            // the continuation, so it must be emitted now. Either way the Observable emits once.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                emitter.onNext((R) result);
                emitter.onComplete();
            }
        });
    }

    //endregion
}
