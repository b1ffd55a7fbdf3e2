/*
 * Binds the download-serial screen: a RecyclerView of SerialItemViewModel rows, a LinearLayout
 * shown only when the view model reports an empty state, and an included nav bar. Observers on the
 * item list, the toolbar binding and the empty flag each set their own dirty bit. executeBindings
 * snapshots the bits, rereads only the view-model values those bits touch, re-registers observers
 * on them, then updates the adapter and the LinearLayout visibility. The toolbar binding is
 * invalidated, given the lifecycle owner and executed with this one.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

public class ManageDownloadSerialBindingImpl extends ManageDownloadSerialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, RecyclerView, LinearLayout, the included nav bar at 3 inside the root,
        // and the two id-only views at 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_nav_bar"},
            new int[] {3},
            new int[] {com.galrovio.serialbox.R.layout.view_top_nav_bar});
        // Views found by id rather than by binding tag get their slots from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.library_action_text, 4);
        sViewsWithIds.put(R.id.browse_all_serials_button, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Dirty bits: 0x1 item list, 0x2 toolbar, 0x4 empty flag, 0x8 view model replaced, 0x10 full
     * invalidation. -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ManageDownloadSerialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManageDownloadSerialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by role, so slots are passed out of index order: button at 5,
        // toolbar at 3, text at 4. The count 3 matches the observer slots handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.galrovio.serialbox.databinding.ViewTopNavBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, including a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 19 is refused with false and changes nothing.
        boolean variableSet = true;
        // 19 is the id of the viewmodel variable
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 lies in both the 0x19 and 0x1c masks, so a new model refreshes the list adapter
            // and the empty-state visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration: 0 is the item list, 2 the empty flag, and slot 1
        // maps to the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemList((androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.more.SerialItemViewModel>) object, fieldId);
            case 1 :
                return onChangeIncToolbar((com.galrovio.serialbox.databinding.ViewTopNavBarBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.more.SerialItemViewModel> ViewmodelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.galrovio.serialbox.databinding.ViewTopNavBarBinding IncToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmpty(androidx.databinding.ObservableBoolean ViewmodelEmpty, int fieldId) {
        // ObservableBoolean reports a set as field id 0, so a changed flag sets 0x4.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelEmptyGet = false;
        int viewmodelEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.more.SerialItemViewModel> viewmodelItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.modules.more.SerialItemViewModel> viewmodelOnItemBind = null;
        androidx.databinding.ObservableBoolean viewmodelEmpty = null;
        com.galrovio.serialboxV2.modules.more.DownloadSerialViewModel viewmodel = mViewmodel;

        // 0x1d is the union of the two inner masks; a toolbar-only change (0x2) skips all
        // view-model reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 means list changed, new view model, or invalidation. Example: adding an item
            // sets only 0x1, so the adapter is refreshed but the empty flag is not reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemList
                        viewmodelItemList = viewmodel.getItemList();
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.getOnItemBind();
                    }
                    updateRegistration(0, viewmodelItemList);
            }
            // 0x1c means empty flag changed, new view model, or invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.empty
                        viewmodelEmpty = viewmodel.getEmpty();
                    }
                    // Points slot 2 at the current flag so later set calls mark 0x4.
                    updateRegistration(2, viewmodelEmpty);


                    // A null view model or flag counts as false and gives GONE; true gives
                    // VISIBLE, so the LinearLayout appears only when the model reports empty.
                    if (viewmodelEmpty != null) {
                        // read viewmodel.empty.get()
                        viewmodelEmptyGet = viewmodelEmpty.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewmodel.empty.get() ? View.VISIBLE : View.GONE
                    viewmodelEmptyViewVISIBLEViewGONE = ((viewmodelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same 0x19 test as above, so viewmodelItemList and viewmodelOnItemBind hold the values
        // just read.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE removes the LinearLayout from layout entirely, not just from sight.
            this.mboundView2.setVisibility(viewmodelEmptyViewVISIBLEViewGONE);
        }
        executeBindingsOn(incToolbar);
    }
}
