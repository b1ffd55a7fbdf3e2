/*
 * Builds DebugViewModel instances for Dagger. It keeps one Provider per constructor argument, and
 * on each get() it reads every provider and passes the values to the constructor in a fixed order.
 * create() wraps a set of providers into a factory, and newInstance() is the plain constructor
 * call that get() ends in. Two providers share the Scheduler type, so only their position (network
 * before UI) keeps them apart.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  // There is one provider per DebugViewModel constructor argument, kept in constructor order.
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<IServices> servicesProvider;

  // The network and UI schedulers have the same type, so swapping these two providers would still
  // compile but would run work on the wrong scheduler.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public DebugViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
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

  @Override
  public DebugViewModel get() {
    // Each call asks every provider again, so whether instances are shared depends on how each
    // provider is scoped. Arguments go in the order newInstance declares them.
    return newInstance(appPreferencesProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), readRepositoryProvider.get(), dataRepositoryProvider.get(), sharedPrefProvider.get());
  }

  public static DebugViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ReadRepository> readRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<SharedPref> sharedPrefProvider) {
    return new DebugViewModel_Factory(appPreferencesProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, readRepositoryProvider, dataRepositoryProvider, sharedPrefProvider);
  }

  // Builds a DebugViewModel from values already in hand, with no provider lookups.
  public static DebugViewModel newInstance(AppPreferences appPreferences, IServices services,
      Scheduler networkScheduler, Scheduler uiScheduler, ResourceLoader resourceLoader,
      ReadRepository readRepository, DataRepository dataRepository, SharedPref sharedPref) {
    return new DebugViewModel(appPreferences, services, networkScheduler, uiScheduler, resourceLoader, readRepository, dataRepository, sharedPref);
  }
}
