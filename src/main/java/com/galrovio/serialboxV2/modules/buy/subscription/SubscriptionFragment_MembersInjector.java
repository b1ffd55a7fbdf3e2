/*
 * Fills the fields of an already-created SubscriptionFragment: the constructor and create() store
 * two Providers, and injectMembers asks each for a value and passes it to a static setter that
 * writes the fragment's field directly.
 */
package com.galrovio.serialboxV2.modules.buy.subscription;

import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<IServices> servicesProvider;

  public SubscriptionFragment_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<IServices> servicesProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<IServices> servicesProvider) {
    return new SubscriptionFragment_MembersInjector(uiSchedulerProvider, servicesProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // The scheduler is set before services, and each get() call is made again on every injection,
    // so whether the same instance arrives depends on how that provider is scoped.
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(SubscriptionFragment instance, IServices services) {
    instance.services = services;
  }

  // The ForUI qualifier marks which Scheduler binding this setter expects.
  @ForUI
  public static void injectUiScheduler(SubscriptionFragment instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }
}
