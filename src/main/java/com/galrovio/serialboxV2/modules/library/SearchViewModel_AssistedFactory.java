/*
 * Produces SearchViewModel instances, resolving each of the five injected providers only inside
 * create. The ForNetwork and ForUI qualifiers decide which Scheduler binding fills each of the two
 * scheduler slots.
 */
package com.galrovio.serialboxV2.modules.library;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  /**
   * The qualifiers are what separate the two Provider<Scheduler> parameters. Without them,
   * injection would see two identical requests.
   */
  @Inject
  SearchViewModel_AssistedFactory(Provider<IServices> services,
      @ForNetwork Provider<Scheduler> networkScheduler, @ForUI Provider<Scheduler> uiScheduler,
      Provider<ResourceLoader> resourceLoader, Provider<SharedPref> sharedPref) {
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
  }

  /**
   * Ignores the handle it receives. Every call invokes each provider's get again, so the resulting
   * SearchViewModel shares objects with others only if a provider returns a shared instance.
   */
  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    return new SearchViewModel(services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get());
  }
}
