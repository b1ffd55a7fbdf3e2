/*
 * Adds the SettingsViewModel assisted factory to the injector's map of view model factories.
 */
package com.galrovio.serialboxV2.epub.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SettingsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.epub.settings.SettingsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SettingsViewModel_AssistedFactory factory);
}
