/*
 * Registers NotificationViewModel_AssistedFactory in a Dagger map of assisted factories, keyed by
 * the ViewModel's fully qualified class name, so the factory can be looked up by that string.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.more.NotificationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NotificationViewModel_AssistedFactory factory);
}
