/*
 * Dagger Factory for DataRepository: each get() pulls a FeedDataSource from its provider and
 * passes it to AppModule.provideDataRepository. get() keeps no instance itself, so every call runs
 * the module method again. create builds the factory; the static provideDataRepository calls the
 * module directly and, through checkNotNullFromProvides, throws if the module returned null.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.source.FeedDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  private final Provider<FeedDataSource> feedDataSourceProvider;

  public AppModule_ProvideDataRepositoryFactory(AppModule module,
      Provider<FeedDataSource> feedDataSourceProvider) {
    this.module = module;
    this.feedDataSourceProvider = feedDataSourceProvider;
  }

  @Override
  public DataRepository get() {
    return provideDataRepository(module, feedDataSourceProvider.get());
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module,
      Provider<FeedDataSource> feedDataSourceProvider) {
    return new AppModule_ProvideDataRepositoryFactory(module, feedDataSourceProvider);
  }

  public static DataRepository provideDataRepository(AppModule instance,
      FeedDataSource feedDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository(feedDataSource));
  }
}
