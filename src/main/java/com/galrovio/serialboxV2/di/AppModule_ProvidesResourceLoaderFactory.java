/*
 * Creates ResourceLoader objects by passing a SharedPref and an application Context to
 * AppModule.providesResourceLoader, with a null check on the result. The argument order is
 * SharedPref first and Context second, matching the module method, and the constructor and create
 * keep that same order.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResourceLoaderFactory implements Factory<ResourceLoader> {
  private final AppModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesResourceLoaderFactory(AppModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ResourceLoader get() {
    // Providers are asked for values on every call, SharedPref before Context, and no
    // ResourceLoader is stored.
    return providesResourceLoader(module, sharedPrefProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvidesResourceLoaderFactory create(AppModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<Context> appContextProvider) {
    return new AppModule_ProvidesResourceLoaderFactory(module, sharedPrefProvider, appContextProvider);
  }

  public static ResourceLoader providesResourceLoader(AppModule instance, SharedPref sharedPref,
      Context appContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesResourceLoader(sharedPref, appContext));
  }
}
