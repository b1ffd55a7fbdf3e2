/*
 * Abstract view binding for the episode header row of a serial detail list. It exposes the two
 * text views the layout names, holds the bound EpisodeHeader, and offers static bind and inflate
 * entry points. Every entry point ends in ViewDataBinding's bind or inflateInternal with the
 * item_serial_detail_episode_header layout. The overloads without a component pass
 * DataBindingUtil's default one. Subclasses supply setEpisodeHeader, which must store the value in
 * mEpisodeHeader so that getEpisodeHeader can read it back.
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
import com.galrovio.serialboxV2.modules.details.items.EpisodeHeader;

public abstract class ItemSerialDetailEpisodeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView episode;

  @NonNull
  public final AppCompatTextView imageLogo;

  /**
   * Bound header model, read by the subclass during rebinds and clicks; it stays null until
   * setEpisodeHeader runs.
   */
  @Bindable
  protected EpisodeHeader mEpisodeHeader;

  /**
   * The view arguments arrive already resolved from the inflated layout, and _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ItemSerialDetailEpisodeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView episode, AppCompatTextView imageLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episode = episode;
    this.imageLogo = imageLogo;
  }

  @NonNull
  public static ItemSerialDetailEpisodeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailEpisodeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found for that
    // view is of this type.
    return (ItemSerialDetailEpisodeHeaderBinding)bind(component, view, R.layout.item_serial_detail_episode_header);
  }

  @Nullable
  public static ItemSerialDetailEpisodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSerialDetailEpisodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSerialDetailEpisodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSerialDetailEpisodeHeaderBinding>inflateInternal(inflater, R.layout.item_serial_detail_episode_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSerialDetailEpisodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // must add it.
    return ViewDataBinding.<ItemSerialDetailEpisodeHeaderBinding>inflateInternal(inflater, R.layout.item_serial_detail_episode_header, null, false, component);
  }

  public abstract void setEpisodeHeader(@Nullable EpisodeHeader episodeHeader);

  @Nullable
  public EpisodeHeader getEpisodeHeader() {
    return mEpisodeHeader;
  }
}
