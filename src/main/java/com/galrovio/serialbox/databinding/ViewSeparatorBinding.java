/*
 * Typed access to the view_separator layout: a slot for a SeparatorViewModel and no view fields.
 * The static inflate and bind overloads resolve R.layout.view_separator through ViewDataBinding
 * and return the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.galrovio.serialboxV2.modules.home.SeparatorViewModel;

public abstract class ViewSeparatorBinding extends ViewDataBinding {
    
    
    /**
     * The subclass's setViewmodel stores the value here; getViewmodel returns it, null until set.
     */
    @Bindable
    protected SeparatorViewModel mViewmodel;
    /**
     * No views are passed up, only the count of observables the subclass watches.
     */
    protected ViewSeparatorBinding(
        Object _bindingComponent ,
        View _root ,
        int _localFieldCount 
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewmodel(@Nullable SeparatorViewModel Viewmodel) ;

    @Nullable
    public SeparatorViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and is not given the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no container layout parameters.
        return (ViewSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_separator, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_separator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSeparatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.view_separator for the cast to hold.
        return (ViewSeparatorBinding)bind(bindingComponent, view, R.layout.view_separator);
    }
}
