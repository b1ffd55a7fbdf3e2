/*
 * Posts local notifications on a single channel with the id "serial-box-channel". It also gives
 * the rest of the app the stored push token and a shared message stream. Construction creates that
 * channel once on API 26 and later, so notifications built here have a channel to post to.
 * generateTestNotification builds a notification whose tap opens SplashActivity with the payload
 * as intent extras. getPushToken reads the stored token only while ResourceLoader reports push as
 * enabled.
 */
package com.galrovio.serialboxV2.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.util.NotificationUtil;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.modules.splash.SplashActivity;
import com.galrovio.serialboxV2.services.interfaces.INotificationService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationService implements INotificationService {
    //region CONSTANTS
    public static final String LONG_DATE_TO_STRING = "MM/dd/yyyy - HH:mm:ss";

    /**
     * Serves both as the PendingIntent request code and as the notification id, so each test
     * notification replaces the previous one instead of stacking.
     */
    private final static int TEST_NOTIFICATION_ID = 1001;
    //endregion

    //region RX
    private final PublishSubject<String> messageSubject = PublishSubject.create();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    //endregion

    //region DEPENDENCIES
    private final Context appContext;
    private final SharedPref sharedPref;
    private final ResourceLoader resourceLoader;
    //endregion

    @Inject
    public NotificationService(final Context appContext, final SharedPref sharedPref,
                               final ResourceLoader resourceLoader) {
        this.appContext = appContext;
        this.sharedPref = sharedPref;
        this.resourceLoader = resourceLoader;

        // Runs in the constructor, so the channel exists before any caller can reach
        // generateTestNotification.
        createNotificationChannel();
    }

    private void clean() {
        compositeDisposable.clear();
    }

    private void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only a missing channel is built; an existing one, including any settings the user
            // changed, is left alone on later launches.
            if (manager.getNotificationChannel("serial-box-channel") == null) {
                createNotificationChannel(true);
            }
        }

    }
    private void createNotificationChannel(boolean canVibrate) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Deleting first makes the channel start fresh with the importance below, since
        // re-creating an existing channel cannot change most of its settings.
        manager.deleteNotificationChannel("serial-box-channel");

        // canVibrate true gives IMPORTANCE_LOW, and false gives IMPORTANCE_NONE, which blocks the
        // channel; the only caller shown passes true.
        int importance = canVibrate ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_NONE;
        // Any failure while adjusting vibration is swallowed, so construction never fails from
        // this block. The channel is registered with its vibration settings before the call
        // below, which then keeps those settings.
        try {
            NotificationChannel channel = new NotificationChannel("serial-box-channel", appContext.getString(R.string.push_channel_name), importance);
            channel.setVibrationPattern(new long[]{0});
            channel.enableVibration(true);
            manager.createNotificationChannel(channel);
        } catch (Exception e) {
        }
        NotificationUtil.createNotificationChannel(appContext, "serial-box-channel", R.string.push_channel_name, R.string.push_channel_name, importance);
    }



    @Override
    public void generateTestNotification(String message, HashMap<String, String> payload) {
        NotificationCompat.Builder mBuilder;
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(appContext, SplashActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);

        // payload must be non-null, or keySet throws here. Each key/value pair is copied as a
        // String extra on the launch intent.
        for (String key : payload.keySet()) {
            String value = payload.get(key);
            notificationIntent.putExtra(key, value);
        }
        // FLAG_UPDATE_CURRENT swaps in the new extras when a PendingIntent with this request code
        // already exists. FLAG_IMMUTABLE states the mutability that newer Android versions require
        // on every PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(appContext, TEST_NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // setDefaults(0) turns off default sound, vibration and lights, and the same message
            // fills both the title and the text.
            mBuilder = new NotificationCompat.Builder(appContext, "serial-box-channel")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(message)
                    .setAutoCancel(true)
                    .setDefaults(0)
                    .setShowWhen(false)
                    .setContentText(message)
                    .setContentIntent(intent);
        notificationManager.notify(TEST_NOTIFICATION_ID, mBuilder.build());
    }

    @Override
    public String getPushToken() {
        // Returns null rather than an empty string when push is disabled, so callers must
        // null-check.
        return resourceLoader.isPushNotificationEnabled() ? sharedPref.getString("PREFS_FIREBASE_REG_ID") : null;
    }

    @Override
    public Observable<Boolean> logout() {

        // Emits a single true and completes without touching any state.
        return Observable.just(true);
    }

    @Override
    public PublishSubject<String> messageSubject() {
        // Returns the same instance on every call. Values pushed by one caller reach every current
        // subscriber, and a subscriber misses anything pushed before it subscribed.
        return this.messageSubject;
    }
}
