/*
 * Makes DeleteAccountViewModel available through Hilt's view model map. BindsModule binds the
 * injected instance under the string key of its fully qualified class name, and KeyModule adds
 * that same string to the key set. Renaming or moving the class must be mirrored in both literals,
 * or the keys will no longer match the class name.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel";
    }
  }
}
