/*
 * Assembles the Retrofit instance by feeding an OkHttpClient, a Jackson ObjectMapper and a
 * SharedPref from providers into NetworkModule.provideRetrofit. Its OkHttpClient and ObjectMapper
 * inputs have the same types that the HttpClient and ObjectMapper factories return. This type
 * match is how the chain from Cache and Interceptor through OkHttpClient to Retrofit is expressed.
 */
package com.galrovio.serialboxV2.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> jacksonMapperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonMapperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonMapperProvider = jacksonMapperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in the order client, mapper, SharedPref on every call. The resulting
    // Retrofit is not stored, so repeated calls rerun the module method.
    return provideRetrofit(module, okHttpClientProvider.get(), jacksonMapperProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> jacksonMapperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, jacksonMapperProvider, sharedPrefProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      ObjectMapper jacksonMapper, SharedPref sharedPref) {
    // A null Retrofit from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, jacksonMapper, sharedPref));
  }
}
