/*
 * Defines the abstract binding for the view_search_empty layout, exposing the emptyDesc text view
 * and a SearchViewModel variable; the static inflate and bind overloads resolve the layout through
 * ViewDataBinding and cast the result to this type.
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
import com.galrovio.serialboxV2.modules.library.SearchViewModel;

public abstract class ViewSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyDesc;

  /**
   * The subclass's setViewmodel stores the viewmodel here; getViewmodel only returns it.
   */
  @Bindable
  protected SearchViewModel mViewmodel;

  protected ViewSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDesc = emptyDesc;
  }

  public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the view is not attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload below, which both pass
    // R.layout.view_search_empty as the layout.
    return ViewDataBinding.<ViewSearchEmptyBinding>inflateInternal(inflater, R.layout.view_search_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ViewSearchEmptyBinding>inflateInternal(inflater, R.layout.view_search_empty, null, false, component);
  }

  public static ViewSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_search_empty.
    return (ViewSearchEmptyBinding)bind(component, view, R.layout.view_search_empty);
  }
}
