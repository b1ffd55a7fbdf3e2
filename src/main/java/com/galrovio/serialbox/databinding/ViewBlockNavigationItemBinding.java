/*
 * Declares the binding for the navigation-block item layout. It holds a bindable
 * NavigationBlockViewModel slot and static factories that inflate
 * R.layout.view_block_navigation_item or attach to a view that is already inflated. Each overload
 * without a component fills in the library's default component before delegating. It keeps no
 * references to child views, so callers reach the layout only through the root and the view model.
 * The subclass stores the view model through setViewmodel, and getViewmodel only returns the
 * field.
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
import com.galrovio.serialboxV2.modules.home.feed.NavigationBlockViewModel;

public abstract class ViewBlockNavigationItemBinding extends ViewDataBinding {
  @Bindable
  protected NavigationBlockViewModel mViewmodel;

  /**
   * No view references are passed in, which is why this binding exposes no individual views, only
   * the root and the view-model slot.
   */
  protected ViewBlockNavigationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable NavigationBlockViewModel viewmodel);

  @Nullable
  public NavigationBlockViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewBlockNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBlockNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlockNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBlockNavigationItemBinding>inflateInternal(inflater, R.layout.view_block_navigation_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBlockNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<ViewBlockNavigationItemBinding>inflateInternal(inflater, R.layout.view_block_navigation_item, null, false, component);
  }

  public static ViewBlockNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlockNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type, so the view given must come from this
    // layout.
    return (ViewBlockNavigationItemBinding)bind(component, view, R.layout.view_block_navigation_item);
  }
}
