/*
 * Supplies an AutoFillService that NetworkModule builds from a Context, which is looked up from
 * its provider on each get and checked to be non-null before it is returned.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.services.AutoFillService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAutoFillServiceFactory implements Factory<AutoFillService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAutoFillServiceFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoFillService get() {
    // Makes one provider lookup per call. A null module or context provider fails here with a
    // NullPointerException rather than at construction.
    return provideAutoFillService(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAutoFillServiceFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAutoFillServiceFactory(module, contextProvider);
  }

  /**
   * Returns the module's object unchanged when it is non-null.
   */
  public static AutoFillService provideAutoFillService(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAutoFillService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
