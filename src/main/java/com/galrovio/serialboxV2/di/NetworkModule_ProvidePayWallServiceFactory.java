/*
 * Creates the PayWallService from six dependencies drawn from providers: an Android Context, a
 * Scheduler, a DataProvider, a ResourceLoader, a billing service and a user service. These are
 * passed to NetworkModule.providePayWallService. The billing and user values are typed as
 * IBillingService and IUserService, interfaces that ServicesModule binds to BillingService and
 * UserService. Construction stores the providers only, and get() resolves them before calling the
 * module.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.epub.PayWallService;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvidePayWallServiceFactory implements Factory<PayWallService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * This field lacks the Provider suffix the other fields carry, but it still holds a Provider of
   * DataProvider and is resolved through get() like the rest.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<IBillingService> billingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  public NetworkModule_ProvidePayWallServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.dataProvider = dataProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PayWallService get() {
    // All six providers are resolved on each call in the order of the module method's parameters.
    // Java evaluates the arguments first, so an exception from any provider stops the call before
    // the module method runs. No PayWallService is kept between calls.
    return providePayWallService(module, contextProvider.get(), networkSchedulerProvider.get(), dataProvider.get(), resourceLoaderProvider.get(), billingServiceProvider.get(), userServiceProvider.get());
  }

  public static NetworkModule_ProvidePayWallServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<IUserService> userServiceProvider) {
    return new NetworkModule_ProvidePayWallServiceFactory(module, contextProvider, networkSchedulerProvider, dataProvider, resourceLoaderProvider, billingServiceProvider, userServiceProvider);
  }

  public static PayWallService providePayWallService(NetworkModule instance, Context context,
      Scheduler networkScheduler, DataProvider dataProvider, ResourceLoader resourceLoader,
      IBillingService billingService, IUserService userService) {
    // A null PayWallService from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePayWallService(context, networkScheduler, dataProvider, resourceLoader, billingService, userService));
  }
}
