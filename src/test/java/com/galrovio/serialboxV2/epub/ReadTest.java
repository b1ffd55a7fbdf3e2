/*
 * Tests for reading an episode: opening its EPUB in EpubReaderActivity, progress reporting, the
 * paywall, the reader settings, which episode a serial starts at, and the "previously on" recap.
 * Before each test the serial "ser-orbit" and its first season are fetched from the backend
 * replacement and saved to the local database, because the reader code paths look them up there.
 * Helpers drive the app the way a user would: the reader is opened through ContentService from a
 * resumed AudioPlayerActivity, and because Robolectric's WebView loads nothing and reports
 * nothing, the page-started and page-finished callbacks are called by hand. Every wait goes
 * through SerialBoxAppTest.settle, and each test then asserts the awaited state again.
 */
package com.galrovio.serialboxV2.epub;

import static com.galrovio.serialboxV2.app.SerialBoxAppTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel;
import com.galrovio.serialboxV2.epub.settings.PreviouslyOnBottomSheet;
import com.galrovio.serialboxV2.epub.settings.SettingsActivity;
import com.galrovio.serialboxV2.epub.settings.SettingsViewModel;
import com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.player.AudioPlayerActivity;
import com.galrovio.serialboxV2.modules.player.ListenTest;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.serialboxpublish.serialbox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.readium.r2.navigator.R2WebView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import dagger.hilt.EntryPoints;

