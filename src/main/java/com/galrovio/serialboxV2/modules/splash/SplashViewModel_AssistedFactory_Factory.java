/*
 * Supplies SplashViewModel_AssistedFactory objects to Dagger as a Factory. Nine providers arrive
 * through the constructor or the static create method, and get hands those same providers through
 * newInstance to a new assisted factory. No value is fetched here, so each dependency is resolved
 * only when the assisted factory's create builds a SplashViewModel.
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

public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> servicesProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<AudioLauncher> audioLauncherProvider;

  /**
   * These parameters carry no qualifiers, so the caller must keep the network scheduler provider
   * third and the UI scheduler provider fourth. Both have type Provider<Scheduler>, and nothing
   * here checks which binding each holds.
   */
  public SplashViewModel_AssistedFactory_Factory(Provider<DataProvider> dataProvider,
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
  public SplashViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory that shares the same nine provider references; the
    // argument order mirrors the assisted factory's constructor.
    return newInstance(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, pushManagerProvider, detailRepositoryProvider, audioLauncherProvider);
  }

  public static SplashViewModel_AssistedFactory_Factory create(Provider<DataProvider> dataProvider,
      Provider<IServices> servicesProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<PushManager> pushManagerProvider,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<AudioLauncher> audioLauncherProvider) {
    // Forwards all nine providers unchanged. Its parameter order must track the constructor's,
    // because the two scheduler providers have the same type and a swap would go unnoticed here.
    return new SplashViewModel_AssistedFactory_Factory(dataProvider, servicesProvider, networkSchedulerProvider, uiSchedulerProvider, resourceLoaderProvider, sharedPrefProvider, pushManagerProvider, detailRepositoryProvider, audioLauncherProvider);
  }

  public static SplashViewModel_AssistedFactory newInstance(Provider<DataProvider> dataProvider,
      Provider<IServices> services, Provider<Scheduler> networkScheduler,
      Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<PushManager> pushManager,
      Provider<DetailRepository> detailRepository, Provider<AudioLauncher> audioLauncher) {
    // Builds the assisted factory directly from providers without an instance of this class. get
    // delegates here, so both paths construct the object identically and pass the push manager,
    // detail repository and audio launcher providers last.
    return new SplashViewModel_AssistedFactory(dataProvider, services, networkScheduler, uiScheduler, resourceLoader, sharedPref, pushManager, detailRepository, audioLauncher);
  }
}
