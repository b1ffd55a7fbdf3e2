// Stand-in of Firebase Cloud Messaging's FirebaseMessagingService (closed service): a plain Service whose
// callbacks the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onMessageReceived(RemoteMessage message) { }

    public void onNewToken(String token) { }
}
