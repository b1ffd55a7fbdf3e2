/*
 * Registers SerialViewModel with Hilt's view-model lookup. BindsModule puts it into a map keyed by
 * its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.galrovio.serialboxV2.modules.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SerialViewModel_HiltModules {
  private SerialViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.home.SerialViewModel")
    public abstract ViewModel binds(SerialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the map entry and the key set
      // fall out of step.
      return "com.galrovio.serialboxV2.modules.home.SerialViewModel";
    }
  }
}
