/*
 * Declares the typed view references and the FeedViewModel variable for the tab_home_feed_view
 * layout, plus static factories that inflate that layout or bind an existing view of it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.tab_home_feed_view. The
 * overloads without a component pass DataBindingUtil's default one. Subclasses supply
 * setViewmodel, which stores the model and schedules a rebind.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.home.FeedViewModel;

public abstract class TabHomeFeedViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorCannnotFindAnything;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView homeErrorMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatButton tryAgainButton;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  /**
   * Holds the last model passed to setViewmodel; it is null until then and is read back by
   * getViewmodel.
   */
  @Bindable
  protected FeedViewModel mViewmodel;

  /**
   * The subclass passes the views it found in the inflated layout in this parameter order;
   * _localFieldCount is how many observables it will watch.
   */
  protected TabHomeFeedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorCannnotFindAnything, Guideline guideline,
      AppCompatTextView homeErrorMessage, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatButton tryAgainButton, Guideline verticalEndGuideline,
      Guideline verticalStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCannnotFindAnything = errorCannnotFindAnything;
    this.guideline = guideline;
    this.homeErrorMessage = homeErrorMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tryAgainButton = tryAgainButton;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
  }

  public abstract void setViewmodel(@Nullable FeedViewModel viewmodel);

  @Nullable
  public FeedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TabHomeFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through; when attachToRoot is false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabHomeFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabHomeFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TabHomeFeedViewBinding>inflateInternal(inflater, R.layout.tab_home_feed_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TabHomeFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TabHomeFeedViewBinding>inflateInternal(inflater, R.layout.tab_home_feed_view, null, false, bindingComponent);
  }

  public static TabHomeFeedViewBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabHomeFeedViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The untyped bind result is cast to this binding type.
    return (TabHomeFeedViewBinding)bind(bindingComponent, view, R.layout.tab_home_feed_view);
  }
}
