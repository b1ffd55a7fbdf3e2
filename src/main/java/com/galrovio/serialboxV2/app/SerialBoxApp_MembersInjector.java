/*
 * Fills five fields of `SerialBoxApp` with values taken from Dagger `Provider`s. The constructor
 * or `create` stores the providers, and `injectMembers` later calls `get()` on each provider and
 * hands the result to a static setter. Each `inject*` method does one field assignment and can be
 * called on its own.
 */
package com.galrovio.serialboxV2.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialBoxApp_MembersInjector implements MembersInjector<SerialBoxApp> {
  /**
   * Holding providers instead of instances defers each lookup until `injectMembers` runs.
   */
  private final Provider<IServices> servicesProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public SerialBoxApp_MembersInjector(Provider<IServices> servicesProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.servicesProvider = servicesProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It returns the `MembersInjector`
   * interface type, so callers don't depend on this class.
   */
  public static MembersInjector<SerialBoxApp> create(Provider<IServices> servicesProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new SerialBoxApp_MembersInjector(servicesProvider, preferenceServiceProvider, resourceLoaderProvider, sharedPrefProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(SerialBoxApp instance) {
    // The order is fixed: services, preference service, resource loader, shared prefs, worker
    // factory. If one `get()` throws, the fields after it stay unset.
    injectServices(instance, servicesProvider.get());
    injectPreferenceService(instance, preferenceServiceProvider.get());
    injectResourceLoader(instance, resourceLoaderProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * The setters write fields directly, so those fields of `SerialBoxApp` must be visible within
   * this package and not private.
   */
  public static void injectServices(SerialBoxApp instance, IServices services) {
    instance.services = services;
  }

  public static void injectPreferenceService(SerialBoxApp instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }

  public static void injectResourceLoader(SerialBoxApp instance, ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }

  public static void injectSharedPref(SerialBoxApp instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectWorkerFactory(SerialBoxApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
