/*
 * Builds DownloadSerialViewModel instances for Dagger from five providers: services, a network
 * scheduler, a UI scheduler, a resource loader and shared preferences. The constructor and create
 * only store the providers, so nothing is resolved until get runs. get asks each provider for a
 * value in parameter order and hands the values to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DownloadSerialViewModel_Factory implements Factory<DownloadSerialViewModel> {
  private final Provider<Services> servicesProvider;

  /**
   * Both scheduler providers share the type Scheduler, so only argument position separates network
   * from UI. Swapping them still compiles but swaps which scheduler each role receives.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public DownloadSerialViewModel_Factory(Provider<Services> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DownloadSerialViewModel get() {
    // Each call asks every provider again and builds a new view model. Whether the dependencies
    // are shared depends on the providers themselves, not on this factory.
    return newInstance(servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static DownloadSerialViewModel_Factory create(Provider<Services> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new DownloadSerialViewModel_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static DownloadSerialViewModel newInstance(Services services,
      Scheduler networkScheduler, Scheduler uiScheduler, ResourceLoader resourceLoader,
      SharedPref sharedPref) {
    return new DownloadSerialViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
