/*
 * Supplies a CleanUnusedFilesWorker_AssistedFactory through Dagger's Factory interface by wrapping
 * a CleanUnusedFilesWorker_Factory, built from the ResourceLoader provider, in a
 * CleanUnusedFilesWorker_AssistedFactory_Impl; the provider is only passed along and never called
 * here.
 */
package com.galrovio.serialboxV2.workers;

import com.galrovio.serialboxV2.services.ResourceLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanUnusedFilesWorker_AssistedFactory_Factory implements Factory<CleanUnusedFilesWorker_AssistedFactory> {
  private final Provider<ResourceLoader> resourceLoaderProvider;

  public CleanUnusedFilesWorker_AssistedFactory_Factory(
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public CleanUnusedFilesWorker_AssistedFactory get() {
    // Each call builds a fresh Impl around a fresh worker factory, since nothing in this class
    // caches the result.
    return newInstance(resourceLoaderProvider);
  }

  public static CleanUnusedFilesWorker_AssistedFactory_Factory create(
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new CleanUnusedFilesWorker_AssistedFactory_Factory(resourceLoaderProvider);
  }

  public static CleanUnusedFilesWorker_AssistedFactory newInstance(
      Provider<ResourceLoader> resourceLoaderProvider) {
    // The provider itself goes in, not a ResourceLoader value.
    return new CleanUnusedFilesWorker_AssistedFactory_Impl(CleanUnusedFilesWorker_Factory.create(resourceLoaderProvider));
  }
}
