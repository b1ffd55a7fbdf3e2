/*
 * Exercises the app's GraphQL-backed services as obtained from the test application's Hilt graph.
 * first turns each Observable call into one value: it subscribes, lets settle run until a value or
 * error arrives, disposes, and rethrows any error. Tests read a serial with its seasons and
 * episodes, the home feed and a search, and follow a serial, then read the library back. Two tests
 * anonymize the signed-in account and show that the next query and the next customer fetch are
 * refused with 401. One of them also scans Robolectric's log for the error ApiService records.
 */
package com.galrovio.serialboxV2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.SerialBoxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import dagger.hilt.EntryPoints;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The GraphQL layer as the app uses it: ApiService and GraphQlService from the app's Hilt graph,
 * against the backend replacement on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest extends BackendTest {

    private static IServices services() {
        // Each call looks up the services afresh through BaseViewModelEntryPoint on the current
        // test application.
        return EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
    }

    /** The first value the observable emits, with the app's main looper and background work running; its error is thrown. */
    static <T> T first(Observable<T> source) throws Exception {
        // Atomic references hold the outcome because the callbacks may run on a thread other than
        // the test's.
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Disposable d = source.subscribe(value::set, error::set);
        // settle is given the condition that either callback has fired.
        SerialBoxAppTest.settle(() -> value.get() != null || error.get() != null);
        // Disposing after the first outcome means later emissions are not collected and the
        // subscription does not outlive the call.
        d.dispose();
        // Exceptions are rethrown unchanged so tests can catch a specific type such as
        // ApolloHttpException. Any other Throwable is wrapped in an AssertionError, because the
        // method declares only Exception.
        if (error.get() instanceof Exception) throw (Exception) error.get();
        if (error.get() != null) throw new AssertionError(error.get());
        // RxJava does not emit null, so a null value here means settle returned before either
        // callback fired.
        assertNotNull("nothing emitted", value.get());
        return value.get();
    }

    @Test
    public void serialComesWithItsSeasonsAndTheirEpisodes() throws Exception {
        IServices services = services();
        Serial serial = first(services.apiService().fetchSerial("ser-orbit"));
        assertEquals("The Long Orbit", serial.getTitle());

        List<Season> seasons = first(services.apiService().fetchSeasons(serial));
        List<String> titles = new ArrayList<>();
        for (Season season : seasons) titles.add(season.getTitle());
        assertTrue(titles.toString(), titles.containsAll(List.of("Season One: Salvage", "Season Two: Drift")));
        // Asserting exactly two seasons keeps extra seasons from passing the containsAll check
        // above.
        assertEquals(2, seasons.size());

        // The episodes are read back through dbService after the API calls above, not fetched from
        // the API, and all three must carry the serial's id.
        List<Episode> episodes = first(services.dbService().fetchEpisodesForSeason("sea-orbit-1"));
        assertEquals(3, episodes.size());
        assertEquals("ser-orbit", episodes.get(0).getSerialId());
    }

    @Test
    public void homeFeedBringsItsBlocks() throws Exception {
        List<HomeFeedModel> feed = first(services().apiService().fetchCustomerFeed());
        List<String> blocks = new ArrayList<>();
        for (HomeFeedModel block : feed) blocks.add(block.getId());
        assertTrue(blocks.toString(), blocks.containsAll(List.of("home-featured", "home-popular", "home-searches", "home-membership")));
    }

    @Test
    public void searchFindsBySerialTitle() throws Exception {
        List<Serial> found = first(services().apiService().searchSerials("harbor"));
        assertEquals(1, found.size());
        assertEquals("Harbor Lights", found.get(0).getTitle());
    }

    @Test
    public void aFollowedSerialShowsInTheNextLibraryQuery() throws Exception {
        IApiService api = services().apiService();
        // The library starts empty, so every row read later comes from the follow.
        assertTrue(first(api.userLibrary()).isEmpty());
        Serial serial = first(api.fetchSerial("ser-orbit"));

        // followUnFollowSerial with true is expected to emit true when the follow succeeds.
        assertTrue(first(api.followUnFollowSerial(serial, true)));

        List<String> seasons = new ArrayList<>();
        for (Purchase purchase : first(api.userLibrary())) {
            assertEquals("ser-orbit", purchase.getSerialId());
            seasons.add(purchase.getBuySeasonId());
        }
        // The follow is expected to yield one library row per season of the serial, in season
        // order, each tied to ser-orbit.
        assertEquals(List.of("sea-orbit-1", "sea-orbit-2"), seasons);
    }

    /** The server refuses a deleted (anonymized) account's token with 401: the call fails and ApiService reports it as an API error. */
    @Test
    public void aRefusedQueryFailsAndIsReportedAsAnApiError() throws Exception {
        IServices services = services();
        // The user must be initiated first, because anonymizeAccount is given the customer id from
        // userService.
        assertTrue(first(services.userService().isUserInitiated().toObservable()));
        IApiService api = services.apiService();
        assertEquals("success", first(api.anonymizeAccount(services.userService().getCustomerId())));

        // The AssertionError thrown when the call succeeds is not an ApolloHttpException, so the
        // catch below does not swallow it.
        try {
            first(api.userLibrary());
            throw new AssertionError("the revoked token was accepted");
        } catch (ApolloHttpException e) {
            assertEquals(401, e.code());
        }
        boolean reported = false;
        // Passes only if some entry under the SerialBox tag has a SerialBoxException whose cause
        // is the Apollo HTTP error.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SerialBox")) {
            reported |= item.throwable instanceof SerialBoxException
                    && item.throwable.getCause() instanceof ApolloHttpException;
        }
        assertTrue("not reported", reported);
    }

    /** A customer fetch the server refuses (the account's token is revoked) fails with the server's own 401, as the sign-in screen shows it. */
    @Test
    public void aRefusedCustomerFetchFailsWithTheServersError() throws Exception {
        IServices services = services();
        assertTrue(first(services.userService().isUserInitiated().toObservable()));
        assertEquals("success", first(services.apiService().anonymizeAccount(services.userService().getCustomerId())));

        // The fetch is expected to fail with the server's ApolloHttpException unwrapped, so its
        // 401 code can be read directly.
        try {
            first(services.userService().fetchCustomer());
            throw new AssertionError("the revoked token was accepted");
        } catch (ApolloHttpException e) {
            assertEquals(401, e.code());
        }
    }
}
