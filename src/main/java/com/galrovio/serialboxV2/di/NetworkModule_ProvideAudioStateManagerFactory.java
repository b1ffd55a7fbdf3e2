/*
 * Adapts NetworkModule.provideAudioStateManager to Dagger's Factory interface. create stores the
 * module and the IServices and Context providers. get() resolves both providers, services first,
 * and hands the values to the static provideAudioStateManager. That method calls the module and
 * rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.audio.AudioStateManager;
import com.galrovio.serialboxV2.services.interfaces.IServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AudioStateManager through the module.
 */
public final class NetworkModule_ProvideAudioStateManagerFactory implements Factory<AudioStateManager> {
  private final NetworkModule module;

  private final Provider<IServices> servicesProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAudioStateManagerFactory(NetworkModule module,
      Provider<IServices> servicesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioStateManager get() {
    // No instance is kept: every get() resolves the providers and runs the module method anew.
    return provideAudioStateManager(module, servicesProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideAudioStateManagerFactory create(NetworkModule module,
      Provider<IServices> servicesProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAudioStateManagerFactory(module, servicesProvider, contextProvider);
  }

  /**
   * Static, so it can be called directly with values already in hand; a null from the module
   * raises an exception instead of being returned.
   */
  public static AudioStateManager provideAudioStateManager(NetworkModule instance, IServices services, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioStateManager(services, context));
  }
}
