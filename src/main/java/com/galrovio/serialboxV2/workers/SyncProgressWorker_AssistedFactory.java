/*
 * Declares the assisted factory type that turns a Context and WorkerParameters into a
 * SyncProgressWorker.
 */
package com.galrovio.serialboxV2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncProgressWorker_AssistedFactory
    extends WorkerAssistedFactory<SyncProgressWorker> {}
