/*
 * Holds typed references to the views of the manage_notifications layout and the
 * NotificationViewModel bound to it. The static inflate and bind methods all funnel into
 * ViewDataBinding's inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given, and return the concrete subclass the data binding library creates
 * for the layout. The constructor registers the included toolbar binding as contained, so it is
 * driven together with this one. getViewmodel returns the last value stored in mViewmodel, which
 * stays null until setViewmodel is called.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.more.NotificationViewModel;
import com.galrovio.serialboxV2.ui.components.ToggleButton;

public abstract class ManageNotificationsBinding extends ViewDataBinding {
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
  public final AppCompatTextView pushTextView;

  @NonNull
  public final ToggleButton toggle;

  @Bindable
  protected NotificationViewModel mViewmodel;

  protected ManageNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton enablePushNotification, AppCompatImageView imageView,
      ViewTopNavBarBinding incToolbar, AppCompatTextView libraryActionText,
      AppCompatTextView pushEnabledText, AppCompatTextView pushTextView, ToggleButton toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enablePushNotification = enablePushNotification;
    this.imageView = imageView;
    this.incToolbar = incToolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.incToolbar);
    this.libraryActionText = libraryActionText;
    this.pushEnabledText = pushEnabledText;
    this.pushTextView = pushTextView;
    this.toggle = toggle;
  }

  /**
   * ManageNotificationsBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewmodel(@Nullable NotificationViewModel viewmodel);

  @Nullable
  public NotificationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageNotificationsBinding>inflateInternal(inflater, R.layout.manage_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageNotificationsBinding>inflateInternal(inflater, R.layout.manage_notifications, null, false, component);
  }

  public static ManageNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.manage_notifications, whose id is
    // passed so the matching binding class is chosen.
    return (ManageNotificationsBinding)bind(component, view, R.layout.manage_notifications);
  }
}
