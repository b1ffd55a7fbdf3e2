package com.galrovio.serialboxV2.modules.main;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialbox.databinding.ItemLibraryTagBinding;
import com.galrovio.serialbox.databinding.LayoutLibraryTagsSortBinding;
import com.galrovio.serialbox.databinding.LayoutMyLibraryBinding;
import com.galrovio.serialbox.databinding.ViewPurchaseItemBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.modules.login.LoginActivity;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import dagger.hilt.EntryPoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Library tab, hosted directly against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class LibraryTabTest extends BackendTest {

    @Test
    public void signedOutShowsTheSignInPrompt() throws Exception {
        LibraryFragment library = host(new ArrayList<>());
        LayoutMyLibraryBinding binding = DataBindingUtil.getBinding(library.requireView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.userNotLoggedIn.getVisibility());
        assertEquals(View.GONE, binding.swipeRefreshLayout.getVisibility());

        binding.btnSignIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(library.requireActivity()).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(101, login.requestCode);
    }

    /** The backend's customer owns Long Orbit S1 and Crown of Thorn S1 and follows Harbor Lights. */
    @Test
    public void showsFiltersSortsAndArchivesTheCustomersSeasons() throws Exception {
        IServices services = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        // the app is in the foreground (its first screen up) when its user signs in: its ID token refreshed, if
        // a Firebase user is left from an earlier app of this process
        Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup();
        SerialBoxAppTest.settle(() -> services.loginService().getCurrentUser() == null || !token().isEmpty());
        // signed up with the customer's e-mail as the login screen signs up, from the anonymous user the app starts with
        SerialDetailScreenTest.signIn("library.reader@example.com");
        String token = token();

        List<DialogModel> dialogs = new ArrayList<>();
        LibraryFragment library = host(dialogs);
        View root = library.requireView();
        List<String> all = Arrays.asList("Crown of Thorn", "Harbor Lights", "The Long Orbit");
        assertEquals(all, waitForTitles(root, all));

        // tag "Following": only the followed serial's season
        ItemLibraryTagBinding following = bindings(root, ItemLibraryTagBinding.class).get(0);
        following.getRoot().performClick();
        assertEquals(Arrays.asList("Harbor Lights"), waitForTitles(root, Arrays.asList("Harbor Lights")));
        following.getRoot().performClick(); // tapped again: no filter

        // sort "Title Z-A"
        waitForTitles(root, all);
        LayoutLibraryTagsSortBinding tagsSort = bindings(root, LayoutLibraryTagsSortBinding.class).get(0);
        next(dialogs, () -> ((ViewGroup) tagsSort.getRoot()).getChildAt(1).performClick()).itemClicked.onNext(1);
        List<String> reversed = Arrays.asList("The Long Orbit", "Harbor Lights", "Crown of Thorn");
        assertEquals(reversed, waitForTitles(root, reversed));

        // archive The Long Orbit from its menu, confirmed
        ViewPurchaseItemBinding orbit = bindings(root, ViewPurchaseItemBinding.class).get(0);
        DialogModel menu = next(dialogs, orbit.dots::performClick);
        next(dialogs, () -> menu.itemClicked.onNext(0)).btnClicked.onNext(true);
        assertEquals(Arrays.asList("Harbor Lights", "Crown of Thorn"), waitForTitles(root, Arrays.asList("Harbor Lights", "Crown of Thorn")));
        following.getListener().onItemClick(tagsSort.getViewmodel().getFilters().get(6)); // the tag "Archived"
        assertEquals(Arrays.asList("The Long Orbit"), waitForTitles(root, Arrays.asList("The Long Orbit")));

        // the backend keeps the status
        AtomicReference<String> status = new AtomicReference<>("");
        SerialBoxAppTest.settle(() -> {
            status.set(libraryStatus("sea-orbit-1", token));
            return status.get().equals("ARCHIVED");
        });
        assertEquals("ARCHIVED", status.get());
    }

    private static LibraryFragment host(List<DialogModel> dialogs) {
        SerialDetailScreenTest.Host host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        // MainActivity shows the tab's dialogs (here they are only collected) and runs its navigation
        MainViewModel main = new ViewModelProvider(host).get(MainViewModel.class);
        main.getShowDialog().subscribe(dialogs::add);
        main.getNavigation().subscribe(navigation -> navigation.from(host));
        LibraryFragment fragment = new LibraryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The dialog the tab asks for on {@code action}. */
    private static DialogModel next(List<DialogModel> dialogs, Runnable action) throws InterruptedException {
        int seen = dialogs.size();
        action.run();
        SerialBoxAppTest.settle(() -> dialogs.size() > seen);
        return dialogs.get(seen);
    }

    /** The titles of the library rows, top to bottom, once they are {@code expected} (or after 20 s). */
    private static List<String> waitForTitles(View root, List<String> expected) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            titles.clear();
            for (ViewPurchaseItemBinding row : bindings(root, ViewPurchaseItemBinding.class)) titles.add(row.getViewmodel().getTitle().get());
            return titles.equals(expected);
        });
        return titles;
    }

    private static <T extends ViewDataBinding> List<T> bindings(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) out.add(type.cast(b));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(bindings(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** The ID token the app's requests carry ("" if none). */
    private static String token() {
        String token = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class)
                .provideSharedPref().getString(Constants.Prefs.PREFS_ID_TOKEN);
        return token == null ? "" : token;
    }

    /** The season's library status as the backend answers GetCurrentLibraryRequest for the app's session (its ID token). */
    private static String libraryStatus(String seasonId, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.graphqlUrl()).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + token);
            String body = "{\"operationName\":\"GetCurrentLibraryRequest\",\"query\":\"query GetCurrentLibraryRequest { getCurrentLibrary { id seasons { id libraryStatus } } }\"}";
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            String json = new ObjectMapper().readTree(c.getInputStream()).toString();
            int at = json.indexOf("\"id\":\"" + seasonId + "\"");
            return at < 0 ? "" : json.substring(at).replaceFirst("(?s).*?\"libraryStatus\":\"([A-Z]+)\".*", "$1");
        } catch (Exception e) {
            return e.toString();
        }
    }
}
