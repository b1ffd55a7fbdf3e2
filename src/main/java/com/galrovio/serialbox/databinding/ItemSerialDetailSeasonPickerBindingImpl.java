/*
 * Binds a SeasonItem to the picker row. setSeasonItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings later copies and clears those bits, then pushes the
 * item's name and selected state into the views. Bit 0x1 marks a new item and bit 0x2 marks a full
 * invalidation; only a full invalidation also installs the row's click listener. Clicks come back
 * through _internalCallbackOnClick, which reads the current item at click time.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.generated.callback.OnClickListener;

public class ItemSerialDetailSeasonPickerBindingImpl extends ItemSerialDetailSeasonPickerBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings collects three views into an array. The private constructor casts slot 0 to the
     * root layout, slot 1 to the text view and slot 2 to the plain view.
     */
    public ItemSerialDetailSeasonPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailSeasonPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Setting the flags to 0x2 makes the first executeBindings install the click listener and
        // bind item values, even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted. Any other id returns false and changes nothing, and a value
     * with id 15 that is not a SeasonItem throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setSeasonItem((com.galrovio.serialboxV2.modules.details.items.SeasonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OR-ing in 0x1 keeps a pending 0x2, so an item set before the first rebind still gets the
     * listener installed.
     */
    public void setSeasonItem(@Nullable com.galrovio.serialboxV2.modules.details.items.SeasonItem SeasonItem) {
        this.mSeasonItem = SeasonItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean seasonItemSelected = false;
        java.lang.String seasonItemName = null;
        com.galrovio.serialboxV2.modules.details.items.SeasonItem seasonItem = mSeasonItem;

        // With a null item the defaults stay selected false and name null, and the views below
        // still receive both values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (seasonItem != null) {
                    // read seasonItem.selected
                    seasonItemSelected = seasonItem.getSelected();
                    // read seasonItem.name
                    seasonItemName = seasonItem.getName();
                }
        }
        // The listener depends only on bit 0x2. A new item alone (flags 0x1) rebinds the
        // visibility and the text without registering the listener again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.mboundView2, seasonItemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, seasonItemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read when the click happens, so the single listener made in the constructor
        // acts on the latest item. A click while no item is bound does nothing.
        com.galrovio.serialboxV2.modules.details.items.SeasonItem seasonItem = mSeasonItem;
        // seasonItem != null
        boolean seasonItemJavaLangObjectNull = false;



        seasonItemJavaLangObjectNull = (seasonItem) != (null);
        if (seasonItemJavaLangObjectNull) {









            seasonItem.seasonChangeAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
