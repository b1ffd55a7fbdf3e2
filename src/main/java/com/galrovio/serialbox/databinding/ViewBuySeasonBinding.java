/*
 * Declares the binding type for the view_buy_season layout: it exposes closeImage and holds the
 * BuySeasonViewModel variable. Its static inflate and bind methods create the concrete binding
 * through ViewDataBinding, with either the default component or a given one.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel;

public abstract class ViewBuySeasonBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView closeImage;
  // variables
  @Bindable
  protected BuySeasonViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the concrete binding registers.
   */
  protected ViewBuySeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
  }

  /**
   * The implementation stores the view model and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable BuySeasonViewModel viewmodel);

  /**
   * Returns the last view model set, or null if none.
   */
  public BuySeasonViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewBuySeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBuySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBuySeasonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBuySeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewBuySeasonBinding)androidx.databinding.ViewDataBinding.<ViewBuySeasonBinding>inflateInternal(inflater, R.layout.view_buy_season, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ViewBuySeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ((ViewBuySeasonBinding)androidx.databinding.ViewDataBinding.<ViewBuySeasonBinding>inflateInternal(inflater, R.layout.view_buy_season, null, false, component));
  }

  @Deprecated
  public static ViewBuySeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from view_buy_season, since the lookup uses that layout id.
    return (ViewBuySeasonBinding)bind(component, view, R.layout.view_buy_season);
  }
}
