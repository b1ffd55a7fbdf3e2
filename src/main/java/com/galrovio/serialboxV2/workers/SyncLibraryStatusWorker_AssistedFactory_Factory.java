/*
 * Supplies a SyncLibraryStatusWorker_AssistedFactory through Dagger's Factory interface by
 * wrapping a SyncLibraryStatusWorker_Factory, built from the IServices provider, in a
 * SyncLibraryStatusWorker_AssistedFactory_Impl; the provider is passed along without being called.
 */
package com.galrovio.serialboxV2.workers;

import com.galrovio.serialboxV2.services.interfaces.IServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncLibraryStatusWorker_AssistedFactory_Factory implements Factory<SyncLibraryStatusWorker_AssistedFactory> {
  private final Provider<IServices> servicesProvider;

  public SyncLibraryStatusWorker_AssistedFactory_Factory(Provider<IServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public SyncLibraryStatusWorker_AssistedFactory get() {
    // Each call yields a new Impl around a new worker factory, because no instance is kept.
    return newInstance(servicesProvider);
  }

  public static SyncLibraryStatusWorker_AssistedFactory_Factory create(
      Provider<IServices> servicesProvider) {
    return new SyncLibraryStatusWorker_AssistedFactory_Factory(servicesProvider);
  }

  public static SyncLibraryStatusWorker_AssistedFactory newInstance(
      Provider<IServices> servicesProvider) {
    // The provider itself goes in, not an IServices value.
    return new SyncLibraryStatusWorker_AssistedFactory_Impl(SyncLibraryStatusWorker_Factory.create(servicesProvider));
  }
}
