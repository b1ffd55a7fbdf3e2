/*
 * Supplies a ConfigService from a SharedPref and the network Scheduler. get resolves both
 * providers and passes them through the static provideConfigService to
 * NetworkModule.provideConfigService, throwing a NullPointerException if the module returns null.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final NetworkModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public NetworkModule_ProvideConfigServiceFactory(
      NetworkModule module,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  /**
   * Makes two lookups per call, sharedPref before the scheduler. Nothing is cached in this
   * factory, so each call asks the module again.
   */
  @Override
  public ConfigService get() {
    return provideConfigService(
        module, sharedPrefProvider.get(), networkSchedulerProvider.get());
  }

  public static NetworkModule_ProvideConfigServiceFactory create(
      NetworkModule module,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new NetworkModule_ProvideConfigServiceFactory(
        module, sharedPrefProvider, networkSchedulerProvider);
  }

  /**
   * Callable directly with both values in hand. Returns the module's result unchanged when it is
   * non-null.
   */
  public static ConfigService provideConfigService(
      NetworkModule instance, SharedPref sharedPref, Scheduler networkScheduler) {
    return Preconditions.checkNotNull(
        instance.provideConfigService(sharedPref, networkScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
