/*
 * Builds MainViewModel instances for dependency injection by holding one Provider per constructor
 * dependency and resolving all nine of them whenever an instance is requested. The static create
 * method wraps the providers into a factory. get pulls a fresh value from every provider, and
 * newInstance hands values the caller already holds straight to the MainViewModel constructor.
 * Compared with the login factory, a PushManager comes first in every argument list, and every
 * list must keep the constructor's exact order.
 */
package com.galrovio.serialboxV2.modules.main;

import com.galrovio.serialboxV2.audio.AudioLauncher;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * The network and UI schedulers share the type Scheduler, so only their position tells them
   * apart; passing them in the wrong order would still compile but would run work on the wrong
   * scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<AudioLauncher> audioLauncherProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public MainViewModel_Factory(Provider<PushManager> pushManagerProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    this.pushManagerProvider = pushManagerProvider;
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
  public MainViewModel get() {
    // Each call invokes every provider's get again, so whether the nine dependencies are shared or
    // newly built across calls depends on how each provider is scoped, not on this method.
    return newInstance(pushManagerProvider.get(), dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), detailRepositoryProvider.get(), audioLauncherProvider.get());
  }

  public static MainViewModel_Factory create(Provider<PushManager> pushManagerProvider,
      Provider<DataProvider> dataProvider, Provider<IServices> servicesProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    return new MainViewModel_Factory(pushManagerProvider, dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, detailRepositoryProvider, audioLauncherProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all nine dependencies, with the
   * PushManager first.
   */
  public static MainViewModel newInstance(PushManager pushManager, DataProvider dataProvider,
      IServices services, Scheduler networkScheduler,
      Scheduler uiScheduler, ResourceLoader resourceLoader, SharedPref sharedPref,
      DetailRepository detailRepository, AudioLauncher audioLauncher) {
    return new MainViewModel(pushManager, dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository, audioLauncher);
  }
}
