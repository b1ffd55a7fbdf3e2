/*
 * Builds the PreferenceService from a SerialBoxDatabase, a Scheduler and a Jackson ObjectMapper,
 * each drawn from its own provider and forwarded to NetworkModule.providePreferenceService. The
 * ObjectMapper is the type NetworkModule_ProvideObjectMapperFactory yields, and the Scheduler is
 * the type both scheduler factories yield. Which Scheduler binding reaches this slot is decided
 * where the providers are wired, not here.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.services.PreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvidePreferenceServiceFactory implements Factory<PreferenceService> {
  private final NetworkModule module;

  private final Provider<SerialBoxDatabase> serialBoxDatabaseProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvidePreferenceServiceFactory(NetworkModule module,
      Provider<SerialBoxDatabase> serialBoxDatabaseProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.serialBoxDatabaseProvider = serialBoxDatabaseProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PreferenceService get() {
    // The database provider is asked first, so an exception from it is thrown before the Scheduler
    // and mapper providers are touched. The service itself is not kept between calls.
    return providePreferenceService(module, serialBoxDatabaseProvider.get(), networkSchedulerProvider.get(), objectMapperProvider.get());
  }

  public static NetworkModule_ProvidePreferenceServiceFactory create(NetworkModule module,
      Provider<SerialBoxDatabase> serialBoxDatabaseProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvidePreferenceServiceFactory(module, serialBoxDatabaseProvider, networkSchedulerProvider, objectMapperProvider);
  }

  public static PreferenceService providePreferenceService(NetworkModule instance,
      SerialBoxDatabase serialBoxDatabase, Scheduler networkScheduler, ObjectMapper objectMapper) {
    // A null from the module throws a NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceService(serialBoxDatabase, networkScheduler, objectMapper));
  }
}
