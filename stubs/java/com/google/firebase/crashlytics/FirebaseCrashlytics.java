// Stand-in of Firebase Crashlytics (closed service): breadcrumbs, keys and non-fatal errors go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId = "";

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void log(String message) { Log.i(TAG, message); }

    public void setUserId(String id) { userId = id == null ? "" : id; }

    public void setCustomKey(String key, String value) { Log.i(TAG, "key " + key + "=" + value); }

    public void recordException(Throwable t) { Log.w(TAG, "non-fatal for user " + userId, t); }
}
