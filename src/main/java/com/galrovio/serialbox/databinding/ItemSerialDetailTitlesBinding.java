/*
 * Abstract binding for the item_serial_detail_titles layout. It exposes its three text views and
 * holds a HeaderTitles variable whose setter subclasses implement. All the static inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal or bind, using the default
 * DataBindingComponent when none is given.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.HeaderTitles;

public abstract class ItemSerialDetailTitlesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView imageLogo;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Filled by the subclass setter and read back by getHeaderTitles. It is null until a value is
   * set.
   */
  @Bindable
  protected HeaderTitles mHeaderTitles;

  protected ItemSerialDetailTitlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView imageLogo, AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * ItemSerialDetailTitlesBindingImpl stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setHeaderTitles(@Nullable HeaderTitles headerTitles);

  @Nullable
  public HeaderTitles getHeaderTitles() {
    return mHeaderTitles;
  }

  @NonNull
  public static ItemSerialDetailTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSerialDetailTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_serial_detail_titles, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemSerialDetailTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent may be null here even though the three-argument overload requires one.
    return ViewDataBinding.<ItemSerialDetailTitlesBinding>inflateInternal(inflater, R.layout.item_serial_detail_titles, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSerialDetailTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSerialDetailTitlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_serial_detail_titles, null, false, component);
  }

  @NonNull
  public static ItemSerialDetailTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSerialDetailTitlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of item_serial_detail_titles instead of inflating a new one.
    return (ItemSerialDetailTitlesBinding)bind(component, view, R.layout.item_serial_detail_titles);
  }
}
