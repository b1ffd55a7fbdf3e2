/*
 * Builds SerialDetailViewModel instances on demand for androidx.hilt's view-model support. The
 * constructor receives one Provider per dependency and only stores them. create then pulls a value
 * from each provider and passes them, in constructor order, to the view model. Nothing is resolved
 * until create runs, and the SavedStateHandle argument is accepted but not forwarded.
 */
package com.galrovio.serialboxV2.modules.details;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.audio.AudioLauncher;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SerialDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<SerialDetailViewModel> {
  private final Provider<IServices> services;

  private final Provider<DataRepository> dataRepository;

  private final Provider<DetailRepository> detailRepository;

  private final Provider<ReadRepository> readRepository;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<AudioLauncher> audioLauncher;

  /**
   * The qualifiers on the two Scheduler parameters select distinct bindings of the same type.
   * Swapping them would hand the view model the UI scheduler where it expects the network one, and
   * the reverse.
   */
  @Inject
  SerialDetailViewModel_AssistedFactory(Provider<IServices> services,
      Provider<DataRepository> dataRepository, Provider<DetailRepository> detailRepository,
      Provider<ReadRepository> readRepository, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<AudioLauncher> audioLauncher) {
    this.services = services;
    this.dataRepository = dataRepository;
    this.detailRepository = detailRepository;
    this.readRepository = readRepository;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.audioLauncher = audioLauncher;
  }

  @Override
  public SerialDetailViewModel create(SavedStateHandle handle) {
    // Each call invokes get() on all nine providers, so every new view model receives whatever
    // each provider yields at that moment. The argument order must track the SerialDetailViewModel
    // constructor exactly, because the two Scheduler slots share a type and would still compile if
    // swapped.
    return new SerialDetailViewModel(services.get(), dataRepository.get(), detailRepository.get(), readRepository.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), audioLauncher.get());
  }
}
