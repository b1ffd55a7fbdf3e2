// Stand-in of Firebase Remote Config (closed service). Defaults come from the app's XML defaults resource;
// the "server" is the JVM's system properties named firebase.remoteconfig.<key> (the start command and tests
// set them, e.g. apiUrl): fetch reads them, activate makes them current. With none set, fetch fails.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    static final String SERVER_PREFIX = "firebase.remoteconfig.";
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();
    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) { this.context = context; }

    public static FirebaseRemoteConfig getInstance() { return getInstance(FirebaseApp.getInstance()); }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        FirebaseRemoteConfig rc = INSTANCES.get(app.getName());
        if (rc == null || rc.context != app.getApplicationContext()) {
            rc = new FirebaseRemoteConfig(app.getApplicationContext());
            INSTANCES.put(app.getName(), rc);
        }
        return rc;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Stored and never read here; Firebase applies the settings' fetch timeout and default
        // minimum fetch interval.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults map: {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser p = context.getResources().getXml(resourceId)) {
            String key = null, tag = null;
            for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = p.getName();
                    if ("entry".equals(tag)) key = null;
                } else if (ev == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = p.getText().trim();
                    else if ("value".equals(tag) && key != null) map.put(key, p.getText());
                } else if (ev == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) { defaults.putAll(map); }
        return Tasks.forResult(null);
    }

    /**
     * The interval is ignored and each call reads the properties anew; Firebase answers from its
     * cache while the last fetch is younger than the interval.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> values = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames())
            if (name.startsWith(SERVER_PREFIX)) values.put(name.substring(SERVER_PREFIX.length()), System.getProperty(name));
        if (values.isEmpty())
            return Tasks.forException(new Exception("The remote config server could not be reached."));
        synchronized (this) { fetched = values; }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    private synchronized String raw(String key) {
        if (active.containsKey(key)) return active.get(key);
        return defaults.get(key);
    }

    public String getString(String key) {
        String v = raw(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) { return new FirebaseRemoteConfigValue(getString(key)).asBoolean(); }

    public long getLong(String key) { return new FirebaseRemoteConfigValue(getString(key)).asLong(); }

    public double getDouble(String key) { return new FirebaseRemoteConfigValue(getString(key)).asDouble(); }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : defaults.entrySet()) all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        for (Map.Entry<String, String> e : active.entrySet()) all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        return all;
    }
}
