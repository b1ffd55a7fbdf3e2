/*
 * Declares the back button and bar handles, plus a base view model slot, for the top nav bar,
 * along with the static calls that inflate the layout or bind an existing view to it. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins. Those hand the layout resource to ViewDataBinding, which creates the concrete subclass
 * that implements setViewmodel.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.base.AndroidBaseViewModel;

/**
 * Base binding for view_top_nav_bar, the bar included at the top of several screens. It exposes
 * the back button and the bar itself, and holds the view model whose title it shows.
 */
public abstract class ViewTopNavBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as AndroidBaseViewModel, so any view model extending it can be bound. getViewmodel
   * returns it unchanged, and it is null until set.
   */
  @Bindable
  protected AndroidBaseViewModel mViewmodel;

  protected ViewTopNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable AndroidBaseViewModel viewmodel);

  @Nullable
  public AndroidBaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated bar is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopNavBarBinding>inflateInternal(inflater, R.layout.view_top_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the bar comes back detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ViewTopNavBarBinding>inflateInternal(inflater, R.layout.view_top_nav_bar, null, false, component);
  }

  public static ViewTopNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_top_nav_bar layout for the cast to hold.
    return (ViewTopNavBarBinding)bind(component, view, R.layout.view_top_nav_bar);
  }
}
