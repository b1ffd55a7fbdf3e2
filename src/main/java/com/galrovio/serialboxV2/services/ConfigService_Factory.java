/*
 * Dagger factory for ConfigService: get() pulls a SharedPref and the network Scheduler from their
 * providers and passes them to the constructor, creating a new instance on each call. create()
 * wraps the two providers, and newInstance() calls the constructor directly with dependencies that
 * are already resolved.
 */
package com.galrovio.serialboxV2.services;

import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfigService_Factory implements Factory<ConfigService> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public ConfigService_Factory(Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public ConfigService get() {
    // The providers are queried on each call, so each instance receives whatever they yield at
    // that moment.
    return newInstance(sharedPrefProvider.get(), networkSchedulerProvider.get());
  }

  public static ConfigService_Factory create(Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new ConfigService_Factory(sharedPrefProvider, networkSchedulerProvider);
  }

  public static ConfigService newInstance(SharedPref sharedPref, Scheduler scheduler) {
    return new ConfigService(sharedPref, scheduler);
  }
}
