/*
 * Puts AppMaintainenceViewModel_AssistedFactory into the Dagger map of ViewModel factories under a
 * string key.
 */
package com.galrovio.serialboxV2.modules.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppMaintainenceViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.splash.AppMaintainenceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AppMaintainenceViewModel_AssistedFactory factory);
}
