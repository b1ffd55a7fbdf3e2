/*
 * Gives SerialBoxApp a singleton Dagger component and injects the app with it during startup. The
 * ComponentSupplier builds DaggerSerialBoxApp_HiltComponents_SingletonC with this application in
 * its context module, and the manager invokes it when generatedComponent is first needed. onCreate
 * makes that first call and casts the result to the SerialBoxApp injector.
 */
package com.galrovio.serialboxV2.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the app's singleton component, built on first use from the application context, and injects
 * SerialBoxApp's fields at the start of onCreate.
 */
public abstract class Hilt_SerialBoxApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSerialBoxApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SerialBoxApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((SerialBoxApp_GeneratedInjector) generatedComponent()).injectSerialBoxApp(UnsafeCasts.<SerialBoxApp>unsafeCast(this));
    // Fields are injected before super.onCreate, so an override that calls this method first finds
    // them already set.
    super.onCreate();
  }
}
