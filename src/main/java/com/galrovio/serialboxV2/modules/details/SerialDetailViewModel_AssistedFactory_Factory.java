/*
 * Supplies SerialDetailViewModel_AssistedFactory objects to Dagger. It holds the same nine
 * providers the assisted factory needs, and get hands them over unresolved through newInstance. So
 * no repository, scheduler or other service is created when the assisted factory is built. The
 * static create method builds this factory from providers, while newInstance builds the assisted
 * factory directly. Both take their arguments in one fixed order that must match the assisted
 * factory's constructor.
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

public final class SerialDetailViewModel_AssistedFactory_Factory implements Factory<SerialDetailViewModel_AssistedFactory> {
  private final Provider<IServices> servicesProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AudioLauncher> audioLauncherProvider;

  /**
   * The parameters carry no qualifiers here, so the caller must pass the network-scheduler
   * provider before the UI one. Their order is the only thing telling them apart.
   */
  public SerialDetailViewModel_AssistedFactory_Factory(Provider<IServices> servicesProvider,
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
  public SerialDetailViewModel_AssistedFactory get() {
    // Passes the provider objects themselves rather than their values and builds a fresh assisted
    // factory on every call. Dependencies are only fetched later, when create is called on the
    // result.
    return newInstance(servicesProvider, dataRepositoryProvider, detailRepositoryProvider, readRepositoryProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, audioLauncherProvider);
  }

  /**
   * Static entry point that wraps the nine providers in a new factory without calling get on any
   * of them.
   */
  public static SerialDetailViewModel_AssistedFactory_Factory create(
      Provider<IServices> servicesProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    return new SerialDetailViewModel_AssistedFactory_Factory(servicesProvider, dataRepositoryProvider, detailRepositoryProvider, readRepositoryProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, audioLauncherProvider);
  }

  /**
   * Calls the assisted factory's package-private constructor directly rather than through
   * injection. The qualifier annotations on that constructor therefore play no part here, and
   * argument position alone decides which Scheduler provider is which.
   */
  public static SerialDetailViewModel_AssistedFactory newInstance(
      Provider<IServices> servicesProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    return new SerialDetailViewModel_AssistedFactory(servicesProvider, dataRepositoryProvider, detailRepositoryProvider, readRepositoryProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, audioLauncherProvider);
  }
}
