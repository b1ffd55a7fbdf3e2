/*
 * Checks the debug screen's environment switch end to end. The app's ResourceLoader comes from its
 * Hilt graph through an entry point, and DebugFragment is added to a test host activity whose
 * MainViewModel has its dialogs collected into a list and its navigation events applied to the
 * host. The test then drives the view model's changeEnvironment, picks index 1 in the first dialog
 * and confirms the second. It checks the saved preference, the splash start intent and, after
 * setUpEndPoints runs again, the endpoint. Both subscriptions are made before changeEnvironment,
 * so both dialogs land in the list.
 */
package com.galrovio.serialboxV2.modules.more;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialbox.databinding.ViewDebugBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.modules.main.MainViewModel;
import com.galrovio.serialboxV2.modules.splash.SplashActivity;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.Constants;
import com.serialboxpublish.serialbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import dagger.hilt.EntryPoints;

import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Debug screen, hosted directly with the app's Hilt graph and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest extends BackendTest {

    /** Picking "Staging" in the environment list saves it, and after the confirmed quit to the splash the app's endpoint is staging's. */
    @Test
    public void environmentSwitchChangesTheEndpoint() throws Exception {
        BaseViewModel.BaseViewModelEntryPoint app =
                EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class);
        ResourceLoader resources = app.provideResourceLoader();
        // Before any switch the endpoint is the backend replacement's URL, so the final assertion
        // shows a real change.
        assertEquals(BackendServer.graphqlUrl(), resources.getGraphQlEndPoint());

        SerialDetailScreenTest.Host host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        // MainActivity shows the screen's dialogs (here they are only collected) and runs its navigation
        MainViewModel main = new ViewModelProvider(host).get(MainViewModel.class);
        // Dialogs are kept in emission order: index 0 is the environment list and index 1 the
        // confirmation, which the size-based waits below rely on.
        List<DialogModel> dialogs = new ArrayList<>();
        main.getShowDialog().subscribe(dialogs::add);
        // Applying each navigation event to the host lets the splash start show up among the
        // host's started activities.
        main.getNavigation().subscribe(navigation -> navigation.from(host));
        DebugFragment fragment = new DebugFragment();
        // commitNow attaches the fragment at once, so its view and data binding exist on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewDebugBinding binding = DataBindingUtil.getBinding(fragment.requireView());

        binding.getViewmodel().changeEnvironment();
        settle(() -> dialogs.size() > 0);
        DialogModel list = dialogs.get(0);
        assertEquals(host.getString(R.string.change_end_point), list.getTitle());
        list.itemClicked.onNext(1); // "Staging"
        settle(() -> dialogs.size() > 1);
        String[] environments = resources.getStringArray(R.array.environments);
        // The picked index 1 must reach both the shared preference and the view model's observable
        // current end point.
        assertEquals(environments[1], app.provideSharedPref().getString(Constants.Prefs.PREFS_ENVIRONMENT));
        assertEquals(environments[1], binding.getViewmodel().getCurrentEndPoint().get());

        DialogModel confirmation = dialogs.get(1);
        assertEquals(host.getString(R.string.environment_change_success), confirmation.getTitle());
        confirmation.btnClicked.onNext(true);
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        settle(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent splash = shadowOf(host).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("quit", false));
        // A nonzero masked value means the clear-task flag is set among the intent's flags.
        assertNotEquals(0, splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // the splash ends the process; the next start runs SerialBoxApp.onCreate's setUpEndPoints()
        resources.setUpEndPoints();
        // environment_end_points is indexed like environments, so entry 1 is staging's endpoint.
        assertEquals(resources.getStringArray(R.array.environment_end_points)[1], resources.getGraphQlEndPoint());
    }
}
