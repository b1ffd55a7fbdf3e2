/*
 * Makes NetworkService objects by passing an ObjectMapper from its provider to
 * FlowReaderModule.INSTANCE.provideNetworkService. No module reference is stored, because the
 * shared INSTANCE is used instead.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.services.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowReaderModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public FlowReaderModule_ProvideNetworkServiceFactory(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public NetworkService get() {
    // The ObjectMapper provider is queried on every call, and a new NetworkService is requested
    // each time.
    return provideNetworkService(objectMapperProvider.get());
  }

  public static FlowReaderModule_ProvideNetworkServiceFactory create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new FlowReaderModule_ProvideNetworkServiceFactory(objectMapperProvider);
  }

  public static NetworkService provideNetworkService(ObjectMapper objectMapper) {
    // A null return raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(FlowReaderModule.INSTANCE.provideNetworkService(objectMapper));
  }
}
