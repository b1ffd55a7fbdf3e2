/*
 * Gives typed access to the epub_font_setting_item layout: the text view and the line view inside
 * it, plus the view model that a subclass's setViewmodel stores in mViewmodel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.epub_font_setting_item, and the shorter overloads only fill in DataBindingUtil's
 * default component.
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
import com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel;
import com.galrovio.serialboxV2.ui.components.TextViewWithoutPaddings;

public abstract class EpubFontSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithoutPaddings fontTextView;

  @NonNull
  public final View line;

  /**
   * Holds whatever setViewmodel last received, including null, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected FontSettingItemViewModel mViewmodel;

  /**
   * The local field count goes to ViewDataBinding and sets how many observable slots the subclass
   * may register. The view arguments are assigned once and never replaced.
   */
  protected EpubFontSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithoutPaddings fontTextView, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView = fontTextView;
    this.line = line;
  }

  public abstract void setViewmodel(@Nullable FontSettingItemViewModel viewmodel);

  @Nullable
  public FontSettingItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static EpubFontSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpubFontSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached from any view
    // group.
    return ViewDataBinding.<EpubFontSettingItemBinding>inflateInternal(inflater, R.layout.epub_font_setting_item, null, false, component);
  }

  @NonNull
  public static EpubFontSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpubFontSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpubFontSettingItemBinding>inflateInternal(inflater, R.layout.epub_font_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpubFontSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpubFontSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind returns for this layout id is of this
    // type.
    return (EpubFontSettingItemBinding)bind(component, view, R.layout.epub_font_setting_item);
  }
}
