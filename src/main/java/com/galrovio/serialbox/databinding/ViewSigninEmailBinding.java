/*
 * Declares the binding type for the view_signin_email layout: it exposes the fieldUsername text
 * input and holds the ItemSignInViewModel that a concrete subclass applies to the views. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones.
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

import com.google.android.material.textfield.TextInputEditText;
import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.login.ItemSignInViewModel;

public abstract class ViewSigninEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fieldUsername;

  /**
   * Set through the abstract setViewmodel and returned unchanged by getViewmodel, so it is null
   * until a viewmodel has been set.
   */
  @Bindable
  protected ItemSignInViewModel mViewmodel;

  protected ViewSigninEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fieldUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldUsername = fieldUsername;
  }

  @Nullable
  public ItemSignInViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable ItemSignInViewModel viewmodel);

  @NonNull
  public static ViewSigninEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSigninEmailBinding>inflateInternal(inflater, R.layout.view_signin_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSigninEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the returned root view has no
    // parent and the caller has to add it to a hierarchy.
    return ViewDataBinding.<ViewSigninEmailBinding>inflateInternal(inflater, R.layout.view_signin_email, null, false, component);
  }

  public static ViewSigninEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSigninEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_signin_email, since that layout id is what
    // bind is given.
    return (ViewSigninEmailBinding)bind(component, view, R.layout.view_signin_email);
  }
}
