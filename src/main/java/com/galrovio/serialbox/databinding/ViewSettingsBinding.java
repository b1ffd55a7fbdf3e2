/*
 * Gives typed access to the views of the view_settings layout and carries a MoreViewModel as a
 * bindable variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_settings. Each bind overload attaches to a view that already exists. The
 * constructor stores each view it is passed in a final field. A concrete subclass must implement
 * setViewmodel, and getViewmodel only reads back the protected field.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.more.MoreViewModel;
import com.galrovio.serialboxV2.ui.components.ToggleButton;

/**
 * The class is abstract because setViewmodel has no body here, so a subclass must supply the
 * binding logic.
 */
public abstract class ViewSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView about;

  @NonNull
  public final AppCompatTextView appDiskSpaceLy;

  @NonNull
  public final AppCompatTextView appDiskSpaceUsingLy;

  @NonNull
  public final ToggleButton appSounds;

  @NonNull
  public final AppCompatTextView appSoundsLy;

  @NonNull
  public final ImageView arrowDebug;

  @NonNull
  public final ToggleButton audioAutoplay;

  @NonNull
  public final AppCompatTextView audioAutoplayLy;

  @NonNull
  public final AppCompatTextView darkMode;

  /**
   * This field holds the nested binding of an included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ViewTopNavBarBinding incToolbar;

  @NonNull
  public final AppCompatTextView openDebugger;

  @NonNull
  public final AppCompatSeekBar seekBarDiskSpace;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final ToggleButton toggle1;

  @NonNull
  public final AppCompatTextView videoAutoplay;

  @Bindable
  protected MoreViewModel mViewmodel;

  protected ViewSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView about, AppCompatTextView appDiskSpaceLy,
      AppCompatTextView appDiskSpaceUsingLy, ToggleButton appSounds, AppCompatTextView appSoundsLy,
      ImageView arrowDebug, ToggleButton audioAutoplay, AppCompatTextView audioAutoplayLy,
      AppCompatTextView darkMode, ViewTopNavBarBinding incToolbar, AppCompatTextView openDebugger,
      AppCompatSeekBar seekBarDiskSpace, ToggleButton toggle, ToggleButton toggle1,
      AppCompatTextView videoAutoplay) {
    // ViewDataBinding uses the root view and the local field count to set up its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.appDiskSpaceLy = appDiskSpaceLy;
    this.appDiskSpaceUsingLy = appDiskSpaceUsingLy;
    this.appSounds = appSounds;
    this.appSoundsLy = appSoundsLy;
    this.arrowDebug = arrowDebug;
    this.audioAutoplay = audioAutoplay;
    this.audioAutoplayLy = audioAutoplayLy;
    this.darkMode = darkMode;
    this.incToolbar = incToolbar;
    this.openDebugger = openDebugger;
    this.seekBarDiskSpace = seekBarDiskSpace;
    this.toggle = toggle;
    this.toggle1 = toggle1;
    this.videoAutoplay = videoAutoplay;
  }

  public abstract void setViewmodel(@Nullable MoreViewModel viewmodel);

  @Nullable
  public MoreViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes the default binding component and delegates to the overload that uses a
    // null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component, so callers can pass only the inflater, the
    // parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_settings under the given parent choice, and the type argument
    // sets the return type to this binding.
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, R.layout.view_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false leaves the inflated view detached from any parent.
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, R.layout.view_settings, null, false, component);
  }

  public static ViewSettingsBinding bind(@NonNull View view) {
    // This overload delegates to the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows the result for a view inflated
    // from view_settings.
    return (ViewSettingsBinding)bind(component, view, R.layout.view_settings);
  }
}
