/*
 * Builds UserService objects for Dagger by keeping one Provider for each constructor dependency
 * and asking each provider for a value every time get is called. The constructor and create only
 * store the seven providers, so nothing is resolved until get runs. get takes each dependency in
 * constructor order and passes them to newInstance, which calls the UserService constructor
 * directly. Code that already holds the dependencies can therefore build one without providers.
 * Whether repeated get calls share instances depends on the providers passed in, not on this
 * class.
 */
package com.galrovio.serialboxV2.services;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.ILoginService;
import com.galrovio.serialboxV2.services.interfaces.ISubscriptionService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved only when get is
   * called.
   */
  private final Provider<ILoginService> loginServiceProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ISubscriptionService> subscriptionServiceProvider;

  /**
   * Stores each provider exactly as passed, with no null checks, so a null provider only fails
   * later, inside get.
   */
  public UserService_Factory(Provider<ILoginService> loginServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ISubscriptionService> subscriptionServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  /**
   * Static entry point that does the same thing as the constructor.
   */
  public static UserService_Factory create(Provider<ILoginService> loginServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ISubscriptionService> subscriptionServiceProvider) {
    return new UserService_Factory(loginServiceProvider, loggingServiceProvider, networkSchedulerProvider, sharedPrefProvider, objectMapperProvider, analyticsServiceProvider, subscriptionServiceProvider);
  }

  /**
   * Argument order must match the UserService constructor. All seven parameter types differ here,
   * so the compiler catches any swap.
   */
  public static UserService newInstance(ILoginService loginService,
      ILoggingService loggingService, Scheduler networkScheduler, SharedPref sharedPref,
      ObjectMapper objectMapper, IAnalyticsService analyticsService,
      ISubscriptionService subscriptionService) {
    return new UserService(loginService, loggingService, networkScheduler, sharedPref, objectMapper, analyticsService, subscriptionService);
  }

  @Override
  public UserService get() {
    // Calls each provider once per get, in declared order. If any provider throws, the exception
    // propagates and no UserService is created.
    return newInstance(loginServiceProvider.get(), loggingServiceProvider.get(), networkSchedulerProvider.get(), sharedPrefProvider.get(), objectMapperProvider.get(), analyticsServiceProvider.get(), subscriptionServiceProvider.get());
  }
}
