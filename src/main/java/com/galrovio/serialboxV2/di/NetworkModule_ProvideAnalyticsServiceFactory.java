/*
 * Supplies an AnalyticsService by gathering ten dependencies and passing them to
 * NetworkModule.provideAnalyticsService. The dependencies range from the Context and preferences
 * to the Firebase, logging and JSON mapping services. The constructor and create only store the
 * module and providers, so nothing is built until get is called. get resolves each provider and
 * delegates to the static provideAnalyticsService, which throws a NullPointerException with a
 * fixed message if the module returns null.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.AnalyticsService;
import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.services.FirebaseService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  /**
   * Module whose provideAnalyticsService does the real construction. A null module only shows up
   * as a NullPointerException when get runs.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Named dataProvider rather than following the ...Provider pattern of the other fields. Like the
   * others, it is a Provider<DataProvider> queried on each get.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Stores the eleven references without calling any provider or checking any of them for null.
   */
  public NetworkModule_ProvideAnalyticsServiceFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.dataProvider = dataProvider;
    this.configServiceProvider = configServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  /**
   * Makes ten provider lookups per call, evaluated in parameter order from context through
   * resourceLoader. Two calls to get therefore make twenty lookups and return whatever the module
   * produces each time.
   */
  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(
        module,
        contextProvider.get(),
        appPreferencesProvider.get(),
        sharedPrefProvider.get(),
        networkSchedulerProvider.get(),
        dataProvider.get(),
        configServiceProvider.get(),
        firebaseServiceProvider.get(),
        loggingServiceProvider.get(),
        objectMapperProvider.get(),
        resourceLoaderProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. Every provider here has a
   * distinct type, so swapping two of them fails to compile.
   */
  public static NetworkModule_ProvideAnalyticsServiceFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new NetworkModule_ProvideAnalyticsServiceFactory(
        module,
        contextProvider,
        appPreferencesProvider,
        sharedPrefProvider,
        networkSchedulerProvider,
        dataProvider,
        configServiceProvider,
        firebaseServiceProvider,
        loggingServiceProvider,
        objectMapperProvider,
        resourceLoaderProvider);
  }

  /**
   * Lets a caller that already holds all ten values build the service without a factory.
   * Preconditions.checkNotNull returns the module's result unchanged, or throws a
   * NullPointerException carrying the message.
   */
  public static AnalyticsService provideAnalyticsService(
      NetworkModule instance,
      Context context,
      AppPreferences appPreferences,
      SharedPref sharedPref,
      Scheduler networkScheduler,
      DataProvider dataProvider,
      ConfigService configService,
      FirebaseService firebaseService,
      LoggingService loggingService,
      ObjectMapper objectMapper,
      ResourceLoader resourceLoader) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsService(
            context,
            appPreferences,
            sharedPref,
            networkScheduler,
            dataProvider,
            configService,
            firebaseService,
            loggingService,
            objectMapper,
            resourceLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
