/*
 * Shows one flow-reader entry: a text view gets the item's content and fades with the item's
 * observable alpha. Clicks on the row and on the text go to the item's spaceClicked and
 * itemClicked. Observable alpha changes, setItem and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings clears the bits and updates only what they cover, while content is read again
 * only when the item itself changes or everything is invalidated.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableFloat;

public class ItemTopFlowReaderBindingImpl extends ItemTopFlowReaderBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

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
    /**
     * Text view that shows item.content and takes item.alpha.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    /**
     * mCallback148 (source id 1) is for the root and mCallback149 (source id 2) is for the text.
     * The ids let one click handler tell the two apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemTopFlowReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are collected, but super at the next step gets 1, because only alpha is
        // an observable slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopFlowReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback148 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // This must run after both callbacks exist, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 alpha, 0x2 item replaced, 0x4 full invalidation. Only 0x4 is
                // needed because every mask used below includes it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 9 (item) is accepted, and any other id returns false.
        if (9 == variableId) {
            setItem((com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem Item) {
        // The field is written before bit 0x2 is set, so the rebind reads the new item and
        // registers its alpha observable again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAlpha(ObservableFloat ItemAlpha, int fieldId) {
        // Only fieldId 0 marks alpha as dirty. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so updates that arrive during the
            // bind set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat itemAlpha = null;
        float itemAlphaGet = 0f;
        com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem item = mItem;
        java.lang.String itemContent = null;

        // Alpha is read on any dirty bit (0x7). With a null item or a null alpha, itemAlphaGet
        // stays 0f, so the text is drawn fully transparent.
        if ((dirtyFlags & 0x7L) != 0) {



                // read item.alpha
                itemAlpha = item != null ? item.getAlpha() : null;
                // This keeps slot 0 on the current item's alpha, so changes to an item that has
                // been replaced no longer trigger rebinds.
                updateRegistration(0, itemAlpha);

                // read item.alpha.get()
                itemAlphaGet = itemAlpha != null ? itemAlpha.get() : 0f;
            // content is a plain getter, not an observable, so it is read only when the item is
            // replaced or everything is invalidated (0x6), not when alpha alone changes.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setAlpha is applied only when getBuildSdkInt() is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(itemAlphaGet);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation, because the callbacks never
            // change.
            this.mboundView0.setOnClickListener(mCallback148);
            this.mboundView1.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read from mItem at click time, and a click with no item does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Source id 1 is the root view, so a click outside the text lands here.
                    item.spaceClicked();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // Source id 2 is the text view itself.
                    item.itemClicked();
                }
                break;
            }
        }
    }
}
