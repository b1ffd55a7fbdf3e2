/*
 * Abstract binding for the serial detail header image row. It holds the bound HeaderImage and
 * provides bind and inflate entry points for the item_serial_detail_header_image layout. It
 * exposes no view fields. Subclasses keep the image view privately and implement setHeader, which
 * must store into mHeader for getHeader to return it. Overloads without a component use
 * DataBindingUtil's default one.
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
import com.galrovio.serialboxV2.modules.details.items.HeaderImage;

public abstract class ItemSerialDetailHeaderImageBinding extends ViewDataBinding {
  /**
   * Stays null until setHeader runs.
   */
  @Bindable
  protected HeaderImage mHeader;

  protected ItemSerialDetailHeaderImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSerialDetailHeaderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSerialDetailHeaderImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding found is of
    // this type.
    return (ItemSerialDetailHeaderImageBinding)bind(component, view, R.layout.item_serial_detail_header_image);
  }

  @Nullable
  public static ItemSerialDetailHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSerialDetailHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSerialDetailHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ItemSerialDetailHeaderImageBinding>inflateInternal(inflater, R.layout.item_serial_detail_header_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSerialDetailHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSerialDetailHeaderImageBinding>inflateInternal(inflater, R.layout.item_serial_detail_header_image, null, false, component);
  }

  public abstract void setHeader(@Nullable HeaderImage header);

  @Nullable
  public HeaderImage getHeader() {
    return mHeader;
  }
}
