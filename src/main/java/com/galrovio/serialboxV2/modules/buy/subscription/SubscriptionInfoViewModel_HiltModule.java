/*
 * Registers SubscriptionInfoViewModel_AssistedFactory into the Dagger map of ViewModel factories
 * under the view model's fully qualified class name, which is the string a lookup must use to find
 * it.
 */
package com.galrovio.serialboxV2.modules.buy.subscription;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SubscriptionInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SubscriptionInfoViewModel_AssistedFactory factory);
}
