/*
 * Robolectric tests that start the manifest's Application and check what it sets up: the static
 * AppContext and injected services, the "progress_sync" unique work, the splash screen's hand-off
 * to MainActivity, and the work and remote config that come with reaching the foreground. The
 * static settle helper, also used by other test classes, is the wait loop for every asynchronous
 * step here. settle never fails on its own, so each waiting test asserts its condition again
 * afterwards to get a clear failure.
 */
package com.galrovio.serialboxV2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galrovio.serialboxV2.modules.main.MainActivity;
import com.galrovio.serialboxV2.modules.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;


/**
 * The Application from the manifest with its Hilt graph, and the launcher's way into the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SerialBoxAppTest extends BackendTest {

    /** Runs the main looper and lets the app's background (Rx) work finish until the condition holds or 20 s pass. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // The deadline is 20000 ms from now; when it passes, the loop ends quietly and the
        // caller's next assertion reports the failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the main looper's clock forward 250 ms and runs every task due in that
            // window, delayed posts included; the 50 ms sleep gives Rx threads time to post their
            // results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    @Test
    public void startsWithItsGraphAndSchedulesTheSyncWork() throws Exception {
        // Robolectric creates the Application named in the manifest, so this cast fails if another
        // class is configured.
        SerialBoxApp app = (SerialBoxApp) RuntimeEnvironment.getApplication();
        assertSame(app, SerialBoxApp.AppContext);
        // A non-null apiService shows the injected services graph was built when the app started.
        assertNotNull(app.services.apiService());

        // get() blocks on the ListenableFuture; exactly one entry with an unfinished state means
        // the work is enqueued or running, not done or cancelled.
        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("progress_sync").get();
        assertEquals(1, sync.size());
        assertFalse(sync.get(0).getState().isFinished());
    }

    @Test
    public void theSplashOpensTheMainScreen() throws Exception {
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent the launcher sends.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash may start the next screen only after asynchronous work, so wait for a started
        // activity before reading it.
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, unlike peekNextStartedActivity in
        // the wait above.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFirstScreenBringsTheAppToTheForeground() throws Exception {
        SerialBoxApp app = (SerialBoxApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // ProcessLifecycleOwner reaches STARTED once the first activity starts, which is what
        // fires the app's foreground handling.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));

        // onAppForeground: the one-time sync works queued, the remote config fetched (its apiUrl has no default)
        WorkManager wm = WorkManager.getInstance(app);
        // The wait ends only when the fetched config's apiUrl equals the backend replacement's
        // GraphQL URL.
        settle(() -> BackendServer.graphqlUrl().equals(app.services.configService().getApiUrl()));
        assertEquals(BackendServer.graphqlUrl(), app.services.configService().getApiUrl());
        // Each one-time work must be queued exactly once under its unique name.
        assertEquals(1, wm.getWorkInfosForUniqueWork("sync_progress").get().size());
        assertEquals(1, wm.getWorkInfosForUniqueWork("sync_seasons").get().size());
    }
}
