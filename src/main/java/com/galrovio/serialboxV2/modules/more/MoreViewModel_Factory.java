/*
 * Builds MoreViewModel instances for Dagger from six providers: a data repository, services typed
 * as IServices, network and UI schedulers, a resource loader and shared preferences. The
 * constructor and create only store the providers. get resolves each provider in parameter order
 * and passes the values to newInstance, which calls the MoreViewModel constructor. The static
 * create and newInstance methods offer ways to build the factory or the view model without calling
 * a constructor directly.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<IServices> servicesProvider;

  /**
   * The network and UI scheduler providers have the same type, so their positions in the
   * constructor are the only thing telling them apart. Passing them in the wrong order compiles
   * but swaps which scheduler each role receives.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MoreViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public MoreViewModel get() {
    // Every call asks each provider again and builds a new MoreViewModel. Whether the dependencies
    // are shared between view models depends on how the providers are scoped.
    return newInstance(dataRepositoryProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new MoreViewModel_Factory(dataRepositoryProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static MoreViewModel newInstance(DataRepository dataRepository, IServices services,
      Scheduler networkScheduler, Scheduler uiScheduler, ResourceLoader resourceLoader,
      SharedPref sharedPref) {
    return new MoreViewModel(dataRepository, services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
