/*
 * Declares the binding type for the epub_advanced_settings layout. It holds an
 * EpubAdvancedSettingsViewModel variable and exposes the paginationTab LinearLayout as a public
 * field. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.epub_advanced_settings, and the shorter overloads supply the
 * default binding component. setViewmodel is abstract, so the concrete binding decides which views
 * are refreshed when the model changes.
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

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.epub.settings.EpubAdvancedSettingsViewModel;

public abstract class EpubAdvancedSettingsBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the concrete binding found in the layout.
   */
  @NonNull
  public final LinearLayout paginationTab;

  @Bindable
  protected EpubAdvancedSettingsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the base class may watch for this layout.
   */
  protected EpubAdvancedSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout paginationTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paginationTab = paginationTab;
  }

  public abstract void setViewmodel(
      @Nullable EpubAdvancedSettingsViewModel viewmodel);

  @Nullable
  public EpubAdvancedSettingsViewModel getViewmodel() {
    // Returns the stored model as it is, null before setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static EpubAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpubAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpubAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epub_advanced_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpubAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent until the caller adds it.
    return ViewDataBinding.<EpubAdvancedSettingsBinding>inflateInternal(inflater, R.layout.epub_advanced_settings, null, false, component);
  }

  @NonNull
  public static EpubAdvancedSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpubAdvancedSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from epub_advanced_settings, because bind looks up
    // the binding for that layout id.
    return (EpubAdvancedSettingsBinding)bind(component, view, R.layout.epub_advanced_settings);
  }
}
