package com.galrovio.serialboxV2.modules.main;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.serialboxpublish.serialbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Serials tab and its search, hosted in its tab graph against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SerialsTabTest extends BackendTest {
    private static final List<String> ALL = Arrays.asList("The Long Orbit", "Harbor Lights", "Crown of Thorn", "Relay Station Nine");

    /** All serials listed; a byline two serials share finds exactly them; no match shows the empty view; clearing restores all. */
    @Test
    public void listsAllSerialsAndSearchesThem() throws Exception {
        NavHostFragment nav = FeedTabTest.host(R.navigation.nav_serials);
        View root = nav.requireView();
        assertEquals(ALL, serialsShown(root, "Relay Station Nine"));
        SearchView search = FeedTabTest.find(root, SearchView.class);

        search.setQuery("mara quill", false);
        assertEquals(Arrays.asList("The Long Orbit", "Relay Station Nine"), serialsShown(root, "Results 2"));

        search.setQuery("zzzz", false);
        List<String> texts = serialsShown(root, "Nothing found for zzzz");
        assertTrue(texts.isEmpty());

        search.setQuery("", false);
        assertEquals(ALL, serialsShown(root, "Relay Station Nine"));
        assertFalse(shown(root).contains("Nothing found for zzzz"));
    }

    /** Waits until the screen shows {@code text}; returns the serial titles shown, in order. */
    private static List<String> serialsShown(View root, String text) throws InterruptedException {
        SerialBoxAppTest.settle(() -> shown(root).contains(text));
        List<String> titles = shown(root);
        assertTrue(text, titles.contains(text));
        titles.retainAll(ALL);
        return titles;
    }

    private static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        FeedTabTest.collect(root, texts);
        return texts;
    }
}
