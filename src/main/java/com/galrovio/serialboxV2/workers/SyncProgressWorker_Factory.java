/*
 * Builds SyncProgressWorker instances from the Context and WorkerParameters supplied at run time,
 * plus an IServices value taken from a Provider. get fetches that value anew on each call, while
 * newInstance takes all three directly.
 */
package com.galrovio.serialboxV2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galrovio.serialboxV2.services.interfaces.IServices;

import javax.inject.Provider;

public final class SyncProgressWorker_Factory {
  /**
   * This provider is queried once per get call, so each worker receives whatever instance it
   * yields then.
   */
  private final Provider<IServices> servicesProvider;

  public SyncProgressWorker_Factory(Provider<IServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public SyncProgressWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, servicesProvider.get());
  }

  public static SyncProgressWorker_Factory create(Provider<IServices> servicesProvider) {
    return new SyncProgressWorker_Factory(servicesProvider);
  }

  /**
   * Callers that already hold an IServices value can use this method without the provider.
   */
  public static SyncProgressWorker newInstance(Context appContext, WorkerParameters workerParams,
      IServices services) {
    return new SyncProgressWorker(appContext, workerParams, services);
  }
}
