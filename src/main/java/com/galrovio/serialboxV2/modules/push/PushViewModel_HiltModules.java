/*
 * Registers PushViewModel with Hilt's view model lookup: BindsModule places it in the ViewModel
 * map and KeyModule adds its key to the key set.
 */
package com.galrovio.serialboxV2.modules.push;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Binds {@link PushViewModel} into the view model map and registers its key.
 */
public final class PushViewModel_HiltModules {
  private PushViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule provides are both PushViewModel's fully qualified name
     * and must stay identical.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.push.PushViewModel")
    public abstract ViewModel binds(PushViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.push.PushViewModel";
    }
  }
}
