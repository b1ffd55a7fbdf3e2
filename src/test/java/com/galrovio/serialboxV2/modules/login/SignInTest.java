package com.galrovio.serialboxV2.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonActivity;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.ui.components.ImageProgressButton;
import com.galrovio.serialboxV2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.EntryPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in: LoginActivity as the app starts it, on the Firebase-auth stand-in and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends BackendTest {

    /** A new e-mail signs up, is linked to a backend customer and saved, and both login screens return OK; a wrong password then shows the auth error. */
    @Test
    public void signUpLinksTheCustomerAndReturnsOk() throws Exception {
        IServices services = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        services.userService().isUserInitiated().subscribe(); // the anonymous user the main screen starts with
        SerialBoxAppTest.settle(() -> !services.userService().getCustomerId().isEmpty());
        String anonymousCustomer = services.userService().getCustomerId();

        // AndroidBaseViewModel.login, then "other" opens the e-mail sheet (request 101)
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("purchase_login", false).putExtra("purchase_subs", false);
        LoginActivity social = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        new ViewModelProvider(social).get(LoginViewModel.class).showSignInOption();
        SerialBoxAppTest.settle(() -> shadowOf(social).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult other = shadowOf(social).getNextStartedActivityForResult();
        assertEquals(101, other.requestCode);

        LoginActivity email = Robolectric.buildActivity(LoginActivity.class, other.intent).setup().get();
        LoginViewModel vm = checkEmail(email, "reader.new@example.com");
        assertEquals(1, vm.getCurrentPage().get());
        assertFalse(vm.getItemSignInViewModel().userExists.get());
        enter(email, 1, "secret99");
        SerialBoxAppTest.settle(() -> shadowOf(email).getResultCode() == Activity.RESULT_OK);

        assertEquals(Activity.RESULT_OK, shadowOf(email).getResultCode());
        assertTrue(email.isFinishing());
        assertFalse(services.userService().isAnonymousUser());
        assertEquals("reader.new@example.com", services.userService().getEmail());
        // the anonymous customer the app started with is the one linked to the new account
        assertEquals(anonymousCustomer, services.userService().getCustomerId());
        shadowOf(social).receiveResult(other.intent, Activity.RESULT_OK, shadowOf(email).getResultIntent());
        SerialBoxAppTest.settle(() -> shadowOf(social).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(social).getResultCode());

        // signed out, the same e-mail with a wrong password is refused with the auth error
        services.loginService().logout();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, other.intent).setup().get();
        LoginViewModel vm2 = checkEmail(again, "reader.new@example.com");
        assertTrue(vm2.getItemSignInViewModel().userExists.get());
        enter(again, 1, "wrong-pass");
        SerialBoxAppTest.settle(() -> texts(again).contains("The password is invalid."));
        assertTrue(texts(again).toString(), texts(again).contains("The password is invalid."));
        assertEquals(Constants.BtnState.Error, vm2.getItemSignInViewModel().passwordBtnState.get());
        assertFalse(shadowOf(again).getResultCode() == Activity.RESULT_OK);

        // still signed out, a new e-mail signs up
        LoginActivity another = Robolectric.buildActivity(LoginActivity.class, other.intent).setup().get();
        LoginViewModel vm3 = checkEmail(another, "reader.two@example.com");
        assertFalse(vm3.getItemSignInViewModel().userExists.get());
        enter(another, 1, "secret98");
        SerialBoxAppTest.settle(() -> shadowOf(another).getResultCode() == Activity.RESULT_OK);
        assertEquals(texts(another).toString(), Activity.RESULT_OK, shadowOf(another).getResultCode());
        assertEquals("reader.two@example.com", services.userService().getEmail());
    }

    /** Signing up with the e-mail of a customer the backend has signs in as that customer, not the anonymous one: its season is owned. */
    @Test
    public void existingCustomersEmailSignsInAsThatCustomer() throws Exception {
        IServices services = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        services.userService().isUserInitiated().subscribe();
        SerialBoxAppTest.settle(() -> !services.userService().getCustomerId().isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.SHOW_OTHER_SIGN_IN, true);
        LoginActivity email = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        checkEmail(email, "library.reader@example.com");
        enter(email, 1, "secret-1");
        SerialBoxAppTest.settle(() -> shadowOf(email).getResultCode() == Activity.RESULT_OK);

        assertEquals("cus-library-reader", services.userService().getCustomerId());
        Season season = SerialDetailScreenTest.fetch(services.apiService().fetchSeason("sea-thorn-1"));
        BuySeasonActivity buy = Robolectric.buildActivity(BuySeasonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuySeasonActivity.class).putExtra("season", season)).setup().get();
        assertTrue(SerialDetailScreenTest.waitFor(buy.getWindow().getDecorView(), "You already own this.").contains("You already own this."));
    }

    /** An invalid e-mail leaves the button off: tapping it starts no request. */
    @Test
    public void invalidEmailIsRefusedBeforeAnyRequest() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.SHOW_OTHER_SIGN_IN, true);
        LoginActivity email = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        LoginViewModel vm = new ViewModelProvider(email).get(LoginViewModel.class);
        enter(email, 0, "reader.at.example");

        assertFalse(vm.getItemSignInViewModel().enableEmailBtn.get());
        assertEquals(Constants.BtnState.Idle, vm.getItemSignInViewModel().emailBtnState.get());
        assertEquals(0, vm.getCurrentPage().get());
    }

    /** Types into the e-mail sheet's field {@code page} (0 e-mail, 1 password) and taps the button below it. */
    private static void enter(Activity activity, int page, String text) {
        List<View> fields = new ArrayList<>(), buttons = new ArrayList<>();
        View root = activity.findViewById(android.R.id.content);
        find(root, EditText.class, fields);
        find(root, ImageProgressButton.class, buttons);
        ((EditText) fields.get(page)).setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the e-mail sheet's buttons are the last two: verify and submit
        buttons.get(buttons.size() - 2 + page).performClick();
    }

    /** Enters the e-mail on the sheet's first page and waits for the password page. */
    private static LoginViewModel checkEmail(LoginActivity activity, String email) throws InterruptedException {
        LoginViewModel vm = new ViewModelProvider(activity).get(LoginViewModel.class);
        enter(activity, 0, email);
        SerialBoxAppTest.settle(() -> vm.getCurrentPage().get() == 1);
        return vm;
    }

    private static void find(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    private static List<String> texts(Activity activity) {
        List<View> views = new ArrayList<>();
        find(activity.getWindow().getDecorView(), android.widget.TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View v : views) out.add(((android.widget.TextView) v).getText().toString());
        assertNotNull(out);
        return out;
    }
}
