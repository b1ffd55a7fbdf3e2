/*
 * Builds a DbService on demand by pulling a Context, SerialBoxDatabase, Scheduler and SharedPref
 * from four providers and passing them to AppModule.providesDbService. The providers are only
 * queried inside get, so constructing the factory creates none of these dependencies. A null
 * result from the module is turned into a NullPointerException, so callers never receive null.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppModule_ProvidesDbServiceFactory implements Factory<DbService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SerialBoxDatabase> serialBoxDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public AppModule_ProvidesDbServiceFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SerialBoxDatabase> serialBoxDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serialBoxDatabaseProvider = serialBoxDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Each call queries all four providers once, left to right as Java evaluates arguments. Whether
   * repeated calls share objects depends on what the providers return.
   */
  @Override
  public DbService get() {
    return providesDbService(
        module,
        contextProvider.get(),
        serialBoxDatabaseProvider.get(),
        schedulerProvider.get(),
        sharedPrefProvider.get());
  }

  public static AppModule_ProvidesDbServiceFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SerialBoxDatabase> serialBoxDatabaseProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new AppModule_ProvidesDbServiceFactory(
        module, contextProvider, serialBoxDatabaseProvider, schedulerProvider, sharedPrefProvider);
  }

  /**
   * Usable directly when the four dependencies are already in hand. The null check fails here with
   * the message rather than later, where the service is used.
   */
  public static DbService providesDbService(
      AppModule instance,
      Context context,
      SerialBoxDatabase serialBoxDatabase,
      Scheduler scheduler,
      SharedPref sharedPref) {
    return Preconditions.checkNotNull(
        instance.providesDbService(context, serialBoxDatabase, scheduler, sharedPref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
