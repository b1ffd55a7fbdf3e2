/*
 * Declares the view references and two bindable variables, a SerialViewModel and a
 * SearchViewModel, for the tab_home_serials layout, plus static factories that inflate it or bind
 * an existing view of it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.tab_home_serials. The overloads without a component use DataBindingUtil's default one.
 * Both setters are abstract, and each has a getter that returns the stored field.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.home.SerialViewModel;
import com.galrovio.serialboxV2.modules.library.SearchViewModel;

public abstract class TabHomeSerialsBinding extends ViewDataBinding {
  /**
   * A nested binding for the empty-search layout rather than a plain view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final ViewSearchEmptyBinding emptySearchView;

  @NonNull
  public final AppCompatImageView error404Image;

  @NonNull
  public final AppCompatTextView errorCannnotFindAnything;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView homeErrorMessage;

  @NonNull
  public final FrameLayout results;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatButton tryAgainButton;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  /**
   * Last SerialViewModel given to setViewmodel; null until set.
   */
  @Bindable
  protected SerialViewModel mViewmodel;

  /**
   * Last SearchViewModel given to setSearchViewModel, stored apart from mViewmodel and null until
   * set.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * The subclass passes the views it found, including the nested empty-search binding, in this
   * fixed order; _localFieldCount is the number of observables it will watch.
   */
  protected TabHomeSerialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSearchEmptyBinding emptySearchView, AppCompatImageView error404Image,
      AppCompatTextView errorCannnotFindAnything, Guideline guideline,
      AppCompatTextView homeErrorMessage, FrameLayout results, RelativeLayout searchBar,
      SearchView searchView, SwipeRefreshLayout swipeRefreshLayout, AppCompatButton tryAgainButton,
      Guideline verticalEndGuideline, Guideline verticalStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchView = emptySearchView;
    this.error404Image = error404Image;
    this.errorCannnotFindAnything = errorCannnotFindAnything;
    this.guideline = guideline;
    this.homeErrorMessage = homeErrorMessage;
    this.results = results;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tryAgainButton = tryAgainButton;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
  }

  public abstract void setViewmodel(@Nullable SerialViewModel viewmodel);

  @Nullable
  public SerialViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static TabHomeSerialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabHomeSerialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabHomeSerialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TabHomeSerialsBinding>inflateInternal(inflater, R.layout.tab_home_serials, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TabHomeSerialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TabHomeSerialsBinding>inflateInternal(inflater, R.layout.tab_home_serials, null, false, bindingComponent);
  }

  public static TabHomeSerialsBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabHomeSerialsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The untyped bind result is cast to this binding type.
    return (TabHomeSerialsBinding)bind(bindingComponent, view, R.layout.tab_home_serials);
  }
}
