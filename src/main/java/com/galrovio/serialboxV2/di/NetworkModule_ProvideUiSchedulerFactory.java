/*
 * Turns NetworkModule.provideUiScheduler into a Dagger Factory of Scheduler with no dependencies.
 * Each get() asks the module again, and a null result raises a NullPointerException.
 */
package com.galrovio.serialboxV2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideUiSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler(module);
  }

  public static NetworkModule_ProvideUiSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUiSchedulerFactory(module);
  }

  public static Scheduler provideUiScheduler(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiScheduler());
  }
}
