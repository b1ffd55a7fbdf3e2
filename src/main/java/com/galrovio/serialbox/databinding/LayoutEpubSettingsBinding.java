/*
 * Declares the epub settings layout's typed view, a NonSwipeableViewPager, and its
 * SettingsViewModel variable, with static helpers that inflate or bind
 * R.layout.layout_epub_settings. Overloads without a component fall back to DataBindingUtil's
 * default component, and those without a root inflate with no parent and attachToRoot false.
 * setViewmodel is left to a subclass.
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
import com.galrovio.serialboxV2.epub.settings.SettingsViewModel;
import com.galrovio.serialboxV2.ui.components.NonSwipeableViewPager;

public abstract class LayoutEpubSettingsBinding extends ViewDataBinding {

    /**
     * The layout's pager, handed in from the subclass's mapped views.
     */
    @NonNull
    public final NonSwipeableViewPager viewpager;

    /**
     * View model last passed to setViewmodel; getViewmodel returns it and may return null.
     */
    @Bindable
    protected SettingsViewModel mViewmodel;

    /**
     * _localFieldCount tells the base how many observable slots the subclass will use.
     */
    protected LayoutEpubSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NonSwipeableViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }


    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

    @Nullable
    public SettingsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutEpubSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEpubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEpubSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, so the caller adds the returned root to a parent.
        return (LayoutEpubSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_epub_settings, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutEpubSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutEpubSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_epub_settings, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEpubSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEpubSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the epub settings layout.
        return (LayoutEpubSettingsBinding)bind(component, view, R.layout.layout_epub_settings);
    }
}
