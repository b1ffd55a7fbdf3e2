/*
 * Builds FlowReaderViewModel instances for Dagger from eight dependency providers held in fields.
 * The constructor and create only store the providers. get pulls one value from each provider, in
 * constructor order, and passes them to newInstance, which calls the view model constructor.
 * Whether a dependency is shared or fresh on each call depends on the provider passed in, not on
 * this class.
 */
package com.galrovio.serialboxV2.modules.player.flowreader;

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
public final class FlowReaderViewModel_Factory implements Factory<FlowReaderViewModel> {
  private final Provider<FlowReaderService> flowReaderServiceProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  // Both scheduler providers have the same type, so only their position in the constructor and in
  // create tells network from UI; swapping the arguments would still compile.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  public FlowReaderViewModel_Factory(Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    this.flowReaderServiceProvider = flowReaderServiceProvider;
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public FlowReaderViewModel get() {
    // Each call asks every provider again and builds a new view model, so nothing is cached here;
    // the argument order must match newInstance exactly.
    return newInstance(flowReaderServiceProvider.get(), dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), detailRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same eight providers in the same order.
  public static FlowReaderViewModel_Factory create(
      Provider<FlowReaderService> flowReaderServiceProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new FlowReaderViewModel_Factory(flowReaderServiceProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  // Builds the view model straight from resolved values, without providers, for callers that
  // already hold the dependencies.
  public static FlowReaderViewModel newInstance(FlowReaderService flowReaderService,
      DataProvider dataProvider, IServices services, Scheduler networkScheduler,
      Scheduler uiScheduler, ResourceLoader resourceLoader, SharedPref sharedPref,
      DetailRepository detailRepository) {
    return new FlowReaderViewModel(flowReaderService, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository);
  }
}
