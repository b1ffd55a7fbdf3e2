/*
 * Gives FirebaseMsgService its pushManager and sharedPref through a service-scoped component.
 * onCreate injects before calling the superclass, so the fields exist by the time tokens or
 * messages are handled. The ServiceComponentManager is built lazily behind a double-checked lock.
 * The component is cast to FirebaseMsgService_GeneratedInjector to do the one-time injection.
 */
package com.galrovio.serialboxV2.services;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Sets up dependency injection for FirebaseMsgService: injects its fields from the service component at the
 * start of onCreate.
 */
public abstract class Hilt_FirebaseMsgService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate(), so the fields are set before the messaging service starts
    // delivering callbacks.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so only one manager is built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so repeated calls return without injecting again.
      injected = true;
      ((FirebaseMsgService_GeneratedInjector) this.generatedComponent()).injectFirebaseMsgService(UnsafeCasts.<FirebaseMsgService>unsafeCast(this));
    }
  }
}
