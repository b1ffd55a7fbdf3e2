/*
 * Registers SettingsViewModel in the Hilt view model map under its fully qualified class name.
 * KeyModule adds that name to the key set and BindsModule maps the same name to the view model, so
 * the two string literals must stay identical.
 */
package com.galrovio.serialboxV2.epub.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SettingsViewModel_HiltModules {
  /**
   * Private constructors keep these holder classes from being instantiated; only their static and
   * abstract members are used.
   */
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.epub.settings.SettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.epub.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
