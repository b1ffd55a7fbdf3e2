package com.galrovio.serialboxV2.app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.model.Preference;
import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.utils.Constants;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * The app as the tests and the start command run it: before SerialBoxApp starts, its API URL setting
 * (PREFS_API_URL, kept in the app's database) already holds the address of the backend replacement given in
 * the firebase.remoteconfig.apiUrl property, as a remote config fetched on an earlier start would have saved
 * it. Without the property it is SerialBoxApp unchanged.
 * <p>
 * WorkManager keeps one process-wide instance and constraint trackers, made for the first Application;
 * Robolectric gives every test a new one (graph, database, folders, system services). They are dropped before
 * this app starts, so its own WorkManager.getInstance makes them for it, from its Configuration.Provider (the
 * Hilt worker factory), and no earlier app's WorkManager runs its work. ProcessLifecycleOwner is process-wide
 * too: it goes back to a new process's state (no observers, no started activities, stopped).
 * <p>
 * Then, as Android does before Application.onCreate, the manifest's content providers are created and attached
 * (which runs their onCreate); Robolectric registers them but creates none. lifecycle-process's provider starts
 * ProcessLifecycleOwner, so SerialBoxApp's ON_START handler runs when the first activity starts.
 */
public class BackendTestApp extends SerialBoxApp {
    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            Object[] fresh = {"mRegistry", new LifecycleRegistry(owner), "mStartedCounter", 0, "mResumedCounter", 0,
                    "mPauseSent", true, "mStopSent", true};
            for (int i = 0; i < fresh.length; i += 2) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField((String) fresh[i]);
                f.setAccessible(true);
                f.set(owner, fresh[i + 1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Trackers.setInstance(null);
        String url = System.getProperty("firebase.remoteconfig.apiUrl");
        if (url != null) {
            SerialBoxDatabase db = Room.databaseBuilder(this, SerialBoxDatabase.class, "serialbox-db")
                    .allowMainThreadQueries().build();
            db.preferencesDao().insertPreference(new Preference(Constants.Prefs.PREFS_API_URL, url,
                    PreferenceService.DataType.Text.ordinal()));
            db.close();
        }
        try {
            for (ProviderInfo info : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
                        .create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
