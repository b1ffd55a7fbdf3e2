/*
 * Builds a Room SerialBoxDatabase under the app's database name, a SharedPref built on a
 * PreferenceService over that same database, and a DbService. All of them run on the trampoline
 * scheduler, so blockingFirst and blockingGet run the work on the test thread. Fixtures are parsed
 * from JSON with Jackson into the app's models: one serial, its seasons, and episodes that all
 * belong to season-1. Each test saves through DbService and reads back ordering, mapped fields,
 * search matches, library rows versus purchases, episode progress and the continue-listening map.
 * The database is closed after each test.
 */
package com.galrovio.serialboxV2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeProgress;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.SerialEpisodeMap;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The local database through DbService, built on the Room database as the app builds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DbServiceTest {
    private final ObjectMapper mapper = new ObjectMapper();
    private SerialBoxDatabase database;
    private DbService dbService;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Queries run on the calling thread because of the trampoline scheduler, and under
        // Robolectric that thread is the main one, so Room must allow main-thread queries.
        database = Room.databaseBuilder(context, SerialBoxDatabase.class, SerialBoxDatabase.DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
        // The preference layer is given the same database instance and the same ObjectMapper as
        // the test.
        SharedPref sharedPref = new SharedPref(new PreferenceService(database, Schedulers.trampoline(), mapper));
        dbService = new DbService(database, Schedulers.trampoline(), sharedPref, context);
    }

    @After
    public void tearDown() {
        database.close();
    }

    private Serial serial() throws Exception {
        // The tag's title is Mystery, while genre appears only as its category's slug. The search
        // test relies on that split, and the cover aspect ratio of 0.75 is checked after
        // read-back.
        return mapper.readValue("{\"id\":\"serial-1\",\"title\":\"The Vanishing Tide\",\"byline\":\"A. Writer\","
                + "\"state\":\"published\",\"seasonCount\":2,"
                + "\"coverImage\":{\"url\":\"http://127.0.0.1/img/tide.jpg\",\"aspectRatio\":0.75},"
                + "\"tags\":[{\"title\":\"Mystery\",\"slug\":\"mystery\",\"category\":{\"slug\":\"genre\"}}]}", Serial.class);
    }

    private Season season(String id, int number) throws Exception {
        // Every season belongs to serial-1; only the id and the number vary, and the number also
        // forms the title.
        return mapper.readValue("{\"id\":\"" + id + "\",\"serialId\":\"serial-1\",\"seasonNumber\":" + number + ","
                + "\"title\":\"Season " + number + "\",\"state\":\"published\",\"isTerritorySaleable\":true,"
                + "\"episodeCount\":2}", Season.class);
    }

    private Episode episode(String id, int number, boolean freePilot) throws Exception {
        // Every episode sits in season-1 whatever its id. The release day is the number appended
        // to a fixed prefix, so only numbers 1 to 9 give a valid two-digit day.
        return mapper.readValue("{\"id\":\"" + id + "\",\"serialId\":\"serial-1\",\"seasonId\":\"season-1\","
                + "\"episodeNumber\":" + number + ",\"title\":\"Episode " + number + "\",\"freePilot\":" + freePilot + ","
                + "\"itemPrice\":199,\"audio\":\"http://127.0.0.1/audio/" + id + ".mp3\","
                + "\"releaseDate\":\"2020-01-0" + number + "T00:00:00.000Z\"}", Episode.class);
    }

    @Test
    public void fetchedSerialWithSeasonsAndEpisodesIsSavedAndReadBack() throws Exception {
        Serial serial = serial();
        dbService.saveSerial(serial, true).blockingFirst();
        // Seasons are saved in the order 2, 1, and so are episodes, so the read-back order below
        // shows sorting by number rather than by insertion.
        dbService.saveSeasons(Arrays.asList(season("season-2", 2), season("season-1", 1))).blockingFirst();
        dbService.saveEpisodes(Arrays.asList(episode("episode-2", 2, false), episode("episode-1", 1, true)))
                .blockingFirst();

        Serial stored = dbService.fetchSerial("serial-1").blockingFirst();
        assertEquals("The Vanishing Tide", stored.getTitle());
        // Genres are read back from the tag titles, so the result is Mystery and not the category
        // slug.
        assertEquals(Collections.singletonList("Mystery"), stored.getGenres());
        assertEquals("http://127.0.0.1/img/tide.jpg", stored.getCoverImage().getUrl());
        // A delta of zero requires the float aspect ratio to survive storage exactly.
        assertEquals(0.75f, stored.getCoverImage().getImageAspectRatio(), 0f);

        List<Season> seasons = dbService.fetchAllSeasons(stored);
        assertEquals("season-1", seasons.get(0).getId());
        assertEquals("season-2", seasons.get(1).getId());

        List<Episode> episodes = dbService.fetchEpisodesForSeason("season-1").blockingFirst();
        assertEquals(2, episodes.size());
        assertEquals("episode-1", episodes.get(0).getId());
        assertEquals("http://127.0.0.1/audio/episode-1.mp3", episodes.get(0).getAudioUrl());
        // The expected value comes from a freshly parsed episode, so the check compares like with
        // like instead of depending on how the date string is parsed.
        assertEquals(episode("episode-1", 1, true).getReleasedDate(), episodes.get(0).getReleasedDate());
        // Of season-1's two episodes, only episode-1 is a free pilot, so the count is 1.
        assertEquals(1, (int) dbService.freeEpisodeCountForSeason(seasons.get(0)).blockingFirst());

        List<Serial> found = dbService.searchSerials("Vanishing").blockingFirst();
        assertEquals(1, found.size());
        assertEquals("serial-1", found.get(0).getId());
    }

    @Test
    public void searchListsASerialOnlyWhenItsTitleBylineOrATagTitleMatches() throws Exception {
        dbService.saveSerial(serial(), true).blockingFirst();
        dbService.saveSeasons(Collections.singletonList(season("season-1", 1))).blockingFirst();

        // The lowercase partial query myst matches the tag title Mystery.
        assertEquals(1, dbService.searchSerials("myst").blockingFirst().size());
        // "genre" is only the slug of the tag's category
        assertTrue(dbService.searchSerials("genre").blockingFirst().isEmpty());
    }

    @Test
    public void libraryRowsAreNotPurchasesButABoughtSeasonCoversItsEpisodes() throws Exception {
        Season season = season("season-1", 1);
        season.setLibraryStatus(Constants.LibraryStatus.FOLLOWED.value());
        // A followed status that is not yet synced is what makes the season show up in
        // fetchUnSyncSeasons below.
        season.setLibraryStatusSynced(false);
        dbService.saveSeason(season, true, true).blockingFirst();
        Episode episode = episode("episode-2", 2, false);
        dbService.saveEpisode(episode).blockingFirst();

        List<Season> unSynced = dbService.fetchUnSyncSeasons().blockingGet();
        assertEquals(1, unSynced.size());
        assertEquals(Constants.LibraryStatus.FOLLOWED.value(), unSynced.get(0).getLibraryStatus());

        // added to the library as BillingService.addSeasonToLibrary does: not bought
        dbService.savePurchase(purchase("library-1", Constants.BuyType.SeasonDefault)).blockingFirst();
        // A SeasonDefault row puts the season in the library, but neither the season check nor the
        // episode checks treat it as bought.
        assertTrue(dbService.seasonExistsInLibrary("season-1"));
        assertFalse(dbService.seasonPurchased(season));
        assertTrue(dbService.isSeasonPurchased(season).blockingFirst().isEmpty());
        assertFalse(dbService.episodePurchased(episode).blockingFirst());

        // A Season-type row for the same season counts as a purchase and covers episode-2 even
        // though it is not a free pilot.
        dbService.savePurchase(purchase("order-1", Constants.BuyType.Season)).blockingFirst();
        assertTrue(dbService.seasonPurchased(season));
        assertTrue(dbService.episodePurchased(episode).blockingFirst());
        assertEquals(1, dbService.isEpisodePurchased(episode).blockingFirst().size());
    }

    private Purchase purchase(String id, Constants.BuyType buyType) {
        Purchase purchase = new Purchase();
        purchase.setId(id);
        purchase.setSerialId("serial-1");
        purchase.setBuySeasonId("season-1");
        // The buy type is stored as the enum's ordinal, so reordering BuyType's constants would
        // change what existing rows mean.
        purchase.setBuyType(buyType.ordinal());
        return purchase;
    }

    @Test
    public void episodeProgressIsSavedListedAndDeleted() throws Exception {
        // Records progress of 0.5 with the audio flag set for episode-1.
        dbService.insertProgress("episode-1", 0.5f, true);

        List<EpisodeProgress> progress = dbService.fetchEpisodeProgress().blockingGet();
        assertEquals(1, progress.size());
        assertEquals("episode-1", progress.get(0).getEpisodeId());
        assertEquals(0.5f, progress.get(0).getProgress(), 0f);
        assertTrue(progress.get(0).getAudio());

        // Deleting exactly the rows just listed must leave the progress table empty.
        dbService.deleteProgress(progress);
        assertTrue(dbService.fetchEpisodeProgress().blockingGet().isEmpty());

        // Saving the map for episode-2, which is in season-1, makes it that season's continue
        // position, and the latest map points to serial-1.
        dbService.saveSerialEpisodeMap(serial(), episode("episode-2", 2, false));
        SerialEpisodeMap position = dbService.fetchContinueEpisodeForSeason("season-1");
        assertEquals("episode-2", position.getEpisodeId());
        assertEquals("serial-1", dbService.lastEpisodeSerialMap().blockingFirst().getSerialId());
    }
}
