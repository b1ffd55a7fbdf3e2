/*
 * Drives push handling end to end under Robolectric. A push arrives either by calling
 * FirebaseMsgService.onMessageReceived directly, or by posting a notification through the
 * notification service and replaying its tap into SplashActivity. processedPush then has the
 * Hilt-provided push manager process the pending push and captures the PushActivity intent that is
 * started. routed launches PushActivity with that intent and captures the MainActivity intent it
 * starts in turn. The helpers must run in that order, because routed consumes the intent that
 * processedPush returns; each test checks the push type on the first intent and the payload on the
 * last.
 */
package com.galrovio.serialboxV2.modules.push;

import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.main.MainActivity;
import com.galrovio.serialboxV2.modules.main.MainViewModel;
import com.galrovio.serialboxV2.modules.splash.SplashActivity;
import com.galrovio.serialboxV2.services.FirebaseMsgService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.EntryPoints;

/** Push notifications: a push reaches PushActivity, which opens the content it names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {

    /** What the main screen does on a push event: the pending push starts PushActivity. */
    private static Intent processedPush() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The push manager is reached through the Hilt entry point on the application, and
        // process() is called directly in place of the main screen's push event.
        EntryPoints.get(app, BaseViewModel.BaseViewModelEntryPoint.class).providePushManager().process();
        // The start may follow background work, so settle is given the condition that some
        // activity start is queued; peek leaves that start in the queue for the get below.
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the start from the queue, so a later check in the same
        // test sees only newer starts.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the push opened nothing", intent);
        assertEquals(PushActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** PushActivity handles the push and returns the screen it opens. */
    private static Intent routed(Intent push) throws InterruptedException {
        // setup() runs create, start and resume before the started intent is looked for. The start
        // is read from this activity's own shadow, not from the application's.
        PushActivity activity = Robolectric.buildActivity(PushActivity.class, push).setup().get();
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the push screen opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void serialMessageOpensTheSerialDetails() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("serial_id", "ser-orbit");
        // The service is built and created by Robolectric and then handed a RemoteMessage
        // directly, with a data map and a notification part, as Firebase Messaging would deliver
        // one.
        FirebaseMsgService service = Robolectric.buildService(FirebaseMsgService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("New season", "The Long Orbit is back")));

        Intent push = processedPush();
        assertEquals(PushManager.PushType.Serial, push.getSerializableExtra(PushManager.KEY_NOT_TYPE));
        Intent details = routed(push);
        // The serial_id from the data map comes out as the id of the Serial extra that
        // MainActivity is started with.
        assertEquals("ser-orbit", ((Serial) details.getSerializableExtra("serial")).getId());
    }

    @Test
    public void showsNotificationOpensTheSerialsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> data = new HashMap<>();
        data.put("shows", "browse");
        // The data map holds only "shows", so the push type must come from that key; the posted
        // notification is then taken as the first one recorded by the shadow NotificationManager.
        EntryPoints.get(app, BaseViewModel.BaseViewModelEntryPoint.class).provideServices()
                .notificationService().generateTestNotification("Browse all serials", data);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // tapping it opens the launcher with the push's data
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // Only create() runs on the splash with the tapped intent before the push manager is
        // processed.
        Robolectric.buildActivity(SplashActivity.class, tap).create();

        Intent push = processedPush();
        assertEquals(PushManager.PushType.AllSerials, push.getSerializableExtra(PushManager.KEY_NOT_TYPE));
        Intent tab = routed(push);
        // The tab extra is the ordinal of HomeTab.Serials; the default of -1 makes a missing extra
        // fail the assertion instead of matching tab 0.
        assertEquals(MainViewModel.HomeTab.Serials.ordinal(), tab.getIntExtra("tab", -1));
    }
}
