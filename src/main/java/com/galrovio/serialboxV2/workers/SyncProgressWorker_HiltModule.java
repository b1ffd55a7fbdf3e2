/*
 * Adds the SyncProgressWorker assisted factory to a Dagger map keyed by the worker's fully
 * qualified class name. A lookup by that string then yields the factory.
 */
package com.galrovio.serialboxV2.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface SyncProgressWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.galrovio.serialboxV2.workers.SyncProgressWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncProgressWorker_AssistedFactory factory);
}
