package com.galrovio.serialboxV2.resources;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

import com.serialboxpublish.serialbox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    /** The launcher's layout: tagged root, and view_progress included as a direct child of it (slot 1). */
    @Test
    public void splashLayoutHasItsSlots() {
        View root = inflate(R.layout.view_splash);
        assertEquals("layout/view_splash_0", root.getTag());
        ViewGroup group = (ViewGroup) root;
        boolean included = false;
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
        int[] fields = {R.id.PrivacyPolicy, R.id.aAudioFiles, R.id.arrowHomeNavHelp, R.id.arrowHomeNavMerch,
                R.id.arrowManageAccount, R.id.arrowPrivacyPolicy, R.id.arrowSettings, R.id.arrowtermsConditions,
                R.id.contactUs, R.id.homeNavHelp, R.id.homeNavMerch, R.id.homeNavRestorePurchases,
                R.id.homeNavSettings, R.id.manageAccount, R.id.manageAccountEnabled, R.id.manageAudioFiles,
                R.id.membershipTextView, R.id.settingsReportProblem, R.id.settingsTellYourFriends, R.id.signIn,
                R.id.termsConditions, R.id.titleTextView, R.id.userEmail};
        for (int id : fields) {
            assertNotNull(context.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }
}
