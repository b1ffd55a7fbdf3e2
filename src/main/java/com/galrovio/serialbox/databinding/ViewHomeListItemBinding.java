/*
 * Abstract binding for the view_home_list_item layout: it holds a BrowseSerialViewModel variable
 * and offers static factories that inflate or bind that layout and cast the result to this type. A
 * subclass supplies setViewmodel and the binding work.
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
import com.galrovio.serialboxV2.modules.home.feed.BrowseSerialViewModel;

public abstract class ViewHomeListItemBinding extends ViewDataBinding {
  protected ViewHomeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model in mViewmodel, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable BrowseSerialViewModel viewmodel);

  @Nullable
  public BrowseSerialViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Stays null until a model is set; the subclass then binds default values, and its click handler
   * does nothing.
   */
  @Bindable
  @Nullable
  protected BrowseSerialViewModel mViewmodel;

  @NonNull
  public static ViewHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns the general ViewDataBinding type; the cast holds because this layout
    // maps to this binding type.
    return (ViewHomeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a parent.
    return (ViewHomeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_list_item, null, false, component);
  }

  public static ViewHomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_home_list_item layout for the cast to hold.
    return (ViewHomeListItemBinding)bind(component, view, R.layout.view_home_list_item);
  }
}
