package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.base.BaseViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import dagger.hilt.EntryPoints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** More tab and settings (issue 20), with the app's own Hilt graph and the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        System.setProperty("firebase.remoteconfig.apiUrl", BackendServer.graphqlUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** A settings toggle is saved: switching autoplay off stores it, and a new settings model reads it back. */
    @Test
    public void settingsToggleIsSaved() {
        BaseViewModel.BaseViewModelEntryPoint app =
                EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class);
        MoreViewModel settings = newSettings(app);
        assertTrue(settings.getEnableAutoPlayAudio().get());

        settings.getEnableAutoPlayAudio().set(false);

        assertFalse(app.provideSharedPref().getBoolean("PREFS_AUDIO_AUTOPLAY", true));
        assertFalse(newSettings(app).getEnableAutoPlayAudio().get());
    }

    private static MoreViewModel newSettings(BaseViewModel.BaseViewModelEntryPoint app) {
        return new MoreViewModel(app.provideDataRepository(), app.provideServices(), app.provideNetworkScheduler(),
                app.provideUiScheduler(), app.provideResourceLoader(), app.provideSharedPref());
    }
}
