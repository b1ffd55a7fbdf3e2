/*
 * Supplies a LoginService from shared preferences, two Schedulers, a FirebaseService and an
 * ApiService by forwarding them to NetworkModule.provideLoginService. Providers are stored when
 * the factory is made and resolved only in get, once per call, with no result cached here. A null
 * from the module is rejected with a NullPointerException.
 */
package com.galrovio.serialboxV2.di;

import com.galrovio.serialboxV2.services.ApiService;
import com.galrovio.serialboxV2.services.FirebaseService;
import com.galrovio.serialboxV2.services.LoginService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final NetworkModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * This field and uiSchedulerProvider are both Provider<Scheduler>, so swapping them in the
   * constructor, create or the static helper still compiles but hands the module the wrong
   * scheduler in each slot.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public NetworkModule_ProvideLoginServiceFactory(NetworkModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginService get() {
    // Schedulers are forwarded network first, then UI, matching the module method's parameter
    // order; resolution stops at the first provider that throws.
    return provideLoginService(module, sharedPrefProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), firebaseServiceProvider.get(), apiServiceProvider.get());
  }

  public static NetworkModule_ProvideLoginServiceFactory create(NetworkModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<ApiService> apiServiceProvider) {
    return new NetworkModule_ProvideLoginServiceFactory(module, sharedPrefProvider, networkSchedulerProvider, uiSchedulerProvider, firebaseServiceProvider, apiServiceProvider);
  }

  /**
   * Takes ready instances instead of providers; the null check is all it adds.
   */
  public static LoginService provideLoginService(NetworkModule instance, SharedPref sharedPref,
      Scheduler networkScheduler, Scheduler uiScheduler, FirebaseService firebaseService,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideLoginService(sharedPref, networkScheduler, uiScheduler, firebaseService, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
