/*
 * Builds NotificationViewModel instances for the ViewModel machinery from five injected Providers.
 * The providers are stored unresolved when this factory is built, and each create call resolves
 * all of them and passes the results to the ViewModel constructor. The network and UI scheduler
 * providers share the type Provider<Scheduler> and are told apart only by their qualifier
 * annotations.
 */
package com.galrovio.serialboxV2.modules.more;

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

public final class NotificationViewModel_AssistedFactory implements ViewModelAssistedFactory<NotificationViewModel> {
  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  /**
   * The ForNetwork and ForUI qualifiers pick which Scheduler binding each parameter receives;
   * without them both parameters would ask for the same unqualified Scheduler binding.
   */
  @Inject
  NotificationViewModel_AssistedFactory(Provider<IServices> services,
      @ForNetwork Provider<Scheduler> networkScheduler, @ForUI Provider<Scheduler> uiScheduler,
      Provider<ResourceLoader> resourceLoader, Provider<SharedPref> sharedPref) {
    this.services = services;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
    this.resourceLoader = resourceLoader;
    this.sharedPref = sharedPref;
  }

  @Override
  public NotificationViewModel create(SavedStateHandle handle) {
    // The handle is not used, so nothing from saved state reaches the ViewModel, and each call
    // invokes get on every provider again.
    return new NotificationViewModel(services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get());
  }
}
