/*
 * Concrete header image binding that loads a HeaderImage's media into an aspect-ratio image view.
 * Dirty bit 0x1 marks a new header and 0x2 marks an invalidateAll, and either one triggers the
 * same single load call. With no observed fields, nothing else causes a rebind.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSerialDetailHeaderImageBindingImpl extends ItemSerialDetailHeaderImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views, so mapBindings fills just two slots: the root and the image view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.AspectRatioImageView mboundView1;

    public ItemSerialDetailHeaderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailHeaderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls within the 0x3 mask, so a full invalidate runs the image load.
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
        // 7 is the header variable id; other ids are ignored and return false.
        if (7 == variableId) {
            setHeader((com.galrovio.serialboxV2.modules.details.items.HeaderImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.galrovio.serialboxV2.modules.details.items.HeaderImage Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Setting the same header object again still sets 0x1, so the load is repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // header
        com.galrovio.serialboxV2.modules.details.items.HeaderImage header = mHeader;
        // header.getMedia()
        com.galrovio.serialboxV2.model.Media headerGetMedia = null;
        // header != null
        boolean headerJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // read header != null
            headerJavaLangObjectNull = (header) != (null);
            // A null header leaves media null, and that null is still passed to
            // loadAspectRatioImg.
            if (headerJavaLangObjectNull) {
                // read header.getMedia()
                headerGetMedia = header.getMedia();
            }
        }
        // Runs on each rebind with the current media and a null third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadAspectRatioImg(this.mboundView1, headerGetMedia, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
