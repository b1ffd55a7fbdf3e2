/*
 * Dagger Factory for FeedDataSource: get() takes the SerialBoxDatabase from its provider and hands
 * it to AppModule.provideFeedDataSource, with no caching of its own. The static
 * provideFeedDataSource is the shared path for both get() and direct callers, and
 * checkNotNullFromProvides throws when the module returns null.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.data.source.FeedDataSource;
import com.galrovio.serialboxV2.db.SerialBoxDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeedDataSourceFactory implements Factory<FeedDataSource> {
  private final AppModule module;

  private final Provider<SerialBoxDatabase> databaseProvider;

  public AppModule_ProvideFeedDataSourceFactory(AppModule module,
      Provider<SerialBoxDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedDataSource get() {
    return provideFeedDataSource(module, databaseProvider.get());
  }

  public static AppModule_ProvideFeedDataSourceFactory create(AppModule module,
      Provider<SerialBoxDatabase> databaseProvider) {
    return new AppModule_ProvideFeedDataSourceFactory(module, databaseProvider);
  }

  public static FeedDataSource provideFeedDataSource(AppModule instance, SerialBoxDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedDataSource(database));
  }
}
