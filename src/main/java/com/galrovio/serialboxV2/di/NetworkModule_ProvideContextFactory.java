/*
 * Exposes NetworkModule.provideContext as a Dagger Factory<Context>. get() takes a Context from
 * the injected provider, passes it through the module method and returns that result.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the application context as the plain Context binding.
 */
public final class NetworkModule_ProvideContextFactory implements Factory<Context> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideContextFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static NetworkModule_ProvideContextFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(NetworkModule instance, Context context) {
    // Throws if the module method returns null, so consumers of the Context binding never receive
    // null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
