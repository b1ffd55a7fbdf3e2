/*
 * Declares the binding for the layout_browse_search_queries layout: it holds a header text view, a
 * RecyclerView named tagGroup and the bindable SearchQueriesBlockViewModel, plus static factories
 * that inflate or bind that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding's inflateInternal or bind with this layout's id. setViewmodel is abstract, so a
 * subclass decides how the view model is applied to the views.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public abstract class LayoutBrowseSearchQueriesBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    protected LayoutBrowseSearchQueriesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView header, androidx.recyclerview.widget.RecyclerView tagGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tagGroup = tagGroup;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView header;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagGroup;

    @Bindable
    protected com.galrovio.serialboxV2.modules.home.feed.SearchQueriesBlockViewModel mViewmodel;
    public abstract void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.SearchQueriesBlockViewModel Viewmodel);

    public @Nullable com.galrovio.serialboxV2.modules.home.feed.SearchQueriesBlockViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutBrowseSearchQueriesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBrowseSearchQueriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the inflated root is not added to any
            // container.
            return ViewDataBinding.<LayoutBrowseSearchQueriesBinding>inflateInternal(inflater, R.layout.layout_browse_search_queries, null, false, component);
        }

    @NonNull
    public static LayoutBrowseSearchQueriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBrowseSearchQueriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // root serves as the parent; attachToRoot decides whether the inflated view is added
            // to it.
            return ViewDataBinding.<LayoutBrowseSearchQueriesBinding>inflateInternal(inflater, R.layout.layout_browse_search_queries, root, attachToRoot, component);
        }

    public static LayoutBrowseSearchQueriesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBrowseSearchQueriesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds when the view's binding is one for layout_browse_search_queries.
        return (LayoutBrowseSearchQueriesBinding)bind(component, view, R.layout.layout_browse_search_queries);
    }
}
