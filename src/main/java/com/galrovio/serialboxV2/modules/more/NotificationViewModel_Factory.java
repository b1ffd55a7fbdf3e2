/*
 * Builds NotificationViewModel instances for Dagger from five providers: services typed as
 * IServices, network and UI schedulers, a resource loader and shared preferences. The constructor
 * and create only store the providers. get resolves each provider in parameter order and passes
 * the values to newInstance, which calls the constructor. newInstance can be used directly when
 * the values are already at hand.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<IServices> servicesProvider;

  /**
   * The two scheduler providers share one type, so only their position separates network from UI.
   * Swapping the arguments compiles but swaps which scheduler each role gets.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NotificationViewModel_Factory(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call resolves every provider again and builds a new view model. Any sharing of
    // dependencies comes from how the providers are scoped.
    return newInstance(servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new NotificationViewModel_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static NotificationViewModel newInstance(IServices services, Scheduler networkScheduler,
      Scheduler uiScheduler, ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new NotificationViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
