/*
 * Declares the assisted factory type that turns a Context and WorkerParameters into a
 * CleanUnusedFilesWorker.
 */
package com.galrovio.serialboxV2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CleanUnusedFilesWorker_AssistedFactory
    extends WorkerAssistedFactory<CleanUnusedFilesWorker> {}
