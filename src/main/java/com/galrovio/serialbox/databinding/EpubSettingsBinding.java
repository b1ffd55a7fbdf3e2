/*
 * Gives typed access to the epub_settings layout, exposing its left and right image views, seek
 * bar and toggle button along with a nullable EpubSettingsViewModel that a subclass sets. The
 * inflate and bind overloads mirror each other. Those without a component argument pass
 * DataBindingUtil's default component, and all of them resolve through ViewDataBinding with
 * R.layout.epub_settings.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel;
import com.galrovio.serialboxV2.ui.components.ToggleButton;

public abstract class EpubSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ToggleButton toggle;

  /**
   * Filled by the subclass's setViewmodel. getViewmodel returns it as stored and may yield null.
   */
  @Bindable
  protected EpubSettingsViewModel mViewmodel;

  /**
   * Each view reference is final, so a binding instance stays tied to the views it was built with.
   */
  protected EpubSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView left, ImageView right, SeekBar seekbar, ToggleButton toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.seekbar = seekbar;
    this.toggle = toggle;
  }

  public abstract void setViewmodel(@Nullable EpubSettingsViewModel viewmodel);

  @Nullable
  public EpubSettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static EpubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<EpubSettingsBinding>inflateInternal(inflater, R.layout.epub_settings, null, false, component);
  }

  @NonNull
  public static EpubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<EpubSettingsBinding>inflateInternal(inflater, R.layout.epub_settings, root, attachToRoot, component);
  }

  @NonNull
  public static EpubSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpubSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for R.layout.epub_settings
    // being of this type.
    return (EpubSettingsBinding)bind(component, view, R.layout.epub_settings);
  }
}
