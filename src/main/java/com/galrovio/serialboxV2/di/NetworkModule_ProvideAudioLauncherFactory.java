/*
 * Wraps NetworkModule.provideAudioLauncher as a Dagger Factory. create stores the module and two
 * providers. Each get() pulls a Context and a SharedPref from those providers and passes them to
 * the module method. The static provideAudioLauncher lets a caller that already holds the values
 * skip the providers, and it throws if the module returns null.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.audio.AudioLauncher;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AudioLauncher through the module.
 */
public final class NetworkModule_ProvideAudioLauncherFactory implements Factory<AudioLauncher> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NetworkModule_ProvideAudioLauncherFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AudioLauncher get() {
    // Nothing is cached here: each call resolves both providers and runs the module method again.
    return provideAudioLauncher(module, contextProvider.get(), sharedPrefProvider.get());
  }

  public static NetworkModule_ProvideAudioLauncherFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NetworkModule_ProvideAudioLauncherFactory(module, contextProvider, sharedPrefProvider);
  }

  public static AudioLauncher provideAudioLauncher(NetworkModule instance, Context context, SharedPref sharedPref) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioLauncher(context, sharedPref));
  }
}
