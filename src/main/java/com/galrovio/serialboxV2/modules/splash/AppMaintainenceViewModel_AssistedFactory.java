/*
 * Builds AppMaintainenceViewModel instances for the androidx.hilt ViewModel machinery. The
 * injected constructor keeps seven Dagger providers rather than resolved objects, and create calls
 * get on each one only when a ViewModel is requested. This lets the factory be created early, and
 * each new ViewModel receives the values its providers yield at that moment.
 */
package com.galrovio.serialboxV2.modules.splash;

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

public final class AppMaintainenceViewModel_AssistedFactory implements ViewModelAssistedFactory<AppMaintainenceViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DetailRepository> detailRepository;

  @Inject
  AppMaintainenceViewModel_AssistedFactory(Provider<DataProvider> dataProvider,
      Provider<IServices> services, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<DetailRepository> detailRepository) {
    this.dataProvider = dataProvider;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.detailRepository = detailRepository;
  }

  @Override
  public AppMaintainenceViewModel create(SavedStateHandle handle) {
    // The handle is ignored, so this ViewModel receives nothing from saved state. Arguments follow
    // the AppMaintainenceViewModel constructor order, with the network scheduler before the UI
    // scheduler; the two share a type, so swapping them would compile silently.
    return new AppMaintainenceViewModel(dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), detailRepository.get());
  }
}
