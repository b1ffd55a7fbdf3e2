/*
 * Declares the shared shape of the video season item binding: public references to the carousel
 * image, the image container, the media container, the play/pause image, the progress bar and the
 * right arrow, plus the bindable view model field. Subclasses fill these fields through the
 * protected constructor and must implement setViewmodel, while getViewmodel only returns what was
 * last stored. Every static inflate and bind method ends with the view_block_video_season_item
 * layout, and the overloads without a component use DataBindingUtil's default component.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel;

public abstract class ViewBlockVideoSeasonItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView carouselImageView;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Written by subclasses, since this class only declares setViewmodel, and null until then.
   */
  @Bindable
  protected BlockSeasonItemViewModel mViewmodel;

  /**
   * _localFieldCount goes unchanged to the superclass as the number of observable slots, and the
   * view arguments are stored as given, with no null check.
   */
  protected ViewBlockVideoSeasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView carouselImageView, RelativeLayout image,
      FrameLayout mediaContainer, ImageView playPause, ProgressBar progressBar,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselImageView = carouselImageView;
    this.image = image;
    this.mediaContainer = mediaContainer;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.rightArrow = rightArrow;
  }

  public abstract void setViewmodel(@Nullable BlockSeasonItemViewModel viewmodel);

  @Nullable
  public BlockSeasonItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewBlockVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlockVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. The cast throws if the layout produces a different
    // binding class.
    return (ViewBlockVideoSeasonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_block_video_season_item, null, false, component);
  }

  @NonNull
  public static ViewBlockVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBlockVideoSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; when it is false, parent
    // only informs inflation.
    return (ViewBlockVideoSeasonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_block_video_season_item, parent, attachToParent, component);
  }

  public static ViewBlockVideoSeasonItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlockVideoSeasonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated rather than inflating a new one.
    return (ViewBlockVideoSeasonItemBinding) bind(component, view, R.layout.view_block_video_season_item);
  }
}
