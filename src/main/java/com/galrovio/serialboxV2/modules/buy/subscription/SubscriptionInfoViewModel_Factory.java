/*
 * Builds SubscriptionInfoViewModel objects. Seven Providers are captured once at construction;
 * each get() resolves all seven in constructor order and passes them to newInstance, which calls
 * the view model's constructor. create() is a static shortcut to the constructor, and newInstance
 * can be called directly when the arguments are already at hand.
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
public final class SubscriptionInfoViewModel_Factory implements Factory<SubscriptionInfoViewModel> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  // This field and uiSchedulerProvider share the Scheduler type and are told apart only by
  // position, so the network scheduler must stay fourth and the UI scheduler fifth in every
  // argument list here.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public SubscriptionInfoViewModel_Factory(Provider<PushManager> pushManagerProvider,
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
  public SubscriptionInfoViewModel get() {
    // Every call resolves all providers again and returns a new view model; nothing is cached
    // here.
    return newInstance(pushManagerProvider.get(), dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static SubscriptionInfoViewModel_Factory create(
      Provider<PushManager> pushManagerProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new SubscriptionInfoViewModel_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  // Argument order must match the SubscriptionInfoViewModel constructor, since swapping the two
  // Scheduler parameters would still compile.
  public static SubscriptionInfoViewModel newInstance(PushManager pushManager,
      DataProvider dataProvider, IServices services, Scheduler networkScheduler,
      Scheduler uiScheduler, ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new SubscriptionInfoViewModel(pushManager, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
