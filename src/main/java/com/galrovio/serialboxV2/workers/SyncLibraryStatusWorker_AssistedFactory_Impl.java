/*
 * Implements the SyncLibraryStatusWorker assisted factory by passing the Context and
 * WorkerParameters to SyncLibraryStatusWorker_Factory, which adds the IServices dependency. The
 * static create method wraps a single instance of this class in a Provider.
 */
package com.galrovio.serialboxV2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncLibraryStatusWorker_AssistedFactory_Impl implements SyncLibraryStatusWorker_AssistedFactory {
  /**
   * Holds the IServices provider, and every create call is routed through it.
   */
  private final SyncLibraryStatusWorker_Factory delegateFactory;

  SyncLibraryStatusWorker_AssistedFactory_Impl(SyncLibraryStatusWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncLibraryStatusWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncLibraryStatusWorker_AssistedFactory> create(
      SyncLibraryStatusWorker_Factory delegateFactory) {
    // InstanceFactory returns this same Impl object on every get call.
    return InstanceFactory.create(new SyncLibraryStatusWorker_AssistedFactory_Impl(delegateFactory));
  }
}
