/*
 * Implements the CleanUnusedFilesWorker assisted factory by passing the Context and
 * WorkerParameters to CleanUnusedFilesWorker_Factory, which adds the ResourceLoader. The static
 * create method wraps a single instance of this class in a Provider.
 */
package com.galrovio.serialboxV2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CleanUnusedFilesWorker_AssistedFactory_Impl implements CleanUnusedFilesWorker_AssistedFactory {
  /**
   * Holds the ResourceLoader provider, and every create call is routed through it.
   */
  private final CleanUnusedFilesWorker_Factory delegateFactory;

  CleanUnusedFilesWorker_AssistedFactory_Impl(CleanUnusedFilesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CleanUnusedFilesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CleanUnusedFilesWorker_AssistedFactory> create(
      CleanUnusedFilesWorker_Factory delegateFactory) {
    // InstanceFactory returns this same Impl object on every get call.
    return InstanceFactory.create(new CleanUnusedFilesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
