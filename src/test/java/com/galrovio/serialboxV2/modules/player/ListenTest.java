package com.galrovio.serialboxV2.modules.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrovio.serialbox.databinding.ActivityAudioPlayerBinding;
import com.galrovio.serialboxV2.app.SerialBoxApp;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.interfaces.IServices;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.lang.reflect.Field;

import backend.BackendServer;

/** Listen (issue 18): an episode opened the app's way plays in the audio player against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ListenTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        System.setProperty("firebase.remoteconfig.apiUrl", BackendServer.graphqlUrl());
        // a device with storage (Robolectric's StatFs reports none), so downloads are not "out of space"
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("firebase.remoteconfig.apiUrl");
        BackendServer.stop();
    }

    @Test
    public void openedEpisodeShowsItsTitleAndPlaysPausesAndForwards() throws Exception {
        SerialBoxApp app = (SerialBoxApp) RuntimeEnvironment.getApplication();
        Field servicesField = SerialBoxApp.class.getDeclaredField("services"); // package-private in the Application
        servicesField.setAccessible(true);
        IServices services = (IServices) servicesField.get(app);
        // a resumed screen (here the player itself) takes the open requests
        AudioPlayerActivity host = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();

        // what the details screen has stored before its play button is pressed
        Serial serial = services.apiService().fetchSerial("ser-orbit").blockingFirst();
        Season season = services.apiService().fetchSeason("sea-orbit-1").blockingFirst();
        Episode episode = services.apiService().fetchEpisode("ep-orbit-1-1").blockingFirst();
        services.dbService().saveSerial(serial, true).blockingFirst();
        services.dbService().saveSeason(season, true, false).blockingFirst();

        // the play button's call: the resumed screen validates the episode, starts playback and the player screen
        services.contentService().openAudio(serial, episode);
        settle(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());

        AudioPlayerActivity activity = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        ActivityAudioPlayerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        settle(() -> services.audioService().isPlaying());
        assertEquals("Distress", binding.title.getText().toString());
        assertTrue("not playing", services.audioService().isPlaying());

        binding.btnPlayPause.performClick();
        settle(() -> !services.audioService().isPlaying());
        assertFalse("still playing", services.audioService().isPlaying());
        long paused = services.musicService().getCurrentPosition();

        binding.btnForward.performClick();
        settle(() -> services.musicService().getCurrentPosition() > paused);
        assertTrue("forward did not move", services.musicService().getCurrentPosition() > paused);

        binding.btnPlayPause.performClick();
        settle(() -> services.audioService().isPlaying());
        assertTrue("did not resume", services.audioService().isPlaying());
    }
}
