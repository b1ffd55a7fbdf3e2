/*
 * Builds LoginViewModel instances for dependency injection by holding one Provider per constructor
 * dependency and resolving all of them whenever an instance is requested. The static create method
 * wraps a set of providers into a factory. get pulls a fresh value from every provider, and
 * newInstance passes values the caller already holds straight into the LoginViewModel constructor.
 * Both get and newInstance depend on their argument order matching that constructor exactly.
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

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  /**
   * The network and UI schedulers share the type Scheduler, so only their position in each
   * argument list tells them apart; swapping them would still compile but would run work on the
   * wrong scheduler.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<AudioLauncher> audioLauncherProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public LoginViewModel_Factory(Provider<DataProvider> dataProvider,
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
  public LoginViewModel get() {
    // Each call invokes every provider's get again, so whether the eight dependencies are shared
    // or newly built across calls depends on how each provider is scoped, not on this method.
    return newInstance(dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), detailRepositoryProvider.get(), audioLauncherProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    return new LoginViewModel_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider, audioLauncherProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all eight dependencies.
   */
  public static LoginViewModel newInstance(DataProvider dataProvider, IServices services,
      Scheduler networkScheduler, Scheduler uiScheduler,
      ResourceLoader resourceLoader, SharedPref sharedPref, DetailRepository detailRepository,
      AudioLauncher audioLauncher) {
    return new LoginViewModel(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository, audioLauncher);
  }
}
