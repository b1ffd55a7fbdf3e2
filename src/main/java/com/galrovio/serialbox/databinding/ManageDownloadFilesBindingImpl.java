/*
 * Binds the download-files screen: a root RelativeLayout holding a RecyclerView, plus an included
 * top navigation bar binding, with a DownloadFilesViewModel supplying the list. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, reads itemList and onItemBind from the view model, and hands both to the
 * RecyclerView adapter helper. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ManageDownloadFilesBindingImpl extends ManageDownloadFilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the included nav bar layout sits inside the root view (index 0) and
        // its binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_nav_bar"},
            new int[] {2},
            new int[] {com.galrovio.serialbox.R.layout.view_top_nav_bar});
        // No views are reached by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * Dirty bits: 0x1 toolbar changed, 0x2 item list changed, 0x4 view model replaced, 0x8 full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ManageDownloadFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the bound objects in slot order: root,
        // RecyclerView, included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ManageDownloadFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.galrovio.serialbox.databinding.ViewTopNavBarBinding) bindings[2]
            );
        // Makes the included toolbar binding a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried for mapping; the view is reached through this field from
        // now on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the view model, even a null
        // one, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding or the included toolbar binding has dirty
            // bits.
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
        // Any id other than 19 leaves the binding untouched and returns false, so the caller knows
        // the variable was not set here.
        boolean variableSet = true;
        // 19 is the id of the viewmodel variable
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xe mask in executeBindings, so a new view model causes the
            // list and item binding to be reread.
            mDirtyFlags |= 0x4L;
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
        // Local field ids are the slots passed to updateRegistration; slot 1 is the view model's
        // item list. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolbar((com.galrovio.serialbox.databinding.ViewTopNavBarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelItemList((androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.more.AudioItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.galrovio.serialbox.databinding.ViewTopNavBarBinding IncToolbar, int fieldId) {
        // Only field id 0, the whole-object change notification, marks the binding dirty; any
        // other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.more.AudioItemViewModel> ViewmodelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during binding set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.modules.more.AudioItemViewModel> viewmodelItemList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.modules.more.AudioItemViewModel> viewmodelOnItemBind = null;
        com.galrovio.serialboxV2.modules.more.DownloadFilesViewModel viewmodel = mViewmodel;

        // 0xe covers list change (0x2), new view model (0x4) and invalidation (0x8); a
        // toolbar-only change (0x1) goes straight to the toolbar. A null view model leaves the
        // list and item binding null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemList
                    viewmodelItemList = viewmodel.getItemList();
                    // read viewmodel.onItemBind
                    viewmodelOnItemBind = viewmodel.getOnItemBind();
                }
                // Moves the slot-1 observer onto the current list, or drops it when null, so later
                // list edits reach onChangeViewmodelItemList.
                updateRegistration(1, viewmodelItemList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebuilds the RecyclerView adapter from the item-binding callback and the list; the
            // four trailing nulls leave the optional adapter arguments at their defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, null, null, null, null);
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        executeBindingsOn(incToolbar);
    }
}
