/*
 * Supplies LoginViewModel_AssistedFactory instances by handing its eight providers, unresolved, to
 * a new assisted factory on each get call. The static create method builds this factory from
 * providers. The static newInstance is the one place that calls the assisted factory's
 * constructor; get uses it, and so can callers that already hold the providers.
 */
package com.galrovio.serialboxV2.modules.login;

import com.galrovio.serialboxV2.audio.AudioLauncher;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<AudioLauncher> audioLauncherProvider;

  /**
   * This constructor carries no scheduler qualifiers, so callers must pass the network scheduler
   * provider third and the UI one fourth. Both are Provider<Scheduler>, so the compiler does not
   * catch a swap.
   */
  public LoginViewModel_AssistedFactory_Factory(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.audioLauncherProvider = audioLauncherProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Passes the provider objects themselves, not their values, so nothing is resolved here. Each
    // call returns a fresh assisted factory, and resolution waits until that factory's create
    // runs.
    return newInstance(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider, audioLauncherProvider);
  }

  /**
   * A static way to build this factory without calling new, taking the same argument order as the
   * constructor.
   */
  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    return new LoginViewModel_AssistedFactory_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider, audioLauncherProvider);
  }

  /**
   * The argument order here must match the assisted factory's constructor, which in turn feeds
   * LoginViewModel in the same order.
   */
  public static LoginViewModel_AssistedFactory newInstance(Provider<DataProvider> dataProvider,
      Provider<IServices> services, Provider<Scheduler> networkScheduler,
      Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<DetailRepository> detailRepository,
      Provider<AudioLauncher> audioLauncher) {
    return new LoginViewModel_AssistedFactory(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository, audioLauncher);
  }
}
