/*
 * Builds a BuySeasonViewModel on demand for the Hilt ViewModel machinery from seven injected
 * javax.inject Providers. The injected constructor only stores the providers and resolves none of
 * them. Each create call resolves all seven, in the order the BuySeasonViewModel constructor takes
 * them, so dependencies are looked up only when a view model is actually built.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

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

public final class BuySeasonViewModel_AssistedFactory implements ViewModelAssistedFactory<BuySeasonViewModel> {
  private final Provider<IServices> services;

  private final Provider<DataProvider> dataProvider;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DetailRepository> detailRepository;

  @Inject
  BuySeasonViewModel_AssistedFactory(Provider<IServices> services,
      Provider<DataProvider> dataProvider, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<DetailRepository> detailRepository) {
    this.services = services;
    this.dataProvider = dataProvider;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.detailRepository = detailRepository;
  }

  @Override
  public BuySeasonViewModel create(SavedStateHandle handle) {
    // Argument order must match the BuySeasonViewModel constructor exactly; networkScheduler and
    // uiScheduler share the type Scheduler, so swapping them would still compile but would run
    // work on the wrong scheduler. Each get() asks its binding again, so whether two view models
    // share an instance depends on how that binding is scoped.
    return new BuySeasonViewModel(services.get(), dataProvider.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), detailRepository.get());
  }
}
