/*
 * Binds a HeaderTitles item to a title and a subtitle text view, and drives the logo view's
 * visibility from the item's original flag. Setting the item or calling invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then copies the three values into the
 * views. Nothing is observed, so no later change inside the item reaches the views until the item
 * is set again or the binding is invalidated.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSerialDetailTitlesBindingImpl extends ItemSerialDetailTitlesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSerialDetailTitlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root layout plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailTitlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means this binding registers no observed fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate. Bit 0x1 marks a new item. executeBindings
                // treats both the same through mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setHeaderTitles((com.galrovio.serialboxV2.modules.details.items.HeaderTitles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderTitles(@Nullable com.galrovio.serialboxV2.modules.details.items.HeaderTitles HeaderTitles) {
        this.mHeaderTitles = HeaderTitles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter call during binding queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean headerTitlesOriginal = false;
        java.lang.String headerTitlesTitle = null;
        java.lang.String headerTitlesSubTitle = null;
        com.galrovio.serialboxV2.modules.details.items.HeaderTitles headerTitles = mHeaderTitles;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both texts are set to null and false is passed on to
                // setVisibility for the logo. For example, clearing the item empties both titles.
                if (headerTitles != null) {
                    // read headerTitles.original
                    headerTitlesOriginal = headerTitles.getOriginal();
                    // read headerTitles.title
                    headerTitlesTitle = headerTitles.getTitle();
                    // read headerTitles.subTitle
                    headerTitlesSubTitle = headerTitles.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are updated together on either bit, so the logo, title and subtitle
            // always reflect the same item.
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.imageLogo, headerTitlesOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, headerTitlesSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerTitlesTitle);
        }
    }
}
