/*
 * Builds a FileUtils on demand. get() asks its two providers for an application Context and an
 * ObjectMapper, hands them to AppModule.providesFileUtils and rejects a null result. No instance
 * is kept, so each get() call runs the module method again.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFileUtilsFactory implements Factory<FileUtils> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public AppModule_ProvidesFileUtilsFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FileUtils get() {
    // Providers are resolved left to right, Context before ObjectMapper, on every call.
    return providesFileUtils(module, appContextProvider.get(), objectMapperProvider.get());
  }

  public static AppModule_ProvidesFileUtilsFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new AppModule_ProvidesFileUtilsFactory(module, appContextProvider, objectMapperProvider);
  }

  public static FileUtils providesFileUtils(AppModule instance, Context appContext,
      ObjectMapper objectMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null FileUtils.
    return Preconditions.checkNotNullFromProvides(instance.providesFileUtils(appContext, objectMapper));
  }
}
