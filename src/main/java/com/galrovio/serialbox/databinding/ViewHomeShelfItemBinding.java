/*
 * Abstract binding for the view_home_shelf_item layout: it exposes the layout's
 * AspectRatioImageView and ConstraintLayout as final fields, holds a BrowseSerialItemViewModel
 * variable, and offers static inflate and bind factories that resolve the layout and cast to this
 * type. A subclass supplies setViewmodel and the binding work.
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
import com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel;

public abstract class ViewHomeShelfItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass mapped, and fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final com.galrovio.serialboxV2.ui.components.AspectRatioImageView image;

  /**
   * Exposed by name so callers can reach this container without a lookup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shelfImage;

  protected ViewHomeShelfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galrovio.serialboxV2.ui.components.AspectRatioImageView image,
      androidx.constraintlayout.widget.ConstraintLayout shelfImage) {
    // The count passed up is the number of local observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.shelfImage = shelfImage;
  }

  /**
   * The subclass stores the model and schedules a rebind so its views pick up the new values.
   */
  public abstract void setViewmodel(@Nullable BrowseSerialItemViewModel viewmodel);

  @Nullable
  public BrowseSerialItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Stays null until setViewmodel is called; getViewmodel returns it unchanged.
   */
  @Bindable
  @Nullable
  protected BrowseSerialItemViewModel mViewmodel;

  @NonNull
  public static ViewHomeShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because view_home_shelf_item maps to this binding type.
    return (ViewHomeShelfItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_shelf_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return (ViewHomeShelfItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_shelf_item, null, false, component);
  }

  public static ViewHomeShelfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeShelfItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_home_shelf_item layout for the cast to succeed.
    return (ViewHomeShelfItemBinding)bind(component, view, R.layout.view_home_shelf_item);
  }
}
