/*
 * Binds the tags-and-sort layout to a TagsSortViewModel. The tagGroup list gets an adapter built
 * from filters and onItemBind and is scrolled to selection, a text view shows sortTxt, and a row
 * click calls sortClicked. Bits in mDirtyFlags record what changed: 0x1 filters, 0x2 sortTxt, 0x4
 * selection, 0x8 a new viewmodel, 0x10 a full refresh. Each update in executeBindings is gated by
 * its own bit plus 0x8 and 0x10, so a change to one observable refreshes only the views that read
 * it.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLibraryTagsSortBindingImpl extends LayoutLibraryTagsSortBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // callback impls
    private final android.view.View.OnClickListener mCallback150;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutLibraryTagsSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: indices 0, 2 and 3 are held here, and index 1 becomes tagGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLibraryTagsSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched observables: slot 0 filters, slot 1 sortTxt, slot 2 selection, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tagGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings, so one bit redraws everything
                // and also runs the one-time setup gated on 0x10.
                mDirtyFlags = 0x10L;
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
        // Uses the same id as notifyPropertyChanged in setViewmodel; any other id returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.library.TagsSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.library.TagsSortViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so a new viewmodel rereads all three fields. The
            // click listener and overscroll, gated on 0x10, are not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFilters((androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.library.ItemTagViewModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelSortTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSelection((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFilters(androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.library.ItemTagViewModel> ViewmodelFilters, int fieldId) {
        // Field id 0 is the only id that counts; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSortTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelSortTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelection(androidx.databinding.ObservableInt ViewmodelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change during this pass sets
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewmodel.filters
        androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.library.ItemTagViewModel> viewmodelFilters = null;
        // onItemBind viewmodel.filters
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.modules.library.ItemTagViewModel> viewmodelFiltersOnItemBind = null;
        // viewmodel
        com.galrovio.serialboxV2.modules.library.TagsSortViewModel viewmodel = mViewmodel;
        // viewmodel.selection.get()
        int viewmodelSelection = 0;
        // position passed to DetailBindingsKt.setScrollToPosition
        int viewmodelSelectionRecyclerViewViewmodelSelection = 0;
        // viewmodel.sortTxt.get()
        java.lang.String viewmodelSortTxt = null;
        // field viewmodel.sortTxt
        androidx.databinding.ObservableField<java.lang.String> viewmodelSortTxt1 = null;
        // field viewmodel.selection
        androidx.databinding.ObservableInt viewmodelSelection1 = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With a null viewmodel, filters, sortTxt and selection stay unread: the adapter gets null
        // items, the text gets null and the list is scrolled to position 0.
        if (viewmodelJavaLangObjectNull) {


            // Example: a selection change sets 0x4. Since 0x4 & 0x1c is nonzero, the scroll runs;
            // 0x4 & 0x19 and 0x4 & 0x1a are 0, so the adapter and text stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewmodel.filters
                    viewmodelFilters = viewmodel.getFilters();
                    // read viewmodel.onItemBind
                    viewmodelFiltersOnItemBind = viewmodel.getOnItemBind();
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewmodel.sortTxt
                    viewmodelSortTxt1 = viewmodel.getSortTxt();
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewmodel.selection
                    viewmodelSelection1 = viewmodel.getSelection();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Moves slot 0's watcher from the old filters list to this one; passing null only
                // drops the old watcher.
                updateRegistration(0, viewmodelFilters);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                updateRegistration(1, viewmodelSortTxt1);

                // A missing sortTxt field and a null value inside it both end as null text.
                if (viewmodelSortTxt1 != null) {
                    // read viewmodel.sortTxt.get()
                    viewmodelSortTxt = viewmodelSortTxt1.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, viewmodelSelection1);

                if (viewmodelSelection1 != null) {
                    // read viewmodel.selection.get()
                    viewmodelSelection = viewmodelSelection1.get();
                }


                viewmodelSelectionRecyclerViewViewmodelSelection = viewmodelSelection;
        }
        // Set only on a full refresh, because the click handler reads mViewmodel on each click and
        // stays correct after setViewmodel.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback150);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setOverScroll(this.tagGroup, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSortTxt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setScrollToPosition(this.tagGroup, viewmodelSelectionRecyclerViewViewmodelSelection);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Rebuilt when filters change, when a new viewmodel is set or on a full refresh, with
            // items and item binding read in the same pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tagGroup, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelFiltersOnItemBind), viewmodelFilters, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.library.TagsSortViewModel viewmodel = mViewmodel;


        // A click with no viewmodel set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.sortClicked();
        }
    }
}
