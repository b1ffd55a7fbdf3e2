/*
 * Creates GraphqlBlockParser objects. get() resolves a DataRepository, a ReadRepository, an
 * ObjectMapper, a SharedPref and a ResourceLoader, then passes them with the stored GraphQlModule
 * to provideBlockParser, which calls the module and checks for null. The module and five providers
 * travel through the constructor and create in one fixed order that matches the module method's
 * parameters.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.graphql.GraphqlBlockParser;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphQlModule_ProvideBlockParserFactory implements Factory<GraphqlBlockParser> {
  private final GraphQlModule module;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ReadRepository> readRepositoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Only stores references; the repositories and other dependencies are not requested until get()
   * runs.
   */
  public GraphQlModule_ProvideBlockParserFactory(GraphQlModule module,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<ResourceLoader> resourceLoaderProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.readRepositoryProvider = readRepositoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public GraphqlBlockParser get() {
    // Each call resolves all five providers afresh and asks the module for a new parser, without
    // reusing an earlier result.
    return provideBlockParser(module, dataRepositoryProvider.get(), readRepositoryProvider.get(), objectMapperProvider.get(), sharedPrefProvider.get(), resourceLoaderProvider.get());
  }

  public static GraphQlModule_ProvideBlockParserFactory create(GraphQlModule module,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ReadRepository> readRepositoryProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<ResourceLoader> resourceLoaderProvider) {
    return new GraphQlModule_ProvideBlockParserFactory(module, dataRepositoryProvider, readRepositoryProvider, objectMapperProvider, sharedPrefProvider, resourceLoaderProvider);
  }

  public static GraphqlBlockParser provideBlockParser(GraphQlModule instance,
      DataRepository dataRepository, ReadRepository readRepository, ObjectMapper objectMapper,
      SharedPref sharedPref, ResourceLoader resourceLoader) {
    // A null return from the module is turned into a NullPointerException, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockParser(dataRepository, readRepository, objectMapper, sharedPref, resourceLoader));
  }
}
