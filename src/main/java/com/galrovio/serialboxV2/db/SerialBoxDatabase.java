/*
 * Defines the app's Room database: nine entity classes stored as tables at schema version 57, the
 * converters Room applies to non-primitive fields, the DAO accessors, and hand-written migrations
 * that bring an installed database forward from older versions. Room chains migrations by their
 * start and end versions, so each step's SQL assumes the exact table shape the previous step left
 * behind. Most steps either rebuild a table (create a `_new` copy, copy rows, drop the old table,
 * rename the copy) or append columns with ALTER TABLE ADD COLUMN. PreferenceMigration also copies
 * SharedPreferences entries into the preference table during the 49 to 50 step.
 */
package com.galrovio.serialboxV2.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.db.converters.BlockTypeConverter;
import com.galrovio.serialboxV2.db.converters.DateTimeConverter;
import com.galrovio.serialboxV2.db.converters.EpisodeConverter;
import com.galrovio.serialboxV2.db.converters.ImageConverter;
import com.galrovio.serialboxV2.db.converters.PriceGuideConverter;
import com.galrovio.serialboxV2.db.converters.SeasonConverter;
import com.galrovio.serialboxV2.db.converters.SerialConverter;
import com.galrovio.serialboxV2.db.converters.StringListConverter;
import com.galrovio.serialboxV2.db.converters.TagTypeConverter;
import com.galrovio.serialboxV2.db.dao.EntityDao;
import com.galrovio.serialboxV2.db.dao.FeedDao;
import com.galrovio.serialboxV2.db.dao.HomeFeedDao;
import com.galrovio.serialboxV2.db.dao.InAppPurchaseDao;
import com.galrovio.serialboxV2.db.dao.PreferencesDao;
import com.galrovio.serialboxV2.db.dao.ProgressDao;
import com.galrovio.serialboxV2.db.dao.ReadDao;
import com.galrovio.serialboxV2.db.dao.TransactionsDao;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.EpisodeProgress;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.InAppPurchase;
import com.galrovio.serialboxV2.model.Preference;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.SerialEpisodeMap;
import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Database access for the whole app.
 */
@Database(entities = {Serial.class, Season.class, Episode.class, Purchase.class, SerialEpisodeMap.class,
        InAppPurchase.class, HomeFeedModel.class, EpisodeProgress.class, Preference.class},
        version = 57, exportSchema = false)
@TypeConverters({BlockTypeConverter.class, DateTimeConverter.class, EpisodeConverter.class, ImageConverter.class,
        PriceGuideConverter.class, SeasonConverter.class, SerialConverter.class, StringListConverter.class,
        TagTypeConverter.class})
