/*
 * Declares the binding for the view_purchase_item layout. It exposes seven views, including a
 * SwipeLayout, an AspectRatioImageView and a ProgressBar, plus two bindable variables: a swipe
 * listener and a LibrarySeasonItemViewModel. A concrete subclass hands the views to the
 * constructor and implements both setters, while the getters here just return the stored fields.
 * The static inflate and bind overloads create that subclass through the data binding library, and
 * the short forms supply DataBindingUtil's default component.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel;
import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;

public abstract class ViewPurchaseItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they point to the same views for
   * the whole life of the binding.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final AspectRatioImageView imageview;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only subclass setter implementations write these two fields, and the getters return them
   * unchanged.
   */
  @Bindable
  protected SwipeLayout.SwipeListener mListener;

  @Bindable
  protected LibrarySeasonItemViewModel mViewmodel;

  /**
   * Each view argument is stored unchanged; inside this constructor the parameter named
   * ProgressBar hides the ProgressBar type.
   */
  protected ViewPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ProgressBar, RelativeLayout dateLayout, ImageView dots, ConstraintLayout image,
      AspectRatioImageView imageview, SwipeLayout swipe, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.dateLayout = dateLayout;
    this.dots = dots;
    this.image = image;
    this.imageview = imageview;
    this.swipe = swipe;
    this.topLayout = topLayout;
  }

  public abstract void setListener(@Nullable SwipeLayout.SwipeListener listener);

  @Nullable
  public SwipeLayout.SwipeListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable LibrarySeasonItemViewModel viewmodel);

  @Nullable
  public LibrarySeasonItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_purchase_item; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ViewPurchaseItemBinding>inflateInternal(inflater, R.layout.view_purchase_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ViewPurchaseItemBinding>inflateInternal(inflater, R.layout.view_purchase_item, null, false, component);
  }

  @NonNull
  public static ViewPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ViewPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_purchase_item and casts the library's result to this type.
    return (ViewPurchaseItemBinding)bind(component, view, R.layout.view_purchase_item);
  }
}
