/*
 * Supplies a ReadService from a Context, shared preferences, the network Scheduler, ApiService,
 * DbService and BillingService by calling NetworkModule.provideReadService. The providers are
 * stored unresolved. Each get pulls one value from every provider in that order and calls the
 * module again, keeping no instance. ReadService is also one of the inputs the library factory
 * resolves. A null from the module ends in a NullPointerException.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.BillingService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideReadServiceFactory implements Factory<ReadService> {
  private final NetworkModule module;

  /**
   * Typed as a plain Context, unlike the appContext providers of the sibling factories; whatever
   * Context it supplies is passed straight through to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  public NetworkModule_ProvideReadServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ApiService> apiServiceProvider,
      Provider<DbService> dbServiceProvider, Provider<BillingService> billingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public ReadService get() {
    // If any provider throws, the later ones are not resolved and the module is not called.
    return provideReadService(module, contextProvider.get(), sharedPrefProvider.get(), networkSchedulerProvider.get(), apiServiceProvider.get(), dbServiceProvider.get(), billingServiceProvider.get());
  }

  public static NetworkModule_ProvideReadServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ApiService> apiServiceProvider,
      Provider<DbService> dbServiceProvider, Provider<BillingService> billingServiceProvider) {
    return new NetworkModule_ProvideReadServiceFactory(module, contextProvider, sharedPrefProvider, networkSchedulerProvider, apiServiceProvider, dbServiceProvider, billingServiceProvider);
  }

  /**
   * For callers that already hold the six instances; a null from the module becomes a
   * NullPointerException.
   */
  public static ReadService provideReadService(NetworkModule instance, Context context,
      SharedPref sharedPref, Scheduler networkScheduler, ApiService apiService,
      DbService dbService, BillingService billingService) {
    return Preconditions.checkNotNull(instance.provideReadService(context, sharedPref, networkScheduler, apiService, dbService, billingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
