/*
 * Registers SerialViewModel_AssistedFactory in the map of ViewModel assisted factories.
 */
package com.galrovio.serialboxV2.modules.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SerialViewModel_HiltModule {
  /**
   * The key is SerialViewModel's fully qualified name, so renaming or moving that class means
   * changing this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.home.SerialViewModel")
  public ViewModelAssistedFactory<? extends ViewModel> bind(SerialViewModel_AssistedFactory factory);
}
