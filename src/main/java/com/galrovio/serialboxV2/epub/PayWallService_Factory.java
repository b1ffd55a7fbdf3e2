/*
 * Builds PayWallService instances for Dagger from six providers held in fields. The constructor
 * and the static create method only store the providers. Each get call pulls one value from every
 * provider and passes them to newInstance, which calls the PayWallService constructor with the
 * same argument order.
 */
package com.galrovio.serialboxV2.epub;

import android.content.Context;

import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWallService_Factory implements Factory<PayWallService> {
  // Each provider is kept for the factory's lifetime and read again on every get call.
  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<IBillingService> billingServiceProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<IUserService> userServiceProvider;

  // Stores the providers without calling them, so nothing is built until get runs.
  public PayWallService_Factory(Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<IBillingService> billingServiceProvider, Provider<DataProvider> dataProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<IUserService> userServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.dataProvider = dataProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PayWallService get() {
    // Builds a new PayWallService on each call; whether the context, scheduler and services are
    // shared instances depends on the providers.
    return newInstance(appContextProvider.get(), networkSchedulerProvider.get(), billingServiceProvider.get(), dataProvider.get(), resourceLoaderProvider.get(), userServiceProvider.get());
  }

  public static PayWallService_Factory create(Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<IBillingService> billingServiceProvider, Provider<DataProvider> dataProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<IUserService> userServiceProvider) {
    // Static entry point that wraps the providers in a new factory; the arguments must follow the
    // constructor's order.
    return new PayWallService_Factory(appContextProvider, networkSchedulerProvider, billingServiceProvider, dataProvider, resourceLoaderProvider, userServiceProvider);
  }

  // Passes its arguments to the PayWallService constructor unchanged, for callers that already
  // hold the dependencies.
  public static PayWallService newInstance(Context appContext, Scheduler networkScheduler,
      IBillingService billingService, DataProvider dataProvider, ResourceLoader resourceLoader,
      IUserService userService) {
    return new PayWallService(appContext, networkScheduler, billingService, dataProvider, resourceLoader, userService);
  }
}
