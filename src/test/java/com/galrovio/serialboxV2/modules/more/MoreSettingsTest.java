package com.galrovio.serialboxV2.modules.more;

import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.SBUser;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.serialboxpublish.serialbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import dagger.hilt.EntryPoints;

import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** More tab and settings, with the app's own Hilt graph and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsTest extends BackendTest {

    /** A settings toggle is saved: switching autoplay off stores it, and a new settings model reads it back. */
    @Test
    public void settingsToggleIsSaved() {
        BaseViewModel.BaseViewModelEntryPoint app =
                EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class);
        MoreViewModel settings = newSettings(app);
        assertTrue(settings.getEnableAutoPlayAudio().get());

        settings.getEnableAutoPlayAudio().set(false);

        assertFalse(app.provideSharedPref().getBoolean("PREFS_AUDIO_AUTOPLAY", true));
        assertFalse(newSettings(app).getEnableAutoPlayAudio().get());
    }

    /** Sign out: the signed-in user confirms the sign-out, the app forgets the user and the Firebase account and the tab offers sign-in. */
    @Test
    public void signingOutClearsTheUser() throws Exception {
        BaseViewModel.BaseViewModelEntryPoint app = entryPoint();
        IServices services = app.provideServices();
        signUp(services, "reader@example.com");
        MoreViewModel more = newSettings(app);
        settle(() -> !more.getUserAnonymous().get());
        assertFalse("not signed in", more.getUserAnonymous().get());
        List<DialogModel> dialogs = new ArrayList<>();
        more.getShowDialog().subscribe(dialogs::add);

        settle(() -> "reader@example.com".equals(more.getUserEmail().get()));
        assertEquals("reader@example.com", more.getUserEmail().get());

        more.signIn();
        dialogs.get(0).btnClicked.onNext(true);
        settle(() -> services.userService().getCurrentUser() == null && more.getUserAnonymous().get());

        // the More tab reads "Sign in" at once, before any request signs in anonymously
        assertNull(services.userService().getCurrentUser());
        assertEquals("", more.getUserEmail().get());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signin_login), more.getSignInInfo().get());
        assertNull(services.loginService().getCurrentUser());
        assertEquals("", services.userService().getCustomerId());
    }

    /** Delete account: after both confirmations the backend anonymizes the customer and the app signs out. */
    @Test
    public void deletingTheAccountAnonymizesTheCustomerAndSignsOut() throws Exception {
        IServices services = entryPoint().provideServices();
        SBUser user = signUp(services, "leaver@example.com");
        MoreViewModel more = newSettings(entryPoint());
        SerialDetailScreenTest.Host host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        List<DialogModel> dialogs = new ArrayList<>();
        DeleteAccountViewModel delete = confirmDeletion(host, dialogs);
        assertEquals(host.getString(com.serialboxpublish.serialbox.R.string.delete_account_confirm_success), dialogs.get(1).getMessage());
        dialogs.get(1).btnClicked.onNext(true);
        settle(() -> Boolean.TRUE.equals(delete.getShouldBack().getValue()) && more.getUserAnonymous().get());

        assertTrue(delete.getShouldBack().getValue());
        assertNull(services.userService().getCurrentUser());
        assertEquals(host.getString(R.string.signin_login), more.getSignInInfo().get());
        assertNull(services.loginService().getCurrentUser());
        // the backend no longer knows the account: the same e-mail finds another customer
        SBUser again = services.apiService().fetchCustomer("leaver@example.com", user.getAuthId(), "", "password", "").blockingFirst();
        assertNotEquals(user.getId(), again.getId());
    }

    /** Delete account when the request fails (the account's token was already revoked): the failure message is shown. */
    @Test
    public void aFailedAccountDeletionShowsTheFailureMessage() throws Exception {
        IServices services = entryPoint().provideServices();
        signUp(services, "stayer@example.com");
        services.apiService().anonymizeAccount(services.userService().getCustomerId()).blockingFirst();
        SerialDetailScreenTest.Host host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        List<DialogModel> dialogs = new ArrayList<>();
        DeleteAccountViewModel delete = confirmDeletion(host, dialogs);

        assertEquals(2, dialogs.size());
        assertEquals(host.getString(R.string.delete_account_confirm_failure), dialogs.get(1).getMessage());
        assertFalse(Boolean.TRUE.equals(delete.getShouldBack().getValue()));
    }

    /** Starts the account deletion as the manage-account screen does and confirms its first dialog; the dialogs shown are collected. */
    private static DeleteAccountViewModel confirmDeletion(SerialDetailScreenTest.Host host, List<DialogModel> dialogs) throws InterruptedException {
        DeleteAccountViewModel delete = new ViewModelProvider(host).get(DeleteAccountViewModel.class);
        delete.getShowDialog().subscribe(dialogs::add);
        delete.deleteAccount();
        dialogs.get(0).btnClicked.onNext(true);
        settle(() -> dialogs.size() > 1);
        return delete;
    }

    /** Signs up by e-mail as the login screen does: the anonymous account gets the credential, the customer is linked and saved. */
    private static SBUser signUp(IServices services, String email) throws InterruptedException {
        AtomicReference<SBUser> user = new AtomicReference<>();
        services.userService().isUserInitiated().toObservable()
                .flatMap(ok -> services.loginService().signUp(email, "secret-1"))
                .flatMap(fb -> services.loginService().linkCustomer(fb, services.userService().getAnonymousUserId(), "password"))
                .subscribe(u -> {
                    services.userService().save(u, "password");
                    user.set(u);
                });
        settle(() -> user.get() != null);
        return user.get();
    }

    private static BaseViewModel.BaseViewModelEntryPoint entryPoint() {
        return EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class);
    }

    private static MoreViewModel newSettings(BaseViewModel.BaseViewModelEntryPoint app) {
        return new MoreViewModel(app.provideDataRepository(), app.provideServices(), app.provideNetworkScheduler(),
                app.provideUiScheduler(), app.provideResourceLoader(), app.provideSharedPref());
    }
}
