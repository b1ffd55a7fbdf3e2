/*
 * Builds a UserService for injection from eight dependencies through
 * NetworkModule.provideUserService. The dependencies include a login service, a subscription
 * service and a Jackson ObjectMapper. The providers are captured once at construction, and each
 * get() resolves all of them and goes through the static provideUserService. That static method is
 * the single place where the module is called and a null result is turned into an exception.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.services.AnalyticsService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.LoginService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.SubscriptionService;
import com.galrovio.serialboxV2.services.UserService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
  /**
   * Module instance that performs the construction; held directly and reused by every get() call.
   */
  private final NetworkModule module;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Every Provider here is dereferenced only when get() runs; building the factory triggers no
   * construction of these services.
   */
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  public NetworkModule_ProvideUserServiceFactory(NetworkModule module,
      Provider<LoginService> loginServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    // The providers are stored as given without checks; a null one causes a NullPointerException
    // on the next get().
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  @Override
  public UserService get() {
    // Arguments are evaluated left to right, so the login service is obtained first and the
    // subscription service last. Any provider that throws stops the call before the module is
    // reached. Each call runs the module method again, because nothing is cached here.
    return provideUserService(module, loginServiceProvider.get(), loggingServiceProvider.get(), networkSchedulerProvider.get(), sharedPrefProvider.get(), objectMapperProvider.get(), analyticsServiceProvider.get(), resourceLoaderProvider.get(), subscriptionServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor; it forwards by position, so the order must match the
   * constructor's exactly.
   */
  public static NetworkModule_ProvideUserServiceFactory create(NetworkModule module,
      Provider<LoginService> loginServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    return new NetworkModule_ProvideUserServiceFactory(module, loginServiceProvider, loggingServiceProvider, networkSchedulerProvider, sharedPrefProvider, objectMapperProvider, analyticsServiceProvider, resourceLoaderProvider, subscriptionServiceProvider);
  }

  /**
   * Takes already resolved dependencies, so it can be called without any providers. The
   * shared-preferences parameter is passed through fourth, matching the module signature. All
   * eight parameter types differ, so the compiler rejects a reordered call.
   */
  public static UserService provideUserService(NetworkModule instance, LoginService loginService,
      LoggingService loggingService, Scheduler networkScheduler, SharedPref sharedPreference,
      ObjectMapper objectMapper, AnalyticsService analyticsService,
      ResourceLoader resourceLoader, SubscriptionService subscriptionService) {
    // A null from provideUserService is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUserService(loginService, loggingService, networkScheduler, sharedPreference, objectMapper, analyticsService, resourceLoader, subscriptionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
