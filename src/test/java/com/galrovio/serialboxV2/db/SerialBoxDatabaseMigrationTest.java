/*
 * A database written at version 37, with rows in each table that has data to keep, goes through
 * every registered Room migration in one open, and the rows and old shared preferences are read
 * back through the app's DAOs and PreferenceService. The raw tables and the shared preferences
 * file are written first, with the SQLite user_version set to 37; only then is the Room database
 * built. Because the builder also calls fallbackToDestructiveMigration, a broken or absent step in
 * the chain would make Room drop the tables rather than throw, so the row assertions are what show
 * the data survived.
 */
package com.galrovio.serialboxV2.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.InAppPurchase;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A database the app wrote at version 37, with the shared preferences of that time, opened by
 * the current app: Room runs the given migrations (37 to 57, the preference move at 49 to 50)
 * and checks the tables against the entities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SerialBoxDatabaseMigrationTest {

    // The tables at version 37, as the migrations' copy statements read them.
    private static final String[] VERSION_37 = {
            "CREATE TABLE serials (id TEXT NOT NULL, title TEXT, shortTitle TEXT, ctaHeadline TEXT, byline TEXT, "
                    + "releaseDate INTEGER, lastEpisodeReleaseDate INTEGER, endDate INTEGER, slug TEXT, tagline TEXT, "
                    + "state TEXT, season_count INTEGER NOT NULL, sequence INTEGER NOT NULL, shortDescription TEXT, "
                    + "longDescription TEXT, customBadgeText TEXT, drmRestricted TEXT, mailingListId TEXT, "
                    + "coverTail TEXT, coverWide TEXT, tags TEXT, firstSeasonId TEXT, pilotEpisodeId TEXT, "
                    + "time_created INTEGER, time_updated INTEGER, PRIMARY KEY(id))",
            "CREATE TABLE season (id TEXT NOT NULL, title TEXT, state TEXT, releaseDate INTEGER, "
                    + "comingSoonEpisodeReleaseDate INTEGER, serialId TEXT, slug TEXT, seasonNumber INTEGER NOT NULL, "
                    + "description TEXT, recommendedSeasonId TEXT, coverTail TEXT, coverWide TEXT, sku TEXT, "
                    + "productId TEXT, totalEpisodes INTEGER NOT NULL, preorderable INTEGER NOT NULL, "
                    + "episodeCountToDisplay INTEGER NOT NULL, priceGuide TEXT, time_created INTEGER, "
                    + "time_updated INTEGER, PRIMARY KEY(id))",
            "CREATE TABLE episode (id TEXT NOT NULL, title TEXT, state TEXT, seasonId TEXT, slug TEXT, sku TEXT, "
                    + "tagline TEXT, byline TEXT, episodeNumber INTEGER NOT NULL, releasedDate INTEGER, "
                    + "previouslyOn TEXT, freePilot INTEGER NOT NULL, preview INTEGER NOT NULL, numberDisplay TEXT, "
                    + "itemPrice REAL NOT NULL, cover TEXT, audio TEXT, body TEXT, sample TEXT, productId TEXT, "
                    + "endShareText TEXT, readingShareText TEXT, serialId TEXT, time_created INTEGER, "
                    + "time_updated INTEGER, PRIMARY KEY(id))",
            "CREATE TABLE purchases (id TEXT NOT NULL, buyType INTEGER NOT NULL, buyEpisodeId TEXT, "
                    + "buySeasonId TEXT, serialId TEXT, time_created INTEGER, time_updated INTEGER, PRIMARY KEY(id))",
            "CREATE TABLE inapp_purchase (sku TEXT, orderId TEXT NOT NULL, amount INTEGER NOT NULL, productId TEXT, "
                    + "customerId TEXT, status INTEGER NOT NULL, time_created INTEGER, time_updated INTEGER, "
                    + "PRIMARY KEY(orderId))",
            "CREATE TABLE serial_episode_map (episodeId TEXT NOT NULL, seasonId TEXT, serialId TEXT, "
                    + "timestamp INTEGER NOT NULL, PRIMARY KEY(episodeId))",
            "CREATE TABLE home_feed (id TEXT NOT NULL, type INTEGER NOT NULL, blockType TEXT, title TEXT, "
                    + "description TEXT, layout TEXT, video TEXT, image TEXT, entityId TEXT, PRIMARY KEY(id, type))",
            "CREATE TABLE notifications (id TEXT NOT NULL, title TEXT, PRIMARY KEY(id))",

            "INSERT INTO serials (id, title, byline, state, season_count, sequence, coverTail, tags) VALUES "
                    + "('serial-1', 'The Vanishing Tide', 'A. Writer', 'published', 1, 3, "
                    + "'{\"url\":\"http://127.0.0.1/img/tide.jpg\",\"aspectRatio\":0.75}', '[{\"title\":\"Mystery\"}]')",
            "INSERT INTO season (id, title, serialId, seasonNumber, coverTail, totalEpisodes, preorderable, "
                    + "episodeCountToDisplay) VALUES ('season-1', 'Season One', 'serial-1', 1, "
                    + "'{\"url\":\"http://127.0.0.1/img/s1.jpg\"}', 2, 0, 2)",
            "INSERT INTO episode (id, title, seasonId, serialId, episodeNumber, freePilot, preview, itemPrice, "
                    + "audio, body) VALUES ('episode-1', 'Low Water', 'season-1', 'serial-1', 1, 1, 0, 1.99, "
                    + "'{\"url\":\"http://127.0.0.1/audio/episode-1.mp3\"}', 'dropped at 43')",
            "INSERT INTO purchases (id, buyType, buySeasonId, serialId) VALUES ('order-1', 0, 'season-1', 'serial-1')",
            "INSERT INTO inapp_purchase (sku, orderId, amount, customerId, status) VALUES "
                    + "('sku-1', 'GPA.1', 4990000, 'customer-1', 0)",
            "INSERT INTO serial_episode_map (episodeId, seasonId, serialId, timestamp) VALUES "
                    + "('episode-1', 'season-1', 'serial-1', 1000)",
    };

    /**
     * Each row inserted at version 37 is checked after migration, and so is each type of shared
     * preference.
     */
    @Test
    public void version37DatabaseOpensWithItsRowsAndPreferences() throws Exception {
        // The plain android.app.Application from @Config keeps the app's own startup out of this
        // database work.
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so PreferenceMigration finds these values when Room opens
        // the database; one key per SharedPreferences type (string, int, long, boolean, float,
        // string set) covers each branch of the typed copy.
        context.getSharedPreferences("serialbox.prefs", Context.MODE_PRIVATE).edit()
                .putString("PREFS_ENVIRONMENT", "staging")
                .putInt("PREFS_LAUNCH_COUNT", 3)
                .putLong("PREFS_LAST_SYNC", 1600000000000L)
                .putBoolean("PREFS_TERRITORY_RESTRICTED", false)
                .putFloat("PREFS_PLAYBACK_SPEED", 1.5f)
                .putStringSet("PREFS_SEEN", new HashSet<>(Arrays.asList("a", "b")))
                .commit();
        // The Room builder below opens "serialbox-db"; that must be the same file as
        // DATABASE_NAME, or Room would start an empty database and the rows written here would
        // never be seen.
        SQLiteDatabase old = context.openOrCreateDatabase(SerialBoxDatabase.DATABASE_NAME, Context.MODE_PRIVATE, null);
        // Runs the CREATE TABLE and INSERT statements in array order, so each table exists before
        // its row is added.
        for (String sql : VERSION_37) {
            old.execSQL(sql);
        }
        // Room reads this user_version as the stored schema version, so 37 makes it start the
        // chain at MIGRATION_37_39.
        old.setVersion(37);
        // Closes the plain handle so Room is the only one holding the file when it opens it.
        old.close();

        // One ObjectMapper serves both the PreferenceMigration and the PreferenceService below.
        ObjectMapper objectMapper = new ObjectMapper();
        // A dynamic proxy whose handler returns null for every ILoggingService call; that is
        // enough for void methods, but a method with a primitive return type would throw a
        // NullPointerException.
        ILoggingService loggingService = (ILoggingService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ILoggingService.class}, (proxy, method, args) -> null);
        // built as AppModule.providesSerialBoxDatabase builds it
        SerialBoxDatabase database = Room.databaseBuilder(context, SerialBoxDatabase.class, "serialbox-db")
                .allowMainThreadQueries()
                .addMigrations(SerialBoxDatabase.MIGRATION_37_39)
                .addMigrations(SerialBoxDatabase.MIGRATION_39_40)
                .addMigrations(SerialBoxDatabase.MIGRATION_40_41)
                .addMigrations(SerialBoxDatabase.MIGRATION_41_42)
                .addMigrations(SerialBoxDatabase.MIGRATION_42_43)
                .addMigrations(SerialBoxDatabase.MIGRATION_43_44)
                .addMigrations(SerialBoxDatabase.MIGRATION_44_45)
                .addMigrations(SerialBoxDatabase.MIGRATION_45_46)
                .addMigrations(SerialBoxDatabase.MIGRATION_46_47)
                .addMigrations(SerialBoxDatabase.MIGRATION_47_48)
                .addMigrations(SerialBoxDatabase.MIGRATION_48_49)
                .addMigrations(new SerialBoxDatabase.PreferenceMigration(context, objectMapper, loggingService))
                .addMigrations(SerialBoxDatabase.MIGRATION_50_51)
                .addMigrations(SerialBoxDatabase.MIGRATION_51_52)
                .addMigrations(SerialBoxDatabase.MIGRATION_52_53)
                .addMigrations(SerialBoxDatabase.MIGRATION_53_54)
                .addMigrations(SerialBoxDatabase.MIGRATION_54_55)
                .addMigrations(SerialBoxDatabase.MIGRATION_55_56)
                .addMigrations(SerialBoxDatabase.MIGRATION_56_57)
                .fallbackToDestructiveMigration()
                .build();
        // build() does not open the database; the first DAO call opens it and runs the migrations,
        // so a failing migration shows up at fetchSerialSync, and the finally block still closes
        // the database.
        try {
            Serial serial = database.entityDao().fetchSerialSync("serial-1");
            assertEquals("The Vanishing Tide", serial.getTitle());
            // The sequence value 3 inserted at version 37 must come back through getOrder.
            assertEquals(3, serial.getOrder());
            // coverTail was renamed to coverImage at 44; tags were not copied at 42
            assertEquals("http://127.0.0.1/img/tide.jpg", serial.getCoverImage().getUrl());
            // The tags were stored at 37 as a one-item JSON list; after migration the entity holds
            // an empty collection, not null.
            assertTrue(serial.getTags().isEmpty());

            // Season and episode rows are read back by the ids used in the INSERT statements.
            Season season = database.entityDao().fetchSeasonSync("season-1");
            assertEquals("Season One", season.getTitle());
            // The season's JSON cover is read back through the renamed column, as the serial's
            // cover is.
            assertEquals("http://127.0.0.1/img/s1.jpg", season.getCoverImage().getUrl());
            // the defaults the later columns were added with
            assertTrue(season.isTerritorySaleable());
            // These flags have no source at version 37, so their values come from the defaults the
            // migrations gave the new columns.
            assertTrue(season.isLibraryStatusSynced());
            assertFalse(season.isIncludedInSubscription());

            List<Episode> episodes = database.entityDao().fetchEpisodes("season-1");
            assertEquals(1, episodes.size());
            // The audio column's JSON object is read back as its url string.
            assertEquals("http://127.0.0.1/audio/episode-1.mp3", episodes.get(0).getAudioUrl());
            // freePilot was stored as the integer 1 and must read back as true.
            assertTrue(episodes.get(0).isFreePilot());

            // The version 37 purchase row had buySeasonId season-1, so the purchase query for that
            // season returns exactly one row.
            assertEquals(1, database.transactionDao().seasonPurchased("season-1").size());
            // The version 37 map row linked episode-1 to season-1.
            assertEquals("episode-1", database.entityDao().fetchSeasonEpisodeMap("season-1").getEpisodeId());
            // blockingGet waits on this thread for the DAO's Rx result; the row inserted with
            // status 0 is the one expected back as pending.
            List<InAppPurchase> pending = database.purchaseDao().getPendingInAppPurchases().blockingGet();
            assertEquals(1, pending.size());
            assertEquals("GPA.1", pending.get(0).getOrderId());
            // The amount 4990000 must read back unchanged as a long.
            assertEquals(4990000L, pending.get(0).getAmount());

            // the shared preferences moved into the preference table, each with its type
            PreferenceService preferences = new PreferenceService(database, Schedulers.trampoline(), objectMapper);
            // Schedulers.trampoline runs PreferenceService's work on the calling thread, so each
            // read returns at once; every default here (empty string, -1, 0, true, -1f, empty set)
            // differs from the stored value, so a key the migration failed to copy makes its
            // assertion fail.
            assertEquals("staging", preferences.getString("PREFS_ENVIRONMENT", ""));
            assertEquals(3, preferences.getInt("PREFS_LAUNCH_COUNT", -1));
            assertEquals(1600000000000L, preferences.getLong("PREFS_LAST_SYNC", 0));
            assertFalse(preferences.getBoolean("PREFS_TERRITORY_RESTRICTED", true));
            // A delta of 0f demands the exact stored float 1.5.
            assertEquals(1.5f, preferences.getFloat("PREFS_PLAYBACK_SPEED", -1f), 0f);
            assertEquals(new HashSet<>(Arrays.asList("a", "b")), preferences.getSet("PREFS_SEEN", new HashSet<>()));
        } finally {
            // Closing in finally releases the database file even when an assertion above fails.
            database.close();
        }
    }
}
