/*
 * Binds a settings screen with a non-swipeable pager to a SettingsViewModel. The pager's adapter
 * comes from the viewmodel's pagerItems and onItemBind, and its page follows viewmodel.currentPage
 * in both directions. Two image views call finish and back. Changes are kept as bits in
 * mDirtyFlags: 0x1 currentPage changed, 0x2 pagerItems changed, 0x4 a new viewmodel, 0x8 a full
 * refresh. setViewmodel, the field-change callbacks and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose mask
 * matches; the text view and back image are hidden on page 0.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

public class LayoutEpubSettingsBindingImpl extends LayoutEpubSettingsBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener viewpagercurrentPageAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.currentPage.get()
            //         is viewmodel.currentPage.set((int) callbackArg_0)
            int callbackArg_0 = BindingUtilsAdapter.getCurrentPage(viewpager);
            // localize variables for thread safety
            // viewmodel.currentPage
            androidx.databinding.ObservableInt viewmodelCurrentPage = null;
            // viewmodel
            com.galrovio.serialboxV2.epub.settings.SettingsViewModel viewmodel = mViewmodel;
            // null check of viewmodel, then of viewmodel.currentPage
            boolean viewmodelCurrentPageJavaLangObjectNull = false;



            viewmodelCurrentPageJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelCurrentPageJavaLangObjectNull) {




                viewmodelCurrentPage = viewmodel.getCurrentPage();

                viewmodelCurrentPageJavaLangObjectNull = (viewmodelCurrentPage) != (null);
                if (viewmodelCurrentPageJavaLangObjectNull) {




                    // Example: the pager moves to page 3, currentPage becomes 3,
                    // onChangeViewmodelCurrentPage sets bit 0x1, and the next pass shows the text
                    // and back image because 3 is not 0.
                    viewmodelCurrentPage.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutEpubSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: indices 0 to 3 are the bound views held here, and index
        // 4 is the view pager passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEpubSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables: slot 0 for currentPage and slot 1 for
        // pagerItems, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.galrovio.serialboxV2.ui.components.NonSwipeableViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 matches every mask in executeBindings (0xd,
                // 0xe, 0xf and 0x8), so this one bit redraws everything.
                mDirtyFlags = 0x8L;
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
        // Only variable id 19 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.epub.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.epub.settings.SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new viewmodel rereads currentPage and
            // pagerItems and moves the watchers to them. It does not reattach the click or page
            // listeners, which only 0x8 does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelPagerItems((androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPage(androidx.databinding.ObservableInt ViewmodelCurrentPage, int fieldId) {
        // Only field id 0 marks the change; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPagerItems(androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel> ViewmodelPagerItems, int fieldId) {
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
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        com.galrovio.serialboxV2.epub.settings.SettingsViewModel viewmodel = mViewmodel;
        // field currentPage
        androidx.databinding.ObservableInt viewmodelCurrentPage = null;
        // field pagerItems
        androidx.databinding.ObservableList<com.galrovio.serialboxV2.base.NavViewModel> viewmodelPagerItems = null;
        // viewmodel.currentPage.get()
        int viewmodelCurrentPageInt0 = 0;
        // viewmodel.currentPage.get() == 0
        boolean viewmodelCurrentPageInt0Zero = false;
        // onItemBind viewmodel.pagerItems
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.base.NavViewModel> viewmodelPagerItemsOnItemBind = null;
        // page passed to BindingUtilsAdapter.setCurrentPage(viewpager, ...)
        int viewmodelCurrentPageInt0ViewpagerInt1 = 0;
        // viewmodel.currentPage.get() == 0 ? View.GONE : View.VISIBLE
        int viewmodelCurrentPageInt0ViewInt0Zero = 0;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With a null viewmodel the locals keep their defaults. Page 0 makes the text and back
        // image GONE, the pager is sent to page 0, and registering null drops the old watchers.
        if (viewmodelJavaLangObjectNull) {


            // 0xd covers a currentPage change, a new viewmodel or a full refresh; 0xe is the same
            // with pagerItems in place of currentPage.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewmodel.currentPage
                    viewmodelCurrentPage = viewmodel.getCurrentPage();
            }


            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewmodel.pagerItems
                    viewmodelPagerItems = viewmodel.getPagerItems();
                    // read viewmodel.onItemBind
                    viewmodelPagerItemsOnItemBind = viewmodel.getOnItemBind();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Moves slot 0 from the previous ObservableInt to this one, so later set calls
                // reach onChangeViewmodelCurrentPage.
                updateRegistration(0, viewmodelCurrentPage);


                // read viewmodel.currentPage.get()
                viewmodelCurrentPageInt0 = ((viewmodelCurrentPage) != null) ? viewmodelCurrentPage.get() : 0;

                // read viewmodel.currentPage.get() == 0
                viewmodelCurrentPageInt0Zero = (viewmodelCurrentPageInt0) == (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelCurrentPageInt0Zero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.currentPage.get() == 0 ? View.GONE : View.VISIBLE
                viewmodelCurrentPageInt0ViewInt0Zero = ((viewmodelCurrentPageInt0Zero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
                updateRegistration(1, viewmodelPagerItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {



                viewmodelCurrentPageInt0ViewpagerInt1 = viewmodelCurrentPageInt0;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text view and the back image share one visibility: page 0 hides both, page 1
            // shows both.
            this.mboundView1.setVisibility(viewmodelCurrentPageInt0ViewInt0Zero);
            this.mboundView3.setVisibility(viewmodelCurrentPageInt0ViewInt0Zero);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setCurrentPage(this.viewpager, viewmodelCurrentPageInt0ViewpagerInt1);
        }
        // Only a full refresh attaches the click and page listeners. They read mViewmodel when
        // they fire, so a later setViewmodel needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setCurrentPageListener(this.viewpager, viewpagercurrentPageAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A page change alone (bit 0x1, not in 0xe) leaves the adapter as it is; it is rebuilt
            // only for pagerItems, a new viewmodel or a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewpager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelPagerItemsOnItemBind), viewmodelPagerItems, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewmodel is read at click time, so a click before any viewmodel is set, or after it is
        // set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.epub.settings.SettingsViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.back();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.epub.settings.SettingsViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.finish();
                }
                break;
            }
        }
    }
}
