/*
 * Supplies MoreViewModel_AssistedFactory objects through Dagger's Factory interface, storing six
 * providers and passing them on unresolved. The static create wraps providers in this Factory, and
 * newInstance builds the assisted factory. get calls newInstance with the stored fields, so
 * dependency lookup waits until the assisted factory's create.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MoreViewModel_AssistedFactory_Factory implements Factory<MoreViewModel_AssistedFactory> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * These parameters carry no qualifiers, so order matters. The network scheduler provider must be
   * third and the UI scheduler provider fourth, matching MoreViewModel_AssistedFactory.
   */
  public MoreViewModel_AssistedFactory_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MoreViewModel_AssistedFactory_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new MoreViewModel_AssistedFactory_Factory(dataRepositoryProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Hands over the provider objects themselves, so no provider's get is called while building the
   * assisted factory.
   */
  public static MoreViewModel_AssistedFactory newInstance(
      Provider<DataRepository> dataRepositoryProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new MoreViewModel_AssistedFactory(dataRepositoryProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  @Override
  public MoreViewModel_AssistedFactory get() {
    return newInstance(dataRepositoryProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }
}
