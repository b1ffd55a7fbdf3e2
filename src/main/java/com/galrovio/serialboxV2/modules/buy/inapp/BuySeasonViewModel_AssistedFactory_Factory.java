/*
 * Supplies BuySeasonViewModel_AssistedFactory instances to Dagger through its Factory interface,
 * holding the same seven providers the assisted factory needs. The static create builds this
 * factory from those providers, get delegates to the static newInstance, and newInstance calls the
 * assisted factory's package-private constructor, which only works because both classes share a
 * package. No provider is resolved here; each is passed through unopened, so resolution stays
 * deferred until the view model itself is created.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BuySeasonViewModel_AssistedFactory_Factory implements Factory<BuySeasonViewModel_AssistedFactory> {
  private final Provider<IServices> servicesProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  public BuySeasonViewModel_AssistedFactory_Factory(Provider<IServices> servicesProvider,
      Provider<DataProvider> dataProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    this.servicesProvider = servicesProvider;
    this.dataProvider = dataProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  /**
   * Static entry point for wiring the graph; it only stores the seven providers and has no other
   * effect.
   */
  public static BuySeasonViewModel_AssistedFactory_Factory create(
      Provider<IServices> servicesProvider, Provider<DataProvider> dataProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new BuySeasonViewModel_AssistedFactory_Factory(servicesProvider, dataProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  public static BuySeasonViewModel_AssistedFactory newInstance(Provider<IServices> servicesProvider,
      Provider<DataProvider> dataProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new BuySeasonViewModel_AssistedFactory(servicesProvider, dataProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  @Override
  public BuySeasonViewModel_AssistedFactory get() {
    return newInstance(servicesProvider, dataProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }
}
