/*
 * Declares the typed view holder for the more-like-this section of a serial detail screen. It
 * holds a RecyclerView of serials and a title view, filled once by the constructor, plus a
 * MoreLikeThis model variable that a concrete subclass binds. The inflate overloads create
 * R.layout.layout_serial_detail_more_like, and the bind overloads wrap an existing view of that
 * layout. Overloads given no component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.MoreLikeThis;

public abstract class LayoutSerialDetailMoreLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serials;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setModel is called; getModel returns it as stored.
   */
  @Bindable
  protected MoreLikeThis mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; serials and title are
   * stored exactly as passed.
   */
  protected LayoutSerialDetailMoreLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView serials, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serials = serials;
    this.title = title;
  }

  public abstract void setModel(@Nullable MoreLikeThis model);

  @Nullable
  public MoreLikeThis getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSerialDetailMoreLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSerialDetailMoreLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSerialDetailMoreLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. Otherwise root still supplies layout params
    // for the inflated view without becoming its parent.
    return ViewDataBinding.<LayoutSerialDetailMoreLikeBinding>inflateInternal(inflater, R.layout.layout_serial_detail_more_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSerialDetailMoreLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSerialDetailMoreLikeBinding>inflateInternal(inflater, R.layout.layout_serial_detail_more_like, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_serial_detail_more_like instead of inflating a new
   * hierarchy.
   */
  public static LayoutSerialDetailMoreLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSerialDetailMoreLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSerialDetailMoreLikeBinding)bind(component, view, R.layout.layout_serial_detail_more_like);
  }
}
