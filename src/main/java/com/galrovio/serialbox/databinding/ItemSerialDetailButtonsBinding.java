/*
 * Declares the typed binding for R.layout.item_serial_detail_buttons. It exposes the membership
 * button and the listen image button as final fields and holds a ButtonItem as its bindable
 * variable, whose setter is abstract for a subclass to supply. Every static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or the inherited bind with this layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.galrovio.serialboxV2.modules.details.items.ButtonItem;

public abstract class ItemSerialDetailButtonsBinding extends ViewDataBinding {
  /**
   * Its text, visibility and click action come from the bound ButtonItem; a click calls
   * buyClicked.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFreeMembership;
  /**
   * Its visibility follows the item's audioAvailable value; a click calls playClicked.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnListen;
  @Bindable
  protected ButtonItem mButton;

  /**
   * The subclass passes the views in already cast from its bindings array, so callers never look
   * them up by id.
   */
  protected ItemSerialDetailButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnFreeMembership,
      androidx.appcompat.widget.AppCompatImageButton btnListen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreeMembership = btnFreeMembership;
    this.btnListen = btnListen;
  }

  public abstract void setButton(@Nullable ButtonItem Button);

  public ButtonItem getButton() {
    return mButton;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ItemSerialDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSerialDetailButtonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_buttons, root, attachToRoot, component);
  }

  public static ItemSerialDetailButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSerialDetailButtonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_buttons, null, false, component);
  }

  public static ItemSerialDetailButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSerialDetailButtonsBinding)bind(component, view, R.layout.item_serial_detail_buttons);
  }
}
