/*
 * Creates the home feed view model from seven collaborators: push manager, data provider,
 * services, two schedulers, resource loader and shared preferences. get resolves one value from
 * each provider and passes them to newInstance, which calls the constructor directly. create only
 * stores providers, so nothing is resolved until get runs.
 */
package com.galrovio.serialboxV2.modules.home;

import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  /**
   * This and uiSchedulerProvider share the Scheduler type, so only their position tells them
   * apart; swapping them in create or the constructor would still compile but hand the view model
   * the wrong scheduler.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FeedViewModel_Factory(Provider<PushManager> pushManagerProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FeedViewModel get() {
    // Each call resolves every provider again, so a new FeedViewModel is built per call, with
    // dependencies shared only as far as their providers are scoped.
    return newInstance(pushManagerProvider.get(), dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<PushManager> pushManagerProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new FeedViewModel_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Lets callers build the view model from ready instances without any providers; the argument
   * order must follow the constructor's.
   */
  public static FeedViewModel newInstance(PushManager pushManager, DataProvider dataProvider,
      IServices services, Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new FeedViewModel(pushManager, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
