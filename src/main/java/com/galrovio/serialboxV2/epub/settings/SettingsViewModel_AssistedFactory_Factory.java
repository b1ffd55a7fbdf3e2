/*
 * Hands SettingsViewModel_AssistedFactory objects to the injector through Dagger's Factory
 * interface. The providers are captured unresolved, either by the public constructor or by the
 * static create() helper. Each get() forwards them as Provider objects to newInstance(), which
 * wraps them in a new assisted factory. So every get() returns a distinct factory object, and the
 * push manager, schedulers and other dependencies are not obtained until that factory's create()
 * runs.
 */
package com.galrovio.serialboxV2.epub.settings;

import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsViewModel_AssistedFactory_Factory implements Factory<SettingsViewModel_AssistedFactory> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  /**
   * With no qualifiers on these parameters, position alone separates the schedulers: the network
   * provider must come fourth and the UI provider fifth, and the compiler cannot catch a mix-up.
   */
  public SettingsViewModel_AssistedFactory_Factory(
      Provider<PushManager> pushManagerProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  /**
   * Static helper with the same effect and parameter order as the constructor.
   */
  public static SettingsViewModel_AssistedFactory_Factory create(
      Provider<PushManager> pushManagerProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new SettingsViewModel_AssistedFactory_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  /**
   * Wraps the providers in a new assisted factory without resolving any of them, so nothing is
   * fetched until a view model is created.
   */
  public static SettingsViewModel_AssistedFactory newInstance(
      Provider<PushManager> pushManagerProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider) {
    return new SettingsViewModel_AssistedFactory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }

  @Override
  public SettingsViewModel_AssistedFactory get() {
    // Uses the fields captured at construction, so every returned factory shares the same
    // underlying providers.
    return newInstance(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider);
  }
}
