/*
 * Supplies a LoggingService from a Jackson ObjectMapper and the network Scheduler by delegating to
 * NetworkModule.provideLoggingService. Each call to get resolves both providers, mapper first, and
 * the module's result is checked, so a null ends in a NullPointerException instead of being handed
 * out.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.services.LoggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideLoggingServiceFactory implements Factory<LoggingService> {
  private final NetworkModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public NetworkModule_ProvideLoggingServiceFactory(NetworkModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<Scheduler> networkSchedulerProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public LoggingService get() {
    // No instance is kept here, so each get calls the module again and resolves both providers
    // anew.
    return provideLoggingService(module, objectMapperProvider.get(), networkSchedulerProvider.get());
  }

  public static NetworkModule_ProvideLoggingServiceFactory create(NetworkModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<Scheduler> networkSchedulerProvider) {
    return new NetworkModule_ProvideLoggingServiceFactory(module, objectMapperProvider, networkSchedulerProvider);
  }

  /**
   * Usable directly with concrete arguments; it only adds the null check on the module's return
   * value.
   */
  public static LoggingService provideLoggingService(NetworkModule instance,
      ObjectMapper objectMapper, Scheduler networkScheduler) {
    return Preconditions.checkNotNull(instance.provideLoggingService(objectMapper, networkScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
