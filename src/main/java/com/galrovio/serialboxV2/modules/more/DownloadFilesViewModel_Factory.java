/*
 * Gives Dagger DownloadFilesViewModel instances. It keeps a Provider for each of the five
 * constructor arguments, and on every get() it reads all five and hands them to newInstance().
 * create() builds the factory from those providers, and newInstance() is the bare constructor
 * call.
 */
package com.galrovio.serialboxV2.modules.more;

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
public final class DownloadFilesViewModel_Factory implements Factory<DownloadFilesViewModel> {
  private final Provider<IServices> servicesProvider;

  // Both scheduler providers have the type Scheduler, so only argument order separates network
  // from UI; swapping them would still compile.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public DownloadFilesViewModel_Factory(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DownloadFilesViewModel get() {
    // Each call reads every provider again, in constructor order, so whether instances are shared
    // depends on how each provider is scoped.
    return newInstance(servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static DownloadFilesViewModel_Factory create(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new DownloadFilesViewModel_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  // Builds the view model straight from values, with no provider lookups.
  public static DownloadFilesViewModel newInstance(IServices services, Scheduler networkScheduler,
      Scheduler uiScheduler, ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new DownloadFilesViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
