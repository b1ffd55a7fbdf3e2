/*
 * Builds SplashViewModel instances for Dagger from nine providers that are set once in the
 * constructor. get() reads every provider and passes the values in constructor order to
 * newInstance, which creates a new view model on each call. create() is a static wrapper around
 * the constructor, and newInstance() builds from values the caller already has. Compared with the
 * maintenance view model's factory, this one also supplies a PushManager and an AudioLauncher.
 */
package com.galrovio.serialboxV2.modules.splash;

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

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * This shares the Scheduler type with the network provider, so only argument position tells the
   * two apart. Swapping them would compile without any warning.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<AudioLauncher> audioLauncherProvider;

  public SplashViewModel_Factory(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<PushManager> pushManagerProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    this.dataProvider = dataProvider;
    this.servicesProvider = servicesProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.audioLauncherProvider = audioLauncherProvider;
  }

  @Override
  public SplashViewModel get() {
    // All nine providers are read on every call, with nothing cached here. The reads happen in the
    // same order as newInstance's parameters, so adding or reordering a dependency means changing
    // both places.
    return newInstance(dataProvider.get(), servicesProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get(), resourceLoaderProvider.get(), sharedPrefProvider.get(), pushManagerProvider.get(), detailRepositoryProvider.get(), audioLauncherProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<PushManager> pushManagerProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    // The factory holds no state beyond the providers it is given, so calling create twice gives
    // two independent factories with the same inputs.
    return new SplashViewModel_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, pushManagerProvider, detailRepositoryProvider, audioLauncherProvider);
  }

  public static SplashViewModel newInstance(DataProvider dataProvider, IServices services,
      Scheduler networkScheduler, Scheduler uiScheduler, ResourceLoader resourceLoader,
      SharedPref sharedPref, PushManager pushManager, DetailRepository detailRepository,
      AudioLauncher audioLauncher) {
    // Bypasses the providers entirely, so a caller such as a test can pass its own schedulers or
    // fake collaborators.
    return new SplashViewModel(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, pushManager, detailRepository, audioLauncher);
  }
}
