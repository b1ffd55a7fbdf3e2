/*
 * Declares the binding for the library tags-and-sort layout. It holds the tagGroup recycler view
 * and a TagsSortViewModel variable, and its static inflate and bind methods turn the layout, or a
 * view already inflated from it, into a binding of this type. The concrete subclass supplies
 * setViewmodel and the update logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.library.TagsSortViewModel;

abstract public class LayoutLibraryTagsSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagGroup;

  /**
   * Stays null until setViewmodel stores a value; getViewmodel returns whatever was stored last.
   */
  @Bindable
  protected TagsSortViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches.
   */
  protected LayoutLibraryTagsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagGroup = tagGroup;
  }

  public abstract void setViewmodel(@Nullable TagsSortViewModel viewmodel);

  @Nullable
  public TagsSortViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutLibraryTagsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLibraryTagsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return (LayoutLibraryTagsSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_library_tags_sort, null, false, component);
  }

  @NonNull
  public static LayoutLibraryTagsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLibraryTagsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLibraryTagsSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_library_tags_sort, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_library_tags_sort, using the default component.
   */
  public static LayoutLibraryTagsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLibraryTagsSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLibraryTagsSortBinding)bind(component, view, R.layout.layout_library_tags_sort);
  }
}
