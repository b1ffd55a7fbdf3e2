/*
 * Builds DownloadService instances for Dagger by holding one Provider per constructor dependency
 * and resolving them only when an instance is asked for. The static create method wraps eight
 * providers in a factory, get pulls a current value from each, and newInstance passes those values
 * straight to the DownloadService constructor. No state is shared between calls beyond the stored
 * providers.
 */
package com.galrovio.serialboxV2.download;

import android.content.Context;

import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DownloadService_Factory implements Factory<DownloadService> {
  /**
   * Each field keeps a Provider rather than a resolved value, so no dependency is created or
   * looked up until get runs.
   */
  private final Provider<IDbService> dbServiceProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<FlowReaderService> flowReaderServiceProvider;

  public DownloadService_Factory(Provider<IDbService> dbServiceProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<Context> appContextProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<FlowReaderService> flowReaderServiceProvider) {
    // Only the provider references are stored here; none of them is called, so building the
    // factory has no side effects on the dependencies.
    this.dbServiceProvider = dbServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.appContextProvider = appContextProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.flowReaderServiceProvider = flowReaderServiceProvider;
  }

  /**
   * Every call asks all eight providers again and constructs a fresh DownloadService, so whether
   * dependencies are shared between instances depends on how those providers are scoped.
   */
  @Override
  public DownloadService get() {
    return newInstance(dbServiceProvider.get(), networkSchedulerProvider.get(),
        resourceLoaderProvider.get(), sharedPrefProvider.get(), appContextProvider.get(),
        loggingServiceProvider.get(), analyticsServiceProvider.get(),
        flowReaderServiceProvider.get());
  }

  /**
   * Static entry point that takes the same eight providers, in the same order, as the constructor.
   */
  public static DownloadService_Factory create(Provider<IDbService> dbServiceProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<Context> appContextProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<FlowReaderService> flowReaderServiceProvider) {
    return new DownloadService_Factory(dbServiceProvider, networkSchedulerProvider,
        resourceLoaderProvider, sharedPrefProvider, appContextProvider, loggingServiceProvider,
        analyticsServiceProvider, flowReaderServiceProvider);
  }

  /**
   * Arguments go to the DownloadService constructor by position, so a change to that constructor's
   * parameter order or types must be mirrored here and in get.
   */
  public static DownloadService newInstance(IDbService dbService, Scheduler networkScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref, Context appContext,
      ILoggingService loggingService, IAnalyticsService analyticsService,
      FlowReaderService flowReaderService) {
    return new DownloadService(dbService, networkScheduler, resourceLoader, sharedPref, appContext,
        loggingService, analyticsService, flowReaderService);
  }
}
