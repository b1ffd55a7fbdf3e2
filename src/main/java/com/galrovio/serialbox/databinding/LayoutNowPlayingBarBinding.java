/*
 * Declares the typed view holder for the now-playing bar layout. The constructor fills its six
 * public view fields once from the inflated hierarchy, and it holds a NowPlayingBarViewModel
 * variable for a concrete subclass to bind. Callers get an instance in one of two ways: an inflate
 * overload inflates R.layout.layout_now_playing_bar, and a bind overload wraps a view already
 * inflated from it. Both paths go through ViewDataBinding, and overloads given no component pass
 * DataBindingUtil's default one.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel;

public abstract class LayoutNowPlayingBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnListen;

  @NonNull
  public final AppCompatImageView btnRead;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigned by subclasses in setViewmodel. getViewmodel returns it as stored, so it is null until
   * a view model has been set.
   */
  @Bindable
  protected NowPlayingBarViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored in the final fields exactly as passed.
   */
  protected LayoutNowPlayingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnListen, AppCompatImageView btnRead, AppCompatTextView description,
      AppCompatImageView image, ProgressBar progressBar2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnListen = btnListen;
    this.btnRead = btnRead;
    this.description = description;
    this.image = image;
    this.progressBar2 = progressBar2;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable NowPlayingBarViewModel viewmodel);

  @Nullable
  public NowPlayingBarViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutNowPlayingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNowPlayingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNowPlayingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNowPlayingBarBinding>inflateInternal(inflater, R.layout.layout_now_playing_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNowPlayingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNowPlayingBarBinding>inflateInternal(inflater, R.layout.layout_now_playing_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_now_playing_bar instead of inflating a new
   * hierarchy.
   */
  public static LayoutNowPlayingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNowPlayingBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNowPlayingBarBinding)bind(component, view, R.layout.layout_now_playing_bar);
  }
}
