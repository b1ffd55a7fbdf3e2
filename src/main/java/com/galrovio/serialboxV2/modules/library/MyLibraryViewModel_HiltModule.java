/*
 * Adds MyLibraryViewModel_AssistedFactory to the multibound map of ViewModel assisted factories.
 */
package com.galrovio.serialboxV2.modules.library;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyLibraryViewModel_HiltModule {
  /**
   * The string key must stay equal to MyLibraryViewModel's fully qualified name for lookups by
   * class name to reach this entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.library.MyLibraryViewModel")
  public ViewModelAssistedFactory<? extends ViewModel> bind(
      MyLibraryViewModel_AssistedFactory factory);
}
