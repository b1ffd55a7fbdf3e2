/*
 * Builds SearchViewModel instances from five injected providers. The constructor only stores them,
 * and each get() call pulls one value per provider, in field order, into the view model
 * constructor. create wraps the providers in a new factory, while newInstance takes
 * already-resolved values and skips the providers.
 */
package com.galrovio.serialboxV2.modules.library;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link SearchViewModel}.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<IServices> servicesProvider;

  /**
   * The network and UI schedulers share one type and are told apart only by position. Swapping
   * them compiles but passes each to the other's constructor slot.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SearchViewModel_Factory(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Builds a fresh view model on every call rather than caching one. Whether the injected values
   * are shared depends on each provider.
   */
  @Override
  public SearchViewModel get() {
    return new SearchViewModel(servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SearchViewModel_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Bypasses the providers, so the caller passes the five values in constructor order.
   */
  public static SearchViewModel newInstance(IServices services, Scheduler networkScheduler,
      Scheduler uiScheduler, ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new SearchViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
