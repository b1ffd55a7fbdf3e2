/*
 * Declares the binding for the subscription list item layout. It exposes the title text view and
 * the join-club image view, holds the SubscriptionItemViewModel variable and leaves setViewmodel
 * to a subclass. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the overloads that do, and those inflate or bind against
 * R.layout.subscription_list_item.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionItemViewModel;

public abstract class SubscriptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView joinClubImage;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected SubscriptionItemViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views come from the
   * subclass's mapped array.
   */
  protected SubscriptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView joinClubImage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinClubImage = joinClubImage;
    this.title = title;
  }

  /**
   * A subclass stores the value in mViewmodel and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SubscriptionItemViewModel viewmodel);

  @Nullable
  public SubscriptionItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (SubscriptionListItemBinding)bind(component, view, R.layout.subscription_list_item);
  }
}
