/*
 * Builds BillingService objects from nine providers covering storage, preferences, the network
 * Scheduler, the API, logging, analytics, store billing, configuration and user state. get
 * resolves every provider and hands the values to newInstance, the single call site of the
 * BillingService constructor, so each call produces a new object. Dependencies are typed by
 * interface, which leaves the choice of implementation to the component's bindings. The singleton
 * scope metadata tells the component to cache one instance.
 */
package com.galrovio.serialboxV2.services;

import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IGooglePlayBillingService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * No qualifier metadata appears, so each of the nine dependencies is the unqualified binding of
 * its type.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingService_Factory implements Factory<BillingService> {
  private final Provider<IDbService> dbServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<IApiService> apiServiceProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  // Provider for the IGooglePlayBillingService dependency, passed to BillingService as its
  // billingService argument.
  private final Provider<IGooglePlayBillingService> billingServiceProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  // Stores providers without resolving them; order must stay aligned with create, newInstance and
  // the BillingService constructor, since all three pass arguments positionally.
  public BillingService_Factory(Provider<IDbService> dbServiceProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<IApiService> apiServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IGooglePlayBillingService> billingServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IUserService> userServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BillingService get() {
    // Resolves the nine providers in constructor order; if one throws, later providers are not
    // asked and no BillingService is built.
    return newInstance(dbServiceProvider.get(), sharedPrefProvider.get(), networkSchedulerProvider.get(), apiServiceProvider.get(), loggingServiceProvider.get(), analyticsServiceProvider.get(), billingServiceProvider.get(), configServiceProvider.get(), userServiceProvider.get());
  }

  // Static equivalent of the constructor, used when the component wires this binding.
  public static BillingService_Factory create(Provider<IDbService> dbServiceProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<IApiService> apiServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IGooglePlayBillingService> billingServiceProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<IUserService> userServiceProvider) {
    return new BillingService_Factory(dbServiceProvider, sharedPrefProvider, networkSchedulerProvider, apiServiceProvider, loggingServiceProvider, analyticsServiceProvider, billingServiceProvider, configServiceProvider, userServiceProvider);
  }

  // Builds directly from resolved values, bypassing both the providers and the singleton cache, so
  // repeated calls give distinct objects.
  public static BillingService newInstance(IDbService dbService, SharedPref sharedPref,
      Scheduler networkScheduler, IApiService apiService, ILoggingService loggingService,
      IAnalyticsService analyticsService, IGooglePlayBillingService billingService,
      IConfigService configService, IUserService userService) {
    return new BillingService(dbService, sharedPref, networkScheduler, apiService, loggingService, analyticsService, billingService, configService, userService);
  }
}
