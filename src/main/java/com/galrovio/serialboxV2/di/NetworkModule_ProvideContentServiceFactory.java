/*
 * Supplies a ContentService built by NetworkModule from the network Scheduler, a DataProvider, a
 * ResourceLoader and a LoggingService. The four providers are stored at construction and only
 * queried in get, which delegates to the static provideContentService. That method throws a
 * NullPointerException with a fixed message if the module returns null, so a returned
 * ContentService is never null.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ContentService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideContentServiceFactory implements Factory<ContentService> {
  private final NetworkModule module;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Named dataProvider rather than dataProviderProvider. It still yields a DataProvider only when
   * get is called.
   */
  private final Provider<DataProvider> dataProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  public NetworkModule_ProvideContentServiceFactory(
      NetworkModule module,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<LoggingService> loggingServiceProvider) {
    this.module = module;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.dataProvider = dataProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.loggingServiceProvider = loggingServiceProvider;
  }

  /**
   * Makes four lookups per call, scheduler first and logging service last. Nothing is cached in
   * this factory, so repeated calls build through the module again.
   */
  @Override
  public ContentService get() {
    return provideContentService(
        module,
        networkSchedulerProvider.get(),
        dataProvider.get(),
        resourceLoaderProvider.get(),
        loggingServiceProvider.get());
  }

  public static NetworkModule_ProvideContentServiceFactory create(
      NetworkModule module,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<DataProvider> dataProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<LoggingService> loggingServiceProvider) {
    return new NetworkModule_ProvideContentServiceFactory(
        module,
        networkSchedulerProvider,
        dataProvider,
        resourceLoaderProvider,
        loggingServiceProvider);
  }

  /**
   * For callers that already hold the four values. The argument order matches the module method.
   */
  public static ContentService provideContentService(
      NetworkModule instance,
      Scheduler networkScheduler,
      DataProvider dataProvider,
      ResourceLoader resourceLoader,
      LoggingService loggingService) {
    return Preconditions.checkNotNull(
        instance.provideContentService(
            networkScheduler, dataProvider, resourceLoader, loggingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
