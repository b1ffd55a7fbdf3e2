/*
 * Prepares downloaded EPUB episodes for reading inside the app. It copies an episode file into app
 * storage, parses it with the Readium EPUB parser, registers it on a local Readium HTTP server and
 * builds the Intent that opens the reader screen. The constructor subscribes to setting changes
 * and starts the server on the network scheduler, so the server can still be starting when
 * createIntent runs, which then throws. Reader settings live in SharedPref under "--USER__" keys:
 * initSettings fills in defaults and writes them to the settings file, and later settingsChanged
 * calls rewrite that file once changes stop for a second. Paywall and end-of-episode content come
 * from the injected services, and logAnalytics reports read events.
 */
package com.galrovio.serialboxV2.epub;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.services.interfaces.IReaderService;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SBAnalytics;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.readium.r2.shared.Injectable;
import org.readium.r2.shared.publication.Publication;
import org.readium.r2.streamer.container.Container;
import org.readium.r2.streamer.parser.PubBox;
import org.readium.r2.streamer.parser.epub.EpubParser;
import org.readium.r2.streamer.server.Server;
import org.zeroturnaround.zip.commons.FileUtils;

/**
 * Kept as one instance so that the local server, its port and the debounced settings stream are
 * shared by every caller.
 */
@Singleton
public class ReaderService implements IReaderService {

    private final Context appContext;
    /**
     * Collects the settings subscription and the background tasks started by this class.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final IDownloadService downloadService;
    private final IReadService readService;
    private final Scheduler networkScheduler;
    private final SharedPref sharedPref;
    private final IAnalyticsService analyticsService;
    private final DataProvider dataProvider;
    private final ResourceLoader resourceLoader;
    private final ObjectMapper objectMapper;
    private final PayWallService payWallService;
    private final EndOfEpisodeService endOfEpisodeService;

    /**
     * Both volatile because they are written on a network scheduler thread and read in
     * createIntent on the caller's thread.
     */
    private volatile Server server;
    private volatile int localPort;
    /**
     * Readium settings store, assigned in initialize; createIntent writes the publication port
     * here and clear() wipes it.
     */
    private SharedPreferences sharedPreferences;

    private final String TAG = getClass().getSimpleName();

    /**
     * A PublishSubject, so subscribers only see changes emitted after they subscribe; saveSettings
     * ignores the pair and rereads every key.
     */
    private final PublishSubject<Pair<String, String>> settingsChangedSubject = PublishSubject.create();

    @Inject
    public ReaderService(final Context context,
                         final @ForNetwork Scheduler networkScheduler,
                         final IDownloadService downloadService,
                         final IReadService readService,
                         final SharedPref sharedPref,
                         final IAnalyticsService analyticsService,
                         final DataProvider dataProvider,
                         final ResourceLoader resourceLoader,
                         final ObjectMapper objectMapper,
                         final PayWallService payWallService,
                         final EndOfEpisodeService endOfEpisodeService) {
        this.appContext = context;
        this.networkScheduler = networkScheduler;
        this.downloadService = downloadService;
        this.readService = readService;
        this.sharedPref = sharedPref;
        this.analyticsService = analyticsService;
        this.dataProvider = dataProvider;
        this.resourceLoader = resourceLoader;
        this.objectMapper = objectMapper;
        this.payWallService = payWallService;
        this.endOfEpisodeService = endOfEpisodeService;

        // Runs from the constructor, so the server starts as soon as the injector creates this
        // service.
        initialize();
    }

    // builds the {name, value} entry for a setting, appending the CSS unit where one applies
    private String getValue(String name) {

        // Only the three spacing and size keys get a CSS unit; for example "--USER__wordSpacing"
        // stored as "0.5" yields {name:"--USER__wordSpacing", value:"0.5rem"}, and any other key
        // gets no unit.
        String unit = "";
        switch (name) {
            case "--USER__fontSize":
                unit = "%";
                break;
            case "--USER__wordSpacing":
                unit = "rem";
                break;
            case "--USER__letterSpacing":
                unit = "em";
                break;
        }
        String text = sharedPref.get(name);
        // Built by hand rather than through the ObjectMapper, so each entry reaches the file as a
        // JSON string element of the list that saveSettings writes.
        return "{name:\"" + name + "\", value:\"" + text + unit + "\"}";
    }

