/*
 * Builds SerialDetailViewModel objects from nine Providers captured at construction. Each get()
 * resolves all nine in declaration order and passes them to newInstance, which calls the view
 * model's constructor; create() is a static wrapper around the constructor. Nothing is cached, so
 * every get() yields a new view model and asks each provider again.
 */
package com.galrovio.serialboxV2.modules.details;

import com.galrovio.serialboxV2.audio.AudioLauncher;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerialDetailViewModel_Factory implements Factory<SerialDetailViewModel> {
  private final Provider<IServices> servicesProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  // The network and UI schedulers share one type and are told apart only by position: fifth and
  // sixth in every argument list here.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AudioLauncher> audioLauncherProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public SerialDetailViewModel_Factory(Provider<IServices> servicesProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    this.servicesProvider = servicesProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.readRepositoryProvider = readRepositoryProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.audioLauncherProvider = audioLauncherProvider;
  }

  @Override
  public SerialDetailViewModel get() {
    // Providers are resolved left to right, so if one throws, the ones before it have already been
    // asked and no view model is built.
    return newInstance(servicesProvider.get(), dataRepositoryProvider.get(), detailRepositoryProvider.get(), readRepositoryProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), audioLauncherProvider.get());
  }

  public static SerialDetailViewModel_Factory create(Provider<IServices> servicesProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    return new SerialDetailViewModel_Factory(servicesProvider, dataRepositoryProvider, detailRepositoryProvider, readRepositoryProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, audioLauncherProvider);
  }

  // Callers already holding the nine values can use this directly and skip the providers; order
  // must match the constructor, because swapping the two Scheduler arguments would still compile.
  public static SerialDetailViewModel newInstance(IServices services,
      DataRepository dataRepository, DetailRepository detailRepository,
      ReadRepository readRepository, Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref, AudioLauncher audioLauncher) {
    return new SerialDetailViewModel(services, dataRepository, detailRepository, readRepository, networkScheduler, uiScheduler, resourceLoader, sharedPref, audioLauncher);
  }
}
