/*
 * Declares what callers see of the view_order_confirmed layout binding: the two views that have
 * binding expressions, the bindable view-model field, and static factories that inflate or bind
 * that layout. A subclass supplies setViewmodel and the update logic. The factories without a
 * component argument pass the default component from DataBindingUtil to the deprecated overloads.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.buy.inapp.OrderConfirmViewModel;

/**
 * Abstract so the layout-specific subclass decides how view-model changes reach the views.
 */
public abstract class ViewOrderConfirmedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton continueBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView purchaseTextConfirmation1;

  /**
   * getViewmodel returns this field, and the subclass's setViewmodel stores into it before
   * requesting a rebind.
   */
  @Bindable
  protected OrderConfirmViewModel mViewmodel;

  protected ViewOrderConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueBtn, AppCompatTextView purchaseTextConfirmation1) {
    // _localFieldCount sizes the table of observable registrations the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.purchaseTextConfirmation1 = purchaseTextConfirmation1;
  }

  public abstract void setViewmodel(@Nullable OrderConfirmViewModel viewmodel);

  @Nullable
  public OrderConfirmViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderConfirmedBinding>inflateInternal(inflater, R.layout.view_order_confirmed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewOrderConfirmedBinding>inflateInternal(inflater, R.layout.view_order_confirmed, null, false, component);
  }

  public static ViewOrderConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderConfirmedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_order_confirmed layout.
    return (ViewOrderConfirmedBinding)bind(component, view, R.layout.view_order_confirmed);
  }
}
