/*
 * Declares the typed binding for the activity_app_maintain layout: it holds the view model, leaves
 * setting it to the concrete implementation, and offers inflate and bind factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_app_maintain, using the
 * default component when none is given. bind goes through ViewDataBinding.bind, which asks the
 * data binding mapper to build the concrete binding for that layout.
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
import com.galrovio.serialboxV2.modules.splash.AppMaintainenceViewModel;

/**
 * Base binding for activity_app_maintain: its view model's maintenance title and description.
 */
public abstract class ActivityAppMaintainBinding extends ViewDataBinding {
  @Bindable
  protected AppMaintainenceViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 2.
   */
  protected ActivityAppMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AppMaintainenceViewModel viewmodel);

  @Nullable
  public AppMaintainenceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the concrete subclass that comes back is chosen by
    // the mapper from the layout id.
    return ViewDataBinding.<ActivityAppMaintainBinding>inflateInternal(inflater, R.layout.activity_app_maintain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppMaintainBinding>inflateInternal(inflater, R.layout.activity_app_maintain, null, false, component);
  }

  public static ActivityAppMaintainBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_app_maintain layout for the cast to hold.
    return (ActivityAppMaintainBinding)bind(component, view, R.layout.activity_app_maintain);
  }
}
