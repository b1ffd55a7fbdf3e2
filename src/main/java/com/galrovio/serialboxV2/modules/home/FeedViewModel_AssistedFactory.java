/*
 * Creates FeedViewModel instances for androidx.hilt from seven stored providers. The constructor
 * only keeps the providers. create fetches one value from each and passes them to the view model
 * in its constructor order, ignoring the SavedStateHandle.
 */
package com.galrovio.serialboxV2.modules.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

public final class FeedViewModel_AssistedFactory implements ViewModelAssistedFactory<FeedViewModel> {
  private final Provider<PushManager> pushManager;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  @Inject
  FeedViewModel_AssistedFactory(Provider<PushManager> pushManager,
      Provider<DataProvider> dataProvider, Provider<IServices> services,
      @ForNetwork Provider<Scheduler> networkScheduler, @ForUI Provider<Scheduler> uiScheduler,
      Provider<ResourceLoader> resourceLoader, Provider<SharedPref> sharedPref) {
    this.pushManager = pushManager;
    this.dataProvider = dataProvider;
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
  }

  @Override
  public FeedViewModel create(SavedStateHandle handle) {
    // Each call asks every provider for a value, so the push manager, data provider and other
    // services are requested anew for each view model rather than once per factory. Keep the
    // network scheduler ahead of the UI one to match the FeedViewModel constructor.
    return new FeedViewModel(pushManager.get(), dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get());
  }
}
