/*
 * Base class that VideoPlayerRecyclerView extends to get its fields injected. Each constructor
 * calls inject after RecyclerView's own setup, and inject casts the view component to the view's
 * generated injector. The ViewComponentManager is created lazily on first access, and
 * generatedComponent always goes through it. The injected flag limits injection to one run per
 * instance.
 */
package com.galrovio.serialboxV2.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Sets up dependency injection for VideoPlayerRecyclerView: injects its fields from the hosting
 * activity's view component as it is constructed.
 */
public abstract class Hilt_VideoPlayerRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_VideoPlayerRecyclerView(Context context) {
    super(context);
    inject();
  }

  Hilt_VideoPlayerRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_VideoPlayerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first access, so the constructors and every later call share one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Edit mode has no component to inject from.
    if (!injected && !isInEditMode()) {
      // The flag is set before the injector runs, so a repeated call skips injection.
      injected = true;
      ((VideoPlayerRecyclerView_GeneratedInjector) this.generatedComponent()).injectVideoPlayerRecyclerView(UnsafeCasts.<VideoPlayerRecyclerView>unsafeCast(this));
    }
  }
}
