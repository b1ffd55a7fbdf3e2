/*
 * Dagger factory for ReaderService: it keeps one Provider per constructor dependency, and get()
 * asks each provider for a value and passes the values in constructor order through newInstance.
 * get() does not cache, so each call builds a new ReaderService, and each one starts its own local
 * server and settings subscription. create and newInstance are static entry points for generated
 * component code, which either builds the factory or constructs the service directly from ready
 * values.
 */
package com.galrovio.serialboxV2.epub;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Every dependency is resolved lazily through its Provider, only when get() is called, not when
 * the factory is built.
 */
public final class ReaderService_Factory implements Factory<ReaderService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<IDownloadService> downloadServiceProvider;

  private final Provider<IReadService> readServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Despite its name, this field holds a Provider of DataProvider, not the data provider itself.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PayWallService> payWallServiceProvider;

  private final Provider<EndOfEpisodeService> endOfEpisodeServiceProvider;

  /**
   * Only stores the providers; no dependency is requested here.
   */
  public ReaderService_Factory(
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<IDownloadService> downloadServiceProvider,
      Provider<IReadService> readServiceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<DataProvider> dataProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PayWallService> payWallServiceProvider,
      Provider<EndOfEpisodeService> endOfEpisodeServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.dataProvider = dataProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.payWallServiceProvider = payWallServiceProvider;
    this.endOfEpisodeServiceProvider = endOfEpisodeServiceProvider;
  }

  @Override
  public ReaderService get() {
    // The argument order must match newInstance and the ReaderService constructor exactly, since
    // several parameters differ only by type.
    return newInstance(
        appContextProvider.get(),
        networkSchedulerProvider.get(),
        downloadServiceProvider.get(),
        readServiceProvider.get(),
        sharedPrefProvider.get(),
        analyticsServiceProvider.get(),
        dataProvider.get(),
        resourceLoaderProvider.get(),
        objectMapperProvider.get(),
        payWallServiceProvider.get(),
        endOfEpisodeServiceProvider.get());
  }

  /**
   * Static helper that builds the factory with the same provider order as the constructor.
   */
  public static ReaderService_Factory create(
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<IDownloadService> downloadServiceProvider,
      Provider<IReadService> readServiceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<DataProvider> dataProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PayWallService> payWallServiceProvider,
      Provider<EndOfEpisodeService> endOfEpisodeServiceProvider) {
    return new ReaderService_Factory(
        appContextProvider,
        networkSchedulerProvider,
        downloadServiceProvider,
        readServiceProvider,
        sharedPrefProvider,
        analyticsServiceProvider,
        dataProvider,
        resourceLoaderProvider,
        objectMapperProvider,
        payWallServiceProvider,
        endOfEpisodeServiceProvider);
  }

  /**
   * Constructs the service from values already in hand, bypassing the providers; the constructor's
   * side effects, such as starting the server, still run.
   */
  public static ReaderService newInstance(
      Context context,
      Scheduler networkScheduler,
      IDownloadService downloadService,
      IReadService readService,
      SharedPref sharedPref,
      IAnalyticsService analyticsService,
      DataProvider dataProvider,
      ResourceLoader resourceLoader,
      ObjectMapper objectMapper,
      PayWallService payWallService,
      EndOfEpisodeService endOfEpisodeService) {
    // The arguments are passed unchanged, in the same order the ReaderService constructor declares
    // them.
    return new ReaderService(
        context,
        networkScheduler,
        downloadService,
        readService,
        sharedPref,
        analyticsService,
        dataProvider,
        resourceLoader,
        objectMapper,
        payWallService,
        endOfEpisodeService);
  }
}
