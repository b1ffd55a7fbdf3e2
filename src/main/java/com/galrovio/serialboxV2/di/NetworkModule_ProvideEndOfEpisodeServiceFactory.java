/*
 * Turns NetworkModule.provideEndOfEpisodeService into an EndOfEpisodeService binding. create
 * stores four providers: the network Scheduler, DataProvider, ResourceLoader and IServices. get()
 * resolves them in that order and forwards the values, with the module, to the static
 * provideEndOfEpisodeService. That method calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.epub.EndOfEpisodeService;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds the EndOfEpisodeService through the module; the services are resolved on each get().
 */
public final class NetworkModule_ProvideEndOfEpisodeServiceFactory implements Factory<EndOfEpisodeService> {
  private final NetworkModule module;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<DataProvider> dataProviderProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<IServices> servicesProvider;

  public NetworkModule_ProvideEndOfEpisodeServiceFactory(NetworkModule module,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProviderProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<IServices> servicesProvider) {
    this.module = module;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public EndOfEpisodeService get() {
    // The providers are resolved left to right on every call, so each get() builds the service
    // from freshly provided dependencies. The factory caches nothing.
    return provideEndOfEpisodeService(module, networkSchedulerProvider.get(), dataProviderProvider.get(), resourceLoaderProvider.get(), servicesProvider.get());
  }

  public static NetworkModule_ProvideEndOfEpisodeServiceFactory create(NetworkModule module,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProviderProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<IServices> servicesProvider) {
    return new NetworkModule_ProvideEndOfEpisodeServiceFactory(module, networkSchedulerProvider, dataProviderProvider, resourceLoaderProvider, servicesProvider);
  }

  /**
   * Public and static, so a caller holding the four values can bypass the providers. A null result
   * from the module surfaces here as an exception.
   */
  public static EndOfEpisodeService provideEndOfEpisodeService(NetworkModule instance, Scheduler networkScheduler, DataProvider dataProvider, ResourceLoader resourceLoader, IServices services) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndOfEpisodeService(networkScheduler, dataProvider, resourceLoader, services));
  }
}
