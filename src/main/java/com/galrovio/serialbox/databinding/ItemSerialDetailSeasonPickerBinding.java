/*
 * Declares the bound text view and the nullable SeasonItem variable for the season picker row, and
 * leaves the setter to a subclass. Each factory either inflates item_serial_detail_season_picker
 * or binds an existing view of it. The overloads without a component argument get one from
 * DataBindingUtil.getDefaultComponent() and then delegate.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.SeasonItem;

public abstract class ItemSerialDetailSeasonPickerBinding extends ViewDataBinding {

    /**
     * Holds the last item passed to setSeasonItem; the subclass setter writes it, getSeasonItem
     * only reads it, and it stays null until an item is set.
     */
    @Bindable
    protected SeasonItem mSeasonItem;
    /**
     * Shows the bound item's name.
     */
    public final AppCompatTextView value;

    protected ItemSerialDetailSeasonPickerBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, AppCompatTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value = value;
    }

    /**
     * Implementations store the item and request a rebind. Null is accepted and binds a null name
     * and an unselected state.
     */
    public abstract void setSeasonItem(@Nullable SeasonItem seasonItem);

    public @Nullable
    SeasonItem getSeasonItem() {
        return mSeasonItem;
    }

    public static ItemSerialDetailSeasonPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated
     * layout is added to root.
     */
    @Deprecated
    public static ItemSerialDetailSeasonPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemSerialDetailSeasonPickerBinding)ViewDataBinding.<ItemSerialDetailSeasonPickerBinding>inflateInternal(inflater, R.layout.item_serial_detail_season_picker, root, attachToRoot, component));
    }

    public static ItemSerialDetailSeasonPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @Deprecated
    public static ItemSerialDetailSeasonPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemSerialDetailSeasonPickerBinding)ViewDataBinding.<ItemSerialDetailSeasonPickerBinding>inflateInternal(inflater, R.layout.item_serial_detail_season_picker, null, false, component));
    }

    public static ItemSerialDetailSeasonPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view really was inflated from item_serial_detail_season_picker.
     */
    @Deprecated
    public static ItemSerialDetailSeasonPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSerialDetailSeasonPickerBinding)bind(component, view, R.layout.item_serial_detail_season_picker);
    }
}
