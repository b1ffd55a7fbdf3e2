/*
 * Base binding for the item_flow_reader row layout, holding the Item.FlowReaderItem it shows; the
 * subclass supplies setItem and does the view updates. Its factories resolve to inflateInternal or
 * bind with R.layout.item_flow_reader. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFlowReaderBinding extends ViewDataBinding {
  /**
   * Read through getItem and replaced through setItem, which lets the subclass mark the row dirty
   * and schedule a rebind.
   */
  @Bindable
  protected Item.FlowReaderItem mItem;

  /**
   * No view fields are passed up, because the subclass keeps the layout's views in private fields.
   */
  protected ItemFlowReaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Item.FlowReaderItem item);

  @Nullable
  public Item.FlowReaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFlowReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated row is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlowReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlowReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlowReaderBinding>inflateInternal(inflater, R.layout.item_flow_reader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFlowReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemFlowReaderBinding>inflateInternal(inflater, R.layout.item_flow_reader, null, false, component);
  }

  public static ItemFlowReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlowReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_flow_reader rather than inflating a new one.
    return (ItemFlowReaderBinding)bind(component, view, R.layout.item_flow_reader);
  }
}
