/*
 * Registers MyLibraryViewModel with Hilt's view model map in two parts. BindsModule puts the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package com.galrovio.serialboxV2.modules.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MyLibraryViewModel_HiltModules {
  private MyLibraryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.library.MyLibraryViewModel")
    public abstract ViewModel binds(MyLibraryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey string above exactly, or the key set and the map disagree.
      return "com.galrovio.serialboxV2.modules.library.MyLibraryViewModel";
    }
  }
}
