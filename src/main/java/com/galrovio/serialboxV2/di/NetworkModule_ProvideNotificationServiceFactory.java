/*
 * Supplies a NotificationService from the application context, shared preferences and a
 * ResourceLoader via NetworkModule.provideNotificationService. It is the only factory in this
 * group that takes no Scheduler. Providers are resolved in get, once per call, and the module's
 * result must be non-null or a NullPointerException is thrown.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.services.NotificationService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Stores the three providers without resolving them.
   */
  public NetworkModule_ProvideNotificationServiceFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public NotificationService get() {
    // Each call resolves context, preferences and loader in that order and asks the module for a
    // service; nothing is reused from earlier calls.
    return provideNotificationService(module, appContextProvider.get(), sharedPrefProvider.get(), resourceLoaderProvider.get());
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new NetworkModule_ProvideNotificationServiceFactory(module, appContextProvider, sharedPrefProvider, resourceLoaderProvider);
  }

  /**
   * A null from the module throws here rather than being returned to the caller.
   */
  public static NotificationService provideNotificationService(NetworkModule instance,
      Context appContext, SharedPref sharedPref, ResourceLoader resourceLoader) {
    return Preconditions.checkNotNull(instance.provideNotificationService(appContext, sharedPref, resourceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
