/*
 * Builds an OkHttpClient for Dagger by taking a Cache, an Interceptor, a ResourceLoader and a
 * SharedPref from their providers and passing them to NetworkModule.provideHttpClient. The
 * constructor only stores the providers, and get() resolves them later. The static
 * provideHttpClient lets a caller that already holds the four values skip the providers entirely.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks all four providers again and reruns the module method. This class keeps no
    // client, so any reuse depends on how the providers and the module hand out instances.
    return provideHttpClient(module, cacheProvider.get(), interceptorProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider, interceptorProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, Cache cache,
      Interceptor interceptor, ResourceLoader resourceLoader, SharedPref sharedPref) {
    // If the module method returns null, this throws a NullPointerException instead of passing the
    // null on to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(cache, interceptor, resourceLoader, sharedPref));
  }
}
