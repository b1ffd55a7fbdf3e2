/*
 * Abstract binding for the item_settimg_bg layout. It exposes one ImageView and holds a
 * ThemeSettingsItemViewModel variable whose setter subclasses implement. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind on that layout, using the
 * default DataBindingComponent when none is passed.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel;

public abstract class ItemSettimgBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  /**
   * Read by getViewmodel. It stays null until a subclass setter stores a value.
   */
  @Bindable
  protected ThemeSettingsItemViewModel mViewmodel;

  protected ItemSettimgBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, as the other bindings
   * here do.
   */
  public abstract void setViewmodel(@Nullable ThemeSettingsItemViewModel viewmodel);

  @Nullable
  public ThemeSettingsItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSettimgBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This is the same as calling the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettimgBgBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with a null parent and is not attached, so any layout params from a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_settimg_bg, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemSettimgBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent may be null here, unlike in the three-argument overload.
    return ViewDataBinding.<ItemSettimgBgBinding>inflateInternal(inflater, R.layout.item_settimg_bg, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettimgBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the one-argument inflate above.
    return (ItemSettimgBgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settimg_bg, null, false, component);
  }

  @NonNull
  public static ItemSettimgBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSettimgBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_settimg_bg view instead of inflating a new one.
    return (ItemSettimgBgBinding)bind(component, view, R.layout.item_settimg_bg);
  }
}
