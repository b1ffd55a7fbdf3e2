/*
 * Builds PushViewModel instances for the androidx.hilt ViewModel machinery. The injected
 * constructor stores seven Dagger providers, and create resolves each of them only when a
 * ViewModel is requested. Because resolution is deferred to that point, this factory can be built
 * before any dependency is needed, and each create call takes whatever the providers yield at that
 * moment.
 */
package com.galrovio.serialboxV2.modules.push;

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

public final class PushViewModel_AssistedFactory implements ViewModelAssistedFactory<PushViewModel> {
  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DetailRepository> detailRepository;

  @Inject
  PushViewModel_AssistedFactory(Provider<DataProvider> dataProvider,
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
  public PushViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, so the ViewModel gets no saved state from it. The two
    // scheduler arguments share a type, so only their position separates them: swapping network
    // and UI here would still compile but hand each scheduler to the other parameter.
    return new PushViewModel(dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), detailRepository.get());
  }
}
