/*
 * Declares the binding for the audio-timer layout: a public handle to the close image view, a
 * bindable view-model slot, and static factories that inflate that layout or attach to a view that
 * is already inflated. Each overload without a component supplies the library's default component.
 * All of them reach inflateInternal or bind with R.layout.view_audio_timer, so every instance
 * comes from that one layout. The subclass writes the view model through setViewmodel, and
 * getViewmodel only returns the stored field.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.player.AudioTimerViewModel;

public abstract class ViewAudioTimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @Bindable
  protected AudioTimerViewModel mViewmodel;

  /**
   * Receives the close view after the subclass has located it; because the field is final, it
   * cannot change later.
   */
  protected ViewAudioTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setViewmodel(@Nullable AudioTimerViewModel viewmodel);

  @Nullable
  public AudioTimerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewAudioTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAudioTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioTimerBinding>inflateInternal(inflater, R.layout.view_audio_timer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAudioTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root comes back detached, and the caller must attach it to
    // a view hierarchy.
    return ViewDataBinding.<ViewAudioTimerBinding>inflateInternal(inflater, R.layout.view_audio_timer, null, false, component);
  }

  public static ViewAudioTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioTimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAudioTimerBinding)bind(component, view, R.layout.view_audio_timer);
  }
}
