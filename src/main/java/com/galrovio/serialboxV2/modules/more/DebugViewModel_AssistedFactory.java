/*
 * Builds DebugViewModel instances for Hilt's ViewModel support from eight injected providers. The
 * constructor only stores the providers, so nothing is resolved when this factory is built.
 * Resolution happens in create, which asks each provider for its value and passes the eight values
 * straight to the DebugViewModel constructor. The SavedStateHandle given to create is never read.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DebugViewModel_AssistedFactory implements ViewModelAssistedFactory<DebugViewModel> {
  private final Provider<AppPreferences> appPreferences;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<ReadRepository> readRepository;

  private final Provider<DataRepository> dataRepository;

  private final Provider<SharedPref> sharedPref;

  @Inject
  DebugViewModel_AssistedFactory(Provider<AppPreferences> appPreferences,
      Provider<IServices> services, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<ReadRepository> readRepository, Provider<DataRepository> dataRepository,
      Provider<SharedPref> sharedPref) {
    this.appPreferences = appPreferences;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.readRepository = readRepository;
    this.dataRepository = dataRepository;
    this.sharedPref = sharedPref;
  }

  @Override
  public DebugViewModel create(SavedStateHandle handle) {
    // Argument order must follow the DebugViewModel constructor. The two Scheduler values have the
    // same type, so swapping networkScheduler and uiScheduler would still compile. Every call asks
    // all eight providers for their values again.
    return new DebugViewModel(appPreferences.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), readRepository.get(), dataRepository.get(), sharedPref.get());
  }
}
