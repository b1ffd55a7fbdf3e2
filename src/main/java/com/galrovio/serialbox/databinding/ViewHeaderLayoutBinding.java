/*
 * Declares the binding for view_header_layout, which exposes no named views and carries only a
 * TitleViewModel variable. The static inflate and bind overloads all reach inflateInternal or the
 * base bind with R.layout.view_header_layout. A missing component is filled from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewmodel and shows the
 * model's title.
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
import com.galrovio.serialboxV2.modules.home.feed.TitleViewModel;

public abstract class ViewHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Null until setViewmodel runs, and getViewmodel returns it as is.
   */
  @Bindable
  protected TitleViewModel mViewmodel;

  /**
   * Takes no view arguments because this class keeps no public view fields for the layout.
   */
  protected ViewHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable TitleViewModel viewmodel);

  @Nullable
  public TitleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload with no parent and no attachment, so the caller must add the inflated
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHeaderLayoutBinding)inflateInternal(inflater, R.layout.view_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHeaderLayoutBinding)inflateInternal(inflater, R.layout.view_header_layout, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ViewHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_header_layout layout, since the lookup uses that
    // layout id before the cast.
    return (ViewHeaderLayoutBinding)bind(component, view, R.layout.view_header_layout);
  }

  @NonNull
  public static ViewHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
