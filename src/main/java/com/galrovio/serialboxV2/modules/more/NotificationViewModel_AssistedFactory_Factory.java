/*
 * Supplies NotificationViewModel_AssistedFactory objects to the dependency graph through Dagger's
 * Factory interface. The five Providers given at construction are kept as they are and handed on
 * unresolved to each new assisted factory, so no dependency is created until that factory's create
 * call. The static create builds this class from the providers, while the static newInstance
 * builds an assisted factory directly from the same providers, and get simply delegates to
 * newInstance.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationViewModel_AssistedFactory_Factory implements Factory<NotificationViewModel_AssistedFactory> {
  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NotificationViewModel_AssistedFactory_Factory(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NotificationViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, but every one of them holds the same five provider
    // objects, so they all resolve dependencies in the same way.
    return newInstance(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static NotificationViewModel_AssistedFactory_Factory create(
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NotificationViewModel_AssistedFactory_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Argument order must match the assisted factory's constructor: services, network scheduler, UI
   * scheduler, resource loader, shared preferences. Both scheduler parameters are
   * Provider<Scheduler>, so passing them swapped would still compile.
   */
  public static NotificationViewModel_AssistedFactory newInstance(
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NotificationViewModel_AssistedFactory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }
}
