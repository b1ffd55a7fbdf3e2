package com.galrovio.serialboxV2.modules.main;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.galrovio.serialbox.databinding.ActivityMainBinding;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.extensions.BottomNavigationViewExtensionsKt;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.details.FragmentSerialDetailDirections;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.NavControllerExtensionsKt;
import com.serialboxpublish.serialbox.R;

import dagger.hilt.EntryPoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell (issue 11) behind MainActivity's signing check: activity_main hosted as MainActivity hosts it,
 * its bottom bar joined to the four tab graphs, and the now-playing bar it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private SerialDetailScreenTest.Host host;
    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;

    @BeforeClass
    public static void backend() throws Exception {
        backend.BackendServer.start(0);
        System.setProperty("firebase.remoteconfig.apiUrl", backend.BackendServer.graphqlUrl());
    }

    @Before
    public void hostTheShell() {
        host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        binding = DataBindingUtil.setContentView(host, R.layout.activity_main);
        mainViewModel = new ViewModelProvider(host).get(MainViewModel.class);
        binding.setViewmodel(mainViewModel);
    }

    /** The bottom bar switches between the tab graphs; a serial opens through the global action, as onNewIntent does. */
    @Test
    public void bottomBarOpensEachTabAndASerial() throws Exception {
        LiveData<NavController> tab = setupTabs();
        assertEquals(R.id.home, tab.getValue().getCurrentDestination().getId());

        binding.navigation.setSelectedItemId(R.id.tab_more);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.more, tab.getValue().getCurrentDestination().getId());
        Fragment more = host.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment();
        assertTrue(String.valueOf(more), more instanceof MoreFragment && more.isResumed());

        NavControllerExtensionsKt.safeNavigate(tab.getValue(),
                FragmentSerialDetailDirections.actionSerialDetails(orbit(), null, false));
        assertEquals(R.id.fragmentSerialDetail, tab.getValue().getCurrentDestination().getId());
    }

    /** A query handed to the main view model (onNewIntent's `query`) is searched on the Serials tab. */
    @Test
    public void queryIsSearchedOnTheSerialsTab() throws Exception {
        setupTabs();
        binding.navigation.setSelectedItemId(R.id.tab_search);
        shadowOf(Looper.getMainLooper()).idle();
        View serials = host.getSupportFragmentManager().getPrimaryNavigationFragment().requireView();

        mainViewModel.queryTxt("Orbit");
        List<String> texts = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            texts.clear();
            collect(serials, texts);
            return texts.contains("The Long Orbit");
        });
        assertTrue(texts.toString(), texts.contains("Orbit")); // in the tab's search field
        assertTrue(texts.toString(), texts.contains("The Long Orbit"));
    }

    private LiveData<NavController> setupTabs() {
        return BottomNavigationViewExtensionsKt.setupWithNavController(binding.navigation,
                Arrays.asList(R.navigation.nav_home, R.navigation.nav_serials, R.navigation.nav_library, R.navigation.nav_more),
                host.getSupportFragmentManager(), R.id.nav_host_container, host.getIntent());
    }

    /** With no episode in progress the bar stays hidden; once ContentService's reader reports one, it shows it. */
    @Test
    public void nowPlayingBarShowsTheEpisodeInProgress() throws Exception {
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
        Episode episode = new Episode();
        episode.setId("ep-orbit-1-1");
        episode.setSeasonId("sea-orbit-1");
        episode.setNumberDisplay("1");
        services.readService().setEpisodeInProgress(orbit(), episode);

        List<String> texts = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            texts.clear();
            collect(bar.requireView(), texts);
            return texts.contains("Season 1: 1");
        });
        assertTrue(texts.toString(), texts.contains("The Long Orbit"));
        assertTrue(texts.toString(), texts.contains("Season 1: 1"));
        assertEquals(View.VISIBLE, bar.requireView().getVisibility());
        assertTrue(mainViewModel.getNowPlayingBarActive().getValue());

        // a tap on the bar opens the episode again (reading, the default action)
        List<Pair<Serial, Episode>> opened = new ArrayList<>();
        services.contentService().subscribeOpeningReader().subscribe(opened::add);
        bar.requireView().performClick();
        assertEquals(1, opened.size());
        assertEquals("ep-orbit-1-1", opened.get(0).second.getId());
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    private static Serial orbit() {
        Serial serial = new Serial();
        serial.setId("ser-orbit");
        serial.setTitle("The Long Orbit");
        return serial;
    }
}
