/*
 * Declares the binding type for the bottom_sheet_list_item layout, which carries two bindable
 * variables: a click listener and an option item view model. All static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_list_item, and the shorter overloads fill in the default binding
 * component. The setters are abstract, so the concrete binding decides how a new value marks views
 * for refresh, while the getters only return the stored fields.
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
import com.galrovio.serialboxV2.modules.dialogs.OptionItemViewModel;
import com.galrovio.serialboxV2.utils.OnItemClickListener;

public abstract class BottomSheetListItemBinding extends ViewDataBinding {

  /**
   * Holds whatever the concrete setter stored; it stays null until setListener is called, and
   * getListener returns it unchanged.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected OptionItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may register
   * listeners on.
   */
  protected BottomSheetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable OptionItemViewModel viewmodel);

  @Nullable
  public OptionItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout is inflated with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned view has no parent until the caller adds
    // it.
    return ViewDataBinding.<BottomSheetListItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_item, null, false, component);
  }

  @NonNull
  public static BottomSheetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_list_item; bind looks the binding
    // up for that layout id.
    return (BottomSheetListItemBinding)bind(component, view, R.layout.bottom_sheet_list_item);
  }
}
