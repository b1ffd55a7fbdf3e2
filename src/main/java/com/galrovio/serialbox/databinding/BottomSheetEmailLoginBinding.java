/*
 * Declares the typed view handles and the view model slot for the e-mail sign-in sheet, along with
 * the static calls that inflate that layout or bind an existing view to it. Each overload without
 * a component argument passes DataBindingUtil's default component to its deprecated twin. That
 * twin hands the layout resource to ViewDataBinding, which builds the concrete subclass. The
 * subclass fills the final view fields through the protected constructor and implements
 * setViewmodel, while getViewmodel only reads the protected field.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.login.LoginViewModel;

/**
 * Base binding for bottom_sheet_email_login, the e-mail sign-in sheet. Its container switches
 * between the included e-mail and password steps.
 */
public abstract class BottomSheetEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewAnimator container;

  @NonNull
  public final RelativeLayout incToolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout viewStaging;

  /**
   * The concrete subclass stores the view model here in setViewmodel, and getViewmodel returns it
   * unchanged, so it stays null until one is set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  protected BottomSheetEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet,
      LinearLayout bottomText,
      ImageView close,
      ViewAnimator container,
      RelativeLayout incToolbar,
      AppCompatTextView titleText,
      LinearLayout viewStaging) {
    // The local field count tells the base class how many observable fields the subclass will
    // register and watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomText = bottomText;
    this.close = close;
    this.container = container;
    this.incToolbar = incToolbar;
    this.titleText = titleText;
    this.viewStaging = viewStaging;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; attachToRoot decides whether the
    // inflated sheet is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEmailLoginBinding>inflateInternal(inflater, R.layout.bottom_sheet_email_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the sheet comes back detached and gets no layout params from
    // a container.
    return ViewDataBinding.<BottomSheetEmailLoginBinding>inflateInternal(inflater, R.layout.bottom_sheet_email_login, null, false, component);
  }

  public static BottomSheetEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_email_login layout for the cast to hold.
    return (BottomSheetEmailLoginBinding)bind(component, view, R.layout.bottom_sheet_email_login);
  }
}
