/*
 * Supplies a BillingService by passing nine dependencies to NetworkModule.provideBillingService,
 * among them ApiService, AnalyticsService, UserService and a GooglePlayBillingService. get
 * resolves every provider and delegates to the static provideBillingService, which throws a
 * NullPointerException if the module returns null. Construction only stores references, so the
 * service and its dependencies are requested only when get runs.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.services.AnalyticsService;
import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.BillingService;
import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.GooglePlayBillingService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.UserService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideBillingServiceFactory implements Factory<BillingService> {
  private final NetworkModule module;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * ApiService and AnalyticsService are also output types of factories here. When these providers
   * are backed by those factories, a single get may cascade into their own provider lookups.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Despite its name, this supplies a GooglePlayBillingService. That is a separate input to the
   * module, not the BillingService this factory returns.
   */
  private final Provider<GooglePlayBillingService> billingServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Only assigns the ten references; no provider is called here.
   */
  public NetworkModule_ProvideBillingServiceFactory(
      NetworkModule module,
      Provider<DbService> dbServiceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GooglePlayBillingService> billingServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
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

  /**
   * Makes nine lookups per call in declared order, dbService first and userService last, with the
   * GooglePlayBillingService lookup seventh.
   */
  @Override
  public BillingService get() {
    return provideBillingService(
        module,
        dbServiceProvider.get(),
        sharedPrefProvider.get(),
        networkSchedulerProvider.get(),
        apiServiceProvider.get(),
        loggingServiceProvider.get(),
        analyticsServiceProvider.get(),
        billingServiceProvider.get(),
        configServiceProvider.get(),
        userServiceProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order. Every provider type is
   * distinct, so a misplaced argument is a compile error.
   */
  public static NetworkModule_ProvideBillingServiceFactory create(
      NetworkModule module,
      Provider<DbService> dbServiceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GooglePlayBillingService> billingServiceProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new NetworkModule_ProvideBillingServiceFactory(
        module,
        dbServiceProvider,
        sharedPrefProvider,
        networkSchedulerProvider,
        apiServiceProvider,
        loggingServiceProvider,
        analyticsServiceProvider,
        billingServiceProvider,
        configServiceProvider,
        userServiceProvider);
  }

  /**
   * The parameter named billingService is the GooglePlayBillingService input. The returned value
   * is the module's BillingService, checked to be non-null and otherwise returned unchanged.
   */
  public static BillingService provideBillingService(
      NetworkModule instance,
      DbService dbService,
      SharedPref sharedPref,
      Scheduler networkScheduler,
      ApiService apiService,
      LoggingService loggingService,
      AnalyticsService analyticsService,
      GooglePlayBillingService billingService,
      ConfigService configService,
      UserService userService) {
    return Preconditions.checkNotNull(
        instance.provideBillingService(
            dbService,
            sharedPref,
            networkScheduler,
            apiService,
            loggingService,
            analyticsService,
            billingService,
            configService,
            userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
