/*
 * Contract for backend calls: creating and looking up customers, fetching the home feed and
 * catalogue, search, follow and unfollow, syncing progress and season status, logging and
 * restoring purchases, and anonymizing an account. Every call except the two setters returns an
 * RxJava Observable, so callers subscribe to get the result or the error. setServices supplies the
 * read, library and user services after construction. setCheckUserInitalizedObservable supplies a
 * Single about user initialization. dialogSubject is a shared stream of dialogs to show.
 */
package com.galrovio.serialboxV2.services.interfaces;

import androidx.core.util.Pair;

import com.apollographql.apollo.serialbox.type.CustomerRating;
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
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface IApiService {
    /**
     * Interface fields are implicitly public static final, so every implementation and caller
     * shares this one PublishSubject. It replays nothing, so a subscriber only sees dialogs
     * emitted after it subscribed.
     */
    PublishSubject<DialogModel> dialogSubject = PublishSubject.create();

    void setServices(IReadService readSvc, ILibraryService librarySvc, IUserService userSvc);

    void setCheckUserInitalizedObservable(Single<Boolean> checkSingle);

    Observable<SBUser> addAnonymousCustomer(String authId);

    /**
     * Unlike customerResponse, which takes a boolean consent, this call takes email consent as a
     * String.
     */
    Observable<SBUser> fetchCustomer(String email, String authId, String anonymousId, String provider, String emailConsent);

    Observable<SBUser> customerResponse(String email, String authId, boolean consent);

    Observable<List<HomeFeedModel>> fetchCustomerFeed();

    Observable<List<HomeFeedModel>> fetchHomeSerials();

    Observable<Serial> fetchSerial(String serialId);

    Observable<List<Season>> fetchSeasons(Serial serial);

    Observable<Boolean> followUnFollowSerial(Serial serial, boolean isFollow);

    Observable<List<Serial>> getMoreLikeThis(String id);

    Observable<List<Serial>> searchSerials(String query);

    /**
     * Read progress is sent as a percentage, and audio progress below as a percentage plus a
     * progress type.
     */
    Observable<Boolean> postReadProgress(String episodeId, int percentage);

    Observable<Boolean> postAudioProgress(String episodeId, int percentage, GraphQlService.ProgressType progressType);

    Observable<Season> fetchSeason(String seasonId);

    Observable<Boolean> updateCustomerRating(Season season, CustomerRating rating);

    Observable<List<Purchase>> userLibrary();

    Observable<Boolean> logFreeEpisode(Episode episode);

    /**
     * Sends a list of episode progress records in one call and reports success as a Boolean.
     */
    Observable<Boolean> syncProgress(List<EpisodeProgress> progressList);

    Observable<Boolean> syncSeasonStatus(List<Season> seasons);

    Observable<Boolean> restorePurchases(List<String> purchasedProductIds);

    Observable<Boolean> logPurchase(InAppPurchase purchase);

    Observable<Boolean> updateLibrarySeasonStatus(Season season, Constants.LibraryStatus status);

    /**
     * Answers for a list of product ids with a pair of flags. The meaning of each flag is left to
     * the implementation.
     */
    Observable<Pair<Boolean, Boolean>> checkIfProductOwned(List<String> productIds);

    Observable<Episode> fetchEpisode(String episodeId);

    /**
     * Emits a String once the customer id has been anonymized.
     */
    Observable<String> anonymizeAccount(String customerId);
}
