/*
 * Declares the typed handle onto activity_login. Two fields hold the bindings of the included
 * sign-in sheets and one holds a plain header view, all set once by a subclass constructor. The
 * view model is stored here but written by the subclass setter. The static inflate and bind
 * methods create or attach a binding, and the short forms delegate to the component-taking ones.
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
import com.galrovio.serialbox.databinding.BottomSheetEmailLoginBinding;
import com.galrovio.serialbox.databinding.BottomSheetSocialLoginBinding;
import com.galrovio.serialboxV2.modules.login.LoginViewModel;

/**
 * Base binding for activity_login: the social and e-mail sign-in sheets it includes, and the
 * header above them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the e-mail sheet; its views are reached through its own fields.
   */
  @NonNull
  public final BottomSheetEmailLoginBinding emailLogin;

  @NonNull
  public final BottomSheetSocialLoginBinding socialLogin;

  /**
   * It is typed only as View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View topHeader;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Parameter order matters: e-mail sheet, then social sheet, then header, each stored in the
   * field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetEmailLoginBinding emailLogin,
      BottomSheetSocialLoginBinding socialLogin,
      View topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLogin = emailLogin;
    this.socialLogin = socialLogin;
    this.topHeader = topHeader;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with the default component; the one-argument form below does the same with no
   * parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_login through inflateInternal, passing the parent and the attach
    // flag unchanged.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_login layout for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
