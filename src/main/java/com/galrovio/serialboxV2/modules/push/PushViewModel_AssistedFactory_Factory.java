/*
 * Supplies PushViewModel_AssistedFactory objects to Dagger as a Factory. Seven providers come in
 * through the constructor or the static create method, and get or newInstance wraps those same
 * providers in a new assisted factory. Nothing is resolved here: the providers pass through
 * untouched, and their values are fetched only when the assisted factory's create runs.
 */
package com.galrovio.serialboxV2.modules.push;

import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PushViewModel_AssistedFactory_Factory implements Factory<PushViewModel_AssistedFactory> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  /**
   * These parameters carry no qualifiers, so a caller must pass the network scheduler provider
   * third and the UI scheduler provider fourth. Nothing here checks which binding each one holds,
   * and a swap would go unnoticed until the ViewModel used the wrong scheduler.
   */
  public PushViewModel_AssistedFactory_Factory(Provider<DataProvider> dataProvider,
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
  public PushViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory that shares the same provider references. Repeated
    // calls therefore give distinct factory objects, but those objects resolve the same bindings.
    return newInstance(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  public static PushViewModel_AssistedFactory_Factory create(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    // Forwards the seven providers unchanged and in the same order, so its parameter order must
    // match the constructor's.
    return new PushViewModel_AssistedFactory_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  public static PushViewModel_AssistedFactory newInstance(Provider<DataProvider> dataProvider,
      Provider<IServices> services, Provider<Scheduler> networkScheduler,
      Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<DetailRepository> detailRepository) {
    // Builds the assisted factory straight from providers without needing an instance of this
    // class. Because get delegates here, both paths construct the object the same way.
    return new PushViewModel_AssistedFactory(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository);
  }
}
