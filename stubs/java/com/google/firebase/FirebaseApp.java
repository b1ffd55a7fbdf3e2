// Stand-in of Firebase's FirebaseApp (closed service): named app instances holding a context and options.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Reusing a name returns the existing app and drops the new options; Firebase's initializeApp
 * throws IllegalStateException for a name already in use.
 */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();
    private final Context context;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        forgetEarlierProcesses();
        FirebaseApp app = APPS.get(name);
        if (app == null) {
            app = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context, name, options);
            APPS.put(name, app);
        }
        return app;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Options start empty here, while Firebase reads them from the app's resources and returns
        // null when none are found.
        return initializeApp(context, new FirebaseOptions.Builder().build(), DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp getInstance(String name) {
        forgetEarlierProcesses();
        FirebaseApp app = APPS.get(name);
        if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        return app;
    }

    /** The default app; the real library creates it at start from the app's settings, this one on first use. */
    public static synchronized FirebaseApp getInstance() {
        forgetEarlierProcesses();
        FirebaseApp app = APPS.get(DEFAULT_APP_NAME);
        if (app == null) app = initializeApp(currentApplication());
        return app;
    }

    /** Apps belong to one process: once another Application runs (a new process, as each Robolectric test is), they start afresh. */
    private static void forgetEarlierProcesses() {
        Context current;
        try {
            current = currentApplication();
        } catch (IllegalStateException e) {
            return;
        }
        for (FirebaseApp app : APPS.values()) {
            if (app.context != current) {
                APPS.clear();
                return;
            }
        }
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized", e);
        }
    }

    public Context getApplicationContext() { return context; }
    public String getName() { return name; }
    public FirebaseOptions getOptions() { return options; }
}
