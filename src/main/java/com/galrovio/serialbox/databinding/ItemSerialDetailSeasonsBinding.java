/*
 * Declares a title, a RecyclerView of season items and the nullable SeasonPicker variable for the
 * seasons layout, and leaves the setter to a subclass. Each factory either inflates
 * item_serial_detail_seasons or binds an existing view of it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.galrovio.serialboxV2.modules.details.items.SeasonPicker;

public abstract class ItemSerialDetailSeasonsBinding extends ViewDataBinding {

    /**
     * Last picker given to setSeasonPicker. getSeasonPicker reads it back, and it is null until a
     * picker is set.
     */
    @Bindable
    protected SeasonPicker mSeasonPicker;
    /**
     * Receives the picker's season list and its selected position during binding.
     */
    public final androidx.recyclerview.widget.RecyclerView seasonItems;
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Only stores the views. The fields are final, so these references never change for the life
     * of the binding.
     */
    protected ItemSerialDetailSeasonsBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, androidx.recyclerview.widget.RecyclerView seasonItems, androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seasonItems = seasonItems;
        this.title = title;
    }

    /**
     * Implementations store the picker and request a rebind. Null binds a null list and position
     * 0.
     */
    public abstract void setSeasonPicker(@Nullable SeasonPicker seasonPicker);

    public @Nullable
    SeasonPicker getSeasonPicker() {
        return mSeasonPicker;
    }

    public static ItemSerialDetailSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged, so with attachToRoot true the layout is
     * added to root.
     */
    @Deprecated
    public static ItemSerialDetailSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemSerialDetailSeasonsBinding)ViewDataBinding.<ItemSerialDetailSeasonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_seasons, root, attachToRoot, component));
    }

    public static ItemSerialDetailSeasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller adds the returned root view
     * itself.
     */
    @Deprecated
    public static ItemSerialDetailSeasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemSerialDetailSeasonsBinding)ViewDataBinding.<ItemSerialDetailSeasonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_seasons, null, false, component));
    }

    public static ItemSerialDetailSeasonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_serial_detail_seasons.
     */
    @Deprecated
    public static ItemSerialDetailSeasonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSerialDetailSeasonsBinding)bind(component, view, R.layout.item_serial_detail_seasons);
    }
}
