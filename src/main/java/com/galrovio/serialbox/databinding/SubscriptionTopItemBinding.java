/*
 * Declares the binding for the subscription top item layout. It exposes two text views,
 * episodeTitle and joinClubImage (a text view despite its name), holds the
 * SubscriptionTopItemViewModel variable and leaves setViewmodel to a subclass. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to the overloads
 * that take one, which inflate or bind against R.layout.subscription_top_item.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionTopItemViewModel;

public abstract class SubscriptionTopItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final AppCompatTextView joinClubImage;

  @Bindable
  protected SubscriptionTopItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected SubscriptionTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView episodeTitle, AppCompatTextView joinClubImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeTitle = episodeTitle;
    this.joinClubImage = joinClubImage;
  }

  /**
   * A subclass stores the value in mViewmodel and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SubscriptionTopItemViewModel viewmodel);

  @Nullable
  public SubscriptionTopItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SubscriptionTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTopItemBinding>inflateInternal(inflater, R.layout.subscription_top_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<SubscriptionTopItemBinding>inflateInternal(inflater, R.layout.subscription_top_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view and casts the result to this binding type.
    return (SubscriptionTopItemBinding)bind(component, view, R.layout.subscription_top_item);
  }
}