    private void initialize() {
        // debounce waits for one second of quiet, so five font-size changes within a second cause
        // one saveSettings call, made a second after the last change on RxJava's computation
        // scheduler.
        compositeDisposable.add(settingsChangedSubject
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(pair -> saveSettings())
        );
        // Same preferences name that clear() empties.
        sharedPreferences = appContext.getSharedPreferences("org.readium.r2.settings", Context.MODE_PRIVATE);
        initializeServer();
    }

    private void initializeServer() {
        compositeDisposable.add(Completable.fromAction(() -> {
            // pick a free local port for the server
            ServerSocket s = new ServerSocket(0);
            localPort = s.getLocalPort();
            s.close();
            server = new Server(localPort);
            // Runs inside the Completable, so an IOException from opening an asset ends this
            // background task.
            startServer();
        }).subscribeOn(networkScheduler)
                .subscribe());
    }

    // load saved settings or assign defaults
    private void loadSettings() {
        // Always overwritten on each load, unlike the other keys, which are set only while they
        // are empty.
        String values = Constants.Prefs.EpubSettings.EPubSettings.DefaultAdvance.getValue();
        sharedPref.save("--USER__advancedSettings", values);
        if (TextUtils.isEmpty(sharedPref.getString("--USER__fontFamily"))) {
            sharedPref.save("--USER__fontFamily", Constants.Prefs.EpubSettings.EPubSettings.DefaultFont.getValue());
            sharedPref.save("--USER__fontOverride", Constants.Prefs.EpubSettings.EPubSettings.FontOn.getValue());
        }
        if (TextUtils.isEmpty(sharedPref.getString("--USER__colCount"))) {
            // Tablets default to two columns and phones to one.
            sharedPref.save("--USER__colCount", resourceLoader.isTablet() ? "2" : "1");
        }
        if(TextUtils.isEmpty(sharedPref.getString("--USER__appearance"))) {
            sharedPref.save("--USER__appearance", Constants.Prefs.EpubSettings.EPubSettings.DefaultAppearance.getValue());
            // The first entry of the theme background array becomes the default background, stored
            // as the int that Color.parseColor returns; parseColor throws on a string it cannot
            // parse.
            String defaultBackgroundColor = resourceLoader.getStringArray(R.array.theme_background_colors)[0];
            sharedPref.save("background", Color.parseColor(defaultBackgroundColor));
        }
        // -1 marks a float that was never stored, since 0 is a valid stored value for keys such as
        // word spacing.
        if (sharedPref.getFloat("--USER__pageMargins", -1f) == -1) {
            sharedPref.save("--USER__pageMargins", 1f);
        }
        if (TextUtils.isEmpty(sharedPref.getString("--USER__textAlign"))) {
            sharedPref.save("--USER__textAlign", Constants.Prefs.EpubSettings.EPubSettings.TextAlignStart.getValue());
        }
        if (TextUtils.isEmpty(sharedPref.getString("--USER__fontFamily"))) {
            sharedPref.save("--USER__fontFamily", Constants.Prefs.EpubSettings.EPubSettings.DefaultFontFamily.getValue());
        }
        if (sharedPref.getFloat("--USER__fontSize", -1f) == -1) {
            sharedPref.save("--USER__fontSize", Constants.Prefs.EpubSettings.EPUB_DEFAULT_FONT_SIZE);
        }
        if (sharedPref.getFloat("--USER__lineHeight", -1f) == -1) {
            sharedPref.save("--USER__lineHeight", 1f);
        }
        if (sharedPref.getFloat("--USER__wordSpacing", -1f) == -1) {
            sharedPref.save("--USER__wordSpacing", 0f);
        }
        if (sharedPref.getFloat("--USER__letterSpacing", -1f) == -1) {
            sharedPref.save("--USER__letterSpacing", 0f);
        }
        if (TextUtils.isEmpty(sharedPref.getString("--USER__scroll"))) {
            sharedPref.save("--USER__scroll", Constants.Prefs.EpubSettings.EPubSettings.ScrollOn.getValue());
        }
    }

