/*
 * Builds a LibraryService from nine dependencies, including a DownloadService and a ReadService,
 * which NetworkModule also supplies through its own provide methods. Creating the factory resolves
 * nothing. Each call to get pulls one value from every provider and passes them to
 * NetworkModule.provideLibraryService, keeping no result between calls. Because get resolves the
 * DownloadService and ReadService providers itself, building a LibraryService may in turn build
 * those services and their own dependencies. A null from the module is turned into a
 * NullPointerException by the static helper.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.ConfigService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.LibraryService;
import com.galrovio.serialboxV2.services.LoggingService;
import com.galrovio.serialboxV2.services.ReadService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideLibraryServiceFactory implements Factory<LibraryService> {
  private final NetworkModule module;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ReadService> readServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Stores the providers unresolved. Argument order matters: the constructor, create and the
   * static helper all take the dependencies in the same positional order, and get relies on that
   * order when it forwards them.
   */
  public NetworkModule_ProvideLibraryServiceFactory(NetworkModule module,
      Provider<DbService> dbServiceProvider, Provider<ReadService> readServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.module = module;
    this.dbServiceProvider = dbServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.configServiceProvider = configServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public LibraryService get() {
    // Resolution order is DbService, ReadService, ApiService, scheduler, ConfigService,
    // DownloadService, LoggingService, UserService, ResourceLoader; if any provider throws, those
    // after it are not asked and no LibraryService is built.
    return provideLibraryService(module, dbServiceProvider.get(), readServiceProvider.get(), apiServiceProvider.get(), networkSchedulerProvider.get(), configServiceProvider.get(), downloadServiceProvider.get(), loggingServiceProvider.get(), userServiceProvider.get(), resourceLoaderProvider.get());
  }

  public static NetworkModule_ProvideLibraryServiceFactory create(NetworkModule module,
      Provider<DbService> dbServiceProvider, Provider<ReadService> readServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<UserService> userServiceProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new NetworkModule_ProvideLibraryServiceFactory(module, dbServiceProvider, readServiceProvider, apiServiceProvider, networkSchedulerProvider, configServiceProvider, downloadServiceProvider, loggingServiceProvider, userServiceProvider, resourceLoaderProvider);
  }

  /**
   * Entry point for callers that already have all nine instances; it adds only the non-null check
   * on the module's result.
   */
  public static LibraryService provideLibraryService(NetworkModule instance, DbService dbService,
      ReadService readService, ApiService apiService, Scheduler networkScheduler,
      ConfigService configService, DownloadService downloadService,
      LoggingService loggingService, UserService userService, ResourceLoader resourceLoader) {
    return Preconditions.checkNotNull(instance.provideLibraryService(dbService, readService, apiService, networkScheduler, configService, downloadService, loggingService, userService, resourceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
