/*
 * Builds MusicService objects for Dagger from four providers: application context, UI scheduler,
 * logging service and AudioStateManager. The constructor and create only store the providers. Each
 * get() resolves every provider once and passes the values to newInstance, which calls the
 * MusicService constructor, so every get() yields a separate MusicService. Whether those services
 * share one AudioStateManager depends on how its provider is bound.
 */
package com.galrovio.serialboxV2.audio;

import android.content.Context;

import com.galrovio.serialboxV2.services.interfaces.ILoggingService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MusicService_Factory implements Factory<MusicService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ILoggingService> loggingServiceProvider;

  private final Provider<AudioStateManager> audioStateManagerProvider;

  public MusicService_Factory(Provider<Context> appContextProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<AudioStateManager> audioStateManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.audioStateManagerProvider = audioStateManagerProvider;
  }

  @Override
  public MusicService get() {
    // Resolves the providers in newInstance's parameter order: context, scheduler, logging
    // service, audio state manager.
    return newInstance(appContextProvider.get(), uiSchedulerProvider.get(), loggingServiceProvider.get(), audioStateManagerProvider.get());
  }

  public static MusicService_Factory create(Provider<Context> appContextProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ILoggingService> loggingServiceProvider,
      Provider<AudioStateManager> audioStateManagerProvider) {
    return new MusicService_Factory(appContextProvider, uiSchedulerProvider, loggingServiceProvider, audioStateManagerProvider);
  }

  /**
   * Builds a MusicService straight from resolved values without touching any provider.
   */
  public static MusicService newInstance(Context appContext, Scheduler uiScheduler,
      ILoggingService loggingService, AudioStateManager audioStateManager) {
    return new MusicService(appContext, uiScheduler, loggingService, audioStateManager);
  }
}
