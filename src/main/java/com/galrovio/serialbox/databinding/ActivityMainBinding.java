/*
 * Declares the typed handle onto activity_main. Three public final fields hold the tab host
 * container, the bottom navigation view and the root layout, each set once by a subclass
 * constructor. The view model is stored here but written only by the subclass setter. The static
 * inflate and bind methods produce or attach a binding, and the short forms delegate to the
 * component-taking ones.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.main.MainViewModel;

/**
 * Base binding for activity_main: the tab host container and the bottom navigation under it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * This is the layout's own root LinearLayout, not a child view inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected MainViewModel mViewmodel;

  /**
   * Arguments are stored in the fields of the same name, in the order container, navigation, root.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostContainer,
      BottomNavigationView navigation,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
    this.navigation = navigation;
    this.rootView = rootView;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up R.layout.activity_main through inflateInternal, passing the parent and the attach
    // flag unchanged.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
