/*
 * Declares the binding type for the bottom_sheet_social_login layout, which has one bindable
 * LoginViewModel variable. It exposes six views from that layout as public final fields, and the
 * constructor receives them from the concrete binding. All static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_social_login, and the shorter overloads fill in the default binding
 * component.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.login.LoginViewModel;

public abstract class BottomSheetSocialLoginBinding extends ViewDataBinding {

  /**
   * These view fields are set once in the constructor, so callers can reach the views directly
   * without searching by id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView helloLogo;

  /**
   * Shown or hidden by the concrete binding from the view model's stagingBuild flag.
   */
  @NonNull
  public final View viewStaging;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns the field as stored.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass passes each view in from its mapped bindings array; _localFieldCount is the
   * number of observable slots the base class may watch.
   */
  protected BottomSheetSocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ConstraintLayout bottomSheet, ImageView close,
      AppCompatTextView description, AppCompatImageView helloLogo, View viewStaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.description = description;
    this.helloLogo = helloLogo;
    this.viewStaging = viewStaging;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_social_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent.
    return ViewDataBinding.<BottomSheetSocialLoginBinding>inflateInternal(inflater, R.layout.bottom_sheet_social_login, null, false, component);
  }

  @NonNull
  public static BottomSheetSocialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_social_login.
    return (BottomSheetSocialLoginBinding)bind(component, view, R.layout.bottom_sheet_social_login);
  }
}
