/*
 * Declares the abstract binding for the view_splash layout, which holds the SplashViewModel
 * variable, returns it from getViewmodel and leaves setViewmodel to the subclass that tracks
 * changes. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * for view_splash, using DataBindingUtil's default component when the caller supplies none.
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
import com.galrovio.serialboxV2.modules.splash.SplashViewModel;

public abstract class ViewSplashBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewmodel, which also schedules a rebind, and returned as is by
     * getViewmodel.
     */
    @Bindable
    protected SplashViewModel mViewmodel;

    protected ViewSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSplashBinding>inflateInternal(inflater, R.layout.view_splash, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels here or into the parentless variant, always with the
        // view_splash layout.
        return ViewDataBinding.<ViewSplashBinding>inflateInternal(inflater, R.layout.view_splash, root, attachToRoot, component);
    }

    public static ViewSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSplashBinding)bind(component, view, R.layout.view_splash);
    }

    public abstract void setViewmodel(@Nullable SplashViewModel Viewmodel);

    @Nullable
    public SplashViewModel getViewmodel() {
        return mViewmodel;
    }
}
