/*
 * Binds the more-like item layout to a SerialItem. It holds the image and shelfImage views and the
 * current viewmodel, and offers static inflate and bind entry points. Every inflate overload ends
 * in inflateInternal with layout_serial_details_more_like_item; the shorter overloads fill in the
 * default component, and the one-argument form also passes a null parent and no attach.
 * setViewmodel is left abstract, so the concrete subclass decides how a new viewmodel marks the
 * binding dirty and triggers a rebind.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.SerialItem;
import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;

public abstract class LayoutSerialDetailsMoreLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final ConstraintLayout shelfImage;

  /**
   * Read by getViewmodel and by the subclass when it binds. It stays null until setViewmodel is
   * first called.
   */
  @Bindable
  protected SerialItem mViewmodel;

  /**
   * The views arrive already resolved from the inflated hierarchy. The base class records the root
   * and local field count first, then the views are stored.
   */
  protected LayoutSerialDetailsMoreLikeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView image, ConstraintLayout shelfImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.shelfImage = shelfImage;
  }

  public abstract void setViewmodel(@Nullable SerialItem viewmodel);

  @Nullable
  public SerialItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutSerialDetailsMoreLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSerialDetailsMoreLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSerialDetailsMoreLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSerialDetailsMoreLikeItemBinding>inflateInternal(inflater, R.layout.layout_serial_details_more_like_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSerialDetailsMoreLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its
    // layout params from the XML are not applied by the inflater.
    return ViewDataBinding.<LayoutSerialDetailsMoreLikeItemBinding>inflateInternal(inflater, R.layout.layout_serial_details_more_like_item, null, false, component);
  }

  public static LayoutSerialDetailsMoreLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSerialDetailsMoreLikeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already-inflated view of this layout through the given
    // component, then casts the result to this type.
    return (LayoutSerialDetailsMoreLikeItemBinding)bind(component, view, R.layout.layout_serial_details_more_like_item);
  }
}
