/*
 * Declares the typed binding for the R.layout.item_library_tag layout. It holds two bindable
 * variables, a click listener and an ItemTagViewModel, and leaves their setters abstract so a
 * subclass decides how setting them schedules a rebind. Every static inflate and bind helper ends
 * in ViewDataBinding.inflateInternal or the inherited bind, always with this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.galrovio.serialboxV2.modules.library.ItemTagViewModel;
import com.galrovio.serialboxV2.utils.OnItemClickListener;

public abstract class ItemLibraryTagBinding extends ViewDataBinding {
  /**
   * Listener that receives the view model when the tag is clicked; it is read through getListener
   * and written only through the abstract setter.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected ItemTagViewModel mViewmodel;

  protected ItemLibraryTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable OnItemClickListener Listener);

  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable ItemTagViewModel Viewmodel);

  public ItemTagViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates the tag layout under root with the default component; when attachToRoot is false,
   * root only supplies layout parameters and the view stays detached.
   */
  public static ItemLibraryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryTagBinding>inflateInternal(inflater, R.layout.item_library_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no parent layout parameters.
   */
  public static ItemLibraryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryTagBinding>inflateInternal(inflater, R.layout.item_library_tag, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemLibraryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLibraryTagBinding)bind(component, view, R.layout.item_library_tag);
  }
}
