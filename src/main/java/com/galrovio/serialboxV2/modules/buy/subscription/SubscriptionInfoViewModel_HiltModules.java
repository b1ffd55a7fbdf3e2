/*
 * Registers SubscriptionInfoViewModel with Hilt's view model lookup: BindsModule puts the instance
 * into a map keyed by the class's full name, and KeyModule adds that same name to a key set. Both
 * use one string, so the key set entry and the map entry refer to the same view model.
 */
package com.galrovio.serialboxV2.modules.buy.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionInfoViewModel_HiltModules {
  // Private constructor keeps this holder class from being instantiated.
  private SubscriptionInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel")
    public abstract ViewModel binds(SubscriptionInfoViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel";
    }
  }
}
