/*
 * Exposes the root RelativeLayout, the settings LinearLayout and a NonSwipeableViewPager of the
 * view_epub_settings layout, together with the SettingsViewModel variable they display. The static
 * inflate and bind overloads all reach inflateInternal or the base bind with
 * R.layout.view_epub_settings. A missing component is filled from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass provides setViewmodel and the logic
 * that ties the pager, its adapter and the visibility of other views to the model.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.epub.settings.SettingsViewModel;
import com.galrovio.serialboxV2.ui.components.NonSwipeableViewPager;

public abstract class ViewEpubSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  /**
   * Null until setViewmodel runs, and the subclass checks it for null before every read.
   */
  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * already looked up from the inflated tree.
   */
  protected ViewEpubSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout settings, NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.settings = settings;
    this.viewpager = viewpager;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewEpubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewEpubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null, in which case attachToRoot has no effect and the layout is returned
    // unattached.
    return (ViewEpubSettingsBinding)inflateInternal(inflater, R.layout.view_epub_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEpubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewEpubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewEpubSettingsBinding)inflateInternal(inflater, R.layout.view_epub_settings, null, false, component);
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static ViewEpubSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_epub_settings layout, since the lookup uses that
    // layout id before the cast.
    return (ViewEpubSettingsBinding)bind(component, view, R.layout.view_epub_settings);
  }

  @NonNull
  public static ViewEpubSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
