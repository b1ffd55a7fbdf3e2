package com.galrovio.serialboxV2.modules.push;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binds {@link PushViewModel} into the view model map and registers its key.
 */
public final class PushViewModel_HiltModules {
  private PushViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), or lookup by class name
     * fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.galrovio.serialboxV2.modules.push.PushViewModel")
    public abstract ViewModel binds(PushViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Fully qualified class name; rename it together with the StringKey when the class moves.
      return "com.galrovio.serialboxV2.modules.push.PushViewModel";
    }
  }
}
