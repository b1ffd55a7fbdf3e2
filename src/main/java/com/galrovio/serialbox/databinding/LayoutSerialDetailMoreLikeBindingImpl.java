/*
 * Binds a MoreLikeThis model to the section's RecyclerView using two dirty bits: 0x1 when the
 * model is replaced and 0x2 on full invalidation. setModel or invalidateAll sets a bit and
 * requests a rebind. executeBindings then passes the model's serial list to setDetailItems, and on
 * full invalidation only it also enables overscroll on the list. No observable fields of the model
 * are watched here, so changes inside the model show only after setModel or invalidateAll.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public class LayoutSerialDetailMoreLikeBindingImpl extends LayoutSerialDetailMoreLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title is located by its id rather than by a binding tag, so mapBindings finds it through
        // this table and stores it at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Dirty flags
    private  long mDirtyFlags = -1L;


    public LayoutSerialDetailMoreLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 the root, 1 serials, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSerialDetailMoreLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Zero observable slots, which matches the empty switch in onFieldChange. Only the root
        // and serials have their tags cleared below; title was found by id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serials.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls under both masks in executeBindings, so a full pass sets the list
                // items and also enables overscroll.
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
        // 11 is the variable id for model; other ids are left unhandled and return false.
        if (11 == variableId) {
            setModel((com.galrovio.serialboxV2.modules.details.items.MoreLikeThis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galrovio.serialboxV2.modules.details.items.MoreLikeThis Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setModel arriving during the
        // update sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galrovio.serialboxV2.modules.details.items.SerialItem> modelGetSerials = null;
        com.galrovio.serialboxV2.modules.details.items.MoreLikeThis model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelGetSerials stays null and null is still passed to
                // setDetailItems, so clearing the model also clears the list input.
                if (model != null) {
                    // read model.serials
                    modelGetSerials = model.getSerials();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setDetailItems(this.serials, modelGetSerials);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only on full invalidation because it does not depend on the model; setModel
            // alone, which sets only 0x1, skips it.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setOverScroll(this.serials, true);
        }
    }
}
