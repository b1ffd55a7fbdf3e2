/*
 * Supplies PushManager instances. get() pulls a Context and two Schedulers from their providers,
 * passes them to AppModule.providesPushManager and rejects a null result. The two Scheduler
 * providers share one type and differ only by position, so the network one must stay first and the
 * UI one second in the constructor, in create and in the module call.
 */
package com.galrovio.serialboxV2.di;

import android.content.Context;

import com.galrovio.serialboxV2.modules.push.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppModule_ProvidesPushManagerFactory implements Factory<PushManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public AppModule_ProvidesPushManagerFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public PushManager get() {
    // Each get() builds a fresh PushManager, and nothing here caches the result.
    return providesPushManager(module, appContextProvider.get(), networkSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static AppModule_ProvidesPushManagerFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new AppModule_ProvidesPushManagerFactory(module, appContextProvider, networkSchedulerProvider, uiSchedulerProvider);
  }

  public static PushManager providesPushManager(AppModule instance, Context appContext,
      Scheduler networkScheduler, Scheduler uiScheduler) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesPushManager(appContext, networkScheduler, uiScheduler));
  }
}
