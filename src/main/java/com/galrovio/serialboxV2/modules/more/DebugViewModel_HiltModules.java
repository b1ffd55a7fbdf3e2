/*
 * Registers DebugViewModel with Hilt's view model lookup. BindsModule puts the instance into a map
 * keyed by its fully qualified class name, and KeyModule adds that same name to the key set. Both
 * string literals must match the class's real name.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DebugViewModel_HiltModules {
  private DebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.more.DebugViewModel")
    public abstract ViewModel binds(DebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.more.DebugViewModel";
    }
  }
}
