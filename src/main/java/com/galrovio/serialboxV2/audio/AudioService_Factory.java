/*
 * Builds AudioService objects for Dagger from twelve dependency providers. The constructor and
 * create only store the providers and call none of them, so nothing is resolved until get() runs.
 * Each get() asks every provider for one value and passes the values, in AudioService constructor
 * order, to newInstance, which calls the AudioService constructor, so every get() builds a
 * separate AudioService. Whether the arguments themselves are shared between services depends on
 * how the providers are bound.
 */
package com.galrovio.serialboxV2.audio;

import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IMusicService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AudioService_Factory implements Factory<AudioService> {
  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * The first of two Provider<Scheduler> fields; the type cannot tell it apart from
   * uiSchedulerProvider, so only its position in each parameter list keeps the two schedulers from
   * being swapped.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * Holds the second Scheduler, passed fourth to AudioService; reordering either scheduler
   * argument would still compile but would hand AudioService the wrong scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<IMusicService> musicServiceProvider;

  private final Provider<IDbService> dbServiceProvider;

  private final Provider<IDownloadService> downloadServiceProvider;

  private final Provider<IReadService> readServiceProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<IBillingService> billingServiceProvider;

  private final Provider<FlowReaderService> flowReaderServiceProvider;

  private final Provider<DataProvider> dataProvider;

  /**
   * Stores each provider without calling get(), so building the factory does not create any
   * dependency.
   */
  public AudioService_Factory(Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Scheduler> schedulerProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<IMusicService> musicServiceProvider,
      Provider<IDbService> dbServiceProvider, Provider<IDownloadService> downloadServiceProvider,
      Provider<IReadService> readServiceProvider, Provider<ILoggingService> loggingServiceProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<DataProvider> dataProvider) {
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.schedulerProvider = schedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.musicServiceProvider = musicServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.flowReaderServiceProvider = flowReaderServiceProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public AudioService get() {
    // Calls the providers in the same order as newInstance's parameters: resource loader,
    // scheduler, shared preferences, UI scheduler, the six service interfaces, flow reader and
    // data provider.
    return newInstance(
        resourceLoaderProvider.get(),
        schedulerProvider.get(),
        sharedPrefProvider.get(),
        uiSchedulerProvider.get(),
        musicServiceProvider.get(),
        dbServiceProvider.get(),
        downloadServiceProvider.get(),
        readServiceProvider.get(),
        loggingServiceProvider.get(),
        billingServiceProvider.get(),
        flowReaderServiceProvider.get(),
        dataProvider.get());
  }

  /**
   * Static entry point taking the same twelve providers as the constructor and returning a factory
   * that wraps them unchanged.
   */
  public static AudioService_Factory create(
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<IMusicService> musicServiceProvider,
      Provider<IDbService> dbServiceProvider,
      Provider<IDownloadService> downloadServiceProvider,
      Provider<IReadService> readServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<DataProvider> dataProvider) {
    return new AudioService_Factory(resourceLoaderProvider, schedulerProvider, sharedPrefProvider, uiSchedulerProvider, musicServiceProvider, dbServiceProvider, downloadServiceProvider, readServiceProvider, loggingServiceProvider, billingServiceProvider, flowReaderServiceProvider, dataProvider);
  }

  /**
   * Builds an AudioService straight from already resolved values, bypassing the providers; get()
   * uses it after resolving each provider once.
   */
  public static AudioService newInstance(ResourceLoader resourceLoader, Scheduler scheduler,
      SharedPref sharedPref, Scheduler uiScheduler, IMusicService musicService,
      IDbService dbService, IDownloadService downloadService, IReadService readService,
      ILoggingService loggingService, IBillingService billingService,
      FlowReaderService flowReaderService, DataProvider dataProvider) {
    return new AudioService(resourceLoader, scheduler, sharedPref, uiScheduler, musicService, dbService, downloadService, readService, loggingService, billingService, flowReaderService, dataProvider);
  }
}
