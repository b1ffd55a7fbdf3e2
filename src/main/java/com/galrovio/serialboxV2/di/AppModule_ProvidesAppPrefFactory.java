/*
 * Dagger Factory for AppPreferences: get() takes a Context from its provider and calls
 * AppModule.providesAppPref, which opens the preferences file. No instance is cached here; the
 * static providesAppPref throws through checkNotNullFromProvides if the module returns null.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.utils.preference.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppPrefFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppPrefFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return providesAppPref(module, contextProvider.get());
  }

  public static AppModule_ProvidesAppPrefFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppPrefFactory(module, contextProvider);
  }

  public static AppPreferences providesAppPref(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppPref(context));
  }
}
