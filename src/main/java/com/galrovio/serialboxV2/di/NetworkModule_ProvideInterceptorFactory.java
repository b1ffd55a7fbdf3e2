/*
 * Supplies an Interceptor by handing a SharedPref and a ResourceLoader, taken from providers, to
 * NetworkModule.provideInterceptor. Interceptor is the same type that the OkHttpClient factory
 * takes as an input.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<ResourceLoader> resourceLoaderProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public Interceptor get() {
    // Providers are read in argument order, SharedPref first and then ResourceLoader, on every
    // call. Nothing is cached here.
    return provideInterceptor(module, sharedPrefProvider.get(), resourceLoaderProvider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<ResourceLoader> resourceLoaderProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, sharedPrefProvider, resourceLoaderProvider);
  }

  public static Interceptor provideInterceptor(NetworkModule instance, SharedPref sharedPref,
      ResourceLoader resourceLoader) {
    // Fails fast with a NullPointerException if the module returns null, so consumers never
    // receive a null Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(sharedPref, resourceLoader));
  }
}
