package com.galrovio.serialboxV2.modules.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SerialViewModel_HiltModules {
  private SerialViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.galrovio.serialboxV2.modules.home.SerialViewModel")
    public abstract ViewModel binds(SerialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.home.SerialViewModel";
    }
  }
}
