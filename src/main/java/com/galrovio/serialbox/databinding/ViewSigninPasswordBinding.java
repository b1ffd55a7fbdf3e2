/*
 * Declares the binding type for the view_signin_password layout. It exposes three views, the
 * fieldPassword input, the passwordField container and the showHideField text view, along with the
 * ItemSignInViewModel that a concrete subclass's setViewmodel applies. Instances come from the
 * static inflate overloads, which inflate the layout through ViewDataBinding.inflateInternal, or
 * from bind, which attaches to a view already inflated from that layout. The overloads without a
 * component argument use DataBindingUtil's default component and delegate to the ones that take
 * it.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.login.ItemSignInViewModel;

public abstract class ViewSigninPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fieldPassword;

  @NonNull
  public final RelativeLayout passwordField;

  @NonNull
  public final AppCompatTextView showHideField;

  @Bindable
  protected ItemSignInViewModel mViewmodel;

  /**
   * Hands the local field count to ViewDataBinding and keeps the three views the subclass
   * supplies; the fields are final, so the view references cannot be swapped later.
   */
  protected ViewSigninPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fieldPassword, RelativeLayout passwordField,
      AppCompatTextView showHideField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldPassword = fieldPassword;
    this.passwordField = passwordField;
    this.showHideField = showHideField;
  }

  @Nullable
  public ItemSignInViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable ItemSignInViewModel viewmodel);

  @NonNull
  public static ViewSigninPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSigninPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSigninPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSigninPasswordBinding>inflateInternal(inflater, R.layout.view_signin_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSigninPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ViewSigninPasswordBinding>inflateInternal(inflater, R.layout.view_signin_password, null, false, component);
  }

  public static ViewSigninPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSigninPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSigninPasswordBinding)bind(component, view, R.layout.view_signin_password);
  }
}
