/*
 * Declares the binding for the fragment_serial_detail layout, holding the included top-bar
 * binding, the items RecyclerView, the SwipeRefreshLayout and a bindable viewmodel that subclasses
 * fill in through setViewmodel. Each inflate and bind overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.SerialDetailViewModel;

public abstract class FragmentSerialDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ViewTopNavBarBinding incToolbar;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SerialDetailViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches. The view
   * arguments come from that subclass's mapped bindings array.
   */
  protected FragmentSerialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTopNavBarBinding incToolbar, RecyclerView items, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incToolbar = incToolbar;
    this.items = items;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewmodel(@Nullable SerialDetailViewModel viewmodel);

  @Nullable
  public SerialDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSerialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSerialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSerialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates, and attachToRoot only has
    // an effect when root is non-null.
    return ViewDataBinding.<FragmentSerialDetailBinding>inflateInternal(inflater, R.layout.fragment_serial_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSerialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentSerialDetailBinding>inflateInternal(inflater, R.layout.fragment_serial_detail, null, false, component);
  }

  public static FragmentSerialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSerialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_serial_detail layout.
    return (FragmentSerialDetailBinding)bind(component, view, R.layout.fragment_serial_detail);
  }
}
