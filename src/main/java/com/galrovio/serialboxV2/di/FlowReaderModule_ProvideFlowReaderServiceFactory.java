/*
 * Produces FlowReaderService objects from five dependencies: a Context, a DataRepository, an
 * ObjectMapper, an IUserService and a NetworkService. Unlike the AppModule factories it holds no
 * module instance. The static method calls the shared FlowReaderModule.INSTANCE, so create and the
 * constructor take only providers. get() resolves each provider in parameter order and passes the
 * values through provideFlowReaderService, which rejects a null result.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderService;
import com.galrovio.serialboxV2.services.NetworkService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowReaderModule_ProvideFlowReaderServiceFactory implements Factory<FlowReaderService> {
  private final Provider<Context> contextProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * The five providers must be passed in exactly this order, because get() forwards them by
   * position to the module method.
   */
  public FlowReaderModule_ProvideFlowReaderServiceFactory(Provider<Context> contextProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<IUserService> userServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public FlowReaderService get() {
    // Each call resolves all five providers again, so a NetworkService is requested every time
    // unless its own provider reuses one.
    return provideFlowReaderService(contextProvider.get(), dataRepositoryProvider.get(), objectMapperProvider.get(), userServiceProvider.get(), networkServiceProvider.get());
  }

  public static FlowReaderModule_ProvideFlowReaderServiceFactory create(
      Provider<Context> contextProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<IUserService> userServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new FlowReaderModule_ProvideFlowReaderServiceFactory(contextProvider, dataRepositoryProvider, objectMapperProvider, userServiceProvider, networkServiceProvider);
  }

  public static FlowReaderService provideFlowReaderService(Context context,
      DataRepository dataRepository, ObjectMapper objectMapper, IUserService userService,
      NetworkService networkService) {
    // Throws NullPointerException if FlowReaderModule.INSTANCE returns null from
    // provideFlowReaderService.
    return Preconditions.checkNotNullFromProvides(FlowReaderModule.INSTANCE.provideFlowReaderService(context, dataRepository, objectMapper, userService, networkService));
  }
}
