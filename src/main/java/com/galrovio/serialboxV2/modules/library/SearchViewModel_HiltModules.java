package com.galrovio.serialboxV2.modules.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the class name and KeyModule.provide exactly, or lookup of this view
     * model by key fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.galrovio.serialboxV2.modules.library.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.library.SearchViewModel";
    }
  }
}
