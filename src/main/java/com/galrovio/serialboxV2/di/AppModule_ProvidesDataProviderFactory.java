/*
 * Dagger Factory for DataProvider: get() pulls IServices, SharedPref and a Scheduler from their
 * providers, in that order, and passes them to AppModule.providesDataProvider. It caches nothing,
 * so each get() builds a new DataProvider; the static providesDataProvider throws through
 * checkNotNullFromProvides if the module returns null.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppModule_ProvidesDataProviderFactory implements Factory<DataProvider> {
  private final AppModule module;

  private final Provider<IServices> servicesProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AppModule_ProvidesDataProviderFactory(AppModule module,
      Provider<IServices> servicesProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DataProvider get() {
    return providesDataProvider(module, servicesProvider.get(), sharedPrefProvider.get(), schedulerProvider.get());
  }

  public static AppModule_ProvidesDataProviderFactory create(AppModule module,
      Provider<IServices> servicesProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AppModule_ProvidesDataProviderFactory(module, servicesProvider, sharedPrefProvider, schedulerProvider);
  }

  public static DataProvider providesDataProvider(AppModule instance, IServices services,
      SharedPref sharedPreferences, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataProvider(services, sharedPreferences, scheduler));
  }
}
