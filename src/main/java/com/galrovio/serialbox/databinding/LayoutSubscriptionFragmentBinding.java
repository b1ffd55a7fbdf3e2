/*
 * Holds the ten views of the subscription screen layout together with the current
 * SubscriptionViewModel. The views include the annual and monthly ImageProgressButtons, the close
 * button, the restore and save-info texts and two guidelines. Every static inflate overload
 * finishes in inflateInternal with layout_subscription_fragment, and the shorter ones supply the
 * default component. bind attaches to an already-inflated view of the same layout. setViewmodel is
 * abstract, so the concrete subclass decides how a new viewmodel is stored and rebound, and
 * getViewmodel returns whatever field value that leaves.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel;
import com.galrovio.serialboxV2.ui.components.ImageProgressButton;

public abstract class LayoutSubscriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView barHomeIndicator;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageProgressButton btnAnnualSubs;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageProgressButton btnMonthly;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatTextView textBottomTitle;

  @NonNull
  public final AppCompatTextView textRestore;

  @NonNull
  public final AppCompatTextView textSaveInfo;

  /**
   * Null until setViewmodel is first called, so callers of getViewmodel must handle null.
   */
  @Bindable
  protected SubscriptionViewModel mViewmodel;

  /**
   * Views are matched by position, so callers must pass them in exactly this order. Swapping two
   * arguments of the same type, such as btnAnnualSubs and btnMonthly or the two guidelines, would
   * still compile but fill the wrong fields.
   */
  protected LayoutSubscriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView barHomeIndicator, ConstraintLayout bottomView,
      ImageProgressButton btnAnnualSubs, AppCompatImageView btnClose, ImageProgressButton btnMonthly,
      Guideline leftGuideline, Guideline rightGuideline, AppCompatTextView textBottomTitle,
      AppCompatTextView textRestore, AppCompatTextView textSaveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHomeIndicator = barHomeIndicator;
    this.bottomView = bottomView;
    this.btnAnnualSubs = btnAnnualSubs;
    this.btnClose = btnClose;
    this.btnMonthly = btnMonthly;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.textBottomTitle = textBottomTitle;
    this.textRestore = textRestore;
    this.textSaveInfo = textSaveInfo;
  }

  public abstract void setViewmodel(@Nullable SubscriptionViewModel viewmodel);

  @Nullable
  public SubscriptionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.layout_subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.layout_subscription_fragment, null, false, component);
  }

  public static LayoutSubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through the given component and casts the result to this type.
    return (LayoutSubscriptionFragmentBinding)bind(component, view, R.layout.layout_subscription_fragment);
  }
}
