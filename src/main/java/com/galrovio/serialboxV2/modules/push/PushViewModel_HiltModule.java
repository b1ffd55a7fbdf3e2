/*
 * Puts PushViewModel_AssistedFactory into a Dagger map of ViewModel factories, keyed by a string.
 */
package com.galrovio.serialboxV2.modules.push;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PushViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.push.PushViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PushViewModel_AssistedFactory factory);
}
