/*
 * Dagger Factory for ReadRepository, holding one provider per parameter of
 * AppModule.provideReadRepository. Each get() resolves the DataRepository, SerialBoxDatabase and
 * SharedPref providers and passes them to the module; it keeps no instance, so repeated calls
 * build again. The static provideReadRepository performs the module call and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.db.SerialBoxDatabase;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReadRepositoryFactory implements Factory<ReadRepository> {
  private final AppModule module;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SerialBoxDatabase> serialBoxDatabaseProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public AppModule_ProvideReadRepositoryFactory(AppModule module,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SerialBoxDatabase> serialBoxDatabaseProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.serialBoxDatabaseProvider = serialBoxDatabaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ReadRepository get() {
    // Arguments are evaluated left to right, so the DataRepository provider runs before the
    // database and SharedPref ones.
    return provideReadRepository(module, dataRepositoryProvider.get(), serialBoxDatabaseProvider.get(), sharedPrefProvider.get());
  }

  public static AppModule_ProvideReadRepositoryFactory create(AppModule module,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SerialBoxDatabase> serialBoxDatabaseProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new AppModule_ProvideReadRepositoryFactory(module, dataRepositoryProvider, serialBoxDatabaseProvider, sharedPrefProvider);
  }

  public static ReadRepository provideReadRepository(AppModule instance,
      DataRepository dataRepository, SerialBoxDatabase serialBoxDatabase, SharedPref sharedPref) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadRepository(dataRepository, serialBoxDatabase, sharedPref));
  }
}
