/*
 * Dagger factory for ReadService that stores six providers and reads one value from each whenever
 * get is called. create is the static entry point that wraps the providers. newInstance skips
 * providers and calls the constructor with ready values, and get forwards to it. A new ReadService
 * is built on every get call, so keeping one shared instance is up to the code that holds this
 * factory.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;

import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReadService_Factory implements Factory<ReadService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * The only Scheduler handed to ReadService; unlike LoginService, it receives no UI scheduler.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<IApiService> apiServiceProvider;

  private final Provider<IDbService> dbServiceProvider;

  private final Provider<IBillingService> billingServiceProvider;

  public ReadService_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<IApiService> apiServiceProvider,
      Provider<IDbService> dbServiceProvider,
      Provider<IBillingService> billingServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public ReadService get() {
    // Values are pulled in a fixed order: context, SharedPref, network scheduler, API service,
    // database service, billing service. Providers that do work when asked therefore run in this
    // sequence on every call.
    return newInstance(
        contextProvider.get(),
        sharedPrefProvider.get(),
        networkSchedulerProvider.get(),
        apiServiceProvider.get(),
        dbServiceProvider.get(),
        billingServiceProvider.get());
  }

  public static ReadService_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<IApiService> apiServiceProvider,
      Provider<IDbService> dbServiceProvider,
      Provider<IBillingService> billingServiceProvider) {
    return new ReadService_Factory(
        contextProvider,
        sharedPrefProvider,
        networkSchedulerProvider,
        apiServiceProvider,
        dbServiceProvider,
        billingServiceProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build a ReadService without any Provider
   * indirection. The argument order must match the ReadService constructor.
   */
  public static ReadService newInstance(
      Context context,
      SharedPref sharedPref,
      Scheduler networkScheduler,
      IApiService apiService,
      IDbService dbService,
      IBillingService billingService) {
    return new ReadService(
        context, sharedPref, networkScheduler, apiService, dbService, billingService);
  }
}
