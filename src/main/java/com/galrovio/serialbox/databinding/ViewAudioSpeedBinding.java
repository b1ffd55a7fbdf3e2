/*
 * Declares the binding for the audio-speed layout: a public handle to the close image view, a
 * bindable view-model slot, and static factories that either inflate that layout or attach to a
 * view that is already inflated. Each inflate or bind overload without a component fills in the
 * data binding library's default component. All of them reach the library's inflateInternal or
 * bind with R.layout.view_audio_speed, so every instance comes from that one layout. Writing the
 * view model is left to the subclass through setViewmodel, and getViewmodel only reads the stored
 * field.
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
import com.galrovio.serialboxV2.modules.player.AudioSpeedViewModel;

public abstract class ViewAudioSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @Bindable
  protected AudioSpeedViewModel mViewmodel;

  /**
   * Receives the close view after the subclass has located it; the field is final, so it stays
   * fixed for the life of the binding.
   */
  protected ViewAudioSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  public abstract void setViewmodel(@Nullable AudioSpeedViewModel viewmodel);

  @Nullable
  public AudioSpeedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioSpeedBinding>inflateInternal(inflater, R.layout.view_audio_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAudioSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<ViewAudioSpeedBinding>inflateInternal(inflater, R.layout.view_audio_speed, null, false, component);
  }

  public static ViewAudioSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAudioSpeedBinding)bind(component, view, R.layout.view_audio_speed);
  }
}
