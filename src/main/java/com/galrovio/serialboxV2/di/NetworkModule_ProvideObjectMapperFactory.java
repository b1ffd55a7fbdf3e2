/*
 * Wraps NetworkModule.provideObjectMapper as a Dagger Factory of a Jackson ObjectMapper with no
 * dependencies. The Retrofit and preference-service factories take this type as an input.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static NetworkModule_ProvideObjectMapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(NetworkModule instance) {
    // No mapper is kept here: each call asks the module again and rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
  }
}
