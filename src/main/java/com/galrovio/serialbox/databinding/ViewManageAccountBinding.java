/*
 * Declares the binding type for the view_manage_account layout. It exposes eleven views as public
 * final fields, one of them the nested binding of an included toolbar, and it holds three bindable
 * view models. Subclasses supply the setters for those view models. The static inflate and bind
 * overloads fill in the default binding component where none is given, then hand the work to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel;
import com.galrovio.serialboxV2.modules.more.MoreViewModel;
import com.galrovio.serialboxV2.modules.more.NotificationViewModel;
import com.galrovio.serialboxV2.ui.components.ToggleButton;

public abstract class ViewManageAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aNotifications;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final AppCompatButton enablePushNotification;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ViewTopNavBarBinding incToolbar;

  @NonNull
  public final AppCompatTextView libraryActionText;

  @NonNull
  public final AppCompatTextView pushEnabledText;

  @NonNull
  public final ConstraintLayout pushNotificationsEnabled;

  @NonNull
  public final AppCompatTextView pushTextView;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final AppCompatTextView userEmail;

  /**
   * The three view-model fields are written by the subclass setters and read back by the plain
   * getters; each may be null.
   */
  @Bindable
  protected DeleteAccountViewModel mDeleteAccountViewModel;

  @Bindable
  protected NotificationViewModel mNotificationsViewModel;

  @Bindable
  protected MoreViewModel mViewmodel;

  /**
   * The view references arrive from the subclass and are stored once; _localFieldCount goes to the
   * superclass to size its table of observer slots.
   */
  protected ViewManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aNotifications, LinearLayout deleteAccount, AppCompatButton enablePushNotification,
      AppCompatImageView imageView, ViewTopNavBarBinding incToolbar,
      AppCompatTextView libraryActionText, AppCompatTextView pushEnabledText,
      ConstraintLayout pushNotificationsEnabled, AppCompatTextView pushTextView, ToggleButton toggle,
      AppCompatTextView userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aNotifications = aNotifications;
    this.deleteAccount = deleteAccount;
    this.enablePushNotification = enablePushNotification;
    this.imageView = imageView;
    this.incToolbar = incToolbar;
    this.libraryActionText = libraryActionText;
    this.pushEnabledText = pushEnabledText;
    this.pushNotificationsEnabled = pushNotificationsEnabled;
    this.pushTextView = pushTextView;
    this.toggle = toggle;
    this.userEmail = userEmail;
  }

  /**
   * Declared abstract, so each concrete binding decides how setting a view model marks work for
   * its next rebind.
   */
  public abstract void setDeleteAccountViewModel(@Nullable DeleteAccountViewModel deleteAccountViewModel);

  public DeleteAccountViewModel getDeleteAccountViewModel() {
    return mDeleteAccountViewModel;
  }

  public abstract void setNotificationsViewModel(@Nullable NotificationViewModel notificationsViewModel);

  public NotificationViewModel getNotificationsViewModel() {
    return mNotificationsViewModel;
  }

  public abstract void setViewmodel(@Nullable MoreViewModel viewmodel);

  public MoreViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default component to the four-argument overload, which inflates view_manage_account
   * into the given parent.
   */
  @NonNull
  public static ViewManageAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewManageAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewManageAccountBinding>inflateInternal(inflater, R.layout.view_manage_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewManageAccountBinding>inflateInternal(inflater, R.layout.view_manage_account, null, false, component);
  }

  /**
   * Binds an existing view with the default component; the two-argument overload casts the result
   * of ViewDataBinding.bind to this type.
   */
  public static ViewManageAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewManageAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewManageAccountBinding)bind(component, view, R.layout.view_manage_account);
  }
}
