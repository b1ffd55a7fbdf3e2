/*
 * Dagger factory that builds NotificationService from providers of the app Context, SharedPref and
 * ResourceLoader. Every get call constructs a new service, which runs the channel check in its
 * constructor again. create only stores the providers, and newInstance takes ready values.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;

import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationService_Factory implements Factory<NotificationService> {
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  public NotificationService_Factory(
      Provider<Context> appContextProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.appContextProvider = appContextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public NotificationService get() {
    // Reads one value from each provider per call, in the constructor's parameter order.
    return newInstance(
        appContextProvider.get(), sharedPrefProvider.get(), resourceLoaderProvider.get());
  }

  public static NotificationService_Factory create(
      Provider<Context> appContextProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new NotificationService_Factory(
        appContextProvider, sharedPrefProvider, resourceLoaderProvider);
  }

  public static NotificationService newInstance(
      Context appContext, SharedPref sharedPref, ResourceLoader resourceLoader) {
    return new NotificationService(appContext, sharedPref, resourceLoader);
  }
}
