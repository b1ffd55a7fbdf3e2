/*
 * Turns a DescriptionItem into the text, visibility and collapsed line counts of the two
 * ReadMoreTextView rows. Setting the item ORs bit 0x1 into mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * lock and applies only the groups whose bits are set. The byline feeds subTitle and simpleDesc
 * feeds title, and each view's setVisibility gets false when its text is null or empty.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialboxV2.modules.details.items.DescriptionItem;

public class ItemSerialDetailDescriptionBindingImpl extends ItemSerialDetailDescriptionBinding  {

    /**
     * This layout has no included layouts and no id-only views, so both lookup tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSerialDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views: index 0 is the root ConstraintLayout, 1 is
        // title and 2 is subTitle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed for changes; this is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.galrovio.serialboxV2.ui.components.ReadMoreTextView) bindings[2]
            , (com.galrovio.serialboxV2.ui.components.ReadMoreTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x2. That value
        // also passes the 0x3 checks, so the first pass both sets the line counts and reads the
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, and it alone triggers the one-time
                // collapsed-line setup.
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
        // 4 is the generated id of the "description" variable
        if (4 == variableId) {
            setDescription((com.galrovio.serialboxV2.modules.details.items.DescriptionItem) variable);
        }
        else {
            // Any other id is not a variable of this layout, which the method reports by returning
            // false and leaving state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable DescriptionItem Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the description property changed; requestRebind
        // then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setDescription call racing
        // with this pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionSimpleDesc = null;
        java.lang.String descriptionByline = null;
        boolean visibilityBooleanBoolean = false;
        com.galrovio.serialboxV2.modules.details.items.DescriptionItem description = mDescription;
        boolean visibilityBooleanBoolean1 = false;
        boolean visibilityDescriptionSimpleDescIsEmpty = false;
        boolean visibilityDescriptionBylineIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so TextUtils.isEmpty is true and both rows
                // get false for visibility. For example, byline "" and simpleDesc "Pilot" give
                // false for subTitle and true for title.
                if (description != null) {
                    // read description.simpleDesc
                    descriptionSimpleDesc = description.getSimpleDesc();
                    // read description.byline
                    descriptionByline = description.getByline();
                }


                // read TextUtils.isEmpty(description.simpleDesc)
                visibilityDescriptionSimpleDescIsEmpty = android.text.TextUtils.isEmpty(descriptionSimpleDesc);
                // read TextUtils.isEmpty(description.byline)
                visibilityDescriptionBylineIsEmpty = android.text.TextUtils.isEmpty(descriptionByline);


                // read !TextUtils.isEmpty(description.simpleDesc)
                visibilityBooleanBoolean = !visibilityDescriptionSimpleDescIsEmpty;
                // read !TextUtils.isEmpty(description.byline)
                visibilityBooleanBoolean1 = !visibilityDescriptionBylineIsEmpty;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The line limits are constant, so they are applied only on a full refresh: one
            // collapsed line for the byline and three for the description.
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setCollapsedLines(this.subTitle, 1);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setCollapsedLines(this.title, 3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content and visibility are recomputed whenever the item changes or a full refresh
            // runs.
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setReadMoreContent(this.subTitle, descriptionByline);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.subTitle, visibilityBooleanBoolean1);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setReadMoreContent(this.title, descriptionSimpleDesc);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.title, visibilityBooleanBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
