/*
 * Registers FlowReaderViewModel with Hilt's view model lookup through two modules: BindsModule
 * adds it to the ViewModel map, and KeyModule adds its key to the key set.
 */
package com.galrovio.serialboxV2.modules.player.flowreader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Binds {@link FlowReaderViewModel} into the view model map and registers its key.
 */
public final class FlowReaderViewModel_HiltModules {
  private FlowReaderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name and must stay identical to the
     * string KeyModule provides.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel")
    public abstract ViewModel binds(FlowReaderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel";
    }
  }
}
