/*
 * Produces SearchViewModel_AssistedFactory objects from five providers captured at construction.
 * create stores the providers in a new factory, get routes them through newInstance, and
 * newInstance passes them unchanged to the assisted factory's constructor.
 */
package com.galrovio.serialboxV2.modules.library;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds no cached result. Repeated get calls return distinct assisted factories that all share
 * these provider objects.
 */
public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  private final Provider<IServices> servicesProvider;

  /**
   * The network and UI scheduler providers have the same type, so only position distinguishes
   * them. An exchanged pair would compile yet route work to the wrong scheduler.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SearchViewModel_AssistedFactory_Factory(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Forwards the providers themselves rather than their values, so nothing is resolved until
   * SearchViewModel_AssistedFactory's create runs.
   */
  @Override
  public SearchViewModel_AssistedFactory get() {
    return newInstance(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new SearchViewModel_AssistedFactory_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static SearchViewModel_AssistedFactory newInstance(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SearchViewModel_AssistedFactory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }
}