/** Read: an episode's EPUB from the backend replacement in the reader, its paywall, and the reader settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ListenTest.DeviceStorage.class)
public class ReadTest extends BackendTest {

    private IServices services;
    private Serial serial;

    @Before
    public void storeTheSerial() throws Exception {
        // The services are looked up through the Hilt entry point on the Application, the same
        // graph the app's screens use.
        services = EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        // what the details screen has stored before an episode is opened
        serial = services.apiService().fetchSerial("ser-orbit").blockingFirst();
        // blockingFirst waits until the save has emitted, so the data is stored before any test
        // step runs.
        services.dbService().saveSerial(serial, true).blockingFirst();
        // Only season sea-orbit-1 is stored, the one whose episodes the tests open.
        services.dbService().saveSeason(services.apiService().fetchSeason("sea-orbit-1").blockingFirst(), true, false).blockingFirst();
    }

    /** The reader the app opens for the episode (ContentService.openReader from a resumed screen); null when none opens. */
    private ActivityController<EpubReaderActivity> openReader(String episodeId) throws Exception {
        // setup() takes the host through create, start and resume; the reader activity
        // ContentService starts is recorded on this host's shadow.
        AudioPlayerActivity host = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();
        // The episode is fetched fresh from the backend replacement; openReader may start the
        // reader or, for a locked episode, show a dialog instead.
        services.contentService().openReader(serial, services.apiService().fetchEpisode(episodeId).blockingFirst());
        settle(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // No started intent within settle's 20 s means the gate opened nothing.
        if (intent == null) return null;
        assertEquals(EpubReaderActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the reader through create, start and resume with the intent the app built.
        return Robolectric.buildActivity(EpubReaderActivity.class, intent).setup();
    }

    /** The web view of the reader's current page, once the pager has made it. */
    private static R2WebView page(EpubReaderActivity reader) throws InterruptedException {
        // Both currentFragment and its web view can be null until the pager has made the page's
        // fragment and its view, so wait for both.
        settle(() -> reader.currentFragment() != null && reader.currentFragment().getWebView() != null);
        return reader.currentFragment().getWebView();
    }

    /** The page has loaded (Robolectric's WebView loads nothing and tells its client nothing). */
    private static void loaded(R2WebView webView) {
        // The URL the reader asked the web view to load, passed to the client callbacks below.
        String url = shadowOf(webView).getLastLoadedUrl();
        // Started then finished, in the order a real WebView reports them, so the reader's
        // page-loaded handling runs.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    private static void own(IServices services, String seasonId) {
        // a season bought earlier, as the library records it
        Purchase owned = new Purchase();
        // The purchase id is the season id, so owning a season twice stores one row.
        owned.setId(seasonId);
        owned.setBuySeasonId(seasonId);
        owned.setSerialId("ser-orbit");
        // The buy type is stored as the enum's ordinal, matching the integer buyType column.
        owned.setBuyType(Constants.BuyType.Season.ordinal());
        // blockingFirst makes sure the purchase is saved before the reader's gate checks it.
        services.dbService().savePurchase(owned).blockingFirst();
    }

    @Test
    public void ownedEpisodeShowsTheEpubReadingOrderAndReportsProgress() throws Exception {
        // Without this purchase the gate shows the season offer instead of opening the reader, as
        // in the locked-episode test.
        own(services, "sea-orbit-1");
        ActivityController<EpubReaderActivity> opened = openReader("ep-orbit-1-1");
        assertNotNull("the reader did not open", opened);
        EpubReaderActivity reader = opened.get();

        // the reading order of the downloaded EPUB's OPF, one page each, served by the reader's local server
        assertEquals(1, reader.publication.getReadingOrder().size());
        // One reading-order item gives one pager page.
        assertEquals(1, reader.resourcePager.getAdapter().getCount());
        R2WebView webView = page(reader);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL must end with that reading-order item's href.
        assertTrue(url, url.endsWith(reader.publication.getReadingOrder().get(0).getHref()));
        // Fetching the URL reads what the reader's local server actually serves for the page, so
        // the episode text can be checked in it.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("The signal had been repeating for ninety-one years."));
        }

        // the page loads and the reader moves halfway: the footer and the stored progress follow
        loaded(webView);
        // Moving to progression 0.5 must show as "50% complete" in the footer and be stored as 0.5
        // for the episode.
        webView.setProgression(0.5f);
        settle(() -> "50% complete".equals(((TextView) reader.findViewById(R.id.complete)).getText().toString()));
        assertEquals("50% complete", ((TextView) reader.findViewById(R.id.complete)).getText().toString());
        // 1e-6f allows for float rounding in the stored value.
        assertEquals(0.5f, services.readService().getEpubReadProgress("ep-orbit-1-1"), 1e-6f);

        // leaving the reader sends it to the backend
        opened.pause();
        // Pausing the reader sends the progress; backendProgress gives -1 on any error, which
        // never equals 0.5, so the wait keeps polling through failed reads.
        settle(() -> backendProgress("ep-orbit-1-1") == 0.5);
        assertEquals(0.5, backendProgress("ep-orbit-1-1"), 1e-6);
    }

    @Test
    public void lockedEpisodeShowsThePaywall() throws Exception {
        // ep-orbit-1-2 is not owned here because own is not called in this test.
        Episode locked = services.apiService().fetchEpisode("ep-orbit-1-2").blockingFirst();
        // the app's gate does not open the reader on an episode the customer has no access to: it offers the season
        AudioPlayerActivity host = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();
        services.contentService().openReader(serial, locked);
        // The season offer appears as a dialog instead of a started activity.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull("nothing offered", ShadowDialog.getLatestDialog());
        // A null next-started intent shows that the gate started no reader.
        assertNull("the reader opened", shadowOf(host).getNextStartedActivity());

        // the reader itself on that episode's EPUB (downloaded the app's way) puts the paywall after the preview
        AtomicReference<Episode> downloaded = new AtomicReference<>();
        AtomicReference<Throwable> failed = new AtomicReference<>();
        // The data provider downloads the episode as the app does; either a result or an error
        // ends the wait, and an error is put in the failure message.
        entryPoint().provideDataProvider().fetchEpisodeDetails("ep-orbit-1-2", false).subscribe(downloaded::set, failed::set);
        settle(() -> downloaded.get() != null || failed.get() != null);
        assertNotNull("the episode was not fetched: " + failed.get(), downloaded.get());
        // The intent from createIntent opens the reader directly, so the gate checked above is not
        // in the way.
        EpubReaderActivity reader = Robolectric.buildActivity(EpubReaderActivity.class, services.readerService().createIntent(serial, downloaded.get())).setup().get();
        // A CopyOnWriteArrayList lets the subject add scripts from another thread while the test
        // thread streams over the list.
        List<String> scripts = new CopyOnWriteArrayList<>();
        // Subscribed before the page is marked loaded, so the scripts the reader runs after
        // loading are captured.
        new ViewModelProvider(reader).get(EpubReaderViewModel.class).getRunJsSubject().subscribe(scripts::add);
        loaded(page(reader));
        // The reader sends the paywall as a script call starting with "insertPaywall(".
        settle(() -> scripts.stream().anyMatch(js -> js.startsWith("insertPaywall(")));
        String paywall = scripts.stream().filter(js -> js.startsWith("insertPaywall(")).findFirst().orElse("");
        // The paywall script must include the "Buy episode" offer.
        assertTrue("no paywall: " + scripts, paywall.contains("Buy episode"));
    }

    @Test
    public void textSizeAndThemeChangedInTheSettingsAreSavedAndReachTheReaderAndItsPagesWhenReopened() throws Exception {
        own(services, "sea-orbit-1");
        // get() on a null result from openReader would throw, so the purchase above must open the
        // reader.
        EpubReaderActivity reader = openReader("ep-orbit-1-1").get();
        R2WebView webView = page(reader);
        loaded(webView);

        // The style settings button starts SettingsActivity from the reader.
        reader.findViewById(R.id.style_settings).performClick();
        settle(() -> shadowOf(reader).peekNextStartedActivity() != null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(reader).getNextStartedActivity()).setup().get();
        // The first pager item of the settings screen is taken to be the EPUB settings sheet, and
        // the cast fails if it is not.
        EpubSettingsViewModel sheet = (EpubSettingsViewModel) new ViewModelProvider(settings).get(SettingsViewModel.class).getPagerItems().get(0);

        sheet.increaseTextSize(); // its A+ button: 175 % to 200 %
        // The web view's last script holds the new size written as a float percentage, "200.0%".
        settle(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("200.0%"));
        assertEquals("document.documentElement.style.setProperty(\"--USER__fontSize\", \"200.0%\");", shadowOf(webView).getLastEvaluatedJavascript());

        // Clicking the second background theme must change both the pager's background color and
        // the page's appearance.
        ThemeSettingsItemViewModel theme = sheet.itemListBg.get(1);
        theme.onItemClick();
        ViewPager pager = reader.resourcePager;
        SharedPref saved = entryPoint().provideSharedPref();
        String appearance = saved.getString("--USER__appearance");
        // the background first, then the page's appearance property, each when the main looper gets to it
        settle(() -> pager.getBackground() instanceof ColorDrawable && ((ColorDrawable) pager.getBackground()).getColor() == theme.bgColor.get()
                && String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains(appearance));
        assertEquals(theme.bgColor.get(), ((ColorDrawable) pager.getBackground()).getColor());
        assertTrue(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains(appearance));

        // saved: in the settings and, a second after the last change, in the reader's settings file
        assertEquals(200f, saved.getFloat("--USER__fontSize", 0f), 0f);
        // A value equal to the default would mean the theme click saved nothing new.
        assertTrue(appearance, appearance.startsWith("readium-") && !appearance.equals(Constants.Prefs.EpubSettings.EPubSettings.DefaultAppearance.getValue()));
        // The reader's settings file is written a second after the last change, so it is checked
        // only after a wait.
        File file = entryPoint().provideResourceLoader().getEpubSettings();
        // read gives "" while the file is missing or unreadable, so the wait retries until both
        // values appear.
        settle(() -> read(file).contains("200.0%") && read(file).contains(appearance));
        assertTrue(read(file), read(file).contains("200.0%") && read(file).contains(appearance));

        // reopened, the reader's pages carry the saved settings on their <html> element
        reader.finish();
        // A second reader on the same episode, which must pick up the saved settings.
        R2WebView reopened = page(openReader("ep-orbit-1-1").get());
        try (InputStream in = new URL(shadowOf(reopened).getLastLoadedUrl()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Cuts from "<html" to the first '>' after it, so only the opening tag's attributes
            // are checked; for example <html style="--USER__fontSize: 200.0%;"> gives <html
            // style="--USER__fontSize: 200.0%;". A page without "<html" makes indexOf return -1
            // and substring throw.
            String html = page.substring(page.indexOf("<html"), page.indexOf('>', page.indexOf("<html")));
            assertTrue(html, html.contains("--USER__fontSize: 200.0%;") && html.contains("--USER__appearance: " + appearance + ";"));
        }
    }

    /** A serial without a pilot whose first season has only previews starts at its first preview. */
    @Test
    public void serialWithoutAPilotStartsAtTheFirstPreviewOfItsFirstSeason() {
        // The pilot id is cleared only on this in-memory serial, which is the object passed to
        // getEpisodeForSerial below.
        serial.setPilotEpisodeId(null);
        // All three episodes of the first season are stored as previews, so none is a non-preview
        // starting point.
        for (String id : new String[]{"ep-orbit-1-1", "ep-orbit-1-2", "ep-orbit-1-3"}) {
            Episode episode = services.apiService().fetchEpisode(id).blockingFirst();
            episode.setPreview(true);
            services.dbService().saveEpisode(episode).blockingFirst();
        }
        // PlayShelf asks for the episode the serial starts at; the expected answer is the first
        // preview, episode 1.
        Episode first = services.readService().getEpisodeForSerial(serial, IReadService.ContentEpisode.PlayShelf).blockingFirst();
        assertEquals("ep-orbit-1-1", first.getId());
    }

    /** The "previously on" recap stays open when the device rotates. */
    @Test
    public void previouslyOnRecapStaysOpenWhenTheDeviceRotates() throws Exception {
        // the reader's episode, stored before the reader offers its recap
        services.dbService().saveEpisode(services.apiService().fetchEpisode("ep-orbit-1-2").blockingFirst()).blockingFirst();
        // The settings screen opened with an episode_id extra offers that episode's recap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("episode_id", "ep-orbit-1-2");
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity recap = controller.get();
        // The recap bottom sheet is looked up by the tag it was shown with, its class name.
        settle(() -> recap.getSupportFragmentManager().findFragmentByTag(PreviouslyOnBottomSheet.class.getName()) != null);
        assertNotNull(recap.getSupportFragmentManager().findFragmentByTag(PreviouslyOnBottomSheet.class.getName()));
        // recreate destroys and rebuilds the activity as a rotation does.
        controller.recreate();
        // The old instance was destroyed for the configuration change, not finished, so the recap
        // screen was not closed.
        assertFalse(recap.isFinishing());
    }

    private double backendProgress(String episodeId) {
        try {
            // Any error reading the backend gives -1, a value that never matches real progress.
            return ListenTest.backendProgress(services, episodeId);
        } catch (Exception e) {
            return -1;
        }
    }

    private static BaseViewModel.BaseViewModelEntryPoint entryPoint() {
        // Looks the entry point up again on each call; it is the same graph the @Before method
        // used.
        return EntryPoints.get(RuntimeEnvironment.getApplication(), BaseViewModel.BaseViewModelEntryPoint.class);
    }

    private static String read(File file) {
        try {
            // Any read failure gives "", so the contains checks in settle fail and the wait
            // retries.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
