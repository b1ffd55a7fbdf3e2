/*
 * Builds a SubscriptionService from four dependencies, asking each provider for a value on every
 * get() call and passing the values to the constructor; it caches nothing, so each call yields a
 * new object.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;

import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  public SubscriptionService_Factory(Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<ILoggingService> loggingServiceProvider) {
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public SubscriptionService get() {
    // Providers are called left to right, resource loader first and logging service last, before
    // the constructor runs; if any provider throws, no SubscriptionService is created.
    return newInstance(resourceLoaderProvider.get(), contextProvider.get(), sharedPrefProvider.get(), loggingServiceProvider.get());
  }

  public static SubscriptionService_Factory create(
      Provider<ResourceLoader> resourceLoaderProvider, Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<ILoggingService> loggingServiceProvider) {
    return new SubscriptionService_Factory(resourceLoaderProvider, contextProvider, sharedPrefProvider, loggingServiceProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold all four values.
   */
  public static SubscriptionService newInstance(ResourceLoader resourceLoader, Context context,
      SharedPref sharedPref, ILoggingService loggingService) {
    return new SubscriptionService(resourceLoader, context, sharedPref, loggingService);
  }
}
