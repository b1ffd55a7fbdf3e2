/*
 * Base binding for the inc_toolbar layout: it exposes the inflated Toolbar and holds a
 * BaseViewModel that the concrete subclass writes into the views. The static factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.inc_toolbar. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.base.BaseViewModel;

public abstract class IncToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewmodel and replaced through the abstract setViewmodel, so the subclass can also
   * mark its views dirty and schedule a rebind.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  protected IncToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * A null model is accepted; the subclass then binds null text into the title.
   */
  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncToolbarBinding>inflateInternal(inflater, R.layout.inc_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, so the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<IncToolbarBinding>inflateInternal(inflater, R.layout.inc_toolbar, null, false, component);
  }

  public static IncToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from inc_toolbar instead of inflating a new one.
    return (IncToolbarBinding)bind(component, view, R.layout.inc_toolbar);
  }
}
