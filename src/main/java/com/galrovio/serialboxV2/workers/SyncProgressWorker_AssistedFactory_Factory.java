/*
 * Supplies a SyncProgressWorker_AssistedFactory through Dagger's Factory interface by wrapping a
 * SyncProgressWorker_Factory, built from the IServices provider, in a
 * SyncProgressWorker_AssistedFactory_Impl, without calling the provider.
 */
package com.galrovio.serialboxV2.workers;

import com.galrovio.serialboxV2.services.interfaces.IServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncProgressWorker_AssistedFactory_Factory implements Factory<SyncProgressWorker_AssistedFactory> {
  private final Provider<IServices> servicesProvider;

  public SyncProgressWorker_AssistedFactory_Factory(Provider<IServices> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public SyncProgressWorker_AssistedFactory get() {
    // Returns a new Impl on every call, because nothing here caches the result.
    return newInstance(servicesProvider);
  }

  public static SyncProgressWorker_AssistedFactory_Factory create(
      Provider<IServices> servicesProvider) {
    // Only stores the provider, which later get calls use.
    return new SyncProgressWorker_AssistedFactory_Factory(servicesProvider);
  }

  public static SyncProgressWorker_AssistedFactory newInstance(
      Provider<IServices> servicesProvider) {
    return new SyncProgressWorker_AssistedFactory_Impl(SyncProgressWorker_Factory.create(servicesProvider));
  }
}
