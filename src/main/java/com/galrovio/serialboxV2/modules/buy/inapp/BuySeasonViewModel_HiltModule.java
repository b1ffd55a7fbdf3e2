/*
 * Registers BuySeasonViewModel_AssistedFactory into a Dagger map of ViewModel factories keyed by
 * the view model's fully qualified class name, so a lookup by that string finds it.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BuySeasonViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BuySeasonViewModel_AssistedFactory factory);
}