    // save the values
    private void saveSettings() {
        List<String> settings = new ArrayList<>();
        // Entries are written in the order of KEYS.
        for (String key : Constants.Prefs.EpubSettings.KEYS) {
            settings.add(getValue(key));
        }

        try {
            File settingFile = resourceLoader.getEpubSettings();
            String settingsString = objectMapper.writeValueAsString(settings);
            // Opened with append false, so each save replaces the whole file instead of adding to
            // it.
            AppUtils.copyStream(new ByteArrayInputStream(settingsString.getBytes()), new FileOutputStream(settingFile, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startServer() throws IOException {
        // start is attempted only when the server is not running, and a failed start is printed
        // rather than thrown.
        if (!server.isAlive()) {
            try {
                server.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Checked again after start, so assets are loaded only onto a server that is actually
        // running.
        if (server.isAlive()) {
            AssetManager assets = appContext.getAssets();
            server.loadReadiumCSSResources(assets);
            server.loadR2ScriptResources(assets);
            server.loadR2FontResources(assets, appContext);

            // assets.open throws IOException for a missing asset, and that propagates out of
            // startServer.
            server.loadCustomResource(assets.open("Search/mark.js"), "mark.js", Injectable.Script);
            server.loadCustomResource(assets.open("Search/search.js"), "search.js", Injectable.Script);
            server.loadCustomResource(assets.open("Search/mark.css"), "mark.css", Injectable.Style);
            server.loadCustomResource(assets.open("scripts/crypto-sha256.js"), "crypto-sha256.js", Injectable.Script);

            server.loadCustomResource(assets.open("scripts/highlight.js"), "highlight.js", Injectable.Script);
            server.loadCustomResource(assets.open("theme.css"), "theme.css", Injectable.Style);
        }
    }

    @Override
    public void clear() {
        // commit writes synchronously, so the stored publication ports are gone when this returns.
        appContext.getSharedPreferences("org.readium.r2.settings", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Override
    public Intent createIntent(Serial serial, Episode episode) throws Exception {

        EpubParser epubParser = new EpubParser();
        final String filePath = downloadService.epubFile(episode).getAbsolutePath();
        File src = new File(filePath);
        String title = episode.getId();
        // The copy is named after the episode id in the app files directory, so opening the same
        // episode again replaces its previous copy.
        File destination = new File(appContext.getFilesDir(), title);
        FileUtils.deleteQuietly(destination);
        destination.createNewFile(); // if file already exists will do nothing

        try (FileOutputStream out = new FileOutputStream(destination)) {
            FileUtils.copy(src, out);
        }

        // Parses the copy, not the download, with the serial title passed to the parser; a null
        // result becomes a user-facing exception.
        final PubBox pubBox = epubParser.parse(destination.getAbsolutePath(), serial.getTitle());
        if (pubBox == null) {
            throw new SerialBoxException("Problem occurred, please try again");
        }

        final Publication publication = pubBox.getPublication();
        final Container container = pubBox.getContainer();

        // Null while the background start is still running, and not alive if the start failed;
        // either way nothing is registered.
        if (server == null || !server.isAlive()) {
            throw new SerialBoxException("Problem occurred, please try again");
        }

        // The port is stored under "<publication identifier>-publicationPort" in the Readium
        // settings store.
        sharedPreferences.edit().putString(publication.getMetadata().getIdentifier() + "-publicationPort", String.valueOf(localPort)).apply();

        // Serves the publication at "/" plus the episode id, with user properties read from the
        // files directory under the Style injectable folder, e.g. ".../files/<style raw
        // value>/UserProperties.json".
        server.addEpub(publication, container, "/" + destination.getName(), appContext.getFilesDir().getPath() + "/" + Injectable.Style.getRawValue() + "/UserProperties.json");


        // The activity receives both the copied file's path and name together with the parsed
        // publication, serial and episode.
        Intent intent = new Intent(appContext, EpubReaderActivity.class);
        intent.putExtra("publicationPath", destination.getAbsolutePath());
        intent.putExtra("publicationFileName", destination.getName());
        intent.putExtra("publication", publication);
        intent.putExtra("serial", serial);
        intent.putExtra("episode", episode);
        return intent;
    }

    @Override
    public Observable<String> getEOEHtml(Episode episode) {
        return endOfEpisodeService.getEOEHtml(episode);
    }

    @Override
    public Observable<String> getEOEJs() {
        return endOfEpisodeService.getEOEJs();
    }

    /**
     * Paywall and end-of-episode content are passed straight through from their services.
     */
    @Override
    public Observable<String> getPayWallHtml(final Serial serial, final Episode episode) {
        return payWallService.getPayWallHtml(serial, episode);
    }

    @Override
    public Observable<String> getPayWallJs() {
        return payWallService.getPayWallJs();
    }

    @Override
    public void initSettings() {
        // Runs off the caller's thread; loading must precede saving so that newly filled defaults
        // are included in the file.
        compositeDisposable.add(Completable.fromAction(() -> {
            loadSettings();
            saveSettings();
        }).subscribeOn(networkScheduler)
                .subscribe());
    }

    @Override
    public void logAnalytics(Serial serial, Episode episode, boolean isAudio) {
        // Saved before the season fetch, so the flag is set even when no event is sent.
        sharedPref.save("PREFS_HAS_READ_CONTENT", true);

        // If the season fetch fails, the error handler drops it and no event is sent.
        compositeDisposable.add(dataProvider.fetchSeason(episode.getSeasonId())
                .subscribeOn(networkScheduler)
                .observeOn(networkScheduler)
                .subscribe(season -> {
                    // Progress above zero counts as a resumed read ("format" event); otherwise it
                    // is a "start" event. isAudio selects audio over text.
                    int progress = readService.getReadProgress(episode.getId());
                    if (isAudio) {
                        if (progress > 0) {
                            analyticsService.sendEvent(SBAnalytics.AnalyticEvent.formatAudio, null, episode.getProductId(), serial.getId(), season.getId(), episode.getId(), serial.getTitle(), season.getSeasonNumber(), episode.getEpisodeNumber(), episode.getTitle(), null, null, progress);
                        } else {
                            analyticsService.sendEvent(SBAnalytics.AnalyticEvent.startAudio, null, episode.getProductId(), serial.getId(), season.getId(), episode.getId(), serial.getTitle(), season.getSeasonNumber(), episode.getEpisodeNumber(), episode.getTitle(), null, null, progress);
                        }
                    } else {
                        if (progress > 0) {
                            analyticsService.sendEvent(SBAnalytics.AnalyticEvent.formatText, null, episode.getProductId(), serial.getId(), season.getId(), episode.getId(), serial.getTitle(), season.getSeasonNumber(), episode.getEpisodeNumber(), episode.getTitle(), null, null, progress);
                        } else {
                            analyticsService.sendEvent(SBAnalytics.AnalyticEvent.startText, null, episode.getProductId(), serial.getId(), season.getId(), episode.getId(), serial.getTitle(), season.getSeasonNumber(), episode.getEpisodeNumber(), episode.getTitle(), null, null, progress);
                        }
                    }
                }, throwable -> {
                })
        );
    }

    @Override
    public void settingsChanged(String key, String value) {
        // Feeds the debounced save and every subscriber of subscribeSettingsChanges.
        settingsChangedSubject.onNext(new Pair<>(key, value));
    }

    @Override
    public Observable<Pair<String, String>> subscribeSettingsChanges() {
        // Returns the subject itself, so callers observe the same stream that drives saving.
        return settingsChangedSubject;
    }
}
