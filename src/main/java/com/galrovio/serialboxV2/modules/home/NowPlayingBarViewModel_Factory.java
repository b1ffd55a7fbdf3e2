/*
 * Creates the now-playing bar view model from eight collaborators: the data provider, services,
 * two schedulers, resource loader and preferences, plus the data and read repositories. get
 * resolves one value from each provider and forwards them to newInstance, which calls the
 * constructor in the same order. create and the constructor only store providers.
 */
package com.galrovio.serialboxV2.modules.home;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NowPlayingBarViewModel_Factory implements Factory<NowPlayingBarViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  /**
   * Shares the Scheduler type with uiSchedulerProvider, so position alone separates network work
   * from UI work; swapping the two compiles without error yet passes the wrong scheduler.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * Unlike the feed factory, this one also carries the data and read repositories, which come last
   * in every parameter list here.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  public NowPlayingBarViewModel_Factory(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.readRepositoryProvider = readRepositoryProvider;
  }

  @Override
  public NowPlayingBarViewModel get() {
    // Builds a fresh view model per call; whether the eight dependencies are shared between calls
    // depends on how their providers are scoped.
    return newInstance(dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), dataRepositoryProvider.get(), readRepositoryProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static NowPlayingBarViewModel_Factory create(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider) {
    return new NowPlayingBarViewModel_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, dataRepositoryProvider, readRepositoryProvider);
  }

  /**
   * Usable with plain instances when no providers are at hand; callers must keep the constructor's
   * argument order, especially for the two schedulers.
   */
  public static NowPlayingBarViewModel newInstance(DataProvider dataProvider, IServices services,
      Scheduler networkScheduler, Scheduler uiScheduler, ResourceLoader resourceLoader,
      SharedPref sharedPref, DataRepository dataRepository, ReadRepository readRepository) {
    return new NowPlayingBarViewModel(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, dataRepository, readRepository);
  }
}
