/*
 * Binds a search-queries block: a header text view and a tag RecyclerView are driven by a
 * SearchQueriesBlockViewModel whose title, showTitle and items are observed. Setting the view
 * model, a change in one of those observables, or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values to the views. Observable listeners live in three registration
 * slots: 0 for title, 1 for showTitle and 2 for items. onFieldChange routes each slot back to its
 * own dirty bit.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBrowseSearchQueriesBindingImpl extends LayoutBrowseSearchQueriesBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout at bindings[0], held only so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBrowseSearchQueriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array: index 0 is the root, 1 the
        // header and 2 the tag list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBrowseSearchQueriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the base is the number of observable registration slots, one each for
        // title, showTitle and items.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Each mapped view's tag is reset to null now that the view is held in a field.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagGroup.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every mask in executeBindings includes, so the first pass binds
        // everything, including the one-time overscroll call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone already satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some dirty bit is still set, so executeBindings has not yet consumed the
        // latest change.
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
        // Only variable id 19 is accepted; any other id is left unset and reported with false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.SearchQueriesBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.SearchQueriesBlockViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 lies inside all three masks 0x19, 0x1a and 0x1c, so a new view model makes
            // the next pass re-read title, showTitle and items and move all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; an
        // unknown slot is not treated as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelItems((androidx.databinding.ObservableList<com.galrovio.serialboxV2.modules.library.ItemTagViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; any other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowTitle(androidx.databinding.ObservableBoolean ViewmodelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.databinding.ObservableList<com.galrovio.serialboxV2.modules.library.ItemTagViewModel> ViewmodelItems, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works from the same view model.
        com.galrovio.serialboxV2.modules.home.feed.SearchQueriesBlockViewModel Viewmodel = mViewmodel;
        int viewmodelShowTitleViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableList<com.galrovio.serialboxV2.modules.library.ItemTagViewModel> viewmodelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.modules.library.ItemTagViewModel> viewmodelOnItemBind = null;
        boolean viewmodelShowTitleGet = false;
        androidx.databinding.ObservableBoolean viewmodelShowTitle = null;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the title bit 0x1 with the view-model bit 0x8 and the full bit 0x10.
            // For example, a title change sets only 0x1, so this block and the setText below run,
            // but the showTitle and items work is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = Viewmodel.title;
                    }
                    // Points slot 0's listener at the current title observable; with a null view
                    // model the value passed is null, so the previous title stops being watched.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // 0x1c pairs the items bit 0x4 with the view-model and full bits; onItemBind is read
            // in the same block because both values feed the adapter.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = Viewmodel.onItemBind;
                        // read viewmodel.items
                        viewmodelItems = Viewmodel.items;
                    }
                    updateRegistration(2, viewmodelItems);
            }
            // 0x1a pairs the showTitle bit 0x2 with the view-model and full bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.showTitle
                        viewmodelShowTitle = Viewmodel.showTitle;
                    }
                    updateRegistration(1, viewmodelShowTitle);


                    // A null view model or a null showTitle leaves viewmodelShowTitleGet false, so
                    // the header ends up GONE.
                    if (viewmodelShowTitle != null) {
                        // read viewmodel.showTitle.get()
                        viewmodelShowTitleGet = viewmodelShowTitle.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelShowTitleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewmodel.showTitle.get() ? View.VISIBLE : View.GONE
                    viewmodelShowTitleViewGONEViewVISIBLE = ((viewmodelShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or a null title passes null text to the header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.header.setVisibility(viewmodelShowTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-invalidation bit reaches this call, so overscroll is set on the first
            // bind and after invalidateAll, but never on ordinary data changes.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setOverScroll(this.tagGroup, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebuilds the adapter binding from onItemBind and the items list; the four trailing
            // nulls leave the optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tagGroup, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.showTitle
        flag 2 (0x4L): viewmodel.items
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
