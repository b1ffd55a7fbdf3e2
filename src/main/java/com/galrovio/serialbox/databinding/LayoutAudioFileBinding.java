/*
 * Declares the binding type for the layout_audio_file layout. It exposes its actionButton view and
 * one bindable AudioItemViewModel. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding using R.layout.layout_audio_file, and a subclass supplies
 * setViewmodel and the view updates.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.more.AudioItemViewModel;

public abstract class LayoutAudioFileBinding extends ViewDataBinding {
  /**
   * A LinearLayout that acts as the layout's action button. It is set once in the constructor.
   */
  @NonNull
  public final LinearLayout actionButton;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel, and may be null.
   */
  @Bindable
  protected AudioItemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. actionButton
   * arrives already found in the inflated layout.
   */
  protected LayoutAudioFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setViewmodel(@Nullable AudioItemViewModel viewmodel);

  @Nullable
  public AudioItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. The default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, both calling inflateInternal with
    // R.layout.layout_audio_file.
    return ViewDataBinding.<LayoutAudioFileBinding>inflateInternal(inflater, R.layout.layout_audio_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioFileBinding>inflateInternal(inflater, R.layout.layout_audio_file, null, false, component);
  }

  /**
   * view must be the root of a layout_audio_file layout, because the result is cast to this type.
   */
  public static LayoutAudioFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAudioFileBinding)bind(component, view, R.layout.layout_audio_file);
  }
}
