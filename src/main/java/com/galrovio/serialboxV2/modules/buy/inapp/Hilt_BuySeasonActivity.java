/*
 * The constructor registers a context-available listener. When the activity receives its context,
 * the listener calls inject. inject asks the lazily created ActivityComponentManager for the
 * generated component, casts it to the activity's generated injector and injects BuySeasonActivity
 * one time. The manager is built at most once, under a lock, and the view-model factory is wrapped
 * so Hilt can supply view models.
 */
package com.galrovio.serialboxV2.modules.buy.inapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialboxV2.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Sets up dependency injection for BuySeasonActivity: injects its fields once it has a context, before
 * onCreate, and gives it Hilt's view-model factory.
 */
public abstract class Hilt_BuySeasonActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BuySeasonActivity(@LayoutRes int layoutId, String screenName) {
    super(layoutId, screenName);
    // Registering from the constructor puts the listener in place before the activity gets its
    // context, so injection cannot be missed.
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
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // building a manager.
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
      // Setting the flag before injecting makes any nested or repeated call a no-op.
      injected = true;
      ((BuySeasonActivity_GeneratedInjector) this.generatedComponent()).injectBuySeasonActivity(UnsafeCasts.<BuySeasonActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
