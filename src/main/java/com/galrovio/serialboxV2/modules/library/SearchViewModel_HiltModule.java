/*
 * Puts SearchViewModel_AssistedFactory into the multibound map of ViewModel assisted factories.
 */
package com.galrovio.serialboxV2.modules.library;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchViewModel_HiltModule {
  /**
   * The key string repeats SearchViewModel's fully qualified name. Moving or renaming that class
   * without updating it would leave the entry unreachable by name.
   */
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.library.SearchViewModel")
  public ViewModelAssistedFactory<? extends ViewModel> bind(SearchViewModel_AssistedFactory factory);
}
