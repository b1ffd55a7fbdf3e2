/*
 * Builds AudioPlayerViewModel instances for Dagger. It holds one javax.inject Provider per
 * constructor dependency. Each get() call pulls a value from every provider and hands the values,
 * in a fixed order, to newInstance, which calls the constructor. create wraps a set of providers
 * in a factory, and newInstance lets callers that already hold the dependencies skip the
 * providers. The network and UI schedulers share one type, so only their position keeps them
 * apart.
 */
package com.galrovio.serialboxV2.modules.player;

import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  /**
   * Both scheduler providers have type Provider<Scheduler>, so swapping the network and UI
   * arguments in create would still compile but would bind each scheduler to the wrong role.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  public AudioPlayerViewModel_Factory(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // on how that provider is scoped, not on this factory.
    return newInstance(dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), detailRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps already-built providers; arguments must follow the constructor
   * order, networkScheduler before uiScheduler.
   */
  public static AudioPlayerViewModel_Factory create(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new AudioPlayerViewModel_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the resolved dependencies; it passes
   * them through unchanged and in the same order.
   */
  public static AudioPlayerViewModel newInstance(DataProvider dataProvider,
      IServices servicesProvider, Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref, DetailRepository detailRepository) {
    return new AudioPlayerViewModel(dataProvider, servicesProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository);
  }
}
