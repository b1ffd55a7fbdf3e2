/*
 * Exposes the two ReadMoreTextView children of the item_serial_detail_description layout and its
 * bindable DescriptionItem, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each non-deprecated factory supplies DataBindingUtil's
 * default binding component and passes the call to a deprecated overload. That overload calls
 * ViewDataBinding with the layout id and casts the result to this type. A concrete subclass
 * implements setDescription and turns the stored item into view state.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.DescriptionItem;
import com.galrovio.serialboxV2.ui.components.ReadMoreTextView;

public abstract class ItemSerialDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ReadMoreTextView subTitle;

  @NonNull
  public final ReadMoreTextView title;

  /**
   * Holds the last item passed to setDescription. getDescription returns it, and the subclass
   * reads it when it rebinds; it stays null until the first set.
   */
  @Bindable
  protected DescriptionItem mDescription;

  protected ItemSerialDetailDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReadMoreTextView subTitle, ReadMoreTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setDescription(@Nullable DescriptionItem description);

  @Nullable
  public DescriptionItem getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemSerialDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSerialDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSerialDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for this layout id, so the cast relies on that
    // layout mapping to this binding type.
    return (ItemSerialDetailDescriptionBinding)inflateInternal(inflater, R.layout.item_serial_detail_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSerialDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSerialDetailDescriptionBinding)inflateInternal(inflater, R.layout.item_serial_detail_description, null, false, component);
  }

  public static ItemSerialDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy that was already inflated from item_serial_detail_description instead
    // of inflating a new one; the layout id selects the binding class.
    return (ItemSerialDetailDescriptionBinding)bind(component, view, R.layout.item_serial_detail_description);
  }
}
