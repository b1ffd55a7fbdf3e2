/*
 * Gives the dependency graph a Factory that produces AudioPlayerViewModel_AssistedFactory objects.
 * Seven Providers are captured at construction and passed through unchanged: get delegates to the
 * static newInstance, which wraps them in a new assisted factory, and the static create builds
 * this class from the same seven. None of the providers is resolved here, because resolution waits
 * until the assisted factory creates a ViewModel.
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

public final class AudioPlayerViewModel_AssistedFactory_Factory implements Factory<AudioPlayerViewModel_AssistedFactory> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  public AudioPlayerViewModel_AssistedFactory_Factory(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public AudioPlayerViewModel_AssistedFactory get() {
    // Every call builds a fresh assisted factory, yet all of them hold these same seven provider
    // objects.
    return newInstance(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static AudioPlayerViewModel_AssistedFactory_Factory create(
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new AudioPlayerViewModel_AssistedFactory_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  /**
   * The parameter order is fixed by the assisted factory's constructor. Since both scheduler
   * parameters are Provider<Scheduler>, passing them swapped would compile and give the ViewModel
   * the network scheduler where the UI one belongs, and the reverse.
   */
  public static AudioPlayerViewModel_AssistedFactory newInstance(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider) {
    return new AudioPlayerViewModel_AssistedFactory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }
}
