/*
 * Declares the binding for view_home_gallery_item, exposing its AspectRatioImageView and a
 * BrowseSerialItemViewModel variable. Every static inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.view_home_gallery_item. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewmodel,
 * which stores the model and schedules a rebind.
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
import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;

public abstract class ViewHomeGalleryItemBinding extends ViewDataBinding {
  /**
   * The one view of the layout that this class hands to callers.
   */
  @NonNull
  public final AspectRatioImageView image;

  /**
   * Null until setViewmodel runs, and getViewmodel returns it unchanged.
   */
  @Bindable
  protected BrowseSerialItemViewModel mViewmodel;

  protected ViewHomeGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView image) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewmodel(@Nullable BrowseSerialItemViewModel viewmodel);

  @Nullable
  public BrowseSerialItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewHomeGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewHomeGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.view_home_gallery_item resolving to a subclass of this type.
    return (ViewHomeGalleryItemBinding)inflateInternal(inflater, R.layout.view_home_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewHomeGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHomeGalleryItemBinding)inflateInternal(inflater, R.layout.view_home_gallery_item, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ViewHomeGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_home_gallery_item layout, since the lookup uses that
    // layout id before the cast.
    return (ViewHomeGalleryItemBinding)bind(component, view, R.layout.view_home_gallery_item);
  }

  @NonNull
  public static ViewHomeGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
