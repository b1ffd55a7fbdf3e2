/*
 * Declares the assisted factory type that turns a Context and WorkerParameters into a
 * SyncLibraryStatusWorker.
 */
package com.galrovio.serialboxV2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncLibraryStatusWorker_AssistedFactory
    extends WorkerAssistedFactory<SyncLibraryStatusWorker> {}
