/*
 * Declares the binding for the view_jump_back_in layout, exposing its AspectRatioImageView and a
 * JumpBackInViewModel variable whose setter a subclass supplies. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.view_jump_back_in. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.home.feed.JumpBackInViewModel;
import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;

public abstract class ViewJumpBackInBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView image;

  /**
   * Read by getViewmodel; only a subclass's setViewmodel writes it, so it is null until one is
   * set.
   */
  @Bindable
  protected JumpBackInViewModel mViewmodel;

  protected ViewJumpBackInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewmodel(@Nullable JumpBackInViewModel viewmodel);

  @Nullable
  public JumpBackInViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewJumpBackInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewJumpBackInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJumpBackInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation of the layout and keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ViewJumpBackInBinding>inflateInternal(inflater, R.layout.view_jump_back_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewJumpBackInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewJumpBackInBinding>inflateInternal(inflater, R.layout.view_jump_back_in, null, false, component);
  }

  @NonNull
  public static ViewJumpBackInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJumpBackInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_jump_back_in.
    return (ViewJumpBackInBinding)bind(component, view, R.layout.view_jump_back_in);
  }
}
