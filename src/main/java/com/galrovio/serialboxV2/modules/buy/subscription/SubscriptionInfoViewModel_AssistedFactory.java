/*
 * Builds a SubscriptionInfoViewModel on demand for the Hilt ViewModel machinery from seven
 * injected javax.inject Providers, among them a PushManager. The injected constructor stores the
 * providers without resolving any. Each create call resolves all seven in the order the
 * SubscriptionInfoViewModel constructor takes them, so lookups happen only when a view model is
 * built.
 */
package com.galrovio.serialboxV2.modules.buy.subscription;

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

public final class SubscriptionInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<SubscriptionInfoViewModel> {
  private final Provider<PushManager> pushManager;

  private final Provider<DataProvider> dataProvider;

  private final Provider<IServices> services;

  private final Provider<Scheduler> networkScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<ResourceLoader> resourceLoader;

  private final Provider<SharedPref> sharedPref;

  @Inject
  SubscriptionInfoViewModel_AssistedFactory(Provider<PushManager> pushManager,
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
  public SubscriptionInfoViewModel create(SavedStateHandle handle) {
    // Argument order must mirror the view model constructor; the two Scheduler values share a
    // type, so a swap compiles but runs work on the wrong scheduler. Each get() consults its
    // binding again, so sharing between view models depends on that binding's scope.
    return new SubscriptionInfoViewModel(pushManager.get(), dataProvider.get(), services.get(), networkScheduler.get(), uiScheduler.get(), resourceLoader.get(), sharedPref.get());
  }
}
