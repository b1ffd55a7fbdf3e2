/*
 * Dagger factory that builds BuySeasonViewModel from seven providers held since construction. get
 * pulls one value from each provider and passes them to newInstance in constructor order, so every
 * call yields a new view model. create wraps the providers, and newInstance takes dependencies
 * that are already resolved.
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

public final class BuySeasonViewModel_Factory implements Factory<BuySeasonViewModel> {
  private final Provider<IServices> servicesProvider;

  private final Provider<DataProvider> dataProvider;

  /**
   * Both Scheduler providers share one type and are told apart only by position: network comes
   * third and UI fourth, in the constructor, create and newInstance alike.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  public BuySeasonViewModel_Factory(Provider<IServices> servicesProvider,
      Provider<DataProvider> dataProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider) {
    this.servicesProvider = servicesProvider;
    this.dataProvider = dataProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public BuySeasonViewModel get() {
    // Each provider is asked again on every get, so whether dependencies are shared between view
    // models depends on how each provider is scoped.
    return newInstance(servicesProvider.get(), dataProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), detailRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; the argument order must match it exactly, since
   * the two Scheduler parameters would swap without any error.
   */
  public static BuySeasonViewModel_Factory create(Provider<IServices> servicesProvider,
      Provider<DataProvider> dataProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider) {
    return new BuySeasonViewModel_Factory(servicesProvider, dataProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved values, bypassing the providers; get calls it.
   */
  public static BuySeasonViewModel newInstance(IServices services, DataProvider dataProvider,
      Scheduler networkScheduler, Scheduler uiScheduler, ResourceLoader resourceLoader,
      SharedPref sharedPref, DetailRepository detailRepository) {
    return new BuySeasonViewModel(services, dataProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository);
  }
}
