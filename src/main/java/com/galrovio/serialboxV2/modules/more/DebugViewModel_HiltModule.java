/*
 * Adds DebugViewModel_AssistedFactory to Dagger's map of ViewModel assisted factories.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DebugViewModel_HiltModule {
  /**
   * The map key is a plain string, so renaming or moving DebugViewModel leaves it unchanged.
   * Dagger rejects duplicate keys in one map.
   */
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.more.DebugViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DebugViewModel_AssistedFactory factory);
}
