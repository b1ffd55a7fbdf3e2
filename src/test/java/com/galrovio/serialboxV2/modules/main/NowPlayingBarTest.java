package com.galrovio.serialboxV2.modules.main;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.galrovio.serialbox.databinding.LayoutNowPlayingBarBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.serialboxpublish.serialbox.R;

import dagger.hilt.EntryPoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The now-playing bar in the main shell it sits in, activity_main hosted as MainActivity hosts it
 * (MainShellTest).
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingBarTest extends BackendTest {
    private SerialDetailScreenTest.Host host;
    private MainViewModel mainViewModel;

    @BeforeClass
    public static void registerStorage() {
        // a device with storage (Robolectric's StatFs reports none), so listening is not stopped as "out of space"
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    @Before
    public void hostTheShell() {
        host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        mainViewModel = MainShellTest.shell(host).getViewmodel();
    }

    /** With no episode in progress the bar stays hidden; once the reader service reports one, it shows it with its actions. */
    @Test
    public void showsTheEpisodeInProgressAndOpensIt() throws Exception {
        NowPlayingBarFragment bar = (NowPlayingBarFragment) host.getSupportFragmentManager().findFragmentById(R.id.now_playing_bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.requireView().getVisibility());
        assertNotEquals(Boolean.TRUE, mainViewModel.getNowPlayingBarActive().getValue());

        IServices services = EntryPoints.get(RuntimeEnvironment.getApplication(),
                BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        // as after an earlier run: the (anonymous) user is there before an episode is read
        AtomicBoolean signedIn = new AtomicBoolean();
        services.userService().isUserInitiated().subscribe(signedIn::set);
        SerialBoxAppTest.settle(signedIn::get);
        shadowOf(Looper.getMainLooper()).idle();
        List<Episode> fetched = new ArrayList<>();
        services.apiService().fetchEpisode("ep-orbit-1-1").subscribe(fetched::add);
        SerialBoxAppTest.settle(() -> !fetched.isEmpty());
        services.readService().setEpisodeInProgress(MainShellTest.orbit(), fetched.get(0));

        LayoutNowPlayingBarBinding shown = DataBindingUtil.getBinding(bar.requireView());
        List<String> texts = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            texts.clear();
            MainShellTest.collect(bar.requireView(), texts);
            return texts.contains("Season 1: Episode 1") && shown.btnListen.getVisibility() == View.VISIBLE;
        });
        assertTrue(texts.toString(), texts.contains("The Long Orbit"));
        assertTrue(texts.toString(), texts.contains("Season 1: Episode 1"));
        assertEquals(View.VISIBLE, bar.requireView().getVisibility());
        assertTrue(mainViewModel.getNowPlayingBarActive().getValue());

        // its actions: a tap on the bar opens the episode (reading at first), then read, listen; a tap then
        // repeats the last chosen action
        List<Pair<Serial, Episode>> read = new ArrayList<>(), listened = new ArrayList<>();
        services.contentService().subscribeOpeningReader().subscribe(read::add);
        services.contentService().subscribeOpeningAudioPlayer().subscribe(listened::add);
        bar.requireView().performClick();
        shown.btnRead.performClick();
        assertEquals(2, read.size());
        assertEquals("ep-orbit-1-1", read.get(0).second.getId());
        assertEquals(View.VISIBLE, shown.btnListen.getVisibility());
        shown.btnListen.performClick();
        bar.requireView().performClick();
        assertEquals(2, read.size());
        assertEquals(2, listened.size());
    }

    /** The listen button offers what a tap does, as the player's play/pause button does: pause while audio plays. */
    @Test
    public void listenButtonOffersPauseWhilePlayingAndPlayOtherwise() {
        NowPlayingBarFragment bar = (NowPlayingBarFragment) host.getSupportFragmentManager().findFragmentById(R.id.now_playing_bar);
        LayoutNowPlayingBarBinding shown = DataBindingUtil.getBinding(bar.requireView());
        shown.getViewmodel().getPlaying().set(true);
        shown.executePendingBindings();
        assertEquals("Pause", shown.btnListen.getContentDescription().toString());
        assertEquals(R.drawable.ic_pause_white, shadowOf(shown.btnListen.getDrawable()).getCreatedFromResId());

        shown.getViewmodel().getPlaying().set(false);
        shown.executePendingBindings();
        assertEquals("Play", shown.btnListen.getContentDescription().toString());
        assertEquals(R.drawable.ic_play_white, shadowOf(shown.btnListen.getDrawable()).getCreatedFromResId());
    }
}