public abstract class SerialBoxDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "serialbox-db";

    /** These are hand made migrations. The table is rebuilt with the new columns and the
     * existing rows are copied into it before the old table is dropped.
     */
    public static final Migration MIGRATION_37_39 = new Migration(37, 39) {
        // Takes inapp_purchase from version 37 straight to 39 by rebuilding it. Only the eight
        // columns named in the INSERT are copied: currency, entityId and receipt start as NULL for
        // existing rows, and seasonPurchased takes its declared default. orderId is the NOT NULL
        // primary key, so an old row with a null orderId makes the INSERT fail.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `inapp_purchase_new` (`sku` TEXT, " +
                    "`orderId` TEXT NOT NULL, `amount` INTEGER NOT NULL, `productId` TEXT," +
                    "`customerId` TEXT, `status` INTEGER NOT NULL, " +
                    "`currency` TEXT," +
                    "`seasonPurchased` INTEGER NOT NULL DEFAULT - 1, " +
                    "`entityId` TEXT, " +
                    "`receipt` TEXT," +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`orderId`))");

            // INSERT ... SELECT pairs columns by position, not by name: the nth entry of the
            // column list receives the nth selected value. The two lists must stay in the same
            // order, or values land silently in the wrong columns.
            database.execSQL("INSERT INTO inapp_purchase_new (orderId, sku, amount, " +
                    "productId, customerId, status, time_created, time_updated) " +
                    "SELECT orderId, sku, amount, productId, customerId, status, time_created, " +
                    "time_updated  FROM inapp_purchase");

            // The old table is dropped before the rename because RENAME TO fails while a table
            // with the target name still exists.
            database.execSQL("DROP TABLE inapp_purchase");

            database.execSQL("ALTER TABLE inapp_purchase_new RENAME TO inapp_purchase");
        }
    };

    public static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        // Rebuilds season with the same copy-then-swap pattern. Every column of the new table is
        // filled from a same-named column of the old one, so this step needs the version 39 season
        // table to already hold all of them, priceGuide included, or the SELECT fails.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `season_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `state` TEXT, `releaseDate` INTEGER, `comingSoonEpisodeReleaseDate` INTEGER, " +
                    "`serialId` TEXT, `slug` TEXT, `seasonNumber` INTEGER NOT NULL, `description` TEXT, " +
                    "`recommendedSeasonId` TEXT, `coverTail` TEXT, `coverWide` TEXT, `sku` TEXT, `productId` TEXT, " +
                    "`totalEpisodes` INTEGER NOT NULL, `preorderable` INTEGER NOT NULL, `episodeCountToDisplay` INTEGER NOT NULL, " +
                    "`priceGuide` TEXT," +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            database.execSQL("INSERT INTO season_new (id, title, state, releaseDate, comingSoonEpisodeReleaseDate,  " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverTail, coverWide, sku,  " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated) " +
                    "SELECT id, title, state, releaseDate, comingSoonEpisodeReleaseDate,   " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverTail, coverWide, sku,   " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated  " +
                    "FROM season");

            // Dropping and renaming in this order leaves exactly one table named season
            // afterwards.
            database.execSQL("DROP TABLE season");

            database.execSQL("ALTER TABLE season_new RENAME TO season");
        }
    };

    public static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        // Rebuilds episode, adding textEpubFile and audioEpubFile, which stay NULL for existing
        // rows, and the NOT NULL secondsToRead and secondsToListen counters. body and sample are
        // still carried over at this version.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `episode_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `state` TEXT, `seasonId` TEXT, `slug` TEXT, `sku` TEXT, " +
                    "`tagline` TEXT, `byline` TEXT, `episodeNumber` INTEGER NOT NULL, " +
                    "`releasedDate` INTEGER, `previouslyOn` TEXT, `freePilot` INTEGER NOT NULL, " +
                    "`preview` INTEGER NOT NULL, `numberDisplay` TEXT, `itemPrice` REAL NOT NULL, " +
                    "`cover` TEXT, `audio` TEXT, `body` TEXT, `sample` TEXT, `productId` TEXT, " +
                    "`endShareText` TEXT, `readingShareText` TEXT, `serialId` TEXT, " +
                    "`textEpubFile` TEXT, `audioEpubFile` TEXT, " +
                    "`secondsToRead` INTEGER NOT NULL, `secondsToListen` INTEGER NOT NULL, " +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            // The column list ends with time_created, time_updated, secondsToRead,
            // secondsToListen, and the SELECT ends with time_created, time_updated, 0, 0, so by
            // position both counters receive 0. They are NOT NULL with no default, so dropping the
            // literals would make every row's insert fail.
            database.execSQL("INSERT INTO `episode_new` (id, title, state, seasonId, slug, sku, " +
                    "tagline, byline, episodeNumber, releasedDate, previouslyOn, freePilot, preview, " +
                    "numberDisplay, itemPrice, cover, audio, body, sample, productId, endShareText, " +
                    "readingShareText, serialId, time_created, time_updated, secondsToRead, secondsToListen) " +
                    "SELECT id, title, state, seasonId, slug, sku, tagline, byline, episodeNumber, " +
                    "releasedDate, previouslyOn, freePilot, preview, numberDisplay, itemPrice, " +
                    "cover, audio, body, sample, productId, endShareText, readingShareText, serialId, " +
                    "time_created, time_updated, 0, 0  FROM `episode`");

            database.execSQL("DROP TABLE `episode`");

            database.execSQL("ALTER TABLE `episode_new` RENAME TO `episode`");
        }
    };

    public static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        // Rebuilds serials under the same name to add the tags column; tags is not part of the
        // copy, so every migrated serial gets NULL tags.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `serial_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `shortTitle` TEXT, `ctaHeadline` TEXT, `byline` TEXT, `releaseDate` INTEGER, " +
                    "`lastEpisodeReleaseDate` INTEGER, `endDate` INTEGER, `slug` TEXT, `tagline` TEXT, " +
                    "`state` TEXT, `season_count` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, " +
                    "`shortDescription` TEXT, `longDescription` TEXT, `customBadgeText` TEXT, " +
                    "`drmRestricted` TEXT, `mailingListId` TEXT, `coverTail` TEXT, `coverWide` TEXT, " +
                    "`tags` TEXT, `firstSeasonId` TEXT, `pilotEpisodeId` TEXT, " +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            database.execSQL("INSERT INTO `serial_new` (id, title, shortTitle, ctaHeadline, byline, releaseDate,   " +
                    "lastEpisodeReleaseDate, endDate, slug, tagline, state, season_count, sequence, shortDescription,   " +
                    "longDescription, customBadgeText, drmRestricted, mailingListId, coverTail, coverWide, firstSeasonId,   " +
                    "pilotEpisodeId, time_created, time_updated) " +
                    "SELECT id, title, shortTitle, ctaHeadline, byline, releaseDate, lastEpisodeReleaseDate, endDate, slug,   " +
                    "tagline, state, season_count, sequence, shortDescription, longDescription, customBadgeText,   " +
                    "drmRestricted, mailingListId, coverTail, coverWide, firstSeasonId, pilotEpisodeId, time_created,   " +
                    "time_updated FROM `serials`");

            database.execSQL("DROP TABLE `serials`");

            // The temporary table is serial_new while the live one is serials; this rename
            // restores the plural name that later migrations address.
            database.execSQL("ALTER TABLE `serial_new` RENAME TO `serials`");
        }
    };

    public static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        // Rebuilds episode and then season, adding a nullable accessExpiresAt column to each. The
        // episode copy leaves out body and sample, which the new table no longer has, so their
        // contents are discarded when the old table is dropped. The season copy does not read
        // accessExpiresAt, so it starts NULL.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `episode_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `state` TEXT, `seasonId` TEXT, `slug` TEXT, `sku` TEXT, " +
                    "`tagline` TEXT, `byline` TEXT, `episodeNumber` INTEGER NOT NULL, " +
                    "`releasedDate` INTEGER, `accessExpiresAt` INTEGER, `previouslyOn` TEXT, `freePilot` INTEGER NOT NULL, " +
                    "`preview` INTEGER NOT NULL, `numberDisplay` TEXT, `itemPrice` REAL NOT NULL, " +
                    "`cover` TEXT, `audio` TEXT, `productId` TEXT, " +
                    "`endShareText` TEXT, `readingShareText` TEXT, `serialId` TEXT, " +
                    "`textEpubFile` TEXT, `audioEpubFile` TEXT, " +
                    "`secondsToRead` INTEGER NOT NULL, `secondsToListen` INTEGER NOT NULL, " +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            // The seconds counters are read from the old table here rather than set to 0, since
            // version 42 already has them.
            database.execSQL("INSERT INTO `episode_new` (id, title, state, seasonId, slug, sku, " +
                    "tagline, byline, episodeNumber, releasedDate, previouslyOn, freePilot, preview, " +
                    "numberDisplay, itemPrice, cover, audio, productId, endShareText, " +
                    "readingShareText, serialId, textEpubFile, audioEpubFile, secondsToRead, secondsToListen, time_created, time_updated) " +
                    "SELECT id, title, state, seasonId, slug, sku, tagline, byline, episodeNumber, " +
                    "releasedDate, previouslyOn, freePilot, preview, numberDisplay, itemPrice, " +
                    "cover, audio, productId, endShareText, readingShareText, serialId, textEpubFile, audioEpubFile," +
                    " secondsToRead, secondsToListen, time_created, time_updated  FROM `episode`");

            database.execSQL("DROP TABLE `episode`");

            database.execSQL("ALTER TABLE `episode_new` RENAME TO `episode`");


            //Season Migration
            database.execSQL("CREATE TABLE IF NOT EXISTS `season_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `state` TEXT, `releaseDate` INTEGER, `accessExpiresAt` INTEGER, `comingSoonEpisodeReleaseDate` INTEGER, " +
                    "`serialId` TEXT, `slug` TEXT, `seasonNumber` INTEGER NOT NULL, `description` TEXT, " +
                    "`recommendedSeasonId` TEXT, `coverTail` TEXT, `coverWide` TEXT, `sku` TEXT, `productId` TEXT, " +
                    "`totalEpisodes` INTEGER NOT NULL, `preorderable` INTEGER NOT NULL, `episodeCountToDisplay` INTEGER NOT NULL, " +
                    "`priceGuide` TEXT," +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            // accessExpiresAt is absent from both lists, so existing seasons begin with no expiry
            // value.
            database.execSQL("INSERT INTO season_new (id, title, state, releaseDate, comingSoonEpisodeReleaseDate,  " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverTail, coverWide, sku,  " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated) " +
                    "SELECT id, title, state, releaseDate, comingSoonEpisodeReleaseDate,   " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverTail, coverWide, sku,   " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated  " +
                    "FROM season");

            database.execSQL("DROP TABLE season");

            database.execSQL("ALTER TABLE season_new RENAME TO season");
        }
    };

    public static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        // Renames the image columns of season and serials from coverTail and coverWide to
        // coverImage and wideImage. The rename is done by rebuilding both tables and moving the
        // values positionally.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `season_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `state` TEXT, `releaseDate` INTEGER, `accessExpiresAt` INTEGER, `comingSoonEpisodeReleaseDate` INTEGER, " +
                    "`serialId` TEXT, `slug` TEXT, `seasonNumber` INTEGER NOT NULL, `description` TEXT, " +
                    "`recommendedSeasonId` TEXT, `coverImage` TEXT, `wideImage` TEXT, `sku` TEXT, `productId` TEXT, " +
                    "`totalEpisodes` INTEGER NOT NULL, `preorderable` INTEGER NOT NULL, `episodeCountToDisplay` INTEGER NOT NULL, " +
                    "`priceGuide` TEXT," +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            // accessExpiresAt is copied for the first time, and the old coverTail and coverWide
            // values land in coverImage and wideImage because they occupy the same positions in
            // the two lists.
            database.execSQL("INSERT INTO season_new (id, title, state, releaseDate, accessExpiresAt, comingSoonEpisodeReleaseDate,  " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverImage, wideImage, sku,  " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated) " +
                    "SELECT id, title, state, releaseDate, accessExpiresAt, comingSoonEpisodeReleaseDate,   " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverTail, coverWide, sku,   " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated  " +
                    "FROM season");

            database.execSQL("DROP TABLE season");

            database.execSQL("ALTER TABLE season_new RENAME TO season");

            // Serial Migration
            database.execSQL("CREATE TABLE IF NOT EXISTS `serial_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `shortTitle` TEXT, `ctaHeadline` TEXT, `byline` TEXT, `releaseDate` INTEGER, " +
                    "`lastEpisodeReleaseDate` INTEGER, `endDate` INTEGER, `slug` TEXT, `tagline` TEXT, " +
                    "`state` TEXT, `season_count` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, " +
                    "`shortDescription` TEXT, `longDescription` TEXT, `customBadgeText` TEXT, " +
                    "`drmRestricted` TEXT, `mailingListId` TEXT, `coverImage` TEXT, `wideImage` TEXT, " +
                    "`tags` TEXT, `firstSeasonId` TEXT, `pilotEpisodeId` TEXT, " +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            // tags is copied across this time, so values stored since version 42 survive the
            // rebuild; the old cover columns feed the new image columns as in the season copy
            // above.
            database.execSQL("INSERT INTO `serial_new` (id, title, shortTitle, ctaHeadline, byline, releaseDate,   " +
                    "lastEpisodeReleaseDate, endDate, slug, tagline, state, season_count, sequence, shortDescription,   " +
                    "longDescription, customBadgeText, drmRestricted, mailingListId, coverImage, wideImage,  tags, firstSeasonId,   " +
                    "pilotEpisodeId, time_created, time_updated) " +
                    "SELECT id, title, shortTitle, ctaHeadline, byline, releaseDate, lastEpisodeReleaseDate, endDate, slug,   " +
                    "tagline, state, season_count, sequence, shortDescription, longDescription, customBadgeText,   " +
                    "drmRestricted, mailingListId, coverTail, coverWide, tags, firstSeasonId, pilotEpisodeId, time_created,   " +
                    "time_updated FROM `serials`");

            // serials and serial_new are unquoted here and quoted elsewhere; SQLite treats both
            // spellings as the same identifier.
            database.execSQL("DROP TABLE serials");

            database.execSQL("ALTER TABLE serial_new RENAME TO serials");
        }
    };

    public static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        // Adds nullable link columns: dynamicLink to season and serials, dynamicLinkAudio and
        // dynamicLinkText to episode. None of them appear in the copies, so every migrated row
        // starts with NULL links. Each rebuild touches only its own table, so the three blocks do
        // not depend on one another.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `season_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `state` TEXT, `releaseDate` INTEGER, `accessExpiresAt` INTEGER, `comingSoonEpisodeReleaseDate` INTEGER, " +
                    "`serialId` TEXT, `slug` TEXT, `seasonNumber` INTEGER NOT NULL, `description` TEXT, " +
                    "`recommendedSeasonId` TEXT, `coverImage` TEXT, `wideImage` TEXT, `sku` TEXT, `productId` TEXT, " +
                    "`totalEpisodes` INTEGER NOT NULL, `preorderable` INTEGER NOT NULL, `episodeCountToDisplay` INTEGER NOT NULL, " +
                    "`priceGuide` TEXT," +
                    "`time_created` INTEGER, `time_updated` INTEGER, " +
                    " `dynamicLink` TEXT, PRIMARY KEY(`id`))");

            // Every column that exists at version 44 is copied by name; only dynamicLink is left
            // to its NULL default.
            database.execSQL("INSERT INTO season_new (id, title, state, releaseDate, accessExpiresAt, comingSoonEpisodeReleaseDate,  " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverImage, wideImage, sku,  " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated) " +
                    "SELECT id, title, state, releaseDate, accessExpiresAt, comingSoonEpisodeReleaseDate,   " +
                    "serialId, slug, seasonNumber, description, recommendedSeasonId, coverImage, wideImage, sku,   " +
                    "productId, totalEpisodes, preorderable, episodeCountToDisplay, priceGuide, time_created, time_updated  " +
                    "FROM season");

            database.execSQL("DROP TABLE season");

            database.execSQL("ALTER TABLE season_new RENAME TO season");

            // Serial Migration
            database.execSQL("CREATE TABLE IF NOT EXISTS `serial_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `shortTitle` TEXT, `ctaHeadline` TEXT, `byline` TEXT, `releaseDate` INTEGER, " +
                    "`lastEpisodeReleaseDate` INTEGER, `endDate` INTEGER, `slug` TEXT, `tagline` TEXT, " +
                    "`state` TEXT, `season_count` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, " +
                    "`shortDescription` TEXT, `longDescription` TEXT, `customBadgeText` TEXT, " +
                    "`drmRestricted` TEXT, `mailingListId` TEXT, `coverImage` TEXT, `wideImage` TEXT, " +
                    "`tags` TEXT, `firstSeasonId` TEXT, `pilotEpisodeId` TEXT, " +
                    "`time_created` INTEGER, `time_updated` INTEGER, `dynamicLink` TEXT, PRIMARY KEY(`id`))");

            database.execSQL("INSERT INTO `serial_new` (id, title, shortTitle, ctaHeadline, byline, releaseDate,   " +
                    "lastEpisodeReleaseDate, endDate, slug, tagline, state, season_count, sequence, shortDescription,   " +
                    "longDescription, customBadgeText, drmRestricted, mailingListId, coverImage, wideImage,  tags, firstSeasonId,   " +
                    "pilotEpisodeId, time_created, time_updated) " +
                    "SELECT id, title, shortTitle, ctaHeadline, byline, releaseDate, lastEpisodeReleaseDate, endDate, slug,   " +
                    "tagline, state, season_count, sequence, shortDescription, longDescription, customBadgeText,   " +
                    "drmRestricted, mailingListId, coverImage, wideImage, tags, firstSeasonId, pilotEpisodeId, time_created,   " +
                    "time_updated FROM `serials`");

            database.execSQL("DROP TABLE serials");

            database.execSQL("ALTER TABLE serial_new RENAME TO serials");

            // episode migration
            database.execSQL("CREATE TABLE IF NOT EXISTS `episode_new` (`id` TEXT NOT NULL, " +
                    "`title` TEXT, `state` TEXT, `seasonId` TEXT, `slug` TEXT, `sku` TEXT, " +
                    "`tagline` TEXT, `byline` TEXT, `episodeNumber` INTEGER NOT NULL, " +
                    "`releasedDate` INTEGER, `accessExpiresAt` INTEGER, `previouslyOn` TEXT, `freePilot` INTEGER NOT NULL, " +
                    "`preview` INTEGER NOT NULL, `numberDisplay` TEXT, `itemPrice` REAL NOT NULL, " +
                    "`cover` TEXT, `audio` TEXT, `productId` TEXT, " +
                    "`endShareText` TEXT, `readingShareText` TEXT, `serialId` TEXT, " +
                    "`textEpubFile` TEXT, `audioEpubFile` TEXT, " +
                    "`secondsToRead` INTEGER NOT NULL, `secondsToListen` INTEGER NOT NULL, " +
                    " `dynamicLinkAudio` TEXT, `dynamicLinkText` TEXT, " +
                    "`time_created` INTEGER, `time_updated` INTEGER, PRIMARY KEY(`id`))");

            // accessExpiresAt, added to episode at version 43, is now carried over with the rest
            // of the row.
            database.execSQL("INSERT INTO `episode_new` (id, title, state, seasonId, slug, sku, " +
                    "tagline, byline, episodeNumber, releasedDate, accessExpiresAt, previouslyOn, freePilot, preview, " +
                    "numberDisplay, itemPrice, cover, audio, productId, endShareText, " +
                    "readingShareText, serialId, textEpubFile, audioEpubFile, secondsToRead, secondsToListen, time_created, time_updated) " +
                    "SELECT id, title, state, seasonId, slug, sku, tagline, byline, episodeNumber," +
                    " releasedDate, accessExpiresAt, previouslyOn, freePilot, preview, numberDisplay, itemPrice, " +
                    "cover, audio, productId, endShareText, readingShareText, serialId, textEpubFile, audioEpubFile," +
                    " secondsToRead, secondsToListen, time_created, time_updated  FROM `episode`");

            database.execSQL("DROP TABLE `episode`");

            database.execSQL("ALTER TABLE `episode_new` RENAME TO `episode`");

        }
    };

    public static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        // From here on, columns are appended with ALTER TABLE ADD COLUMN instead of rebuilding.
        // SQLite accepts a NOT NULL column this way only when it has a non-null default, which is
        // why isTerritorySaleable declares default 1; existing seasons read as 1.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // season migration
                database.execSQL("ALTER TABLE season ADD COLUMN isTerritorySaleable INTEGER NOT NULL default 1");
            } catch (Exception ex) {
                // Any failure, such as the column already existing, is printed and swallowed, so
                // migrate still returns normally.
                ex.printStackTrace();
            }
        }
    };

    public static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        // Adds two NOT NULL REAL columns to episode, both defaulting to 0 for existing rows, and a
        // nullable primaryColor to serials.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // All three statements share one try block: if the first ALTER fails, the other two
            // are skipped and the error is only printed.
            try {
                // point in audio stream where body audio begins
                database.execSQL("ALTER TABLE episode ADD COLUMN audioBodyStartSeconds REAL NOT NULL default 0");
                // point in audio stream where body audio ends
                database.execSQL("ALTER TABLE episode ADD COLUMN audioBodyEndSeconds REAL NOT NULL default 0");
                // customization point for colors
                database.execSQL("ALTER TABLE serials ADD COLUMN primaryColor TEXT");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    public static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        // Appends three subscription columns to season, then rebuilds purchases to add the NOT
        // NULL userNotLoggedIn flag.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // One try block covers every statement here, so a failure in an early ALTER also skips
            // the purchases rebuild and is only printed.
            try {
                // Season Migration
                database.execSQL("ALTER TABLE season ADD COLUMN subscriptionStartAt TEXT");
                database.execSQL("ALTER TABLE season ADD COLUMN subscriptionEndAt TEXT");
                // This NOT NULL column needs its default 0 for ADD COLUMN to accept it; the two
                // subscription columns above are nullable TEXT and need none.
                database.execSQL("ALTER TABLE season ADD COLUMN includedInSubscription  INTEGER NOT NULL default 0");

                // Purchases migration : adds the userNotLoggedIn column
                database.execSQL("CREATE TABLE IF NOT EXISTS `purchases_new` (`id` TEXT NOT NULL, " +
                        "`buyType` INTEGER NOT NULL, `buyEpisodeId` TEXT, `buySeasonId` TEXT, " +
                        "`serialId` TEXT, `time_created` INTEGER, `time_updated` INTEGER, " +
                        "`userNotLoggedIn` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                // The literal 0 fills userNotLoggedIn for every existing purchase; the column is
                // NOT NULL with no default, so the insert would fail without it.
                database.execSQL("INSERT INTO `purchases_new`(id, buyType, buyEpisodeId, buySeasonId, serialId, " +
                        "time_created, time_updated, userNotLoggedIn) " +
                        "SELECT id, buyType, buyEpisodeId, buySeasonId, " +
                        "serialId, time_created, time_updated, 0 " +
                        "FROM `purchases`");

                // Drop before rename so that the name purchases is free for the new table.
                database.execSQL("DROP TABLE `purchases`");

                database.execSQL("ALTER TABLE `purchases_new` RENAME TO `purchases`");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Add column to track the title of a season within its serial.
     */
    public static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        // Existing seasons get NULL for the new column. Unlike the wrapped steps above, a failure
        // here is not caught and propagates out of migrate.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE season ADD COLUMN titleInSerial TEXT");
        }
    };

    public static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        // DROP TABLE without IF EXISTS raises an error when notifications is absent, so this step
        // expects every version 50 database to contain that table. Nothing else changes.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE notifications");
        }
    };

    public static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        // Creates episode_progress with an AUTOINCREMENT integer key, so SQLite never reuses an id
        // after a delete, and appends two season columns.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `episode_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`episodeId` TEXT NOT NULL, `progress` REAL NOT NULL, `time` INTEGER NOT NULL, " +
                    "`audio` INTEGER NOT NULL)");

            database.execSQL("ALTER TABLE season ADD COLUMN libraryStatus TEXT");
            // libraryStatusSynced defaults to 1, so seasons already on the device count as synced,
            // while libraryStatus starts NULL.
            database.execSQL("ALTER TABLE season ADD COLUMN libraryStatusSynced  INTEGER NOT NULL default 1");
        }
    };

    public static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        // Nullable column, so existing serials read NULL.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE serials ADD COLUMN subscribeCta TEXT");
        }
    };

    public static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        // isTextAudioSyncEnabled defaults to 0, so existing seasons start with it off; the new
        // episode audioSyncFile column starts NULL.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Season Migration
            database.execSQL("ALTER TABLE season ADD COLUMN isTextAudioSyncEnabled INTEGER NOT NULL default 0");
            //Episode Migration
            database.execSQL("ALTER TABLE episode ADD COLUMN audioSyncFile TEXT");
        }
    };

    public static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        // Both columns are nullable, so existing episodes get NULL for wideReleaseDate and
        // wideReleaseAudio.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Episode Migration
            database.execSQL("ALTER TABLE episode ADD COLUMN wideReleaseDate INTEGER");
            database.execSQL("ALTER TABLE episode ADD COLUMN wideReleaseAudio TEXT");
        }
    };

    public static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        // Nullable column; existing seasons read NULL until new data is written.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Season Migration
            database.execSQL("ALTER TABLE season ADD COLUMN episodesSubscribeCta TEXT");
        }
    };

    public static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        // Nullable TEXT column; existing seasons read NULL.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Season Migration
            database.execSQL("ALTER TABLE season ADD COLUMN customerRating TEXT");
        }
    };

    /**
     * This class is responsible for migrating old shared preferences into a new table.
     */
    public static class PreferenceMigration extends Migration {
        /**
         * Used only to open the legacy SharedPreferences file inside migrate.
         */
        private final Context context;
        /**
         * Turns string sets into JSON text for the value column.
         */
        private final ObjectMapper objectMapper;
        /**
         * Receives per-entry exceptions, so one bad entry is logged instead of stopping the whole
         * migration.
         */
        private final ILoggingService loggingService;

        public PreferenceMigration(Context context,ObjectMapper objectMapper, ILoggingService loggingService) {
            // The version pair is fixed to 49 and 50; callers supply only the dependencies.
            super(49, 50);
            this.context = context;
            this.objectMapper = objectMapper;
            this.loggingService = loggingService;
        }

        /**
         * Writes one row through ContentValues because only the raw SupportSQLiteDatabase is at
         * hand during a migration. CONFLICT_REPLACE means a second row with the same key
         * overwrites the first instead of failing the insert.
         */
        private void savePreference(@NonNull SupportSQLiteDatabase database, Preference preference){
            ContentValues contentValues = new ContentValues();
            contentValues.put("key", preference.getKey());
            contentValues.put("value", preference.getValue());
            contentValues.put("type", preference.getType());
            database.insert("preference", SQLiteDatabase.CONFLICT_REPLACE, contentValues);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The table is created here because Room builds tables itself only for fresh installs;
            // an upgrading database gets it from this step. Its shape must match what Room expects
            // for the Preference entity: key as primary key, value as non-null text, type as an
            // integer.
            database.execSQL("CREATE TABLE IF NOT EXISTS `preference` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`key`))");

            // getSharedPreferences returns an empty file for a name that was never written, so a
            // different name here would migrate nothing and raise no error.
            final SharedPreferences sharedPreferences = context.getSharedPreferences("serialbox.prefs", Context.MODE_PRIVATE);
            // getAll gives the entries with their stored runtime classes, which the chain below
            // uses to pick a type.
            final Map<String, ?> allEntries = sharedPreferences.getAll();
            for(Map.Entry<String,?> entry : allEntries.entrySet()){
                // Each entry has its own try, so a failure is logged through loggingService and
                // the loop moves on to the next key.
                try {
                    PreferenceService.DataType dataType = null;
                    String dataValue = null;
                    final String key = entry.getKey();
                    // The type is chosen from the runtime class of the stored value, and the value
                    // is then read again through the matching typed getter. That getter's default
                    // is used only if the key cannot be read. A null value would make getClass
                    // throw; the catch below logs it and skips the entry.
                    if (entry.getValue().getClass().equals(String.class)) {
                        dataType = PreferenceService.DataType.Text;
                        dataValue = sharedPreferences.getString(key, "");
                    } else if (entry.getValue().getClass().equals(Integer.class)) {
                        dataType = PreferenceService.DataType.Integer;
                        // Example: an Integer entry of 5 is stored as the text "5" with the
                        // Integer type; the numeric type is recovered from the type column, not
                        // from the text.
                        dataValue = String.valueOf(sharedPreferences.getInt(key, -1));
                    } else if (entry.getValue().getClass().equals(Long.class)) {
                        dataType = PreferenceService.DataType.Long;
                        // Longs need their own branch: getInt on a Long entry would throw a
                        // ClassCastException.
                        dataValue = String.valueOf(sharedPreferences.getLong(key, -1));
                    } else if (entry.getValue().getClass().equals(Boolean.class)) {
                        dataType = PreferenceService.DataType.Boolean;
                        dataValue = String.valueOf(sharedPreferences.getBoolean(key, false));
                    } else if (entry.getValue() instanceof Set) {
                        dataType = PreferenceService.DataType.Set;
                        final Set<String> stringHashSet = sharedPreferences.getStringSet(key, new HashSet<String>());
                        dataValue = objectMapper.writeValueAsString(stringHashSet);
                    } else if (entry.getValue().getClass().equals(Float.class)) {
                        dataType = PreferenceService.DataType.Float;
                        dataValue = String.valueOf(sharedPreferences.getFloat(key, -1));
                    }

                    // A value of any other class leaves dataType null and is skipped without a log
                    // entry.
                    if (dataType != null && dataValue != null) {
                        // type stores the enum ordinal, so the meaning of every saved row depends
                        // on the declaration order of PreferenceService.DataType; reordering its
                        // constants would make existing rows name a different type.
                        savePreference(database, new Preference(key, dataValue, dataType.ordinal()));
                    }

                }
                catch (Exception ex){
                    loggingService.logException(ex);
                }

            }
        }
    }

    // Room generates the implementations of these abstract accessors when the database is built.
    public abstract FeedDao feedDao();

    public abstract HomeFeedDao homeFeedDao();

    // Like the other accessors, this is obtained from the built database instance rather than
    // constructed directly.
    public abstract EntityDao entityDao();

    public abstract ReadDao readDao();

    /** PreferencesDao is our preferences API
     *
     */
    public abstract PreferencesDao preferencesDao();

    /** PurchaseDao is the API for in-app purchase records
     *
     */
    public abstract InAppPurchaseDao purchaseDao();


    // The DAO over the entities mapped to the episode_progress table created in the 51 to 52 step.
    public abstract ProgressDao progressDao();

    public abstract TransactionsDao transactionDao();


}
