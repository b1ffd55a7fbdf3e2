/*
 * Base class that hooks EpubReaderActivity into Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() casts the generated component to
 * EpubReaderActivity_GeneratedInjector and fills the subclass's fields, guarded by the injected
 * flag so it runs once. The component comes from an ActivityComponentManager that is created
 * lazily under double-checked locking.
 */
package com.galrovio.serialboxV2.epub;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.readium.r2.navigator.R2EpubActivity;

/**
 * Sets up dependency injection for EpubReaderActivity: injects its fields once it has a context, before
 * onCreate, and gives it Hilt's view-model factory.
 */
public abstract class Hilt_EpubReaderActivity extends R2EpubActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second context-available callback does nothing.
   */
  private boolean injected = false;

  Hilt_EpubReaderActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unsynchronized read see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EpubReaderActivity_GeneratedInjector) this.generatedComponent()).injectEpubReaderActivity(UnsafeCasts.<EpubReaderActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
