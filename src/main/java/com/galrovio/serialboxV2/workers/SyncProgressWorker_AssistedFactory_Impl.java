/*
 * Implements the SyncProgressWorker assisted factory by passing the Context and WorkerParameters
 * to SyncProgressWorker_Factory, which adds the IServices dependency. The static create method
 * wraps one instance of this class in a Provider.
 */
package com.galrovio.serialboxV2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncProgressWorker_AssistedFactory_Impl implements SyncProgressWorker_AssistedFactory {
  /**
   * Holds the IServices provider, and every create call is routed through it.
   */
  private final SyncProgressWorker_Factory delegateFactory;

  SyncProgressWorker_AssistedFactory_Impl(SyncProgressWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncProgressWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncProgressWorker_AssistedFactory> create(
      SyncProgressWorker_Factory delegateFactory) {
    // InstanceFactory returns this same Impl object on every get call.
    return InstanceFactory.create(new SyncProgressWorker_AssistedFactory_Impl(delegateFactory));
  }
}
