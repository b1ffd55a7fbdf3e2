/*
 * Registers AudioPlayerViewModel with Hilt's view model lookup. BindsModule adds the view model to
 * a map keyed by its fully qualified class name, and KeyModule adds the same string to the key
 * set. The two strings must stay identical for the view model to be found.
 */
package com.galrovio.serialboxV2.modules.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AudioPlayerViewModel_HiltModules {
  private AudioPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to the concrete AudioPlayerViewModel so it can be supplied as a
     * plain ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel")
    public abstract ViewModel binds(AudioPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel";
    }
  }
}
