/*
 * Supplies DebugViewModel_AssistedFactory objects to Dagger through its Factory interface. It
 * holds the same eight providers that the assisted factory needs and hands them over unresolved,
 * so no dependency is looked up until the assisted factory's create runs. The static create wraps
 * a set of providers in this Factory, and newInstance builds the assisted factory directly. get
 * routes through newInstance using the stored fields.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DebugViewModel_AssistedFactory_Factory implements Factory<DebugViewModel_AssistedFactory> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * These parameters carry no qualifiers, so the caller must supply the right providers in the
   * right slots. The network scheduler provider goes third and the UI scheduler provider fourth,
   * matching the order that DebugViewModel_AssistedFactory expects.
   */
  public DebugViewModel_AssistedFactory_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<SharedPref> sharedPrefProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.readRepositoryProvider = readRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the same eight providers in the same order and
   * stores them unchanged.
   */
  public static DebugViewModel_AssistedFactory_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new DebugViewModel_AssistedFactory_Factory(appPreferencesProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, readRepositoryProvider, dataRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Passes the provider objects themselves, not their values, so no provider's get is called here
   * and building the assisted factory stays cheap.
   */
  public static DebugViewModel_AssistedFactory newInstance(
      Provider<AppPreferences> appPreferencesProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<SharedPref> sharedPrefProvider) {
    return new DebugViewModel_AssistedFactory(appPreferencesProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, readRepositoryProvider, dataRepositoryProvider, sharedPrefProvider);
  }

  @Override
  public DebugViewModel_AssistedFactory get() {
    return newInstance(appPreferencesProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, readRepositoryProvider, dataRepositoryProvider, sharedPrefProvider);
  }
}
