/*
 * Gives the dependency graph a Factory that yields FlowReaderViewModel_AssistedFactory objects.
 * Eight Providers are captured at construction, with the FlowReaderService provider first, and are
 * passed through untouched. The get method delegates to the static newInstance, which wraps them
 * in a new assisted factory, and the static create builds this class from the same eight. No
 * provider is resolved in this class, because that waits for the assisted factory's create call.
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

public final class FlowReaderViewModel_AssistedFactory_Factory implements Factory<FlowReaderViewModel_AssistedFactory> {
  private final Provider<FlowReaderService> flowReaderServiceProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  public FlowReaderViewModel_AssistedFactory_Factory(
      Provider<FlowReaderService> flowReaderServiceProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider) {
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
  public FlowReaderViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, but all of them share these eight provider
    // objects, so repeated get calls produce factories that resolve dependencies identically.
    return newInstance(flowReaderServiceProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor; the parameters must come in the same order, with the
   * FlowReaderService provider first.
   */
  public static FlowReaderViewModel_AssistedFactory_Factory create(
      Provider<FlowReaderService> flowReaderServiceProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider) {
    return new FlowReaderViewModel_AssistedFactory_Factory(flowReaderServiceProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  /**
   * The argument order is fixed by the assisted factory's constructor: flow reader service, data
   * provider, services, network scheduler, UI scheduler, resource loader, shared preferences,
   * detail repository. Both scheduler parameters are Provider<Scheduler>, so swapping them would
   * still compile but would hand each scheduler to the wrong role.
   */
  public static FlowReaderViewModel_AssistedFactory newInstance(
      Provider<FlowReaderService> flowReaderServiceProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider) {
    return new FlowReaderViewModel_AssistedFactory(flowReaderServiceProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }
}
