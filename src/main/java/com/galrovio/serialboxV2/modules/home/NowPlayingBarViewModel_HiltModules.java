/*
 * Registers the now-playing bar view model with Hilt's view model lookup: one module binds the
 * instance into a map under its class-name key, and the other adds that same key string to the key
 * set.
 */
package com.galrovio.serialboxV2.modules.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NowPlayingBarViewModel_HiltModules {
  private NowPlayingBarViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel")
    public abstract ViewModel binds(NowPlayingBarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match BindsModule's map key exactly.
      return "com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel";
    }
  }
}
