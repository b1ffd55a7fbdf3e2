/*
 * Declares the typed handle onto activity_subscription. The binding exposes no views, only a slot
 * for the subscription info view model that the subclass setter fills. The static inflate and bind
 * methods create or attach a binding, with the short forms passing the default component to the
 * component-taking ones.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionInfoViewModel;

/**
 * Base binding for activity_subscription, which holds only its view model.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass stores a value through setViewmodel; getViewmodel returns it as
   * is.
   */
  @Bindable
  protected SubscriptionInfoViewModel mViewmodel;

  /**
   * Takes no view arguments; only the component, the root and the observed-field count go to the
   * base class.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable SubscriptionInfoViewModel viewmodel);

  @Nullable
  public SubscriptionInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_subscription through inflateInternal, passing the parent and the
    // attach flag unchanged.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_subscription layout for the cast to hold.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
