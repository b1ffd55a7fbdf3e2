/*
 * Creates SubscriptionViewModel objects. The seven Providers passed to the constructor are kept in
 * fields; get() asks each one for its value in field order and forwards them to newInstance, which
 * invokes the view model's constructor. create() wraps the constructor, and newInstance is public
 * so the view model can be built from values already in hand.
 */
package com.galrovio.serialboxV2.modules.buy.subscription;

import com.galrovio.serialboxV2.modules.push.PushManager;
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
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  // Both scheduler providers have the same type and differ only by position: the network scheduler
  // is fourth and the UI scheduler fifth in every argument list.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  // Keeps the providers without calling them, so nothing is resolved until get().
  public SubscriptionViewModel_Factory(Provider<PushManager> pushManagerProvider,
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
  public SubscriptionViewModel get() {
    // A new view model on every call; providers are asked left to right, and if one throws, no
    // view model is built.
    return newInstance(pushManagerProvider.get(), dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<PushManager> pushManagerProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SubscriptionViewModel_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static SubscriptionViewModel newInstance(PushManager pushManager, DataProvider dataProvider,
      IServices services, Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new SubscriptionViewModel(pushManager, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
