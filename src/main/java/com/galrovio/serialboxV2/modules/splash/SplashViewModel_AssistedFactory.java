/*
 * Builds SplashViewModel instances for the androidx.hilt ViewModel machinery. The injected
 * constructor stores nine Dagger providers, including a push manager and an audio launcher in
 * addition to the dependencies shared with the other ViewModels in this package. create resolves
 * every provider in constructor order only when a ViewModel is requested, so the factory can exist
 * before any dependency is needed.
 */
package com.galrovio.serialboxV2.modules.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.audio.AudioLauncher;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  /**
   * This provider and audioLauncher exist only in the splash factory; the push and maintenance
   * factories do not take them.
   */
  private final Provider<PushManager> pushManager;

  private final Provider<DetailRepository> detailRepository;

  private final Provider<AudioLauncher> audioLauncher;

  @Inject
  SplashViewModel_AssistedFactory(Provider<DataProvider> dataProvider,
      Provider<IServices> services, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<PushManager> pushManager,
      Provider<DetailRepository> detailRepository, Provider<AudioLauncher> audioLauncher) {
    this.dataProvider = dataProvider;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.pushManager = pushManager;
    this.detailRepository = detailRepository;
    this.audioLauncher = audioLauncher;
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is dropped, so SplashViewModel gets no saved state from it. The nine
    // values are passed in constructor order; the network scheduler must stay third and the UI
    // scheduler fourth, since swapping these same-typed values would still compile.
    return new SplashViewModel(dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), pushManager.get(), detailRepository.get(), audioLauncher.get());
  }
}
