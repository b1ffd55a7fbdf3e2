/*
 * Supplies DownloadSerialViewModel_AssistedFactory objects through Dagger's Factory interface,
 * holding five providers and handing them on unresolved. create wraps providers in this Factory,
 * newInstance builds the assisted factory, and get calls newInstance with the stored fields. As a
 * result, no dependency is looked up before the assisted factory's create runs.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DownloadSerialViewModel_AssistedFactory_Factory implements Factory<DownloadSerialViewModel_AssistedFactory> {
  private final Provider<Services> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * These parameters carry no qualifiers, so order matters. The network scheduler provider goes
   * second, the UI scheduler provider third, and the first must provide the concrete Services
   * type.
   */
  public DownloadSerialViewModel_AssistedFactory_Factory(Provider<Services> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static DownloadSerialViewModel_AssistedFactory_Factory create(
      Provider<Services> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new DownloadSerialViewModel_AssistedFactory_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Passes the provider objects on without calling get on any of them.
   */
  public static DownloadSerialViewModel_AssistedFactory newInstance(
      Provider<Services> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new DownloadSerialViewModel_AssistedFactory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  @Override
  public DownloadSerialViewModel_AssistedFactory get() {
    return newInstance(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }
}
