/*
 * Registers AudioPlayerViewModel_AssistedFactory in a Dagger map of assisted factories, under a
 * string key equal to the ViewModel's fully qualified class name.
 */
package com.galrovio.serialboxV2.modules.player;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AudioPlayerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AudioPlayerViewModel_AssistedFactory factory);
}
