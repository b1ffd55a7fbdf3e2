/*
 * Exposes NetworkModule.provideNetworkScheduler as a Dagger Factory of Scheduler that needs
 * nothing beyond the module instance.
 */
package com.galrovio.serialboxV2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_ProvideNetworkSchedulerFactory implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideNetworkScheduler(module);
  }

  public static NetworkModule_ProvideNetworkSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkSchedulerFactory(module);
  }

  public static Scheduler provideNetworkScheduler(NetworkModule instance) {
    // Every get() delegates here, so the module decides whether the same Scheduler comes back each
    // time. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkScheduler());
  }
}
