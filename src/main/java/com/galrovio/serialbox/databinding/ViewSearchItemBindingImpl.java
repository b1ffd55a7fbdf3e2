/*
 * Binds one search result row to a BrowseSerialItemViewModel: the image from the imgLink Media,
 * the title and tags text, and three click targets. It uses the same dirty-bit scheme:
 * setViewmodel and the observable callbacks OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * inputs changed. Clicks on the row root and on the detail button call loadDetails; a click on the
 * image calls itemClicked, each with the clicked view.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * The three OnClickListener objects report back here with source ids 1 to 3.
 */
public class ViewSearchItemBindingImpl extends ViewSearchItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // main_layout has an id but is not found by the binding tags, so this table places it at
        // slot 6, after slots 0 to 5.
        sViewsWithIds.put(R.id.main_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listener
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback86;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass; invalidateAll narrows
     * this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ViewSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are 0 root, 1 imageLayout, 2 image, 3 title text, 4 tags text, 5
        // detailButton and 6 main_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private ViewSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable count: tags in slot 0, title in slot 1, imgLink in slot 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.detailButton.setTag(null);
        this.image.setTag(null);
        this.imageLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // mCallback87 (id 2) goes on the image, mCallback88 (id 3) on the detail button and
        // mCallback86 (id 1) on the row root.
        mCallback88 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside 0x19, 0x1a and 0x1c, so the first pass reads all three
                // observables, sets every view and attaches the listeners once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is inside every read mask. With a null view model all registrations are
            // dropped, both texts become null and loadAspectRatioImg gets a null Media.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one given to updateRegistration: 0 is tags, 1 is title, 2 is imgLink;
        // other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTags((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelImgLink((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTags(androidx.databinding.ObservableField<java.lang.String> ViewmodelTags, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImgLink(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> ViewmodelImgLink, int fieldId) {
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
        // Reading and clearing under one lock keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTags = null;
        java.lang.String viewmodelTitle = null;
        com.galrovio.serialboxV2.model.Media viewmodelImgLinkGet = null;
        // The view model is read once, so the whole pass uses one instance.
        com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImgLink = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTags1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle1 = null;

        // 0x1f covers all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, title.set sets only 0x2, so only the 0x1a branch runs and only
            // mboundView3 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.tags
                        viewmodelTags1 = viewmodel.tags;
                    }
                    // Slot 0 now listens to the current tags observable, or to nothing when it is
                    // null.
                    updateRegistration(0, viewmodelTags1);


                    if (viewmodelTags1 != null) {
                        // read viewmodel.tags.get()
                        viewmodelTags = viewmodelTags1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle1 = viewmodel.title;
                    }
                    // Slot 1 follows the current title observable in the same way.
                    updateRegistration(1, viewmodelTitle1);


                    if (viewmodelTitle1 != null) {
                        // read viewmodel.title.get()
                        viewmodelTitle = viewmodelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.imgLink
                        viewmodelImgLink = viewmodel.imgLink;
                    }
                    // Slot 2 follows imgLink, so replacing its Media triggers
                    // onChangeViewmodelImgLink.
                    updateRegistration(2, viewmodelImgLink);


                    if (viewmodelImgLink != null) {
                        // read viewmodel.imgLink.get()
                        viewmodelImgLinkGet = viewmodelImgLink.get();
                    }
            }
        }
        // Listeners and the shelf setting do not depend on view model data, so they are applied
        // only on a full refresh; the listeners read mViewmodel at click time.
        if ((dirtyFlags & 0x10L) != 0) {


            this.detailButton.setOnClickListener(mCallback88);
            this.image.setOnClickListener(mCallback87);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setShelfImage(this.imageLayout, true);
            this.mboundView0.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewmodelImgLinkGet is null when the view model or imgLink is missing, and the third
            // argument is always null here.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadAspectRatioImg(this.image, viewmodelImgLinkGet, null);
        }
        // The title goes to mboundView3 and the tags to mboundView4, each under its own read mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTags);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 (image) calls itemClicked, sources 1 and 3 call loadDetails; without a view
        // model a click does nothing.
        switch(sourceId) {
            case 2: {
                // listener impl
                com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;

                // viewmodel null check
                if ((viewmodel != null ? true : false)) {
                    // viewmodel.itemClicked(callbackArg_0)
                    viewmodel.itemClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener impl
                com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;

                // viewmodel null check
                if ((viewmodel != null ? true : false)) {
                    // viewmodel.loadDetails(callbackArg_0)
                    viewmodel.loadDetails(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener impl
                com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;

                // viewmodel null check
                if ((viewmodel != null ? true : false)) {
                    // viewmodel.loadDetails(callbackArg_0)
                    viewmodel.loadDetails(callbackArg_0);
                }
                break;
            }
            default: {
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.tags
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.imgLink
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
