/*
 * Drives the view_epub_settings screen from a SettingsViewModel. The current page number selects
 * the pager page and, on page 0, hides a text view and an icon that calls back(). The pager items
 * and item binder feed the pager's adapter, and another icon calls finish(). setViewmodel,
 * invalidateAll and the observable callbacks record changes as bits in mDirtyFlags;
 * executeBindings later copies and clears those bits and refreshes only the views they cover. Page
 * swipes flow back through an inverse listener into viewmodel.currentPage, which in turn drives
 * the forward path again.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ViewEpubSettingsBindingImpl extends ViewEpubSettingsBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included bindings exist. sViewsWithIds maps R.id.settings to
     * slot 5 so that mapBindings also fetches that view, which has an id but no binding
     * expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    // Inverse Binding Event Handlers
    private InverseBindingListener viewpagercurrentPageAttrChanged = new InverseBindingListener() {
        // Attached to the pager through setCurrentPageListener in executeBindings, and copies the
        // pager's page into viewmodel.currentPage; when the model or its currentPage is null the
        // page is dropped. ObservableInt.set notifies only on a changed value, so this write
        // causes at most one rebind, which sets the pager to the page it already shows.
        @Override
        public void onChange() {
            // Inverse of viewmodel.currentPage
            int viewmodelCurrentPageGet = com.galrovio.serialboxV2.utils.BindingUtilsAdapter.getCurrentPage(viewpager);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.currentPage
            androidx.databinding.ObservableInt viewmodelCurrentPage = null;
            // viewmodel.currentPage != null
            boolean viewmodelCurrentPageJavaLangObjectNull = false;
            // viewmodel
            com.galrovio.serialboxV2.epub.settings.SettingsViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCurrentPage = viewmodel.getCurrentPage();

                viewmodelCurrentPageJavaLangObjectNull = (viewmodelCurrentPage) != (null);
                if (viewmodelCurrentPageJavaLangObjectNull) {




                    viewmodelCurrentPage.set(((int) (viewmodelCurrentPageGet)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ViewEpubSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 hold the tagged views, and index 5 holds the settings view
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewEpubSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slot 0 for viewmodel.currentPage and slot 1 for viewmodel.pagerItems,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galrovio.serialboxV2.ui.components.NonSwipeableViewPager) bindings[4]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries a source id that _internalCallbackOnClick switches on: 2 leads to
        // back() and 1 to finish().
        mCallback154 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings binds everything, including the click and page
        // listeners that later passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone satisfies both the 0xd and 0xe masks, so
                // every view is refreshed and the listeners are attached again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied; no included
            // bindings exist to be asked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable is not part of this layout, and a value
        // of the wrong type throws ClassCastException.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.epub.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.epub.settings.SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new model refreshes
            // visibility, page and adapter and moves the observable registrations to the new
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings; returning
                // true makes the base class schedule a rebind.
                return onChangeViewmodelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelPagerItems((androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPage(androidx.databinding.ObservableInt ViewmodelCurrentPage, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty, and ObservableInt.set
        // reports its change that way.
        if (fieldId == com.galrovio.serialbox.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPagerItems(androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel> ViewmodelPagerItems, int fieldId) {
        if (fieldId == com.galrovio.serialbox.BR._all) {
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
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<com.galrovio.serialboxV2.base.NavViewModel> viewmodelGetOnItemBind = null;
        androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel> viewmodelGetPagerItems = null;
        com.galrovio.serialboxV2.epub.settings.SettingsViewModel viewmodel = mViewmodel;
        int viewmodelCurrentPageGetInt0Viewmo = 0;
        androidx.databinding.ObservableInt viewmodelCurrentPage = null;
        int viewmodelCurrentPageGetInt0ViewmoViewGONEViewViewVISIBLE = 0;

        // 0xf is the union of the four input bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers currentPage, viewmodel or full invalidation. Example: currentPage going
            // from 3 to 0 sets only bit 0x1, so this block runs and the 0xe block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentPage
                    viewmodelCurrentPage = viewmodel.getCurrentPage();
                }
                // Re-registers slot 0 on the object just read, dropping any listener on a previous
                // currentPage; passing null only drops it.
                updateRegistration(0, viewmodelCurrentPage);

                // A null model or null currentPage leaves the page at 0, which hides both views
                // and sets the pager to page 0. Page 2, for instance, gives VISIBLE.
                if (viewmodelCurrentPage != null) {
                    // read viewmodel.currentPage.get()
                    viewmodelCurrentPageGetInt0Viewmo = viewmodelCurrentPage.get();
                }


                // read (viewmodel.currentPage.get()) == (0)
                boolean viewmodelCurrentPageGetInt0ViewmoInt0 = (viewmodelCurrentPageGetInt0Viewmo) == (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelCurrentPageGetInt0ViewmoInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (viewmodel.currentPage.get()) == (0) ? View.GONE : View.VISIBLE
                viewmodelCurrentPageGetInt0ViewmoViewGONEViewViewVISIBLE = ((viewmodelCurrentPageGetInt0ViewmoInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe covers pagerItems, viewmodel or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.pagerItems
                    viewmodelGetPagerItems = viewmodel.getPagerItems();
                    // read viewmodel.onItemBind
                    viewmodelGetOnItemBind = viewmodel.getOnItemBind();
                }
                // Re-registers slot 1 so that changes to the current list set bit 0x2.
                updateRegistration(1, viewmodelGetPagerItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView3 is also the back() icon, so back() can be clicked only while the page is
            // not 0.
            this.mboundView1.setVisibility(viewmodelCurrentPageGetInt0ViewmoViewGONEViewViewVISIBLE);
            this.mboundView3.setVisibility(viewmodelCurrentPageGetInt0ViewmoViewGONEViewViewVISIBLE);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setCurrentPage(this.viewpager, viewmodelCurrentPageGetInt0Viewmo);
        }
        // Only full invalidation reattaches the listeners. They read mViewmodel when an event
        // fires, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback154);
            this.mboundView3.setOnClickListener(mCallback155);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setCurrentPageListener(this.viewpager, viewpagercurrentPageAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null item binder or null list is passed through unchanged, and the adapter is set
            // again for every change to the observed list.
            BindingCollectionAdapters.setAdapter(this.viewpager, BindingCollectionAdapters.toItemBinding(viewmodelGetOnItemBind), viewmodelGetPagerItems, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.epub.settings.SettingsViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local, so the null check and the call use the same object
        // even if setViewmodel runs meanwhile. Source id 2 comes from mboundView3 and id 1 from
        // mboundView2; with a null model the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.back()


                    viewmodel.back();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.finish()


                    viewmodel.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentPage
        flag 1 (0x2L): viewmodel.pagerItems
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.currentPage.get() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewmodel.currentPage.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
