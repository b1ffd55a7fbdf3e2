/*
 * Builds MoreViewModel instances from six injected providers. The constructor only stores the
 * providers. create asks each provider for its value and passes the six values to the
 * MoreViewModel constructor in order, ignoring the SavedStateHandle it receives.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MoreViewModel_AssistedFactory implements ViewModelAssistedFactory<MoreViewModel> {
  private final Provider<DataRepository> dataRepository;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  @Inject
  MoreViewModel_AssistedFactory(Provider<DataRepository> dataRepository,
      Provider<IServices> services, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref) {
    this.dataRepository = dataRepository;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
  }

  @Override
  public MoreViewModel create(SavedStateHandle handle) {
    // Argument order must match the MoreViewModel constructor, and swapping the two Scheduler
    // values would still compile. Each call requests values from all six providers again.
    return new MoreViewModel(dataRepository.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get());
  }
}
