/*
 * Creates NowPlayingBarViewModel instances for androidx.hilt from eight stored providers. The
 * constructor only records the providers. create draws one value from each and hands them to the
 * view model, ignoring the SavedStateHandle it receives. Here the two repositories come last,
 * after the shared preferences, unlike the detail factory where they follow the services.
 */
package com.galrovio.serialboxV2.modules.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NowPlayingBarViewModel_AssistedFactory implements ViewModelAssistedFactory<NowPlayingBarViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DataRepository> dataRepository;

  private final Provider<ReadRepository> readRepository;

  @Inject
  NowPlayingBarViewModel_AssistedFactory(Provider<DataProvider> dataProvider,
      Provider<IServices> services, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<DataRepository> dataRepository,
      Provider<ReadRepository> readRepository) {
    this.dataProvider = dataProvider;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.dataRepository = dataRepository;
    this.readRepository = readRepository;
  }

  @Override
  public NowPlayingBarViewModel create(SavedStateHandle handle) {
    // Calls get() on all eight providers for each creation. The order must match the
    // NowPlayingBarViewModel constructor, and the two Scheduler arguments would still compile if
    // swapped.
    return new NowPlayingBarViewModel(dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), dataRepository.get(), readRepository.get());
  }
}
