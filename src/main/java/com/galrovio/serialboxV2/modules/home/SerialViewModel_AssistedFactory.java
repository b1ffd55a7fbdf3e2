/*
 * Creates SerialViewModel instances for androidx.hilt using the same seven dependencies, in the
 * same order, as the feed factory. The constructor only stores the providers. create fetches one
 * value from each and passes them to SerialViewModel, leaving the SavedStateHandle unused.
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

public final class SerialViewModel_AssistedFactory implements ViewModelAssistedFactory<SerialViewModel> {
  private final Provider<PushManager> pushManager;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  /**
   * The qualifiers keep the two Scheduler providers apart, since they share a type.
   */
  @Inject
  SerialViewModel_AssistedFactory(Provider<PushManager> pushManager,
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
  public SerialViewModel create(SavedStateHandle handle) {
    // Every call requests a fresh value from each of the seven providers. The network scheduler
    // must come before the UI one to line up with the SerialViewModel constructor.
    return new SerialViewModel(pushManager.get(), dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get());
  }
}
