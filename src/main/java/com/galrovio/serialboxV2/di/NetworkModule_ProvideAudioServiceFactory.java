/*
 * Supplies an AudioService, which has the largest dependency set of the factories here. It
 * collects twelve dependencies spanning music, downloads, reading, billing, the flow reader, the
 * database and two schedulers, and passes them to NetworkModule.provideAudioService. The
 * constructor and create only store the providers. get resolves all of them on each call and
 * delegates to the static provideAudioService, which turns a null from the module into a
 * NullPointerException. Because two parameters share the type Scheduler, their relative order is
 * the one thing the compiler cannot check.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.audio.AudioService;
import com.galrovio.serialboxV2.audio.MusicService;
import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.BillingService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideAudioServiceFactory implements Factory<AudioService> {
  private final NetworkModule module;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * First of two Provider<Scheduler> fields. It fills the scheduler argument, while
   * uiSchedulerProvider fills uiScheduler two positions later.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * Second Scheduler provider. Exchanging it with schedulerProvider in any call below would still
   * compile but hand each scheduler to the wrong parameter.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<MusicService> musicServiceProvider;

  /**
   * DbService and BillingService are also the output types of factories here. If these providers
   * are backed by those factories, one get here triggers their lookups too.
   */
  private final Provider<DbService> dbServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<ReadService> readServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<FlowReaderService> flowReaderServiceProvider;

  /**
   * Named dataProvider without the Provider suffix, yet it is a Provider<DataProvider> like the
   * rest.
   */
  private final Provider<DataProvider> dataProvider;

  /**
   * Stores thirteen references, the module plus twelve providers, without calling any of them.
   */
  public NetworkModule_ProvideAudioServiceFactory(
      NetworkModule module,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ReadService> readServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<DataProvider> dataProvider) {
    this.module = module;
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

  /**
   * Makes twelve lookups per call, evaluated left to right. The ResourceLoader is therefore
   * obtained before either scheduler, and the DataProvider last.
   */
  @Override
  public AudioService get() {
    return provideAudioService(
        module,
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
   * Parameter order must match the constructor exactly, in particular schedulerProvider before
   * uiSchedulerProvider.
   */
  public static NetworkModule_ProvideAudioServiceFactory create(
      NetworkModule module,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<MusicService> musicServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ReadService> readServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<DataProvider> dataProvider) {
    return new NetworkModule_ProvideAudioServiceFactory(
        module,
        resourceLoaderProvider,
        schedulerProvider,
        sharedPrefProvider,
        uiSchedulerProvider,
        musicServiceProvider,
        dbServiceProvider,
        downloadServiceProvider,
        readServiceProvider,
        loggingServiceProvider,
        billingServiceProvider,
        flowReaderServiceProvider,
        dataProvider);
  }

  /**
   * For callers that already hold all twelve values. The two Scheduler parameters are told apart
   * only by position: second for scheduler, fourth for uiScheduler. The null check throws with the
   * message if the module returns null.
   */
  public static AudioService provideAudioService(
      NetworkModule instance,
      ResourceLoader resourceLoader,
      Scheduler scheduler,
      SharedPref sharedPref,
      Scheduler uiScheduler,
      MusicService musicService,
      DbService dbService,
      DownloadService downloadService,
      ReadService readService,
      LoggingService loggingService,
      BillingService billingService,
      FlowReaderService flowReaderService,
      DataProvider dataProvider) {
    return Preconditions.checkNotNull(
        instance.provideAudioService(
            resourceLoader,
            scheduler,
            sharedPref,
            uiScheduler,
            musicService,
            dbService,
            downloadService,
            readService,
            loggingService,
            billingService,
            flowReaderService,
            dataProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
