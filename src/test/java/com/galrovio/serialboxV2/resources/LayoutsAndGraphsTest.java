/*
 * Inflates the app's resources under a bare Application and checks them against what bindings and
 * navigation expect. Layouts are inflated without a parent through a context themed with AppTheme,
 * so theme attributes resolve as they do in the app. The graph test inflates the bottom_navigation
 * menu into a real Menu and each tab's navigation graph with a NavInflater, then pairs them by
 * index. That NavInflater knows only the graph and fragment navigators.
 */
package com.galrovio.serialboxV2.resources;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.serialboxpublish.serialbox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The processed layouts carry the tags and ids their bindings look up; the tab graphs and the bottom bar agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsAndGraphsTest {
    private ContextThemeWrapper context;

    @Before
    public void setUp() {
        // Wrapping the application in AppTheme lets layouts that reference theme attributes
        // inflate.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private View inflate(int layout) {
        // With a null parent and attach set to false, no layout params are applied to the root;
        // only the view tree and its tags and ids are checked.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    /** The launcher's layout: tagged root, and view_progress included as a direct child of it (slot 1). */
    @Test
    public void splashLayoutHasItsSlots() {
        View root = inflate(R.layout.view_splash);
        // The root carries the tag that data binding writes, layout/<name>_0, which the generated
        // binding checks when it binds.
        assertEquals("layout/view_splash_0", root.getTag());
        ViewGroup group = (ViewGroup) root;
        boolean included = false;
        // Only direct children are scanned, so an include nested deeper would not satisfy the
        // check; the |= keeps the flag true once any child matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            included |= "layout/view_progress_0".equals(group.getChildAt(i).getTag());
        }
        assertTrue(included);
    }

    /** The More tab's layout holds every view ViewTabMoreBinding has a field for. */
    @Test
    public void moreTabLayoutHasEveryField() {
        View root = inflate(R.layout.view_tab_more);
        assertEquals("layout/view_tab_more_0", root.getTag());
        // The ids mirror the binding's fields, and each one must be found somewhere under the
        // root.
        int[] fields = {R.id.PrivacyPolicy, R.id.aAudioFiles, R.id.arrowHomeNavHelp, R.id.arrowHomeNavMerch,
                R.id.arrowManageAccount, R.id.arrowPrivacyPolicy, R.id.arrowSettings, R.id.arrowtermsConditions,
                R.id.contactUs, R.id.homeNavHelp, R.id.homeNavMerch, R.id.homeNavRestorePurchases,
                R.id.homeNavSettings, R.id.manageAccount, R.id.manageAccountEnabled, R.id.manageAudioFiles,
                R.id.membershipTextView, R.id.settingsReportProblem, R.id.settingsTellYourFriends, R.id.signIn,
                R.id.termsConditions, R.id.titleTextView, R.id.userEmail};
        for (int id : fields) {
            // The failure message is the id's resource entry name, so a missing view is named in
            // the report.
            assertNotNull(context.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }

    /**
     * Each bottom-bar item opens the graph whose id is the item's id, starting at the tab's root destination;
     * every graph holds serial details with the global action_serial_details, and the More tab its actions.
     */
    @Test
    public void tabGraphsMatchTheBottomBar() {
        // The PopupMenu on a throwaway view serves only to obtain a real Menu to inflate the
        // bottom bar into.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(R.menu.bottom_navigation, menu);
        NavigatorProvider navigators = new NavigatorProvider();
        // Nested graphs need the graph navigator and fragment destinations need the fragment
        // navigator. The FragmentNavigator gets a real activity's fragment manager and container
        // id 0, because the graphs are only inflated here, never navigated.
        navigators.addNavigator(new NavGraphNavigator(navigators));
        navigators.addNavigator(new FragmentNavigator(context,
                Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager(), 0));
        NavInflater inflater = new NavInflater(context, navigators);
        int[] graphs = {R.navigation.nav_home, R.navigation.nav_serials, R.navigation.nav_library, R.navigation.nav_more};
        int[] starts = {R.id.home, R.id.all_serials, R.id.library, R.id.more};
        // Menu items and graphs are paired by index, so the menu must list home, serials, library
        // and more in that order.
        assertEquals(graphs.length, menu.size());
        // graph lives outside the loop so that, afterwards, it still holds the last one inflated,
        // nav_more, which the More-tab checks use.
        NavGraph graph = null;
        for (int i = 0; i < graphs.length; i++) {
            graph = inflater.inflate(graphs[i]);
            assertEquals(menu.getItem(i).getItemId(), graph.getId());
            assertEquals(starts[i], graph.getStartDestination());
            assertNotNull(graph.findNode(starts[i]));
            // the global action, seen from the tab's root, opens serial details with its arguments
            NavAction details = graph.findNode(starts[i]).getAction(R.id.action_serial_details);
            assertEquals(R.id.serial_details, details.getDestinationId());
            // serial_details is itself a nested graph, and its start destination must be
            // fragmentSerialDetail.
            NavGraph serial = (NavGraph) graph.findNode(R.id.serial_details);
            NavDestination detail = serial.findNode(serial.getStartDestination());
            assertEquals(R.id.fragmentSerialDetail, detail.getId());
            // The argument set must be exactly these three; an added or dropped argument fails
            // here. Of the three, only season is checked for being nullable.
            assertEquals(new HashSet<>(Arrays.asList("serial", "season", "search")), detail.getArguments().keySet());
            assertTrue(detail.getArguments().get("season").isNullable());
        }
        // the More tab: settings -> debug, manage account, downloaded series -> its files (serialId)
        assertEquals(R.id.settingsFragment, graph.findNode(R.id.more).getAction(R.id.action_settings).getDestinationId());
        assertEquals(R.id.debugFragment, graph.findNode(R.id.settingsFragment).getAction(R.id.action_debug).getDestinationId());
        assertEquals(R.id.manageAccountFragment, graph.findNode(R.id.more).getAction(R.id.action_manage_account).getDestinationId());
        assertEquals(R.id.downloadSerialFragment, graph.findNode(R.id.more).getAction(R.id.action_download_series).getDestinationId());
        assertEquals(R.id.downloadFilesFragment,
                graph.findNode(R.id.downloadSerialFragment).getAction(R.id.action_download_files).getDestinationId());
        // The files destination must declare serialId as an argument, which the download-series
        // action is expected to pass.
        assertTrue(graph.findNode(R.id.downloadFilesFragment).getArguments().containsKey("serialId"));
    }
}
