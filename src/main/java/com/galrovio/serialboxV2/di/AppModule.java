/*
 * Dagger module that builds the app's singletons: it opens the Room database, wraps its feed DAO
 * in a FeedDataSource and then a DataRepository, and combines that repository with the read DAO
 * and SharedPref into a ReadRepository. The remaining bindings wire preferences, the data
 * provider, file helpers, push handling and resource loading from the Context, ObjectMapper and
 * schedulers that the graph supplies. @Singleton makes each binding built once per component.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.DefaultDataRepository;
import com.galrovio.serialboxV2.data.DefaultReadRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.data.source.FeedDataSource;
import com.galrovio.serialboxV2.db.RoomFeedDataSource;
import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.provider.SBDataProvider;
import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.FileUtils;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    @Provides
    @Singleton
    DataRepository provideDataRepository(FeedDataSource feedDataSource) {
        return new DefaultDataRepository(feedDataSource);
    }

    @Provides
    @Singleton
    FeedDataSource provideFeedDataSource(SerialBoxDatabase database) {
        // Depends on the database binding, so requesting any repository opens the database first.
        return new RoomFeedDataSource(database.feedDao());
    }

    @Provides
    @Singleton
    ReadRepository provideReadRepository(DataRepository dataRepository,
                                         SerialBoxDatabase serialBoxDatabase,
                                         SharedPref sharedPref) {

        // The ReadRepository shares the singleton DataRepository rather than building its own, and
        // reads through the database's read DAO.
        return new DefaultReadRepository(dataRepository,
                serialBoxDatabase.readDao(), sharedPref);
    }

    @Provides
    @Singleton
    AppPreferences providesAppPref(Context context) {
        // MODE_PRIVATE keeps this preferences file readable only by the app; the name must stay
        // fixed or saved values are no longer found.
        SharedPreferences sharedPreferences =  context.getSharedPreferences(
                "serialbox-persist.prefs", Context.MODE_PRIVATE);
        return new AppPreferences(sharedPreferences);
    }

    @Provides
    @Singleton
    DataProvider providesDataProvider(IServices services,
                                      SharedPref sharedPreferences,
                                      @ForNetwork Scheduler scheduler) {
        // The @ForNetwork qualifier picks the network Scheduler among the Scheduler bindings.
        return new SBDataProvider(services, sharedPreferences, scheduler);
    }

    @Provides
    @Singleton
    FileUtils providesFileUtils(Context context, ObjectMapper objectMapper) {
        return new FileUtils(context, objectMapper);
    }

    @Provides
    @Singleton
    PushManager providesPushManager(Context context, @ForNetwork Scheduler networkScheduler,
                                    @ForUI Scheduler uiScheduler) {
        // Both schedulers have the same type, so only the qualifiers tell the network one from the
        // UI one.
        return new PushManager(context, networkScheduler, uiScheduler);
    }

    @Provides
    @Singleton
    ResourceLoader providesResourceLoader(SharedPref sharedPref, Context context) {
        return new ResourceLoader(
                sharedPref,
                context
        );
    }

    @Provides
    @Singleton
    SerialBoxDatabase providesSerialBoxDatabase(Context context, ObjectMapper objectMapper,
                                                ILoggingService loggingService) {
        // Opens the file serialbox-db. allowMainThreadQueries lets blocking DAO calls such as
        // TransactionsDao.seasonPurchased run on the main thread without Room throwing. Room
        // chains the listed migrations by their start and end versions, so a store at 37 steps to
        // 39, then 40, and so on. PreferenceMigration is an instance because it needs the Context,
        // ObjectMapper and logger. fallbackToDestructiveMigration makes Room drop and recreate the
        // tables, losing their data, when no chain reaches the current version.
        return Room.databaseBuilder(
                context,
                SerialBoxDatabase.class,
                "serialbox-db")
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
    }

    @Provides
    @Singleton
    SharedPref providesSharedPref(PreferenceService preferenceService) {
        return new SharedPref(preferenceService);
    }
}
