/*
 * Declares the binding contract for the manage_download_files layout: it exposes the included top
 * bar's binding and holds a DownloadFilesViewModel variable. The static inflate and bind factories
 * fill in the default binding component and hand off to ViewDataBinding's inflateInternal and bind
 * for that layout id, and the cast relies on that layout producing this type. A concrete subclass
 * supplies setViewmodel.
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
import com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel;

public abstract class ManageDownloadFilesBinding extends ViewDataBinding {
    @NonNull
    public final ViewTopNavBarBinding incToolbar;

    /**
     * Read through getViewmodel; the field is written by the subclass's setViewmodel.
     */
    @Bindable
    protected DownloadFilesViewModel mViewmodel;

    protected ManageDownloadFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewTopNavBarBinding incToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incToolbar = incToolbar;
    }

    @NonNull
    public static ManageDownloadFilesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. Pass attachToRoot false to leave attaching the view to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManageDownloadFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManageDownloadFilesBinding>inflateInternal(inflater, R.layout.manage_download_files, root, attachToRoot, component);
    }

    @NonNull
    public static ManageDownloadFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManageDownloadFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters are not resolved and the view is never attached.
        return ViewDataBinding.<ManageDownloadFilesBinding>inflateInternal(inflater, R.layout.manage_download_files, null, false, component);
    }

    public static ManageDownloadFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageDownloadFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // manage_download_files.
        return (ManageDownloadFilesBinding)bind(component, view, R.layout.manage_download_files);
    }

    public abstract void setViewmodel(@Nullable DownloadFilesViewModel viewmodel);

    @Nullable
    public DownloadFilesViewModel getViewmodel() {
        return mViewmodel;
    }
}
