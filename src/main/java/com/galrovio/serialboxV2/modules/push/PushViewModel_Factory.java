/*
 * Builds PushViewModel instances for Dagger from seven dependency providers held in fields. get
 * resolves one value from each provider in constructor order and hands them to newInstance, which
 * calls the view model constructor; create is a static equivalent of the constructor. Whether
 * dependencies are shared between view models is decided by the providers passed in.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushViewModel_Factory implements Factory<PushViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  // Network and UI scheduler providers share a type, so only argument position keeps them apart; a
  // swap still compiles.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  public PushViewModel_Factory(Provider<DataProvider> dataProvider,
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
  public PushViewModel get() {
    // Each call resolves every provider again and returns a new PushViewModel; nothing is cached
    // in this factory.
    return newInstance(dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), detailRepositoryProvider.get());
  }

  // Takes the same seven providers in the same order as the constructor.
  public static PushViewModel_Factory create(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new PushViewModel_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  // Constructs the view model from already resolved values, bypassing the providers.
  public static PushViewModel newInstance(DataProvider dataProvider, IServices services,
      Scheduler networkScheduler, Scheduler uiScheduler, ResourceLoader resourceLoader,
      SharedPref sharedPref, DetailRepository detailRepository) {
    return new PushViewModel(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository);
  }
}
