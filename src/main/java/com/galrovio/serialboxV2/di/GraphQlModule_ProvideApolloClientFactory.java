/*
 * Supplies the ApolloClient by resolving an OkHttpClient, an ObjectMapper and a ResourceLoader
 * from providers and calling GraphQlModule.provideApolloClient on the stored module. The module
 * method builds a whole client on each call, so this factory on its own does not make the client a
 * single instance, and repeated get() calls yield separate clients.
 */
package com.galrovio.serialboxV2.di;

import com.apollographql.apollo.ApolloClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.services.ResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphQlModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final GraphQlModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Keeps references only; nothing is resolved until get() runs.
   */
  public GraphQlModule_ProvideApolloClientFactory(GraphQlModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public ApolloClient get() {
    // Dependencies are requested left to right on every call, OkHttpClient first.
    return provideApolloClient(module, okHttpClientProvider.get(), objectMapperProvider.get(), resourceLoaderProvider.get());
  }

  public static GraphQlModule_ProvideApolloClientFactory create(GraphQlModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new GraphQlModule_ProvideApolloClientFactory(module, okHttpClientProvider, objectMapperProvider, resourceLoaderProvider);
  }

  public static ApolloClient provideApolloClient(GraphQlModule instance, OkHttpClient okHttpClient,
      ObjectMapper objectMapper, ResourceLoader resourceLoader) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(okHttpClient, objectMapper, resourceLoader));
  }
}
