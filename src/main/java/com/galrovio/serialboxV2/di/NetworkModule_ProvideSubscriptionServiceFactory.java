/*
 * Produces a SubscriptionService for injection by resolving a context, a scheduler, a resource
 * loader, shared preferences and a logging service. It passes them to
 * NetworkModule.provideSubscriptionService. The constructor only stores the providers. get()
 * resolves them and goes through the static provideSubscriptionService, which adds the non-null
 * guarantee.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.SubscriptionService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  /**
   * Module whose provideSubscriptionService builds the instance; the same object serves every
   * get() call.
   */
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  public NetworkModule_ProvideSubscriptionServiceFactory(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<LoggingService> loggingServiceProvider) {
    // The assignments follow the parameter order, and get() reads the fields in that same order;
    // keep all three in step when adding a dependency.
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public SubscriptionService get() {
    // The five providers are asked in turn, left to right. A failing provider aborts the call
    // before the module runs, so no partial service is built.
    return provideSubscriptionService(module, appContextProvider.get(), networkSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), loggingServiceProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionServiceFactory create(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<LoggingService> loggingServiceProvider) {
    return new NetworkModule_ProvideSubscriptionServiceFactory(module, appContextProvider, networkSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, loggingServiceProvider);
  }

  /**
   * Direct entry point for callers that already hold the resolved dependencies. The parameter
   * types are all distinct, so a swapped argument is a compile error.
   */
  public static SubscriptionService provideSubscriptionService(NetworkModule instance,
      Context appContext, Scheduler networkScheduler, ResourceLoader resourceLoader,
      SharedPref sharedPref, LoggingService loggingService) {
    // Throws a NullPointerException with this message when the module returns null, which keeps
    // get()'s result non-null.
    return Preconditions.checkNotNull(instance.provideSubscriptionService(appContext, networkScheduler, resourceLoader, sharedPref, loggingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
