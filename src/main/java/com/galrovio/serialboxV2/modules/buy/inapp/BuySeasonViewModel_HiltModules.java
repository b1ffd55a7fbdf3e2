/*
 * Registers BuySeasonViewModel with Hilt: BindsModule adds it to the ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to the key set.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class BuySeasonViewModel_HiltModules {
  private BuySeasonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel")
    public abstract ViewModel binds(BuySeasonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the map entry and the
      // key set disagree.
      return "com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel";
    }
  }
}
