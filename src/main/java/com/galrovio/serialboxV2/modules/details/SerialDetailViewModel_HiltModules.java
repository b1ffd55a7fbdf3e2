/*
 * Registers the detail-screen view model with Hilt's view model lookup in two halves: one module
 * binds the instance into the map under its class-name key, and the other adds that same key
 * string to the key set.
 */
package com.galrovio.serialboxV2.modules.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SerialDetailViewModel_HiltModules {
  private SerialDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.details.SerialDetailViewModel")
    public abstract ViewModel binds(SerialDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the map key in BindsModule exactly, or the key set and the bound
      // map would disagree.
      return "com.galrovio.serialboxV2.modules.details.SerialDetailViewModel";
    }
  }
}
