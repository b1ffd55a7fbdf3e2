/*
 * Wires SerialBoxDatabase creation. get() gathers a Context, an ObjectMapper and an
 * ILoggingService from providers and hands them to AppModule.providesSerialBoxDatabase, whose
 * result is checked for null. create and the constructor only store the module and providers, so
 * building this factory resolves none of the dependencies.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSerialBoxDatabaseFactory implements Factory<SerialBoxDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  public AppModule_ProvidesSerialBoxDatabaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ILoggingService> loggingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  @Override
  public SerialBoxDatabase get() {
    // Every call resolves all three providers in argument order and asks the module for a new
    // database object, without reusing an earlier one.
    return providesSerialBoxDatabase(module, contextProvider.get(), objectMapperProvider.get(), loggingServiceProvider.get());
  }

  public static AppModule_ProvidesSerialBoxDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<ILoggingService> loggingServiceProvider) {
    return new AppModule_ProvidesSerialBoxDatabaseFactory(module, contextProvider, objectMapperProvider, loggingServiceProvider);
  }

  public static SerialBoxDatabase providesSerialBoxDatabase(AppModule instance, Context context,
      ObjectMapper objectMapper, ILoggingService loggingService) {
    // checkNotNullFromProvides turns a null return into a NullPointerException rather than handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSerialBoxDatabase(context, objectMapper, loggingService));
  }
}
