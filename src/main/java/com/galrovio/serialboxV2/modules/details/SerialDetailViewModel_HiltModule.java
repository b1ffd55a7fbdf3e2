/*
 * Registers SerialDetailViewModel_AssistedFactory in Dagger's multibound map of view-model
 * factories, keyed by the view model's fully qualified class name. The key string must stay equal
 * to that name.
 */
package com.galrovio.serialboxV2.modules.details;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SerialDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.details.SerialDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SerialDetailViewModel_AssistedFactory factory);
}
