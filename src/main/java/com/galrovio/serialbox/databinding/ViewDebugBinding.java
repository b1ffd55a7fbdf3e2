/*
 * Holds the view references and the DebugViewModel variable for the view_debug layout, and offers
 * static factories that either inflate that layout or attach to one already inflated. Every
 * factory ends in inflateInternal or the base class bind with R.layout.view_debug. The overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent(). The abstract
 * setViewmodel is left to a concrete subclass, which stores the model in mViewmodel and schedules
 * a rebind.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.more.DebugViewModel;

public abstract class ViewDebugBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changeEndPoint;

  /**
   * Binding object of an included toolbar layout, so the toolbar's own views are reached through
   * it rather than through fields of this class.
   */
  @NonNull
  public final ViewTopNavBarBinding incToolbar;

  @NonNull
  public final LinearLayout showReviewRating;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Read back by getViewmodel; it stays null until setViewmodel is called, so callers of the
   * getter must handle null.
   */
  @Bindable
  protected DebugViewModel mViewmodel;

  protected ViewDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changeEndPoint, ViewTopNavBarBinding incToolbar,
      LinearLayout showReviewRating, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEndPoint = changeEndPoint;
    this.incToolbar = incToolbar;
    this.showReviewRating = showReviewRating;
    this.value = value;
  }

  public abstract void setViewmodel(@Nullable DebugViewModel viewmodel);

  @Nullable
  public DebugViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes no parent and no attachment, so the caller must add the
    // inflated root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDebugBinding)inflateInternal(inflater, R.layout.view_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDebugBinding)inflateInternal(inflater, R.layout.view_debug, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ViewDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_debug layout, since the binding is looked up by that
    // layout id and then cast to this type.
    return (ViewDebugBinding)bind(component, view, R.layout.view_debug);
  }

  @NonNull
  public static ViewDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
