/*
 * Declares the typed binding for the purchase_episode_view layout. It exposes the buy button, cost
 * text and two confirmation texts, and holds two bindable models, a BuySeasonViewModel and a
 * PurchaseViewModel. Subclasses supply both setters and decide how each change reaches the views;
 * the getters return the last value stored. Every static inflate and bind overload resolves to
 * ViewDataBinding with the purchase_episode_view layout id, using the default binding component
 * when the caller gives none.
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
import com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel;
import com.galrovio.serialboxV2.modules.buy.inapp.PurchaseViewModel;

public abstract class PurchaseEpisodeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyBtn;

  @NonNull
  public final AppCompatTextView cost;

  @NonNull
  public final AppCompatTextView purchaseTextConfirmation;

  @NonNull
  public final AppCompatTextView purchaseTextConfirmation1;

  @Bindable
  protected BuySeasonViewModel mBuyviewmodel;

  @Bindable
  protected PurchaseViewModel mViewmodel;

  /**
   * The four views arrive already mapped from the inflated layout; this class only keeps
   * references to them.
   */
  protected PurchaseEpisodeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buyBtn, AppCompatTextView cost,
      AppCompatTextView purchaseTextConfirmation, AppCompatTextView purchaseTextConfirmation1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.cost = cost;
    this.purchaseTextConfirmation = purchaseTextConfirmation;
    this.purchaseTextConfirmation1 = purchaseTextConfirmation1;
  }

  public abstract void setBuyviewmodel(@Nullable BuySeasonViewModel buyviewmodel);

  @Nullable
  public BuySeasonViewModel getBuyviewmodel() {
    return mBuyviewmodel;
  }

  public abstract void setViewmodel(@Nullable PurchaseViewModel viewmodel);

  @Nullable
  public PurchaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static PurchaseEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object; every inflate path ends here with the
    // same layout id.
    return ViewDataBinding.<PurchaseEpisodeViewBinding>inflateInternal(inflater, R.layout.purchase_episode_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PurchaseEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseEpisodeViewBinding>inflateInternal(inflater, R.layout.purchase_episode_view, null, false, component);
  }

  public static PurchaseEpisodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseEpisodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a purchase_episode_view layout for the cast to hold.
    return (PurchaseEpisodeViewBinding)bind(component, view, R.layout.purchase_episode_view);
  }
}
