/*
 * Declares the typed views and the DownloadState variable for the download-episode layout, plus
 * static entry points that build the binding from R.layout.layout_download_episode. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Overloads
 * without a component pass DataBindingUtil's default component, and those without a root inflate
 * with a null parent. The concrete subclass supplies setModel.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.download.DownloadState;

public abstract class LayoutDownloadEpisodeBinding extends ViewDataBinding {

    /**
     * Root container of the layout, supplied by the subclass from its mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnDownload;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Current model, written by the subclass's setModel and returned by getModel; it may be null.
     */
    @Bindable
    protected DownloadState mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; both views come
     * from its mapped bindings array.
     */
    protected LayoutDownloadEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnDownload
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.progressBar = progressBar;
    }


    /**
     * The subclass stores the model, flags it dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable DownloadState model);

    @Nullable
    public DownloadState getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutDownloadEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDownloadEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDownloadEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (LayoutDownloadEpisodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_episode, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutDownloadEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDownloadEpisodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_download_episode, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDownloadEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDownloadEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the same layout id; the cast assumes the view
        // came from that layout.
        return (LayoutDownloadEpisodeBinding)bind(component, view, R.layout.layout_download_episode);
    }
}
