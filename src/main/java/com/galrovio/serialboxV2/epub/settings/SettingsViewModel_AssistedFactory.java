/*
 * Builds SettingsViewModel instances on demand from eight injected providers, including one for
 * PushManager. The constructor only keeps the providers. Each create() call resolves every
 * provider with get() and hands the results, by position, to the SettingsViewModel constructor.
 * SettingsViewModel_HiltModule registers this factory in the keyed map of view model factories.
 */
package com.galrovio.serialboxV2.epub.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.galrovio.serialboxV2.modules.details.data.DetailRepository;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingsViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  private final Provider<PushManager> pushManager;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  private final Provider<DetailRepository> detailRepository;

  @Inject
  SettingsViewModel_AssistedFactory(
      Provider<PushManager> pushManager, Provider<DataProvider> dataProvider,
      Provider<IServices> services, @ForNetwork Provider<Scheduler> networkScheduler,
      @ForUI Provider<Scheduler> uiScheduler, Provider<ResourceLoader> resourceLoader,
      Provider<SharedPref> sharedPref, Provider<DetailRepository> detailRepository) {
    this.pushManager = pushManager;
    this.dataProvider = dataProvider;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
    this.detailRepository = detailRepository;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    // The order must follow the SettingsViewModel constructor. Because both schedulers have the
    // same type, exchanging networkScheduler and uiScheduler here would compile but would hand the
    // view model each scheduler in the other's place.
    return new SettingsViewModel(pushManager.get(), dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get(), detailRepository.get());
  }
}
