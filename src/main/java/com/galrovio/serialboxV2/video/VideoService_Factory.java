/*
 * Dagger factory that builds a VideoService from providers of the application Context and the
 * audio service, reading both providers each time get() runs.
 */
package com.galrovio.serialboxV2.video;

import android.content.Context;

import com.galrovio.serialboxV2.services.interfaces.IAudioService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoService_Factory implements Factory<VideoService> {
  private final Provider<Context> appContextProvider;

  private final Provider<IAudioService> musicServiceProvider;

  public VideoService_Factory(Provider<Context> appContextProvider,
      Provider<IAudioService> musicServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.musicServiceProvider = musicServiceProvider;
  }

  @Override
  public VideoService get() {
    // Each call constructs a new VideoService; single-instance behaviour comes from the component
    // that uses this factory.
    return newInstance(appContextProvider.get(), musicServiceProvider.get());
  }

  public static VideoService_Factory create(Provider<Context> appContextProvider,
      Provider<IAudioService> musicServiceProvider) {
    return new VideoService_Factory(appContextProvider, musicServiceProvider);
  }

  // The constructor runs initialize, so the player and view are created right here.
  public static VideoService newInstance(Context appContext, IAudioService musicService) {
    return new VideoService(appContext, musicService);
  }
}
