/*
 * Builds SyncLibraryStatusWorker instances from the Context and WorkerParameters supplied at run
 * time, plus an IServices value taken from a Provider. get fetches that value anew on each call,
 * while newInstance takes all three directly.
 */
package com.galrovio.serialboxV2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galrovio.serialboxV2.services.interfaces.IServices;

import javax.inject.Provider;

public final class SyncLibraryStatusWorker_Factory {
  /**
   * This provider is queried once per get call, so each worker receives whatever instance it
   * yields at that moment.
   */
  private final Provider<IServices> servicesProvider;

  public SyncLibraryStatusWorker_Factory(Provider<IServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public SyncLibraryStatusWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, servicesProvider.get());
  }

  public static SyncLibraryStatusWorker_Factory create(Provider<IServices> servicesProvider) {
    return new SyncLibraryStatusWorker_Factory(servicesProvider);
  }

  /**
   * Callers that already hold an IServices value can use this method without the provider.
   */
  public static SyncLibraryStatusWorker newInstance(Context appContext,
      WorkerParameters workerParams, IServices services) {
    return new SyncLibraryStatusWorker(appContext, workerParams, services);
  }
}
