/*
 * Supplies a ReportRatingService for injection by resolving five dependencies and passing them to
 * NetworkModule.provideReportService. The providers are captured at construction and queried only
 * when get() runs. The static provideReportService does the module call and the null check, and
 * get() is a thin wrapper around it.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.ReportRatingService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideReportServiceFactory implements Factory<ReportRatingService> {
  /**
   * The module instance that actually constructs the service; it is shared by every get() call on
   * this factory.
   */
  private final NetworkModule module;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideReportServiceFactory(NetworkModule module,
      Provider<DbService> dbServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    // No argument is validated here, so a null provider fails only on the first get().
    this.module = module;
    this.dbServiceProvider = dbServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ReportRatingService get() {
    // Providers are read in the order database, config, context, scheduler and shared preferences.
    // Each call produces a new module invocation, because the factory keeps no instance of its
    // own.
    return provideReportService(module, dbServiceProvider.get(), configServiceProvider.get(), appContextProvider.get(), networkSchedulerProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideReportServiceFactory create(NetworkModule module,
      Provider<DbService> dbServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideReportServiceFactory(module, dbServiceProvider, configServiceProvider, appContextProvider, networkSchedulerProvider, sharedPrefProvider);
  }

  /**
   * Usable without providers when the caller already holds the five dependencies. The arguments
   * reach the module in exactly the order given, and the distinct parameter types let the compiler
   * catch misordering.
   */
  public static ReportRatingService provideReportService(NetworkModule instance,
      DbService dbService, ConfigService configService, Context appContext,
      Scheduler networkScheduler, SharedPref sharedPref) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null service.
    return Preconditions.checkNotNull(instance.provideReportService(dbService, configService, appContext, networkScheduler, sharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
