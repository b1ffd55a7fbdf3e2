/*
 * Supplies NowPlayingBarViewModel_AssistedFactory objects to Dagger from the same eight providers.
 * get passes them unresolved through newInstance, so no dependency is fetched until the assisted
 * factory's create runs. The static create builds this factory, and newInstance builds the
 * assisted factory. All three entry points share one argument order that must match the assisted
 * factory's constructor.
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

public final class NowPlayingBarViewModel_AssistedFactory_Factory implements Factory<NowPlayingBarViewModel_AssistedFactory> {
  /**
   * This field is named without the Provider suffix the other fields use, yet it holds a Provider
   * of DataProvider.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  /**
   * Without qualifiers, the network scheduler provider must sit third and the UI one fourth.
   * Nothing else distinguishes them.
   */
  public NowPlayingBarViewModel_AssistedFactory_Factory(Provider<DataProvider> dataProvider,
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
  public NowPlayingBarViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory wrapping the same provider objects, not their
    // values.
    return newInstance(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, dataRepositoryProvider, readRepositoryProvider);
  }

  /**
   * Wraps the providers in a new factory without calling get on any of them.
   */
  public static NowPlayingBarViewModel_AssistedFactory_Factory create(
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider) {
    return new NowPlayingBarViewModel_AssistedFactory_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, dataRepositoryProvider, readRepositoryProvider);
  }

  /**
   * Uses the assisted factory's package-private constructor directly, so its qualifier annotations
   * do not apply. Argument position sets which Scheduler is the network one.
   */
  public static NowPlayingBarViewModel_AssistedFactory newInstance(
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider) {
    return new NowPlayingBarViewModel_AssistedFactory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, dataRepositoryProvider, readRepositoryProvider);
  }
}
