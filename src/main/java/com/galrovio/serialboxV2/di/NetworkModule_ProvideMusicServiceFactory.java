/*
 * Supplies a MusicService by resolving the application context, UI Scheduler, LoggingService and
 * AudioStateManager and passing them to NetworkModule.provideMusicService. The factory only holds
 * providers. Each get resolves all four again and calls the module, keeping nothing between calls,
 * and a null result becomes a NullPointerException.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.audio.AudioStateManager;
import com.galrovio.serialboxV2.audio.MusicService;
import com.galrovio.serialboxV2.services.LoggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideMusicServiceFactory implements Factory<MusicService> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Unlike the download, library and logging factories, which take the network scheduler, this one
   * gives the music service the UI scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<AudioStateManager> audioStateManagerProvider;

  public NetworkModule_ProvideMusicServiceFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AudioStateManager> audioStateManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.audioStateManagerProvider = audioStateManagerProvider;
  }

  @Override
  public MusicService get() {
    // Arguments are resolved in the order context, scheduler, logger, audio state; if one provider
    // throws, the rest are skipped and no MusicService is built.
    return provideMusicService(module, appContextProvider.get(), uiSchedulerProvider.get(), loggingServiceProvider.get(), audioStateManagerProvider.get());
  }

  public static NetworkModule_ProvideMusicServiceFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AudioStateManager> audioStateManagerProvider) {
    return new NetworkModule_ProvideMusicServiceFactory(module, appContextProvider, uiSchedulerProvider, loggingServiceProvider, audioStateManagerProvider);
  }

  /**
   * Direct path for callers that hold instances; it adds only the non-null check.
   */
  public static MusicService provideMusicService(NetworkModule instance, Context appContext,
      Scheduler uiScheduler, LoggingService loggingService,
      AudioStateManager audioStateManager) {
    return Preconditions.checkNotNull(instance.provideMusicService(appContext, uiScheduler, loggingService, audioStateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
