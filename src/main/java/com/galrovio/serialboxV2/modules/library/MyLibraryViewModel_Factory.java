/*
 * Builds MyLibraryViewModel instances from five injected providers. The constructor only stores
 * the providers. Each get() call then pulls one value from every provider, in field order, and
 * passes them to the view model constructor. create wraps the same providers in a new factory,
 * while newInstance takes values that are already resolved and never touches a provider.
 */
package com.galrovio.serialboxV2.modules.library;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link MyLibraryViewModel}.
 */
public final class MyLibraryViewModel_Factory implements Factory<MyLibraryViewModel> {
  private final Provider<IServices> servicesProvider;

  /**
   * The network and UI schedulers share the Scheduler type, so only their position tells them
   * apart. Swapping these two providers would still compile but would hand each scheduler to the
   * other's constructor slot.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MyLibraryViewModel_Factory(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Builds a new view model on every call rather than caching one. Whether the injected values are
   * shared or fresh depends on each provider.
   */
  @Override
  public MyLibraryViewModel get() {
    return new MyLibraryViewModel(servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static MyLibraryViewModel_Factory create(Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new MyLibraryViewModel_Factory(servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies the five values in the same order the
   * constructor expects.
   */
  public static MyLibraryViewModel newInstance(IServices services, Scheduler networkScheduler,
      Scheduler uiScheduler, ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new MyLibraryViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
