/*
 * Declares the typed binding for the manage_download_serial layout. It exposes the browse button,
 * the included nav bar binding and the library action text as final fields, and holds a
 * DownloadSerialViewModel that subclasses store and rebind through setViewmodel. The static
 * inflate and bind methods all funnel into ViewDataBinding's inflateInternal or bind with that
 * layout id, using the default binding component when none is given.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel;

public abstract class ManageDownloadSerialBinding extends ViewDataBinding {
  @NonNull
  public final Button browseAllSerialsButton;

  @NonNull
  public final ViewTopNavBarBinding incToolbar;

  @NonNull
  public final AppCompatTextView libraryActionText;

  /**
   * Read back through getViewmodel; only a subclass's setViewmodel assigns it, so it stays null
   * until then.
   */
  @Bindable
  protected DownloadSerialViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observer slots the subclass tracks; the three views arrive
   * already mapped from the inflated layout.
   */
  protected ManageDownloadSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button browseAllSerialsButton, ViewTopNavBarBinding incToolbar,
      AppCompatTextView libraryActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseAllSerialsButton = browseAllSerialsButton;
    this.incToolbar = incToolbar;
    this.libraryActionText = libraryActionText;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind rather than updating
   * views at once.
   */
  public abstract void setViewmodel(@Nullable DownloadSerialViewModel viewmodel);

  @Nullable
  public DownloadSerialViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ManageDownloadSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageDownloadSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageDownloadSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot has LayoutInflater's meaning for
    // the given parent.
    return ViewDataBinding.<ManageDownloadSerialBinding>inflateInternal(inflater, R.layout.manage_download_serial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageDownloadSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no layout params from a container.
    return ViewDataBinding.<ManageDownloadSerialBinding>inflateInternal(inflater, R.layout.manage_download_serial, null, false, component);
  }

  public static ManageDownloadSerialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageDownloadSerialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a manage_download_serial layout.
    return (ManageDownloadSerialBinding)bind(component, view, R.layout.manage_download_serial);
  }
}
