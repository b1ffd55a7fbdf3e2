/*
 * Registers MainViewModel_AssistedFactory in a multibound map of view model factories, keyed by
 * MainViewModel's fully qualified class name as a string.
 */
package com.galrovio.serialboxV2.modules.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MainViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.main.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MainViewModel_AssistedFactory factory);
}
