/*
 * Declares the binding for the layout_audio_serial layout: it holds the action button and cover
 * image views, the bindable SerialItemViewModel and static factories that inflate or bind that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts, which call ViewDataBinding's inflateInternal or bind with the
 * layout id. setViewmodel is abstract, so a subclass decides how the view model reaches the views.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public abstract class LayoutAudioSerialBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    protected LayoutAudioSerialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout actionButton, androidx.appcompat.widget.AppCompatImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.coverImage = coverImage;
    }

    @NonNull
    public final android.widget.LinearLayout actionButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    /**
     * Returned by getViewmodel, which gives null until a view model has been set.
     */
    @Bindable
    protected com.galrovio.serialboxV2.modules.more.SerialItemViewModel mViewmodel;
    public abstract void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.SerialItemViewModel Viewmodel);

    public @Nullable com.galrovio.serialboxV2.modules.more.SerialItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutAudioSerialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAudioSerialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the inflated root is not added to any
            // container.
            return ViewDataBinding.<LayoutAudioSerialBinding>inflateInternal(inflater, R.layout.layout_audio_serial, null, false, component);
        }

    @NonNull
    public static LayoutAudioSerialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAudioSerialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // root serves as the parent; attachToRoot decides whether the inflated view is added
            // to it.
            return ViewDataBinding.<LayoutAudioSerialBinding>inflateInternal(inflater, R.layout.layout_audio_serial, root, attachToRoot, component);
        }

    public static LayoutAudioSerialBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAudioSerialBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds when the view's binding is one for layout_audio_serial.
        return (LayoutAudioSerialBinding)bind(component, view, R.layout.layout_audio_serial);
    }
}
