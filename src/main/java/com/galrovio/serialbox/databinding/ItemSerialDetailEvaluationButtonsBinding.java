/*
 * Abstract view binding for the like/dislike row of a serial detail list. It exposes the two image
 * buttons, holds the bound RatingButtons model and offers static bind and inflate entry points.
 * All of them end in ViewDataBinding's bind or inflateInternal with the
 * item_serial_detail_evaluation_buttons layout, and the overloads without a component use
 * DataBindingUtil's default one. Subclasses implement setRatingButtons, which must store into
 * mRatingButtons for getRatingButtons to return it.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.RatingButtons;

public abstract class ItemSerialDetailEvaluationButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dislikeButton;

  @NonNull
  public final AppCompatImageButton likeButton;

  /**
   * Bound rating model, read by the subclass in rebinds and click handling; it stays null until
   * setRatingButtons runs.
   */
  @Bindable
  protected RatingButtons mRatingButtons;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
   * for each selection LiveData.
   */
  protected ItemSerialDetailEvaluationButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton dislikeButton, AppCompatImageButton likeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
  }

  @NonNull
  public static ItemSerialDetailEvaluationButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailEvaluationButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found for it is
    // of this type.
    return (ItemSerialDetailEvaluationButtonsBinding)bind(component, view, R.layout.item_serial_detail_evaluation_buttons);
  }

  @Nullable
  public static ItemSerialDetailEvaluationButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSerialDetailEvaluationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, and attachToRoot follows LayoutInflater's rule
    // for adding the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSerialDetailEvaluationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSerialDetailEvaluationButtonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_evaluation_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSerialDetailEvaluationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ItemSerialDetailEvaluationButtonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_evaluation_buttons, null, false, component);
  }

  public abstract void setRatingButtons(@Nullable RatingButtons ratingButtons);

  @Nullable
  public RatingButtons getRatingButtons() {
    return mRatingButtons;
  }
}
