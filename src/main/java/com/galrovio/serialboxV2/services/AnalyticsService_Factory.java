/*
 * Builds AnalyticsService objects for the dependency graph from ten providers, one per constructor
 * argument. The component calls create once with the providers and then calls get whenever it
 * needs an instance. get resolves each provider at that moment and passes the values to
 * newInstance, the only place here that calls the AnalyticsService constructor. Because no scope
 * is recorded, every get call constructs a new AnalyticsService.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, and the qualifier entry records that the
 * Context dependency is the one bound under the ApplicationContext qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  // Must yield the Context bound under the ApplicationContext qualifier, not an Activity context.
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  // Holds the DataProvider provider; unlike its siblings the field name has no Provider suffix,
  // but get treats it the same way.
  private final Provider<DataProvider> dataProvider;

  private final Provider<IConfigService> configServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  // Only stores the providers, so no dependency is created until get runs; parameter order matches
  // create and newInstance.
  public AnalyticsService_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<DataProvider> dataProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.dataProvider = dataProvider;
    this.configServiceProvider = configServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AnalyticsService get() {
    // Providers are resolved left to right in constructor order, so if one throws, the later ones
    // are never asked and nothing is built.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), sharedPrefProvider.get(), networkSchedulerProvider.get(), dataProvider.get(), configServiceProvider.get(), firebaseServiceProvider.get(), loggingServiceProvider.get(), resourceLoaderProvider.get(), objectMapperProvider.get());
  }

  // Static equivalent of the constructor, used by the component when wiring the binding.
  public static AnalyticsService_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<DataProvider> dataProvider,
      Provider<IConfigService> configServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AnalyticsService_Factory(contextProvider, appPreferencesProvider, sharedPrefProvider, networkSchedulerProvider, dataProvider, configServiceProvider, firebaseServiceProvider, loggingServiceProvider, resourceLoaderProvider, objectMapperProvider);
  }

  // Builds an AnalyticsService from already resolved values without touching any provider, so
  // callers must pass them in constructor order.
  public static AnalyticsService newInstance(Context context, AppPreferences appPreferences,
      SharedPref sharedPref, Scheduler networkScheduler, DataProvider dataProvider,
      IConfigService configService, FirebaseService firebaseService,
      ILoggingService loggingService, ResourceLoader resourceLoader, ObjectMapper objectMapper) {
    return new AnalyticsService(context, appPreferences, sharedPref, networkScheduler, dataProvider, configService, firebaseService, loggingService, resourceLoader, objectMapper);
  }
}
