/*
 * Typed access to the view_search_item layout: final fields for the detail button, the image, the
 * image layout and the main layout, plus a slot for a BrowseSerialItemViewModel. The static
 * inflate and bind overloads resolve R.layout.view_search_item through ViewDataBinding and return
 * the concrete subclass, which supplies setViewmodel. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel;
import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;

public abstract class ViewSearchItemBinding extends ViewDataBinding {
    
    
    /**
     * The subclass's setViewmodel writes this field; getViewmodel returns it as stored, null until
     * one is set.
     */
    @Bindable
    protected BrowseSerialItemViewModel mViewmodel;
    @NonNull
    public final AppCompatButton detailButton;
    @NonNull
    public final AspectRatioImageView image;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * The views arrive already resolved, so the fields can be final and are set before any binding
     * pass runs.
     */
    protected ViewSearchItemBinding(
        Object _bindingComponent ,
        View _root ,
        int _localFieldCount ,
        AppCompatButton detailButton ,
        AspectRatioImageView image ,
        RelativeLayout imageLayout ,
        RelativeLayout mainLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailButton = detailButton;
        this.image = image;
        this.imageLayout = imageLayout;
        this.mainLayout = mainLayout;
    }
    public abstract void setViewmodel(@Nullable BrowseSerialItemViewModel Viewmodel) ;

    @Nullable
    public BrowseSerialItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given here, so the inflated root gets no layout parameters from a
        // container.
        return (ViewSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must already be laid out from R.layout.view_search_item for the cast
        // to the binding type to hold.
        return (ViewSearchItemBinding)bind(bindingComponent, view, R.layout.view_search_item);
    }
}
