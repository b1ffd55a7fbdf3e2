/*
 * Builds SerialViewModel_AssistedFactory objects from seven dependency providers held since
 * construction. The static create method wraps the providers in this factory, get hands them on
 * through newInstance, and newInstance calls the assisted factory's constructor with them
 * unchanged. The providers are passed along without being resolved, so no PushManager,
 * DataProvider or other dependency is obtained in this file.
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

/**
 * Keeps no cache: every get call yields a fresh assisted factory, though all of them share the
 * same provider objects.
 */
public final class SerialViewModel_AssistedFactory_Factory implements Factory<SerialViewModel_AssistedFactory> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  /**
   * The network and UI schedulers share the type Provider<Scheduler>, so only their position tells
   * them apart. Swapping the two arguments in create, the constructor or newInstance would still
   * compile but give each scheduler the wrong role.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SerialViewModel_AssistedFactory_Factory(Provider<PushManager> pushManagerProvider,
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

  /**
   * Passes the stored providers themselves and never calls their get methods, so this method
   * builds none of the seven dependencies.
   */
  @Override
  public SerialViewModel_AssistedFactory get() {
    return newInstance(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static SerialViewModel_AssistedFactory_Factory create(
      Provider<PushManager> pushManagerProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new SerialViewModel_AssistedFactory_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Static, so a caller holding providers can build the assisted factory without an instance of
   * this class. The argument order must match the SerialViewModel_AssistedFactory constructor.
   */
  public static SerialViewModel_AssistedFactory newInstance(
      Provider<PushManager> pushManagerProvider, Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new SerialViewModel_AssistedFactory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }
}
