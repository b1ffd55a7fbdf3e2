/*
 * Robolectric tests that inflate activity_main into the test host activity, join its bottom bar to
 * the four tab graphs and check tab switching, opening a serial and searching a query. @Before
 * gives each test a fresh host, binding and MainViewModel. Each test calls setupTabs before
 * selecting any tab; its LiveData then holds the NavController of whichever tab is showing.
 * Main-looper idling or settle polling is needed after each switch so the fragment transactions
 * have run before assertions.
 */
package com.galrovio.serialboxV2.modules.main;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.galrovio.serialbox.databinding.ActivityMainBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.extensions.BottomNavigationViewExtensionsKt;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.details.FragmentSerialDetailDirections;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.utils.NavControllerExtensionsKt;
import com.serialboxpublish.serialbox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell behind MainActivity's signing check: activity_main hosted as MainActivity hosts it,
 * its bottom bar joined to the four tab graphs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends BackendTest {
    /**
     * Set anew before every test by hostTheShell.
     */
    private SerialDetailScreenTest.Host host;
    private ActivityMainBinding binding;
    private MainViewModel mainViewModel;

    @Before
    public void hostTheShell() {
        host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        binding = shell(host);
        mainViewModel = binding.getViewmodel();
    }

    /** activity_main with its view model, set in a Hilt activity as MainActivity sets them. */
    static ActivityMainBinding shell(SerialDetailScreenTest.Host host) {
        // DataBindingUtil.setContentView both inflates the layout and makes it the activity's
        // content, returning its binding.
        ActivityMainBinding binding = DataBindingUtil.setContentView(host, R.layout.activity_main);
        // From the host's provider, so fragments asking the activity for MainViewModel get this
        // same instance.
        binding.setViewmodel(new ViewModelProvider(host).get(MainViewModel.class));
        return binding;
    }

    /** The bottom bar switches between the tab graphs; a serial opens through the global action, as onNewIntent does. */
    @Test
    public void bottomBarOpensEachTabAndASerial() throws Exception {
        // The home graph comes first in setupTabs' list, so it is the tab shown at start.
        LiveData<NavController> tab = setupTabs();
        assertEquals(R.id.home, tab.getValue().getCurrentDestination().getId());

        binding.navigation.setSelectedItemId(R.id.tab_more);
        // Idling the main looper lets the tab switch's fragment transactions finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.more, tab.getValue().getCurrentDestination().getId());
        // Two hops: the activity's primary fragment is the tab's NavHostFragment, whose own
        // primary child is the shown destination.
        Fragment more = host.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .getPrimaryNavigationFragment();
        assertTrue(String.valueOf(more), more instanceof MoreFragment && more.isResumed());

        // Navigates the current (More) tab's controller, so the detail screen is reached from
        // outside the home tab.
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
        // Captured after idling, so it is the Serials tab's root view.
        View serials = host.getSupportFragmentManager().getPrimaryNavigationFragment().requireView();

        mainViewModel.queryTxt("Orbit");
        List<String> texts = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            texts.clear();
            collect(serials, texts);
            return texts.contains("The Long Orbit");
        });
        // "Orbit" is matched as the search field's text, so the query reached the tab and not just
        // its results.
        assertTrue(texts.toString(), texts.contains("Orbit")); // in the tab's search field
        assertTrue(texts.toString(), texts.contains("The Long Orbit"));
    }

    /**
     * Graph order fixes which tab each bottom item maps to; the host's intent is passed through as
     * well.
     */
    private LiveData<NavController> setupTabs() {
        return BottomNavigationViewExtensionsKt.setupWithNavController(binding.navigation,
                Arrays.asList(R.navigation.nav_home, R.navigation.nav_serials, R.navigation.nav_library, R.navigation.nav_more),
                host.getSupportFragmentManager(), R.id.nav_host_container, host.getIntent());
    }

    /**
     * Unlike FeedTabTest.collect, this keeps the text of hidden views too.
     */
    static void collect(View v, List<String> texts) {
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /**
     * A Serial carrying only an id and title, enough for the detail action and the bar's title.
     */
    static Serial orbit() {
        Serial serial = new Serial();
        serial.setId("ser-orbit");
        serial.setTitle("The Long Orbit");
        return serial;
    }
}
