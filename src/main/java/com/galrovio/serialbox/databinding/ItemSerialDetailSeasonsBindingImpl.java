/*
 * Binds a SeasonPicker to the seasons layout. setSeasonPicker and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits, then hands the
 * picker's season list and selected position to the RecyclerView. Bit 0x1 marks a new picker and
 * 0x2 a full invalidation, and either bit triggers the same rebinding because no listener is
 * installed here.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

public class ItemSerialDetailSeasonsBindingImpl extends ItemSerialDetailSeasonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title is mapped to slot 2 by its id. This is why the constructor clears tags only on
        // the root and on the list.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills three slots: 0 the root layout, 1 the RecyclerView, 2 the title.
     */
    public ItemSerialDetailSeasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailSeasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seasonItems.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x2 makes the first pass bind, even before any picker is set.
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
     * Only variable id 16 is accepted. Other ids return false, and a value of the wrong type with
     * id 16 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setSeasonPicker((com.galrovio.serialboxV2.modules.details.items.SeasonPicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OR-ing in 0x1 keeps any pending 0x2, so the next executeBindings sees both bits.
     */
    public void setSeasonPicker(@Nullable com.galrovio.serialboxV2.modules.details.items.SeasonPicker SeasonPicker) {
        this.mSeasonPicker = SeasonPicker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter called during this pass marks
        // new bits and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galrovio.serialboxV2.modules.details.items.SeasonItem> seasonPickerSeasons = null;
        int seasonPickerSelectedPos = 0;
        com.galrovio.serialboxV2.modules.details.items.SeasonPicker seasonPicker = mSeasonPicker;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null picker leaves the list null and the position 0, and these defaults are
                // still passed on below.
                if (seasonPicker != null) {
                    // read seasonPicker.seasons
                    seasonPickerSeasons = seasonPicker.getSeasons();
                    // read seasonPicker.selectedPos
                    seasonPickerSelectedPos = seasonPicker.getSelectedPos();
                }
        }
        // Both calls run for either dirty bit, so every change resends the whole list and the
        // scroll position together. With flags 0x1, for example, both calls are made again.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setDetailItems(this.seasonItems, seasonPickerSeasons);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setScrollToPosition(this.seasonItems, seasonPickerSelectedPos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
