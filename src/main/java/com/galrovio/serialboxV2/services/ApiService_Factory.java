/*
 * Builds ApiService objects from six providers covering preferences, the Scheduler passed as
 * networkScheduler, Jackson JSON mapping, logging, resource loading and the GraphQL client. get
 * resolves all six and passes them to newInstance, which calls the ApiService constructor, so each
 * get call on this factory makes a new object. The singleton scope metadata tells the component to
 * wrap this factory in a caching provider, which is how one shared ApiService results.
 */
package com.galrovio.serialboxV2.services;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * No qualifier is listed, so the Scheduler here is the unqualified binding, unlike the ForUI one
 * injected into BackgroundService.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<GraphQlService> graphQlServiceProvider;

  // Stores providers only; no dependency is resolved until get is first called.
  public ApiService_Factory(Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<GraphQlService> graphQlServiceProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.graphQlServiceProvider = graphQlServiceProvider;
  }

  @Override
  public ApiService get() {
    // Argument order must match the ApiService constructor; the six values are fetched in that
    // same order.
    return newInstance(sharedPrefProvider.get(), networkSchedulerProvider.get(), objectMapperProvider.get(), loggingServiceProvider.get(), resourceLoaderProvider.get(), graphQlServiceProvider.get());
  }

  public static ApiService_Factory create(Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<GraphQlService> graphQlServiceProvider) {
    return new ApiService_Factory(sharedPrefProvider, networkSchedulerProvider, objectMapperProvider, loggingServiceProvider, resourceLoaderProvider, graphQlServiceProvider);
  }

  // Direct construction from resolved values, bypassing the providers and the singleton cache.
  public static ApiService newInstance(SharedPref sharedPref, Scheduler networkScheduler,
      ObjectMapper objectMapper, ILoggingService loggingService, ResourceLoader resourceLoader,
      GraphQlService graphQlService) {
    return new ApiService(sharedPref, networkScheduler, objectMapper, loggingService, resourceLoader, graphQlService);
  }
}
