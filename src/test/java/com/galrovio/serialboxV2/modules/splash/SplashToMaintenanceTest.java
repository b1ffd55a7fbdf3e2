/*
 * Checks two routes into the maintenance screen under Robolectric. Before the class runs, system
 * properties under firebase.remoteconfig keys set the maintenance flag, title and text, and they
 * are cleared once the class is done. The first test activates the config service, launches
 * SplashActivity, waits for the activity it starts, and then opens AppMaintainenceActivity with
 * that intent and searches its view tree for the configured texts. The second test drives the
 * screen's view model directly and looks for its texts in a dialog and then in the screen. collect
 * gathers the text of every TextView under a view.
 */
package com.galrovio.serialboxV2.modules.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.services.interfaces.IServices;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch on the base classes: the splash reads maintenance mode from the remote config. */
@RunWith(RobolectricTestRunner.class)
public class SplashToMaintenanceTest extends BackendTest {

    @BeforeClass
    public static void maintenanceConfig() {
        // These are static and set in BeforeClass, so they exist before either test builds the
        // app's services.
        System.setProperty("firebase.remoteconfig.maintenanceModeV2", "true");
        System.setProperty("firebase.remoteconfig.maintenanceModeTitleV2", "Back soon");
        System.setProperty("firebase.remoteconfig.maintenanceModeTextV2", "We are updating the serials.");
    }

    @AfterClass
    public static void clearConfig() {
        // System properties are shared across the whole JVM, so a later test class would otherwise
        // still see maintenance mode set.
        System.clearProperty("firebase.remoteconfig.maintenanceModeV2");
        System.clearProperty("firebase.remoteconfig.maintenanceModeTitleV2");
        System.clearProperty("firebase.remoteconfig.maintenanceModeTextV2");
    }

    /** The splash's view model emits the navigation; the maintenance screen then shows the configured texts. */
    @Test
    public void splashOpensMaintenanceScreenWithItsTexts() throws Exception {
        // As on a device after an earlier run, the fetched config is active before the splash decides.
        IServices services = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
                BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        AtomicBoolean active = new AtomicBoolean();
        // The subscription only records that initialize() emitted; the loop below advances the
        // looper until that happens.
        services.configService().initialize().subscribe(done -> active.set(true));
        // Each round idles the main looper for 10 ms of simulated time, for at most 100 rounds,
        // and stops once the flag is set; if it never is, maintenanceMode is still asserted and
        // the test fails.
        for (int i = 0; i < 100 && !active.get(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(services.configService().maintenanceMode());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Each round advances the main looper 100 ms, then checks for a started activity. If none
        // is there, it sleeps 50 ms of real time so other threads can post their work. With 100
        // rounds, that bounds the wait at roughly five seconds of wall time.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull(next);
        assertEquals(AppMaintainenceActivity.class.getName(), next.getComponent().getClassName());

        // The maintenance screen is launched with the exact intent the splash built, so any extras
        // the splash put on it reach the screen.
        Activity maintenance = Robolectric.buildActivity(AppMaintainenceActivity.class, next).setup().get();
        // Runs the main-looper tasks still pending after setup, so texts set asynchronously are in
        // place before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(maintenance.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Back soon"));
        assertTrue(texts.toString(), texts.contains("We are updating the serials."));
    }

    /** What the screen's view model shows reaches BaseActivity's subscriptions: a dialog, and an error banner. */
    @Test
    public void viewModelDialogAndErrorReachTheScreen() {
        AppMaintainenceActivity screen = Robolectric.buildActivity(AppMaintainenceActivity.class).setup().get();
        // ViewModelProvider on the same owner and class returns the instance already held in the
        // activity's ViewModelStore under the default key, if one exists; calls below then reach
        // the subscriptions BaseActivity made on it.
        AppMaintainenceViewModel viewModel = new ViewModelProvider(screen).get(AppMaintainenceViewModel.class);

        viewModel.showOkDialog("Not enough space for downloads.");
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog, which here can only come from
        // showOkDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Not enough space for downloads."));

        viewModel.showError("The request failed.");
        shadowOf(Looper.getMainLooper()).idle();
        texts.clear();
        // The error is searched for in the screen's own window, not in a dialog, so the banner has
        // to be part of the activity's view tree.
        collect(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("The request failed."));
    }

    /**
     * Depth-first walk that adds each TextView's text, including buttons and empty strings.
     * String.valueOf turns a null text into "null" rather than throwing.
     */
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) texts.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
