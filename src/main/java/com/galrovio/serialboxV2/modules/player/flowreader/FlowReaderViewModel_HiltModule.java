/*
 * Registers FlowReaderViewModel_AssistedFactory in a Dagger map of assisted factories, keyed by
 * the ViewModel's fully qualified class name so it can be found by that string.
 */
package com.galrovio.serialboxV2.modules.player.flowreader;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FlowReaderViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FlowReaderViewModel_AssistedFactory factory);
}
