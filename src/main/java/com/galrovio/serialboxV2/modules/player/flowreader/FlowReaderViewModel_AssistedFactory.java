/*
 * Builds FlowReaderViewModel instances from eight injected Providers, led by a FlowReaderService
 * provider and followed by the same seven kinds the audio player factory takes. Building the
 * factory only stores the providers; each create call resolves all eight in constructor order and
 * hands the results to a new ViewModel. The two Provider<Scheduler> fields receive the network and
 * UI schedulers, chosen by the ForNetwork and ForUI qualifiers.
 */
package com.galrovio.serialboxV2.modules.player.flowreader;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FlowReaderViewModel_AssistedFactory implements ViewModelAssistedFactory<FlowReaderViewModel> {
  private final Provider<FlowReaderService> flowReaderService;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DetailRepository> detailRepository;

  /**
   * Only providers arrive here, so none of the eight dependencies exists until create runs.
   */
  @Inject
  FlowReaderViewModel_AssistedFactory(Provider<FlowReaderService> flowReaderService,
      Provider<DataProvider> dataProvider, Provider<IServices> services,
      @ForNetwork Provider<Scheduler> networkScheduler, @ForUI Provider<Scheduler> uiScheduler,
      Provider<ResourceLoader> resourceLoader, Provider<SharedPref> sharedPref,
      Provider<DetailRepository> detailRepository) {
    this.flowReaderService = flowReaderService;
    this.dataProvider = dataProvider;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.detailRepository = detailRepository;
  }

  @Override
  public FlowReaderViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused. Every call fetches all eight dependencies afresh from
    // their providers, so whether they are shared depends on how each type is bound.
    return new FlowReaderViewModel(flowReaderService.get(), dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), detailRepository.get());
  }
}
