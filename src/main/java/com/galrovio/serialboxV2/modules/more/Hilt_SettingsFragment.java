/*
 * Gives SettingsFragment its dependencies on first attach: the host context is wrapped, the
 * wrapper becomes the fragment's context, and fields are injected from the component of a lazily
 * created FragmentComponentManager. getContext returns the wrapper, so it is null before the first
 * onAttach. The layout inflater and the default view model factory, which serves the by
 * viewModels() MoreViewModel, also go through the component. Reattaching through the Activity
 * overload must use the same activity.
 */
package com.galrovio.serialboxV2.modules.more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialboxV2.base.DataBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Sets up dependency injection for SettingsFragment: wraps its context and injects its fields
 * on first attach.
 */
public abstract class Hilt_SettingsFragment<B extends ViewDataBinding> extends DataBindingFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first onAttach and never replaced, so later attaches skip wrapping and
   * injection.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so a lock-free read sees null or a finished manager, never one half built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting so that inject does its work only once.
   */
  private boolean injected = false;

  Hilt_SettingsFragment(@LayoutRes int layoutId, String logTag) {
    // SettingsFragment passes R.layout.view_settings and the tag "Settings" through to
    // DataBindingFragment.
    super(layoutId, logTag);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is used because the getContext override returns this field, still null
      // here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock after creation; the inner one keeps two racing threads from
    // both building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so the fragment's view models are created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The cast relies on the manager's component implementing the SettingsFragment injector.
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must hold the activity now attaching; a different activity makes the
    // check fail.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views this fragment inflates get a context tied to its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
