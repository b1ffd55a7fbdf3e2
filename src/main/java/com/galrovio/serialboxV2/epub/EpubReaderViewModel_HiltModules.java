/*
 * Registers EpubReaderViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed map of ViewModel bindings. KeyModule adds the same class name to the key
 * set, so the two string literals must stay identical for the lookup to find the binding.
 */
package com.galrovio.serialboxV2.epub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EpubReaderViewModel_HiltModules {
  private EpubReaderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name, matching the string that
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.epub.EpubReaderViewModel")
    public abstract ViewModel binds(EpubReaderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the key set; the returned name must equal the StringKey above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.epub.EpubReaderViewModel";
    }
  }
}
