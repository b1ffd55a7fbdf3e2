/*
 * Declares the binding type for the season item layout. It holds the image view and the layer
 * container, keeps the bindable view model, and offers static inflate and bind helpers whose
 * shorter overloads fill in the default binding component.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel;

public abstract class ViewBlockSeasonItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView carouselImageView;

  @NonNull
  public final LinearLayout carouselLayer;

  /**
   * This field is written by the concrete subclass's setViewmodel and read back by getViewmodel;
   * it may be null.
   */
  @Bindable
  protected BlockSeasonItemViewModel mViewmodel;

  /**
   * _localFieldCount sets how many observable slots the subclass can register for change
   * notifications.
   */
  protected ViewBlockSeasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView carouselImageView, LinearLayout carouselLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselImageView = carouselImageView;
    this.carouselLayer = carouselLayer;
  }

  public abstract void setViewmodel(@Nullable BlockSeasonItemViewModel viewmodel);

  @Nullable
  public BlockSeasonItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewBlockSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBlockSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlockSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component go through inflateInternal with the season item layout;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ViewBlockSeasonItemBinding>inflateInternal(inflater, R.layout.view_block_season_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBlockSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBlockSeasonItemBinding>inflateInternal(inflater, R.layout.view_block_season_item, null, false, component);
  }

  public static ViewBlockSeasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlockSeasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and the season item layout is cast to this type.
    return (ViewBlockSeasonItemBinding)bind(component, view, R.layout.view_block_season_item);
  }
}
