/*
 * Builds AutoFillService from a single Context provider: get resolves the Context and newInstance
 * calls the constructor, which looks up AutofillManager at that moment.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata lets the component cache one instance, since get itself builds a new
 * AutoFillService on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoFillService_Factory implements Factory<AutoFillService> {
  private final Provider<Context> contextProvider;

  public AutoFillService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoFillService get() {
    return newInstance(contextProvider.get());
  }

  public static AutoFillService_Factory create(Provider<Context> contextProvider) {
    return new AutoFillService_Factory(contextProvider);
  }

  public static AutoFillService newInstance(Context context) {
    return new AutoFillService(context);
  }
}
