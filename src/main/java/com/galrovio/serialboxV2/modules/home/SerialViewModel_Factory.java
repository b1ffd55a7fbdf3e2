/*
 * Builds SerialViewModel instances for Dagger. The constructor stores seven providers, and get()
 * pulls one value from each and passes them to newInstance, which calls the SerialViewModel
 * constructor. create() is the static entry point that wraps a set of providers in a factory.
 * newInstance lets callers that already hold the dependencies skip the providers entirely.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerialViewModel_Factory implements Factory<SerialViewModel> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  // The network and UI schedulers are both of type Scheduler, so only field and parameter position
  // tell them apart. Swapping them still compiles but puts work on the wrong scheduler.
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SerialViewModel_Factory(Provider<PushManager> pushManagerProvider,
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
  public SerialViewModel get() {
    // Each call invokes get() on every provider, so whether two view models share a dependency
    // depends on how that provider is scoped. The arguments follow the SerialViewModel constructor
    // order exactly.
    return newInstance(pushManagerProvider.get(), dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static SerialViewModel_Factory create(Provider<PushManager> pushManagerProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SerialViewModel_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  // Takes ready dependencies rather than providers, for callers that resolve them elsewhere.
  public static SerialViewModel newInstance(PushManager pushManager, DataProvider dataProvider,
      IServices services, Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new SerialViewModel(pushManager, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
