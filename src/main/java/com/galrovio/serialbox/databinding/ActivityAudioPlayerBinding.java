/*
 * Declares the typed handle onto an inflated activity_audio_player view tree. Each public final
 * field holds one view, or for audioContent the binding of an included layout, and a subclass
 * constructor sets them all once. The view model slot lives here, but its setter is left to the
 * subclass. The static inflate overloads turn the layout id into a binding, with the short forms
 * funnelling into the component-taking ones, while bind wraps a view tree that already exists.
 * getViewmodel returns null until a view model has been set on the binding.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.databinding.LayoutAudioContentBinding;
import com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel;

/**
 * Base binding for activity_audio_player. It exposes the player controls, the included cover
 * art / flow reader content and the MotionLayout that hides and shows them.
 */
public abstract class ActivityAudioPlayerBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAudioContentBinding audioContent;

  /**
   * This is one of four Guideline fields; they place other views and show no content of their own.
   */
  @NonNull
  public final Guideline bottomHorizontalLine;

  @NonNull
  public final AppCompatImageView btnForward;

  @NonNull
  public final AppCompatImageButton btnPlayPause;

  @NonNull
  public final AppCompatImageView btnRewind;

  @NonNull
  public final AppCompatTextView btnSpeed;

  @NonNull
  public final AppCompatImageView btnTimer;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View dim;

  @NonNull
  public final AppCompatImageView dots;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final Guideline leftVerticalLine;

  /**
   * It is held as MotionLayout rather than a plain ViewGroup, so callers can drive its transitions
   * without a cast.
   */
  @NonNull
  public final MotionLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightVerticalLine;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatImageView switchToReader;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final Guideline topHorizontalLine;

  /**
   * Stays null until a subclass setViewmodel stores a value; getViewmodel only reads it.
   */
  @Bindable
  protected AudioPlayerViewModel mViewmodel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * exactly this order. _localFieldCount goes to the base class as the number of observable fields
   * the subclass tracks.
   */
  protected ActivityAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAudioContentBinding audioContent,
      Guideline bottomHorizontalLine,
      AppCompatImageView btnForward,
      AppCompatImageButton btnPlayPause,
      AppCompatImageView btnRewind,
      AppCompatTextView btnSpeed,
      AppCompatImageView btnTimer,
      AppCompatButton buyButton,
      ConstraintLayout content,
      View dim,
      AppCompatImageView dots,
      AppCompatImageView downArrow,
      AppCompatTextView endTime,
      Guideline leftVerticalLine,
      MotionLayout mainLayout,
      ProgressBar progressBar,
      Guideline rightVerticalLine,
      AppCompatSeekBar seekbar,
      AppCompatImageView share,
      AppCompatTextView startTime,
      AppCompatImageView switchToReader,
      AppCompatTextView title,
      LinearLayout topHeader,
      Guideline topHorizontalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContent = audioContent;
    this.bottomHorizontalLine = bottomHorizontalLine;
    this.btnForward = btnForward;
    this.btnPlayPause = btnPlayPause;
    this.btnRewind = btnRewind;
    this.btnSpeed = btnSpeed;
    this.btnTimer = btnTimer;
    this.buyButton = buyButton;
    this.content = content;
    this.dim = dim;
    this.dots = dots;
    this.downArrow = downArrow;
    this.endTime = endTime;
    this.leftVerticalLine = leftVerticalLine;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rightVerticalLine = rightVerticalLine;
    this.seekbar = seekbar;
    this.share = share;
    this.startTime = startTime;
    this.switchToReader = switchToReader;
    this.title = title;
    this.topHeader = topHeader;
    this.topHorizontalLine = topHorizontalLine;
  }

  /**
   * Left abstract so each subclass decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable AudioPlayerViewModel viewmodel);

  @Nullable
  public AudioPlayerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument form below.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument component form.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_audio_player and returns the binding for its
    // root. When attachToRoot is true, that root is added to the given parent.
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivityAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_audio_player layout for the cast to hold.
    return (ActivityAudioPlayerBinding)bind(component, view, R.layout.activity_audio_player);
  }
}
