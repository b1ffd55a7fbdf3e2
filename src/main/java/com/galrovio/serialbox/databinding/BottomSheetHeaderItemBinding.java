/*
 * Declares the base binding for the bottom sheet header item layout. It exposes the icon and title
 * views and the HeaderItemViewModel, leaves setViewmodel to a subclass, and offers static inflate
 * and bind helpers tied to that layout resource.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.dialogs.HeaderItemViewModel;

public abstract class BottomSheetHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stored here but set through the subclass's setViewmodel, which also requests a rebind;
   * getViewmodel returns it as is, possibly null.
   */
  @Bindable
  protected HeaderItemViewModel mViewmodel;

  protected BottomSheetHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable HeaderItemViewModel viewmodel);

  @Nullable
  public HeaderItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; those without a root
   * inflate with no parent and do not attach.
   */
  @NonNull
  public static BottomSheetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHeaderItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHeaderItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_header_item, null, false, component);
  }

  /**
   * Binds an already inflated view of bottom_sheet_header_item and casts the result to this type.
   */
  public static BottomSheetHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetHeaderItemBinding)bind(component, view, R.layout.bottom_sheet_header_item);
  }
}
