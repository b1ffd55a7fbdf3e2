package com.galrovio.serialboxV2.modules.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyLibraryViewModel_HiltModules {
  private MyLibraryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the fully qualified class name and the string from KeyModule.provide, or
     * the view model cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.galrovio.serialboxV2.modules.library.MyLibraryViewModel")
    public abstract ViewModel binds(MyLibraryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.library.MyLibraryViewModel";
    }
  }
}
