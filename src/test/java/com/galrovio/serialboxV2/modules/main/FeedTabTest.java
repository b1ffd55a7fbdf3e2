/*
 * Robolectric tests that host the home tab's navigation graph in a bare test activity and drive it
 * against the backend that BackendTest provides. Each test acts on the views or services, then
 * polls with SerialBoxAppTest.settle until the screen or a subscribed stream reaches the expected
 * state, and only then asserts. The static helpers walk the view tree depth first: host builds the
 * screen, and find, withText and collect look views up in it. The error test stops the server and
 * restarts it on the same port in a finally block, so the retry that follows reaches it again.
 */
package com.galrovio.serialboxV2.modules.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;

import com.galrovio.serialbox.databinding.TabHomeFeedViewBinding;
import com.galrovio.serialbox.databinding.ViewHomeGalleryItemBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.modules.home.FeedViewModel;
import com.galrovio.serialboxV2.services.interfaces.IVideoService;
import com.galrovio.serialboxV2.video.VideoPlayerRecyclerView;
import com.galrovio.serialboxV2.video.VideoService;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.details.SerialDetailScreenTest;
import com.galrovio.serialboxV2.ui.components.CustomRecycleView;
import com.serialboxpublish.serialbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.hilt.EntryPoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home feed tab, hosted in its tab graph against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FeedTabTest extends BackendTest {

    /** The HOME feed of data.json in order (jump back in stays out: nothing was played yet); a search tag hands its query to the main screen; the navigation block switches the tab; a serial opens details. */
    @Test
    public void feedShowsTheBlocksAndOpensASerial() throws Exception {
        NavHostFragment nav = host(R.navigation.nav_home);
        View root = nav.requireView();
        List<String> texts = new ArrayList<>();
        // Each poll clears and re-collects the visible texts so they never pile up; it waits for
        // the last block's button and a filled shelf so the order is not checked against a
        // half-loaded feed.
        SerialBoxAppTest.settle(() -> {
            texts.clear();
            collect(root, texts);
            return texts.contains("See membership") && find(root, CustomRecycleView.class).getChildCount() > 0;
        });
        // Visible TextViews with no text are dropped so that only the words actually shown are
        // compared.
        texts.removeIf(String::isEmpty);
        assertEquals(Arrays.asList("Featured", "Start the first season free.", "Popular now", "Try searching",
                "mystery", "science fiction", "fantasy", "Membership", "Every season of every serial.", "See membership"), texts);
        // the shelf keeps the block's order of serials, not the data file's
        CustomRecycleView shelf = find(root, CustomRecycleView.class);
        List<String> shelfTitles = new ArrayList<>();
        // Titles are read from each row's bound view model rather than its TextViews; this expects
        // at least two rows already laid out in the shelf.
        for (int i = 0; i < 2; i++) shelfTitles.add(((ViewHomeGalleryItemBinding) DataBindingUtil.getBinding(shelf.getChildAt(i))).getViewmodel().title.get());
        assertEquals(Arrays.asList("The Long Orbit", "Crown of Thorn"), shelfTitles);

        // The label itself is not clickable, so the loop climbs to the first clickable ancestor,
        // the view that carries the click handler.
        View tag = withText(root, "mystery");
        while (!tag.isClickable()) tag = (View) tag.getParent();
        tag.performClick();
        // Taken from the activity's provider, this is the activity-scoped instance the feed
        // shares, so the tag's query shows up here.
        MainViewModel main = new ViewModelProvider(nav.requireActivity()).get(MainViewModel.class);
        SerialBoxAppTest.settle(() -> main.getSearchQuery().getValue() != null);
        assertEquals("mystery", main.getSearchQuery().getValue());

        // the navigation block switches the tab, and a later switch from the content service still arrives
        List<MainViewModel.HomeTab> tabs = new ArrayList<>();
        // Subscribed before both switches so each is recorded, in order.
        main.observeCurrentPageChanges().subscribe(tabs::add);
        View cta = withText(root, "See membership");
        while (!cta.isClickable()) cta = (View) cta.getParent();
        cta.performClick();
        // Index 3 arrives as HomeTab.More, so after the button's switch to Serials the list reads
        // [Serials, More].
        EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices().contentService().selectBottomTab(3);
        SerialBoxAppTest.settle(() -> tabs.size() == 2);
        assertEquals(Arrays.asList(MainViewModel.HomeTab.Serials, MainViewModel.HomeTab.More), tabs);

        // The first shelf row is "The Long Orbit", as checked above, hence the expected serial id
        // "ser-orbit".
        find(root, CustomRecycleView.class).getChildAt(0).performClick();
        NavController controller = nav.getNavController();
        assertEquals(R.id.fragmentSerialDetail, controller.getCurrentDestination().getId());
        // The details destination receives the serial as a Serializable under the key "serial".
        Bundle args = controller.getBackStackEntry(R.id.fragmentSerialDetail).getArguments();
        assertEquals("ser-orbit", ((Serial) args.getSerializable("serial")).getId());
    }

    /** With the backend unreachable and nothing cached the error panel replaces the list; "try again" reloads. */
    @Test
    public void failedFeedShowsTheErrorPanelAndRetries() throws Exception {
        // The port is read before stopping so the server can come back on the same address.
        String url = backend.BackendServer.graphqlUrl();
        int port = java.net.URI.create(url).getPort();
        backend.BackendServer.stop();
        TabHomeFeedViewBinding binding;
        try {
            NavHostFragment nav = host(R.navigation.nav_home);
            View root = nav.requireView();
            binding = DataBindingUtil.getBinding(find(root, SwipeRefreshLayout.class));
            FeedViewModel feed = binding.getViewmodel();
            View list = find(root, VideoPlayerRecyclerView.class);
            // The list goes GONE once loading fails with nothing cached, and the error flag is set
            // with it.
            SerialBoxAppTest.settle(() -> list.getVisibility() == View.GONE);
            assertEquals(View.GONE, list.getVisibility());
            assertTrue(feed.getErrorNoData().get());
        } finally {
            // Restarting on the same port keeps graphqlUrl and the address the app already uses
            // valid for the retry below.
            backend.BackendServer.start(port);
        }
        // Runs after the restart, outside the try, so the reload meets a reachable server.
        binding.tryAgainButton.performClick();
        VideoPlayerRecyclerView list = find(binding.getRoot(), VideoPlayerRecyclerView.class);
        SerialBoxAppTest.settle(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        assertFalse(binding.getViewmodel().getErrorNoData().get());
        assertTrue(list.getChildCount() > 0);
    }

    /** A video the feed plays (its rows hand their media URL to the video service) loads and gets ready. */
    @Test
    public void feedVideoLoadsAndGetsReady() throws Exception {
        IVideoService video = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices().videoService();
        List<VideoService.PlayerState> states = new ArrayList<>();
        video.subscribePlayerStateChanges().subscribe(states::add);
        // Reuses the server's host and port, replacing only the GraphQL path with a media file
        // path.
        video.play(backend.BackendServer.graphqlUrl().replace(backend.BackendServer.GRAPHQL_PATH, "/media/audio/ep-orbit-1-1.mp3"));
        SerialBoxAppTest.settle(() -> states.contains(VideoService.PlayerState.Ready));
        assertTrue(states.toString(), states.contains(VideoService.PlayerState.Ready));
    }

    /**
     * Builds a fresh test activity and adds a NavHostFragment for the given graph with commitNow,
     * so requireView works as soon as this returns.
     */
    static NavHostFragment host(int graph) {
        SerialDetailScreenTest.Host host = Robolectric.buildActivity(SerialDetailScreenTest.Host.class).setup().get();
        NavHostFragment nav = NavHostFragment.create(graph);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav)
                .setPrimaryNavigationFragment(nav).commitNow();
        return nav;
    }

    /**
     * Pre-order depth-first search that counts the root itself; returns the first view of the
     * type, or null if none.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * contentEquals compares the text's characters, so styled CharSequence text still matches the
     * plain string.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Skips views that are not VISIBLE together with their whole subtree, so hidden blocks leave
     * no text in the list.
     */
    static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
