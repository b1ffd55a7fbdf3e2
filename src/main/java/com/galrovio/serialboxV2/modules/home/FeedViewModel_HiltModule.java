/*
 * Adds FeedViewModel_AssistedFactory to Dagger's multibound map of view-model factories under
 * FeedViewModel's fully qualified class name. The key string must keep matching that name.
 */
package com.galrovio.serialboxV2.modules.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FeedViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.home.FeedViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FeedViewModel_AssistedFactory factory);
}
