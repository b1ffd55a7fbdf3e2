/*
 * Registers SubscriptionViewModel_AssistedFactory into the Dagger map of ViewModel factories,
 * keyed by the view model's fully qualified class name, so a lookup with that exact string finds
 * it.
 */
package com.galrovio.serialboxV2.modules.buy.subscription;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SubscriptionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SubscriptionViewModel_AssistedFactory factory);
}
