/*
 * Supplies DownloadFilesViewModel_AssistedFactory objects through Dagger's Factory interface,
 * keeping five providers and passing them on unresolved. create wraps providers in this Factory,
 * newInstance builds the assisted factory, and get calls newInstance with the stored fields.
 * Because of this, no dependency is looked up until the assisted factory's create runs.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DownloadFilesViewModel_AssistedFactory_Factory implements Factory<DownloadFilesViewModel_AssistedFactory> {
  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * These parameters carry no qualifiers, so order matters. The network scheduler provider must
   * come second and the UI scheduler provider third.
   */
  public DownloadFilesViewModel_AssistedFactory_Factory(Provider<IServices> servicesProvider,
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
  public static DownloadFilesViewModel_AssistedFactory_Factory create(
      Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new DownloadFilesViewModel_AssistedFactory_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Returns a new assisted factory over the same provider objects; no provider's get is called
   * here.
   */
  public static DownloadFilesViewModel_AssistedFactory newInstance(
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new DownloadFilesViewModel_AssistedFactory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  @Override
  public DownloadFilesViewModel_AssistedFactory get() {
    return newInstance(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }
}
