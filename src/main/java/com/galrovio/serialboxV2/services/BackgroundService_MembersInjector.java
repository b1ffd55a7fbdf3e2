/*
 * Fills the two injected fields of BackgroundService: injectMembers resolves the ForUI Scheduler
 * and the IServices instance and assigns them through the static inject methods. Direct assignment
 * works because both fields are package-private and this class sits in the same package.
 */
package com.galrovio.serialboxV2.services;

import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Marks that a ForUI qualifier applies, so the Scheduler bound under ForUI is injected rather than
 * an unqualified one.
 */
@QualifierMetadata("com.galrovio.serialboxV2.utils.rx.ForUI")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<IServices> servicesProvider;

  public BackgroundService_MembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<IServices> servicesProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<BackgroundService> create(Provider<Scheduler> uiSchedulerProvider,
      Provider<IServices> servicesProvider) {
    return new BackgroundService_MembersInjector(uiSchedulerProvider, servicesProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    // Each call asks its provider anew, so whether instances are shared depends on the providers'
    // own scoping.
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectServices(instance, servicesProvider.get());
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.services.BackgroundService.uiScheduler")
  @ForUI
  public static void injectUiScheduler(BackgroundService instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.services.BackgroundService.services")
  public static void injectServices(BackgroundService instance, IServices services) {
    instance.services = services;
  }
}
