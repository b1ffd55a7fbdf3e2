/*
 * Builds EpubReaderViewModel instances for Dagger from eight providers held in fields. The
 * constructor and the static create method only store the providers. Each get call pulls one value
 * from every provider and passes them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.galrovio.serialboxV2.epub;

import com.fasterxml.jackson.databind.ObjectMapper;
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
public final class EpubReaderViewModel_Factory implements Factory<EpubReaderViewModel> {
  // Each provider field is read on every get call and never replaced, so a factory stays bound to
  // the providers it was created with.
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  // The network and UI schedulers share the type Provider<Scheduler>, so only argument position
  // tells them apart; swapping them in create or the constructor would still compile.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  // Stores the providers without calling them, so no dependency is built until get runs.
  public EpubReaderViewModel_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public EpubReaderViewModel get() {
    // Asks every provider again on each call, so each get builds a new view model; whether its
    // dependencies are shared is up to the providers.
    return newInstance(objectMapperProvider.get(), dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), detailRepositoryProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory; the argument order must
  // match the constructor's.
  public static EpubReaderViewModel_Factory create(Provider<ObjectMapper> objectMapperProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new EpubReaderViewModel_Factory(objectMapperProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  // Passes its arguments to the view model constructor unchanged and in the same order.
  public static EpubReaderViewModel newInstance(ObjectMapper objectMapper, DataProvider dataProvider,
      IServices services, Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref, DetailRepository detailRepository) {
    return new EpubReaderViewModel(objectMapper, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository);
  }
}
