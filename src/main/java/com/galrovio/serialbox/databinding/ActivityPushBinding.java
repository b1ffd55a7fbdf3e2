/*
 * Declares the typed handle onto activity_push. The binding exposes no views, only a view model
 * slot that the subclass setter fills. The static inflate and bind methods produce or attach a
 * binding, and the short forms hand the default component to the component-taking ones.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.push.PushViewModel;

/**
 * Base binding for activity_push, which holds only its view model.
 */
public abstract class ActivityPushBinding extends ViewDataBinding {
  /**
   * Stays null until setViewmodel stores a value; getViewmodel reads it directly.
   */
  @Bindable
  protected PushViewModel mViewmodel;

  /**
   * There are no view arguments: only the component, the root and the observed-field count reach
   * the base class.
   */
  protected ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable PushViewModel viewmodel);

  @Nullable
  public PushViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root itself.
   */
  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_push through inflateInternal and returns the binding for its
    // root.
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, null, false, component);
  }

  public static ActivityPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_push layout for the cast to hold.
    return (ActivityPushBinding)bind(component, view, R.layout.activity_push);
  }
}
