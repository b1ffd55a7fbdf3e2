/*
 * Builds DownloadSerialViewModel instances from five injected providers. Each provider is resolved
 * only inside create, and the values are passed in constructor order. The SavedStateHandle
 * argument is ignored.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.Services;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DownloadSerialViewModel_AssistedFactory implements ViewModelAssistedFactory<DownloadSerialViewModel> {
  /**
   * This field is typed to the concrete Services class, not the IServices interface the other
   * ViewModels here take. Resolving it therefore needs a binding for Services itself.
   */
  private final Provider<Services> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  @Inject
  DownloadSerialViewModel_AssistedFactory(Provider<Services> services,
      @ForNetwork Provider<Scheduler> networkScheduler, @ForUI Provider<Scheduler> uiScheduler,
      Provider<ResourceLoader> resourceLoader, Provider<SharedPref> sharedPref) {
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
  }

  @Override
  public DownloadSerialViewModel create(SavedStateHandle handle) {
    // The two Scheduler arguments share a type, so swapping them would still compile. Each call
    // asks all five providers for values again.
    return new DownloadSerialViewModel(services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get());
  }
}
