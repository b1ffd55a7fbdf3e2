package com.galrovio.serialboxV2.services;

import android.os.Bundle;

import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Receives FCM tokens and pushes. A new token is stored for the push registration; a push's data
 * (and its notification title and text) goes to PushManager as a bundle.
 */
@AndroidEntryPoint(FirebaseMessagingService.class)
public class FirebaseMsgService extends Hilt_FirebaseMsgService {
    @Inject
    PushManager pushManager;

    @Inject
    SharedPref sharedPref;

    @Override
    public void onNewToken(String token) {
        sharedPref.save(Constants.Prefs.PREFS_FIREBASE_REG_ID, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            bundle.putString(PushManager.KEY_TITLE, notification.getTitle());
            bundle.putString(PushManager.KEY_MSG, notification.getBody());
        }
        pushManager.setBundle(bundle);
    }
}
