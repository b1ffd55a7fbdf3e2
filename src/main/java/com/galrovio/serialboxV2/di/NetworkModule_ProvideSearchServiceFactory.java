/*
 * Creates a SearchService for injection from a database service, a scheduler and an API service,
 * via NetworkModule.provideSearchService. get() resolves the three providers and calls the static
 * method, which delegates to the module and refuses a null result.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.DbService;
import com.galrovio.serialboxV2.services.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final NetworkModule module;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public NetworkModule_ProvideSearchServiceFactory(NetworkModule module,
      Provider<DbService> dbServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.dbServiceProvider = dbServiceProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchService get() {
    // Every call resolves all three providers again and calls the module again; no result is kept
    // between calls.
    return provideSearchService(module, dbServiceProvider.get(), networkSchedulerProvider.get(), apiServiceProvider.get());
  }

  public static NetworkModule_ProvideSearchServiceFactory create(NetworkModule module,
      Provider<DbService> dbServiceProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new NetworkModule_ProvideSearchServiceFactory(module, dbServiceProvider, networkSchedulerProvider, apiServiceProvider);
  }

  public static SearchService provideSearchService(NetworkModule instance, DbService dbService,
      Scheduler networkScheduler, ApiService apiSerice) {
    // The module's return value passes through unchanged unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideSearchService(dbService, networkScheduler, apiSerice), "Cannot return null from a non-@Nullable @Provides method");
  }
}
