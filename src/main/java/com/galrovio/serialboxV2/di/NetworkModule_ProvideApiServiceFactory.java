/*
 * Supplies an ApiService by pulling six dependencies and handing them to
 * NetworkModule.provideApiService. These include the GraphQlService, the JSON ObjectMapper and the
 * network Scheduler. The providers are stored untouched at construction, so nothing is created
 * until the first get. get resolves them and delegates to the static provideApiService, which
 * rejects a null result with a NullPointerException.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * GraphQlService comes last in every argument list here, matching the parameter order of the
   * module method.
   */
  private final Provider<GraphQlService> graphQlServiceProvider;

  /**
   * Keeps references only; no provider is called and no argument is checked.
   */
  public NetworkModule_ProvideApiServiceFactory(
      NetworkModule module,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<GraphQlService> graphQlServiceProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.graphQlServiceProvider = graphQlServiceProvider;
  }

  /**
   * Makes six lookups per call in declared order, sharedPref first and graphQlService last. Each
   * lookup may yield a fresh or a shared object, depending on the provider.
   */
  @Override
  public ApiService get() {
    return provideApiService(
        module,
        sharedPrefProvider.get(),
        networkSchedulerProvider.get(),
        objectMapperProvider.get(),
        loggingServiceProvider.get(),
        resourceLoaderProvider.get(),
        graphQlServiceProvider.get());
  }

  /**
   * Takes the same arguments as the constructor. Each of the six providers has a distinct type, so
   * a misordered call does not compile.
   */
  public static NetworkModule_ProvideApiServiceFactory create(
      NetworkModule module,
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<GraphQlService> graphQlServiceProvider) {
    return new NetworkModule_ProvideApiServiceFactory(
        module,
        sharedPrefProvider,
        networkSchedulerProvider,
        objectMapperProvider,
        loggingServiceProvider,
        resourceLoaderProvider,
        graphQlServiceProvider);
  }

  /**
   * For callers that already hold the six values. The check throws a NullPointerException with the
   * message if the module returns null, and otherwise returns the same object.
   */
  public static ApiService provideApiService(
      NetworkModule instance,
      SharedPref sharedPref,
      Scheduler networkScheduler,
      ObjectMapper objectMapper,
      LoggingService loggingService,
      ResourceLoader resourceLoader,
      GraphQlService graphQlService) {
    return Preconditions.checkNotNull(
        instance.provideApiService(
            sharedPref, networkScheduler, objectMapper, loggingService, resourceLoader, graphQlService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
