/*
 * Supplies DeleteAccountViewModel instances to Dagger. It holds a Provider for each of the six
 * constructor arguments; on each get() it reads all six and forwards them to newInstance().
 * create() wraps the providers in a new factory, and newInstance() is the direct constructor call
 * that get() relies on.
 */
package com.galrovio.serialboxV2.modules.more;

import com.galrovio.serialboxV2.services.FirebaseService;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<IServices> servicesProvider;

  /**
   * The network and UI schedulers share one type, so only their position in the argument list
   * tells them apart; swapping them would still compile.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public DeleteAccountViewModel_Factory(Provider<FirebaseService> firebaseServiceProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Provider values are read fresh on every call, in constructor order: Firebase service,
    // services, network scheduler, UI scheduler, resource loader, shared preferences.
    return newInstance(firebaseServiceProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<FirebaseService> firebaseServiceProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider) {
    return new DeleteAccountViewModel_Factory(firebaseServiceProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * Builds a DeleteAccountViewModel from ready values; no provider lookup happens here.
   */
  public static DeleteAccountViewModel newInstance(FirebaseService firebaseService,
      IServices services, Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref) {
    return new DeleteAccountViewModel(firebaseService, services, networkScheduler, uiScheduler, resourceLoader, sharedPref);
  }
}
