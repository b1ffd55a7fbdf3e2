/*
 * Builds a DownloadService by pulling eight dependencies from their providers and handing them,
 * with the NetworkModule, to the module's provideDownloadService method. Creating the factory only
 * stores the providers, so no dependency is resolved until get runs. Each get resolves every
 * provider again and calls the module again, because this class keeps no built instance. A null
 * result from the module is rejected with a NullPointerException rather than handed to the caller.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.services.AnalyticsService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
  /**
   * Module whose provideDownloadService does the actual construction; both get and the static
   * helper delegate to it.
   */
  private final NetworkModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<FlowReaderService> flowReaderServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * Stores the module and providers unchanged without calling any provider, so wiring the factory
   * builds nothing; a null module or provider only fails later, when get dereferences it.
   */
  public NetworkModule_ProvideDownloadServiceFactory(
      NetworkModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Context> appContextProvider,
      Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.appContextProvider = appContextProvider;
    this.flowReaderServiceProvider = flowReaderServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DownloadService get() {
    // Providers are resolved left to right in the module method's parameter order; if one throws,
    // the later ones are never asked and the module method is not called.
    return provideDownloadService(module, analyticsServiceProvider.get(), dbServiceProvider.get(), networkSchedulerProvider.get(), resourceLoaderProvider.get(), appContextProvider.get(), flowReaderServiceProvider.get(), loggingServiceProvider.get(), sharedPrefProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static NetworkModule_ProvideDownloadServiceFactory create(NetworkModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Context> appContextProvider,
      Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideDownloadServiceFactory(module, analyticsServiceProvider, dbServiceProvider, networkSchedulerProvider, resourceLoaderProvider, appContextProvider, flowReaderServiceProvider, loggingServiceProvider, sharedPrefProvider);
  }

  /**
   * Lets a caller that already holds concrete instances build the service without providers; the
   * check turns a null from the module into a NullPointerException carrying the quoted message.
   */
  public static DownloadService provideDownloadService(NetworkModule instance,
      AnalyticsService analyticsService, DbService dbService, Scheduler networkScheduler,
      ResourceLoader resourceLoader, Context appContext, FlowReaderService flowReaderService,
      LoggingService loggingService, SharedPref sharedPref) {
    return Preconditions.checkNotNull(instance.provideDownloadService(analyticsService, dbService, networkScheduler, resourceLoader, appContext, flowReaderService, loggingService, sharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
