package com.galrovio.serialboxV2.app;

import androidx.room.Room;

import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.model.Preference;
import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.utils.Constants;

/**
 * The app as the tests and the start command run it: before SerialBoxApp starts, its API URL setting
 * (PREFS_API_URL, kept in the app's database) already holds the address of the backend replacement given in
 * the firebase.remoteconfig.apiUrl property, as a remote config fetched on an earlier start would have saved
 * it. Without the property it is SerialBoxApp unchanged.
 */
public class BackendTestApp extends SerialBoxApp {
    @Override
    public void onCreate() {
        String url = System.getProperty("firebase.remoteconfig.apiUrl");
        if (url != null) {
            SerialBoxDatabase db = Room.databaseBuilder(this, SerialBoxDatabase.class, "serialbox-db")
                    .allowMainThreadQueries().build();
            db.preferencesDao().insertPreference(new Preference(Constants.Prefs.PREFS_API_URL, url,
                    PreferenceService.DataType.Text.ordinal()));
            db.close();
        }
        super.onCreate();
    }
}
