/*
 * Builds MainViewModel instances on demand. It keeps nine dependency providers, with the push
 * manager first, and only resolves them inside create, passing the results in order to
 * MainViewModel's constructor. The SavedStateHandle given to create is ignored, so no saved state
 * reaches the view model through this factory.
 */
package com.galrovio.serialboxV2.modules.main;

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

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<PushManager> pushManager;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DetailRepository> detailRepository;

  private final Provider<AudioLauncher> audioLauncher;

  @Inject
  MainViewModel_AssistedFactory(Provider<PushManager> pushManager,
      Provider<DataProvider> dataProvider, Provider<IServices> services,
      @ForNetwork Provider<Scheduler> networkScheduler, @ForUI Provider<Scheduler> uiScheduler,
      Provider<ResourceLoader> resourceLoader, Provider<SharedPref> sharedPref,
      Provider<DetailRepository> detailRepository, Provider<AudioLauncher> audioLauncher) {
    this.pushManager = pushManager;
    this.dataProvider = dataProvider;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.detailRepository = detailRepository;
    this.audioLauncher = audioLauncher;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // Every provider's get runs once per create call, so dependencies are obtained when each view
    // model is built. The order, starting with the push manager, must match MainViewModel's
    // constructor.
    return new MainViewModel(pushManager.get(), dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), detailRepository.get(), audioLauncher.get());
  }
}
