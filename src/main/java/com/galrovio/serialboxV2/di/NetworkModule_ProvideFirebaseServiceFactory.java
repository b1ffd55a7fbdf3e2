/*
 * Dagger Factory for FirebaseService, backed by NetworkModule.provideFirebaseService. The
 * constructor, or create, captures the module and six providers: SharedPref, the network
 * Scheduler, ResourceLoader, the app Context, LoggingService and ConfigService. get() resolves all
 * six in that order and forwards them to the static provideFirebaseService. That method invokes
 * the module and runs the result through Preconditions.checkNotNullFromProvides, so a null from
 * the module becomes an exception at injection time.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.services.FirebaseService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds the FirebaseService, which has no @Inject constructor, through the module.
 */
public final class NetworkModule_ProvideFirebaseServiceFactory implements Factory<FirebaseService> {
  private final NetworkModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Typed as a plain Context. The app prefix only names the field; the provider supplies whatever
   * Context binding the component offers.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public NetworkModule_ProvideFirebaseServiceFactory(NetworkModule module,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Context> appContextProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.appContextProvider = appContextProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public FirebaseService get() {
    // Every call resolves all six providers and calls the module again; nothing in this factory
    // caches the resulting FirebaseService.
    return provideFirebaseService(module, sharedPrefProvider.get(), networkSchedulerProvider.get(), resourceLoaderProvider.get(), appContextProvider.get(), loggingServiceProvider.get(), configServiceProvider.get());
  }

  public static NetworkModule_ProvideFirebaseServiceFactory create(NetworkModule module,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<Context> appContextProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new NetworkModule_ProvideFirebaseServiceFactory(module, sharedPrefProvider, networkSchedulerProvider, resourceLoaderProvider, appContextProvider, loggingServiceProvider, configServiceProvider);
  }

  /**
   * The parameter order mirrors the module method, so a caller holding the six values can call
   * this directly and skip the providers.
   */
  public static FirebaseService provideFirebaseService(NetworkModule instance, SharedPref sharedPref, Scheduler networkScheduler, ResourceLoader resourceLoader, Context appContext, LoggingService loggingService, ConfigService configService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseService(sharedPref, networkScheduler, resourceLoader, appContext, loggingService, configService));
  }
}
