/*
 * Declares the binding type for the item_top_flow_reader layout, with one bindable
 * Item.FlowReaderItem variable. The static inflate and bind methods create or attach a binding for
 * that layout, and ItemTopFlowReaderBindingImpl supplies the setter and the view updates.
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
import com.galrovio.serialboxV2.modules.player.flowreader.Item;

public abstract class ItemTopFlowReaderBinding extends ViewDataBinding {
  /**
   * Written by setItem in the subclass and read back by getItem.
   */
  @Bindable
  protected Item.FlowReaderItem mItem;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected ItemTopFlowReaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Item.FlowReaderItem item);

  @Nullable
  public Item.FlowReaderItem getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. root can be null, in which case
   * nothing is attached.
   */
  public static ItemTopFlowReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopFlowReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopFlowReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other three inflate overloads all come down to inflateInternal with
    // R.layout.item_top_flow_reader. The shorter overloads pass the default component and a null,
    // unattached root.
    return ViewDataBinding.<ItemTopFlowReaderBinding>inflateInternal(inflater, R.layout.item_top_flow_reader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopFlowReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopFlowReaderBinding>inflateInternal(inflater, R.layout.item_top_flow_reader, null, false, component);
  }

  /**
   * view must be the root of an item_top_flow_reader layout, because the result is cast to this
   * type.
   */
  public static ItemTopFlowReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopFlowReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopFlowReaderBinding)bind(component, view, R.layout.item_top_flow_reader);
  }
}
