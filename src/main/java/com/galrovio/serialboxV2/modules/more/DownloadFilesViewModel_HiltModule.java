/*
 * Adds DownloadFilesViewModel_AssistedFactory to Dagger's map of ViewModel assisted factories.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DownloadFilesViewModel_HiltModule {
  /**
   * The string key is not tied to the class, so renaming DownloadFilesViewModel leaves it stale.
   * Duplicate keys fail the Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DownloadFilesViewModel_AssistedFactory factory);
}
