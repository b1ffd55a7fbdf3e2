/*
 * Supplies a VideoService for injection from an application Context and an AudioService through
 * NetworkModule.provideVideoService. The two providers are stored by the constructor and read on
 * each get(). get() then calls the static provideVideoService, which delegates to the module and
 * rejects a null result.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.audio.AudioService;
import com.galrovio.serialboxV2.video.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<AudioService> audioServiceProvider;

  public NetworkModule_ProvideVideoServiceFactory(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<AudioService> audioServiceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.audioServiceProvider = audioServiceProvider;
  }

  @Override
  public VideoService get() {
    // The context is resolved before the audio service. Each call runs the module method anew,
    // since this factory keeps no instance.
    return provideVideoService(module, appContextProvider.get(), audioServiceProvider.get());
  }

  public static NetworkModule_ProvideVideoServiceFactory create(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<AudioService> audioServiceProvider) {
    return new NetworkModule_ProvideVideoServiceFactory(module, appContextProvider, audioServiceProvider);
  }

  /**
   * Can be used directly with a ready Context and AudioService, without going through the
   * providers.
   */
  public static VideoService provideVideoService(NetworkModule instance, Context appContext,
      AudioService audioService) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideVideoService(appContext, audioService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
