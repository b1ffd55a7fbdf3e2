/*
 * Builds CleanUnusedFilesWorker instances from the Context and WorkerParameters supplied at run
 * time, plus a ResourceLoader taken from a Provider. get fetches that dependency anew on each
 * call, while newInstance takes all three values directly.
 */
package com.galrovio.serialboxV2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galrovio.serialboxV2.services.ResourceLoader;

import javax.inject.Provider;

public final class CleanUnusedFilesWorker_Factory {
  /**
   * This provider is queried once per get call, so each worker receives whatever instance the
   * provider yields at that moment.
   */
  private final Provider<ResourceLoader> resourceLoaderProvider;

  public CleanUnusedFilesWorker_Factory(Provider<ResourceLoader> resourceLoaderProvider) {
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  public CleanUnusedFilesWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, resourceLoaderProvider.get());
  }

  public static CleanUnusedFilesWorker_Factory create(
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new CleanUnusedFilesWorker_Factory(resourceLoaderProvider);
  }

  /**
   * Callers that already hold a ResourceLoader can use this method without going through the
   * provider.
   */
  public static CleanUnusedFilesWorker newInstance(Context appContext,
      WorkerParameters workerParams, ResourceLoader resourceLoader) {
    return new CleanUnusedFilesWorker(appContext, workerParams, resourceLoader);
  }
}
