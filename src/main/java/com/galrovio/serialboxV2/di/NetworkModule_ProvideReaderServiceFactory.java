/*
 * Builds a ReaderService on demand for dependency injection by passing thirteen dependencies to
 * NetworkModule.provideReaderService. The constructor or the static create method stores one
 * Provider per dependency without resolving anything. Each get() call then pulls one value from
 * every provider and hands them to the static provideReaderService. That method calls the module
 * and rejects a null result. The field list, both parameter lists and the module call all use the
 * same order, and a change to one must be made to all of them.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.audio.AudioService;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.epub.EndOfEpisodeService;
import com.galrovio.serialboxV2.epub.PayWallService;
import com.galrovio.serialboxV2.epub.ReaderService;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.AnalyticsService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideReaderServiceFactory implements Factory<ReaderService> {
  /**
   * The module object whose provideReaderService does the real construction; it is held directly
   * rather than behind a Provider, so every get() call goes through this one instance.
   */
  private final NetworkModule module;

  /**
   * This and the other twelve Provider fields are dereferenced only inside get(), so creating the
   * factory builds none of the dependencies.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<ReadService> readServiceProvider;

  private final Provider<AudioService> audioServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<PayWallService> payWallServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<EndOfEpisodeService> endOfEpisodeServiceProvider;

  public NetworkModule_ProvideReaderServiceFactory(
      NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ReadService> readServiceProvider,
      Provider<AudioService> audioServiceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DataProvider> dataProvider,
      Provider<PayWallService> payWallServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<EndOfEpisodeService> endOfEpisodeServiceProvider
      ) {
    // References are stored without null checks; a null provider only shows up later, as a
    // NullPointerException when get() calls it.
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.dataProvider = dataProvider;
    this.payWallServiceProvider = payWallServiceProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.endOfEpisodeServiceProvider = endOfEpisodeServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in declaration order,
   * from context through end-of-episode service. Nothing is cached here, so two get() calls run
   * the module method twice with whatever each provider returns at that moment.
   */
  @Override
  public ReaderService get() {
    return provideReaderService(module, appContextProvider.get(), networkSchedulerProvider.get(), downloadServiceProvider.get(), readServiceProvider.get(), audioServiceProvider.get(), sharedPrefProvider.get(), analyticsServiceProvider.get(), dataProvider.get(), payWallServiceProvider.get(), resourceLoaderProvider.get(), objectMapperProvider.get(), loggingServiceProvider.get(), endOfEpisodeServiceProvider.get());
  }

  /**
   * Equivalent to the constructor. It forwards its arguments by position, so its parameter order
   * has to stay identical to the constructor's.
   */
  public static NetworkModule_ProvideReaderServiceFactory create(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ReadService> readServiceProvider,
      Provider<AudioService> audioServiceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DataProvider> dataProvider,
      Provider<PayWallService> payWallServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<EndOfEpisodeService> endOfEpisodeServiceProvider
      ) {
    return new NetworkModule_ProvideReaderServiceFactory(module, appContextProvider, networkSchedulerProvider, downloadServiceProvider, readServiceProvider, audioServiceProvider, sharedPrefProvider, analyticsServiceProvider, dataProvider, payWallServiceProvider, resourceLoaderProvider, objectMapperProvider, loggingServiceProvider, endOfEpisodeServiceProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved, which skips the providers
   * entirely. All thirteen parameter types differ, so passing them in the wrong order fails to
   * compile instead of silently swapping values.
   */
  public static ReaderService provideReaderService(NetworkModule instance, Context appContext,
      Scheduler networkScheduler, DownloadService downloadService, ReadService readService,
      AudioService audioService, SharedPref sharedPref, AnalyticsService analyticsService,
      DataProvider dataProvider, PayWallService payWallService, ResourceLoader resourceLoader,
      ObjectMapper objectMapper, LoggingService loggingService, EndOfEpisodeService
          endOfEpisodeService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands null to a caller.
    return Preconditions.checkNotNull(instance.provideReaderService(appContext, networkScheduler, downloadService, readService, audioService, sharedPref, analyticsService, dataProvider, payWallService, resourceLoader, objectMapper, loggingService, endOfEpisodeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
