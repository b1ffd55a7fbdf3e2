/*
 * Supplies a GooglePlayBillingService by resolving the application context, network scheduler,
 * Jackson ObjectMapper and UserService from providers and passing them to
 * NetworkModule.provideGooglePlayBillingService. Providers are stored at construction and resolved
 * only inside get, once per call, so each get asks the module again. The static
 * provideGooglePlayBillingService makes the same module call with ready instances and turns a null
 * result into a NullPointerException.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.services.GooglePlayBillingService;
import com.galrovio.serialboxV2.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideGooglePlayBillingServiceFactory implements Factory<GooglePlayBillingService> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Only stores the module and providers; no provider is resolved here.
   */
  public NetworkModule_ProvideGooglePlayBillingServiceFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GooglePlayBillingService get() {
    // Arguments are resolved in parameter order, context first and UserService last; a provider
    // that throws stops the remaining ones and the module call.
    return provideGooglePlayBillingService(module, appContextProvider.get(), networkSchedulerProvider.get(), objectMapperProvider.get(), userServiceProvider.get());
  }

  public static NetworkModule_ProvideGooglePlayBillingServiceFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserService> userServiceProvider) {
    return new NetworkModule_ProvideGooglePlayBillingServiceFactory(module, appContextProvider, networkSchedulerProvider, objectMapperProvider, userServiceProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the given message instead of being
   * returned.
   */
  public static GooglePlayBillingService provideGooglePlayBillingService(NetworkModule instance,
      Context appContext, Scheduler networkScheduler, ObjectMapper objectMapper,
      UserService userService) {
    return Preconditions.checkNotNull(instance.provideGooglePlayBillingService(appContext, networkScheduler, objectMapper, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
