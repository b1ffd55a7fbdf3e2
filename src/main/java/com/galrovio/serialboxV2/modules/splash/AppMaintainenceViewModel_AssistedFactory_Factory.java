/*
 * Supplies AppMaintainenceViewModel_AssistedFactory objects to Dagger as a Factory. The
 * constructor or static create stores seven providers; get passes them through newInstance into a
 * new assisted factory. No dependency value is fetched in this class, so resolution waits until
 * the assisted factory's create runs.
 */
package com.galrovio.serialboxV2.modules.splash;

import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppMaintainenceViewModel_AssistedFactory_Factory implements Factory<AppMaintainenceViewModel_AssistedFactory> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  /**
   * No qualifiers appear on these parameters, so the caller alone keeps the network scheduler
   * provider in third place and the UI scheduler provider in fourth. Both have type
   * Provider<Scheduler>, and a swap would not be caught here.
   */
  public AppMaintainenceViewModel_AssistedFactory_Factory(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public AppMaintainenceViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, each holding the same seven provider
    // references, so distinct objects still resolve the same bindings.
    return newInstance(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  public static AppMaintainenceViewModel_AssistedFactory_Factory create(
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    // Passes the providers to the constructor unchanged; its parameter order has to match the
    // constructor's exactly, because the two scheduler providers cannot be told apart by type.
    return new AppMaintainenceViewModel_AssistedFactory_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  public static AppMaintainenceViewModel_AssistedFactory newInstance(
      Provider<DataProvider> dataProvider, Provider<IServices> services,
      Provider<Scheduler> networkScheduler, Provider<Scheduler> uiScheduler,
      Provider<ResourceLoader> resourceLoader, Provider<SharedPref> sharedPref,
      Provider<DetailRepository> detailRepository) {
    // Constructs the assisted factory directly from providers without an instance of this class.
    // get delegates here, so both paths produce objects built the same way.
    return new AppMaintainenceViewModel_AssistedFactory(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository);
  }
}
