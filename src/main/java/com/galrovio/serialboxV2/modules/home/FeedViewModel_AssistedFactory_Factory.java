/*
 * Produces FeedViewModel_AssistedFactory objects for Dagger from seven providers. get forwards the
 * providers unresolved to newInstance, so nothing is fetched until the assisted factory's create
 * runs. The static create and newInstance methods mirror the constructors of this class and of the
 * assisted factory, each with one fixed argument order.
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

public final class FeedViewModel_AssistedFactory_Factory implements Factory<FeedViewModel_AssistedFactory> {
  private final Provider<PushManager> pushManagerProvider;

  /**
   * Unlike its sibling fields, this one drops the Provider suffix. It still holds a provider, not
   * a DataProvider value.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * There are no qualifiers here, so the network scheduler provider must come fourth and the UI
   * one fifth. Position alone separates them.
   */
  public FeedViewModel_AssistedFactory_Factory(Provider<PushManager> pushManagerProvider,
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
  public FeedViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, sharing these same provider objects.
    return newInstance(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static FeedViewModel_AssistedFactory_Factory create(
      Provider<PushManager> pushManagerProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FeedViewModel_AssistedFactory_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static FeedViewModel_AssistedFactory newInstance(Provider<PushManager> pushManagerProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new FeedViewModel_AssistedFactory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }
}
