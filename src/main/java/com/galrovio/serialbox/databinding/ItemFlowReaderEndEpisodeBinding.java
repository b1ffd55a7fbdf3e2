/*
 * Base binding for the end-of-episode layout, with three public buttons (buy, next episode and
 * skip outro) and an Item.EndOfEpisode model that the subclass binds into them. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Each inflate or bind ends in
 * inflateInternal or bind with R.layout.item_flow_reader_end_episode.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.player.flowreader.Item;

public abstract class ItemFlowReaderEndEpisodeBinding extends ViewDataBinding {
  /**
   * Public so other code can reach the buttons, but the subclass sets their text, visibility and
   * click listeners, so outside changes to those are replaced whenever the matching dirty bits
   * trigger a pass.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buyButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nextEpisode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton skipOutroButton;

  /**
   * Held for getViewmodel and replaced through setViewmodel, which marks every button group dirty.
   */
  @Bindable
  protected Item.EndOfEpisode mViewmodel;

  protected ItemFlowReaderEndEpisodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buyButton, AppCompatButton nextEpisode,
      AppCompatButton skipOutroButton) {
    // The buttons arrive in the order buy, next episode, skip outro, matching the three fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.nextEpisode = nextEpisode;
    this.skipOutroButton = skipOutroButton;
  }

  public abstract void setViewmodel(@Nullable Item.EndOfEpisode viewmodel);

  @Nullable
  public Item.EndOfEpisode getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemFlowReaderEndEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlowReaderEndEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowReaderEndEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlowReaderEndEpisodeBinding>inflateInternal(inflater, R.layout.item_flow_reader_end_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFlowReaderEndEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller attaches getRoot() itself.
    return ViewDataBinding.<ItemFlowReaderEndEpisodeBinding>inflateInternal(inflater, R.layout.item_flow_reader_end_episode, null, false, component);
  }

  public static ItemFlowReaderEndEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowReaderEndEpisodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemFlowReaderEndEpisodeBinding)bind(component, view, R.layout.item_flow_reader_end_episode);
  }
}
