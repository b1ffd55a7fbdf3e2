/*
 * Holds typed references to the children of the item_serial_detail_episode layout, twelve fields
 * in all, one of them the nested LayoutDownloadEpisodeBinding for the download area, plus the
 * bindable EpisodeItem. The static inflate and bind factories call ViewDataBinding with that
 * layout id and cast the result. The non-deprecated factories supply DataBindingUtil's default
 * component. A concrete subclass supplies setModel and decides which of these views are shown,
 * faded or wired to clicks.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.EpisodeItem;

public abstract class ItemSerialDetailEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton audioButton;

  /**
   * bottomBarrier and separator are located by id only and never receive bound values.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageButton lockButton;

  @NonNull
  public final AppCompatTextView newEpisode;

  @NonNull
  public final AppCompatImageButton options;

  @NonNull
  public final AppCompatTextView previewTxt;

  /**
   * This is the binding of the included download layout, not a view; its root is reached through
   * getRoot() when it is shown or faded.
   */
  @NonNull
  public final LayoutDownloadEpisodeBinding progressLy;

  @NonNull
  public final AppCompatImageButton readBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The most recent EpisodeItem given to setModel; it is null until then, and clicks do nothing
   * while it is null.
   */
  @Bindable
  protected EpisodeItem mModel;

  protected ItemSerialDetailEpisodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton audioButton, Barrier bottomBarrier,
      AppCompatTextView date, AppCompatImageButton lockButton, AppCompatTextView newEpisode,
      AppCompatImageButton options, AppCompatTextView previewTxt,
      LayoutDownloadEpisodeBinding progressLy, AppCompatImageButton readBtn, View separator,
      AppCompatTextView time, AppCompatTextView titleTextView) {
    // _localFieldCount is the number of observable sources the subclass tracks, and the Impl
    // passes four.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.bottomBarrier = bottomBarrier;
    this.date = date;
    this.lockButton = lockButton;
    this.newEpisode = newEpisode;
    this.options = options;
    this.previewTxt = previewTxt;
    this.progressLy = progressLy;
    this.readBtn = readBtn;
    this.separator = separator;
    this.time = time;
    this.titleTextView = titleTextView;
  }

  public abstract void setModel(@Nullable EpisodeItem model);

  @Nullable
  public EpisodeItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSerialDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSerialDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSerialDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding created for item_serial_detail_episode back to this type.
    return (ItemSerialDetailEpisodeBinding)inflateInternal(inflater, R.layout.item_serial_detail_episode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSerialDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSerialDetailEpisodeBinding)inflateInternal(inflater, R.layout.item_serial_detail_episode, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from item_serial_detail_episode instead of inflating a
   * new one.
   */
  public static ItemSerialDetailEpisodeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailEpisodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSerialDetailEpisodeBinding)bind(component, view, R.layout.item_serial_detail_episode);
  }
}
