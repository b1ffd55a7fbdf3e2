/*
 * Provides a SharedPref by feeding the PreferenceService from its provider into
 * AppModule.providesSharedPref and refusing a null result.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.services.PreferenceService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPrefFactory implements Factory<SharedPref> {
  private final AppModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  /**
   * Only stores the module and provider; the PreferenceService is not requested until get() is
   * called.
   */
  public AppModule_ProvidesSharedPrefFactory(AppModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public SharedPref get() {
    // The module method runs on each get(), so this factory on its own does not give one shared
    // SharedPref.
    return providesSharedPref(module, preferenceServiceProvider.get());
  }

  public static AppModule_ProvidesSharedPrefFactory create(AppModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new AppModule_ProvidesSharedPrefFactory(module, preferenceServiceProvider);
  }

  public static SharedPref providesSharedPref(AppModule instance,
      PreferenceService preferenceService) {
    // A null from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPref(preferenceService));
  }
}
