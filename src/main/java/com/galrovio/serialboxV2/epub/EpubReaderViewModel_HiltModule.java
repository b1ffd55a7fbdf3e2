/*
 * Contributes the EpubReaderViewModel assisted factory to the injector's map of view model
 * factories.
 */
package com.galrovio.serialboxV2.epub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EpubReaderViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.epub.EpubReaderViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      EpubReaderViewModel_AssistedFactory factory);
}
