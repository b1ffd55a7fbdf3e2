/*
 * Declares the binding type for the layout_audio_content layout. It exposes that layout's views as
 * final fields and holds two bindable variables, an AudioPlayerViewModel and a
 * FlowReaderViewModel. A subclass supplies the setters and the view updates. The static inflate
 * and bind methods create the binding from a LayoutInflater or attach it to an existing root view,
 * and they all end in ViewDataBinding with R.layout.layout_audio_content.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel;
import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;
import com.galrovio.serialboxV2.ui.components.RipplePulseRelativeLayout;

/**
 * The view fields are fixed once in the constructor. Only the two variables change later, and only
 * through the abstract setters.
 */
public abstract class LayoutAudioContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnIntro;

  @NonNull
  public final AppCompatButton btnOutro;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final AppCompatTextView coverArt;

  @NonNull
  public final ConstraintLayout coverArtContent;

  /**
   * Cover image, typed as the AspectRatioImageView component.
   */
  @NonNull
  public final AspectRatioImageView coverImage;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView flowReader;

  @NonNull
  public final ConstraintLayout flowReaderContent;

  /**
   * RecyclerView in the flow-reader part of the layout.
   */
  @NonNull
  public final RecyclerView reader;

  /**
   * Background, typed as the RipplePulseRelativeLayout component.
   */
  @NonNull
  public final RipplePulseRelativeLayout rippleBackground;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * These four Guideline fields only position other views in the ConstraintLayout and hold no
   * data.
   */
  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalLeftGuideline;

  @NonNull
  public final Guideline verticalRightGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  /**
   * A ViewAnimator shows one of its children at a time, so this switches between the layout's
   * panels.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Written by setViewmodel in the subclass and read back by getViewmodel.
   */
  @Bindable
  protected AudioPlayerViewModel mViewmodel;

  /**
   * Written by setFlowReaderViewModel in the subclass. The two variables are set independently of
   * each other.
   */
  @Bindable
  protected FlowReaderViewModel mFlowReaderViewModel;

  /**
   * The caller passes each view already found in the inflated layout, and the constructor stores
   * them in the same order as they are declared. _localFieldCount sets the number of observable
   * slots the subclass may register.
   */
  protected LayoutAudioContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnIntro, AppCompatButton btnOutro, ConstraintLayout buttonLayout,
      AppCompatTextView coverArt, ConstraintLayout coverArtContent, AspectRatioImageView coverImage,
      AppCompatTextView errorMessage, AppCompatTextView flowReader,
      ConstraintLayout flowReaderContent, RecyclerView reader,
      RipplePulseRelativeLayout rippleBackground, AppCompatButton tryAgainButton,
      Guideline verticalEndGuideline, Guideline verticalLeftGuideline,
      Guideline verticalRightGuideline, Guideline verticalStartGuideline,
      ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIntro = btnIntro;
    this.btnOutro = btnOutro;
    this.buttonLayout = buttonLayout;
    this.coverArt = coverArt;
    this.coverArtContent = coverArtContent;
    this.coverImage = coverImage;
    this.errorMessage = errorMessage;
    this.flowReader = flowReader;
    this.flowReaderContent = flowReaderContent;
    this.reader = reader;
    this.rippleBackground = rippleBackground;
    this.tryAgainButton = tryAgainButton;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalLeftGuideline = verticalLeftGuideline;
    this.verticalRightGuideline = verticalRightGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
    this.viewAnimator = viewAnimator;
  }

  /**
   * The subclass stores the model in mViewmodel and schedules the views to be bound again. A null
   * value is allowed.
   */
  public abstract void setViewmodel(@Nullable AudioPlayerViewModel viewmodel);

  @Nullable
  public AudioPlayerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Like setViewmodel, but for mFlowReaderViewModel. A null value is allowed.
   */
  public abstract void setFlowReaderViewModel(@Nullable FlowReaderViewModel flowReaderViewModel);

  @Nullable
  public FlowReaderViewModel getFlowReaderViewModel() {
    return mFlowReaderViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root, if not null,
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutAudioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other three inflate overloads all end in inflateInternal with
    // R.layout.layout_audio_content.
    return ViewDataBinding.<LayoutAudioContentBinding>inflateInternal(inflater, R.layout.layout_audio_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAudioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioContentBinding>inflateInternal(inflater, R.layout.layout_audio_content, null, false, component);
  }

  /**
   * view must be the root of a layout_audio_content layout, because the result is cast to this
   * type.
   */
  public static LayoutAudioContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if bind returns a binding for a different layout.
    return (LayoutAudioContentBinding)bind(component, view, R.layout.layout_audio_content);
  }
}
