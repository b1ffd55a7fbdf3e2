/*
 * Holds final references to the widgets of R.layout.view_audio_more, plus a bindable slot for an
 * AudioMoreViewModel, and offers static factories that inflate or bind that layout. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking variants. Those variants pass the layout id to ViewDataBinding.inflateInternal
 * or bind. ViewAudioMoreBindingImpl implements setViewmodel and the wiring from views to these
 * fields, so callers receive that subclass from the factories and then set a view model for the
 * widgets to follow.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.player.AudioMoreViewModel;

public abstract class ViewAudioMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnMembership;

  /**
   * The barrier and the four guidelines only position other widgets; ViewAudioMoreBindingImpl
   * clears no tag and attaches no listener or value to any of them.
   */
  @NonNull
  public final Barrier buyButtonBarrier;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView coverArt;

  @NonNull
  public final AppCompatButton details;

  @NonNull
  public final AppCompatTextView flowReader;

  @NonNull
  public final Guideline horizontalGuideLine25;

  @NonNull
  public final Guideline horizontalGuideLine50;

  @NonNull
  public final Guideline horizontalGuideLine85;

  @NonNull
  public final Guideline horizontalGuideLine95;

  @NonNull
  public final AppCompatImageView readIcon;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView switchToReader;

  /**
   * Written only through setViewmodel in the subclass; it stays null until a model is set, and
   * getViewmodel returns it as it stands.
   */
  @Bindable
  protected AudioMoreViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the binding can watch; the subclass passes
   * 7, one for each observable it reads from the view model.
   */
  protected ViewAudioMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, AppCompatButton btnMembership, Barrier buyButtonBarrier,
      AppCompatImageView close, AppCompatTextView coverArt, AppCompatButton details,
      AppCompatTextView flowReader, Guideline horizontalGuideLine25, Guideline horizontalGuideLine50,
      Guideline horizontalGuideLine85, Guideline horizontalGuideLine95, AppCompatImageView readIcon,
      AppCompatTextView share, AppCompatImageView shareIcon, AppCompatTextView switchToReader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnMembership = btnMembership;
    this.buyButtonBarrier = buyButtonBarrier;
    this.close = close;
    this.coverArt = coverArt;
    this.details = details;
    this.flowReader = flowReader;
    this.horizontalGuideLine25 = horizontalGuideLine25;
    this.horizontalGuideLine50 = horizontalGuideLine50;
    this.horizontalGuideLine85 = horizontalGuideLine85;
    this.horizontalGuideLine95 = horizontalGuideLine95;
    this.readIcon = readIcon;
    this.share = share;
    this.shareIcon = shareIcon;
    this.switchToReader = switchToReader;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so widgets change on the
   * next binding pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable AudioMoreViewModel viewmodel);

  @Nullable
  public AudioMoreViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewAudioMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached anywhere; the caller must add
    // binding.getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAudioMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The instance returned is whatever the component resolves for this layout id, cast to this
    // abstract type.
    return ViewDataBinding.<ViewAudioMoreBinding>inflateInternal(inflater, R.layout.view_audio_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAudioMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAudioMoreBinding>inflateInternal(inflater, R.layout.view_audio_more, null, false, component);
  }

  /**
   * Use on a view already inflated from view_audio_more; the cast in the component overload
   * assumes the view came from that layout.
   */
  public static ViewAudioMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAudioMoreBinding)bind(component, view, R.layout.view_audio_more);
  }
}
