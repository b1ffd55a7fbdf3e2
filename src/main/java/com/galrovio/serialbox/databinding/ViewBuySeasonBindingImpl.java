/*
 * Keeps the buy-season screen in step with a BuySeasonViewModel. The root's visibility follows
 * visible, and a NonSwipeableViewPager shows pageItems through BindingCollectionAdapters and
 * tracks currentPage in both directions. The close image calls close(). Changes to the three
 * observed fields set bits in mDirtyFlags, and executeBindings applies only the parts those bits
 * touch. Page changes made in the pager flow back through mboundView1currentPageAttrChanged into
 * viewmodel.currentPage, and the round ends once both agree, since ObservableInt.set does not
 * notify when the value is unchanged.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so mCallback168 can report close-image clicks to
 * _internalCallbackOnClick.
 */
public class ViewBuySeasonBindingImpl extends ViewBuySeasonBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id here is bound, so no extra id map is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.NonSwipeableViewPager mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1currentPageAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pager reports a page change: it reads the page with
        // BindingUtilsAdapter.getCurrentPage and stores it in viewmodel.currentPage. If the view
        // model or its currentPage is null, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.currentPage.get()
            //         is viewmodel.currentPage.set((int) callbackArg_0)
            int callbackArg_0 = com.galrovio.serialboxV2.utils.BindingUtilsAdapter.getCurrentPage(mboundView1);
            // viewmodel.currentPage != null
            boolean viewmodelCurrentPageJavaLangObjectNull = false;
            // viewmodel.currentPage
            androidx.databinding.ObservableInt viewmodelCurrentPage = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCurrentPage = viewmodel.getCurrentPage();

                viewmodelCurrentPageJavaLangObjectNull = (viewmodelCurrentPage) != (null);
                if (viewmodelCurrentPageJavaLangObjectNull) {




                    viewmodelCurrentPage.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Listeners
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Bits: 0x1 visible, 0x2 currentPage, 0x4 pageItems, 0x8 new view model, 0x10 full rebind. The
     * value starts as all ones until invalidateAll sets it to exactly 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the three bound views: the root RelativeLayout at 0, the pager at 1 and
     * closeImage at 2.
     */
    public ViewBuySeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBuySeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots (visible, currentPage, pageItems), matching onFieldChange cases 0–2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
        );
        this.closeImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galrovio.serialboxV2.ui.components.NonSwipeableViewPager) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Called after the listener and views are assigned, since it requests the first rebind
        // that attaches them.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, so this recomputes everything and is the only
     * path that attaches the close and page-change listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 19; anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in the visible, currentPage and pageItems masks, so a new view model refreshes all
     * three. With null, the root becomes INVISIBLE, the page goes to 0 and the adapter receives
     * null items.
     */
    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateRegistration; a true return makes the superclass
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelPageItems((androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to fieldId 0, the whole-object change, setting 0x1,
     * 0x2 or 0x4.
     */
    private boolean onChangeViewmodelVisible(androidx.databinding.ObservableBoolean ViewmodelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPage(androidx.databinding.ObservableInt ViewmodelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPageItems(androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel> ViewmodelPageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so updates raised during binding are kept for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel viewmodel = mViewmodel;
        int viewmodelVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelVisible = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.base.NavViewModel> viewmodelOnItemBind = null;
        androidx.databinding.ObservableInt viewmodelCurrentPage = null;
        int viewmodelCurrentPageGet = 0;
        androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel> viewmodelPageItems = null;
        boolean viewmodelVisibleGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is visible, view model or full rebind. INVISIBLE is used rather than GONE, so a
            // hidden root keeps its layout space.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.visible
                        viewmodelVisible = viewmodel.getVisible();
                    }
                    updateRegistration(0, viewmodelVisible);


                    if (viewmodelVisible != null) {
                        // read Viewmodel.visible.get()
                        viewmodelVisibleGet = viewmodelVisible.get();
                    }
                if ((dirtyFlags & 0x19L) != 0) {
                        if(viewmodelVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }


                    // read Viewmodel.visible ? View.VISIBLE : View.INVISIBLE
                    viewmodelVisibleViewVISIBLEViewINVISIBLE = (((viewmodelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            }
            // 0x1a is currentPage, view model or full rebind; a null view model or field leaves
            // the page at 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.currentPage
                        viewmodelCurrentPage = viewmodel.getCurrentPage();
                    }
                    updateRegistration(1, viewmodelCurrentPage);


                    if (viewmodelCurrentPage != null) {
                        // read Viewmodel.currentPage.get()
                        viewmodelCurrentPageGet = viewmodelCurrentPage.get();
                    }
            }
            // onItemBind and pageItems are read together, but only pageItems is registered for
            // changes; onItemBind is re-read only when the list, the view model or the full-rebind
            // bit changes.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.getOnItemBind();
                        // read Viewmodel.pageItems
                        viewmodelPageItems = viewmodel.getPageItems();
                    }
                    updateRegistration(2, viewmodelPageItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Full rebind only: both listeners read mViewmodel when they fire, so a new view model
            // needs no reattaching.
            this.closeImage.setOnClickListener(mCallback168);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setCurrentPageListener(this.mboundView1, (mboundView1currentPageAttrChanged));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView0.setVisibility(viewmodelVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setCurrentPage(this.mboundView1, viewmodelCurrentPageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Rebuilds the pager adapter from the item binding and the list whenever the list, the
            // view model or the full-rebind bit changes.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelPageItems, null, null);
        }
    }

    /**
     * Only mCallback168 (id 1) calls in, so sourceId is not checked; a click with no view model
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel viewmodel = mViewmodel;

        // viewmodel.close()
        if ((viewmodel != null)) {
            viewmodel.close();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.visible
        flag 1 (0x2L): viewmodel.currentPage
        flag 2 (0x4L): viewmodel.pageItems
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.visible ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewmodel.visible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
