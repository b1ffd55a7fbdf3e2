/*
 * Registers DownloadFilesViewModel for Hilt's view model lookup. BindsModule places the instance
 * in a map under its fully qualified class name, and KeyModule adds that name to the key set. Both
 * string literals must follow the class's actual name, so a rename or move needs both updated
 * together.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DownloadFilesViewModel_HiltModules {
  private DownloadFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel")
    public abstract ViewModel binds(DownloadFilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel";
    }
  }
}
