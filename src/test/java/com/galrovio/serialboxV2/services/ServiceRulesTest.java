package com.galrovio.serialboxV2.services;

import static com.galrovio.serialboxV2.services.ApiServiceTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.InAppPurchase;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.User;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IReportRatingService;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.serialboxpublish.serialbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import dagger.hilt.EntryPoints;
import io.reactivex.disposables.Disposable;

/** The rules the services hold, through the services of the app's Hilt graph and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest extends BackendTest {

    private static BaseViewModel.BaseViewModelEntryPoint app() {
        return EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class);
    }

    /** The endpoint comes from Remote Config's apiUrl (saved as PREFS_API_URL) unless the debug screen's environment names another. */
    @Test
    public void endPointFollowsRemoteConfigAndTheDebugEnvironment() throws Exception {
        ResourceLoader resources = app().provideResourceLoader();
        SharedPref prefs = app().provideSharedPref();
        IServices services = app().provideServices();
        prefs.save(Constants.Prefs.PREFS_API_URL, "");
        assertEquals(ResourceLoader.DEFAULT_API_URL, resources.getGraphQlEndPoint());
        first(services.configService().initialize());
        assertEquals(BackendServer.graphqlUrl(), resources.getGraphQlEndPoint());

        String[] environments = resources.getStringArray(R.array.environments);
        prefs.save(Constants.Prefs.PREFS_ENVIRONMENT, environments[1]);
        resources.setUpEndPoints();
        assertEquals(resources.getStringArray(R.array.environment_end_points)[1], resources.getGraphQlEndPoint());

        prefs.save(Constants.Prefs.PREFS_PR_NUMBER, "42");
        prefs.save(Constants.Prefs.PREFS_ENVIRONMENT, environments[environments.length - 1]);
        resources.setUpEndPoints();
        assertTrue(resources.getGraphQlEndPoint(), resources.getGraphQlEndPoint().contains("pr-42."));

        prefs.save(Constants.Prefs.PREFS_ENVIRONMENT, environments[0]);
        resources.setUpEndPoints();
        assertEquals(BackendServer.graphqlUrl(), resources.getGraphQlEndPoint());
    }

    /** With no user, the first API call signs in anonymously behind the gate (as MainViewModel sets it); the user is saved and restored. */
    @Test
    public void firstCallSignsInAnonymouslyAndTheUserIsRestored() throws Exception {
        BaseViewModel.BaseViewModelEntryPoint app = app();
        IServices services = app.provideServices();
        IUserService users = services.userService();
        assertNull(users.getCurrentUser());
        services.apiService().setCheckUserInitalizedObservable(users.isUserInitiated());

        assertTrue(first(services.apiService().userLibrary()).isEmpty());

        String customerId = users.getCustomerId();
        assertTrue(customerId, customerId.startsWith("cus-"));
        assertTrue(users.isAnonymousUser());
        first(services.apiService().userLibrary());
        assertEquals("the gate signed in again", customerId, users.getCustomerId());

        UserService restored = new UserService(services.loginService(), services.loggingService(), app.provideNetworkScheduler(),
                app.provideSharedPref(), app.provideObjectMapper(), services.analyticsService(), services.subscriptionService());
        assertEquals(customerId, restored.getCustomerId());
        User replayed = restored.subscribeCurrentUserChanges().blockingFirst();
        assertEquals(customerId, replayed.getCustomerId());
        assertTrue(replayed.isAnonymous());
    }

    /** The rating dialog is due once the significant events reach Remote Config's count (10 by default), and only until it was shown. */
    @Test
    public void ratingDialogIsDueAtTheEventCountAndOnlyOnce() {
        IServices services = app().provideServices();
        IReportRatingService rating = services.reportService();
        int due = services.configService().getAppRatingSignificantEventCount();
        assertEquals(10, due);
        int events = 1; // the app's start
        while (!rating.showRatingDialog() && events < 100) {
            rating.significantEvent();
            events++;
        }
        assertEquals(due, events);

        rating.ratingDialogShown();
        rating.significantEvent();
        assertFalse(rating.showRatingDialog());
    }

    /** With purchase alerts on, a logged purchase is shown through the dialogs BaseActivity shows (IApiService.dialogSubject). */
    @Test
    public void loggedPurchaseAlertReachesTheScreensDialogs() throws Exception {
        IServices services = app().provideServices();
        app().provideSharedPref().save("PREFS_LOG_PURCHASE_ALERTS", true);
        AtomicReference<DialogModel> shown = new AtomicReference<>();
        Disposable alerts = IApiService.dialogSubject.subscribe(shown::set);
        InAppPurchase purchase = new InAppPurchase();
        purchase.setEntityId("sea-unknown");
        purchase.setOrderId("order-1");
        purchase.setCurrency("USD");
        purchase.setAmount(29900000);

        // an unknown season: the server answers an error status, and the alert still shows
        assertFalse(first(services.apiService().logPurchase(purchase)));
        alerts.dispose();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.purchase_logged), shown.get().getTitle());
    }

    /** A serial the server's search found is stored, so the local search (shown first while the network one runs) finds it too. */
    @Test
    public void localSearchFindsWhatTheRemoteSearchBrought() throws Exception {
        IServices services = app().provideServices();
        assertTrue(first(services.searchService().localeSearchSerials("harbor")).isEmpty());

        List<Serial> remote = first(services.searchService().remoteSearchSerials("harbor"));
        assertEquals(1, remote.size());

        List<Serial> local = first(services.searchService().localeSearchSerials("harbor"));
        assertEquals(1, local.size());
        assertEquals(remote.get(0).getId(), local.get(0).getId());
    }
}
