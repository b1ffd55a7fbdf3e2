/*
 * Dagger factory that builds LoginService from five providers, reading one value from each every
 * time get is called. create only wraps the providers, while newInstance calls the constructor
 * directly with ready values, and get forwards to it. A new LoginService comes out of every get
 * call, so any single-instance behaviour has to come from whatever holds this factory.
 */
package com.galrovio.serialboxV2.services;

import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginService_Factory implements Factory<LoginService> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<IApiService> apiServiceProvider;

  public LoginService_Factory(
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<IApiService> apiServiceProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginService get() {
    // Provider values are read in the constructor's parameter order, one call to each provider per
    // get.
    return newInstance(
        sharedPrefProvider.get(),
        networkSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        firebaseServiceProvider.get(),
        apiServiceProvider.get());
  }

  public static LoginService_Factory create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<IApiService> apiServiceProvider) {
    return new LoginService_Factory(
        sharedPrefProvider,
        networkSchedulerProvider,
        uiSchedulerProvider,
        firebaseServiceProvider,
        apiServiceProvider);
  }

  /**
   * The second parameter is named observeOn but fills the constructor's networkScheduler slot.
   * Whatever scheduler is passed second is therefore used for subscribeOn on all of LoginService's
   * network work.
   */
  public static LoginService newInstance(
      SharedPref sharedPref,
      Scheduler observeOn,
      Scheduler uiScheduler,
      FirebaseService firebaseService,
      IApiService apiService) {
    return new LoginService(sharedPref, observeOn, uiScheduler, firebaseService, apiService);
  }
}
