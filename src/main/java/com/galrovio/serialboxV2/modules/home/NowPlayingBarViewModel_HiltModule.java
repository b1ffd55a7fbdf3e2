/*
 * Binds NowPlayingBarViewModel_AssistedFactory into Dagger's map of view-model factories, keyed by
 * NowPlayingBarViewModel's fully qualified class name. The key text must keep matching that name.
 */
package com.galrovio.serialboxV2.modules.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NowPlayingBarViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NowPlayingBarViewModel_AssistedFactory factory);
}
