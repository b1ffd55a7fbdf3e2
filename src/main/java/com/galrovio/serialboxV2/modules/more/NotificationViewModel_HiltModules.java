/*
 * Registers NotificationViewModel with Hilt's view-model lookup. BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to the
 * key set.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.more.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey string above character for character.
      return "com.galrovio.serialboxV2.modules.more.NotificationViewModel";
    }
  }
}
