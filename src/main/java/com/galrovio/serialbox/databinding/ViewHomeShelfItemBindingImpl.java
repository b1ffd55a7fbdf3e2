/*
 * Binds a home shelf item layout to a BrowseSerialItemViewModel by giving each of the view model's
 * five observables (tags, aspectRatio, imgLink, first, last) its own bit in mDirtyFlags. Setting
 * the view model, invalidating, or a change to an observable sets bits and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and re-reads only the dirty
 * fields. It pushes them into the image, margins, tag text and container size. Three click
 * listeners carry source ids that _internalCallbackOnClick turns into itemClicked or loadDetails
 * calls on the current view model.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.BR;
import com.galrovio.serialbox.R;

public class ViewHomeShelfItemBindingImpl extends ViewHomeShelfItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewHomeShelfItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from root into an array; sIncludes and sViewsWithIds are
        // null, so no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeShelfItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 2 and 1 become the superclass fields image and shelfImage; the count 5
        // matches the five observable slots handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Each mapped view's tag is cleared once its reference is kept, and setRootTag then
        // records this binding on the root view.
        this.image.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.boundView4.setTag(null);
        this.shelfImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x40 so the first executeBindings also attaches the click listeners and the
        // play-shelf image setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, yet still rebinds everything: every section mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observable changes that have
            // not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id setViewmodel passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller this layout has no such variable.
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
            // Bit 0x20 is part of all five field masks, so a new view model makes executeBindings
            // re-read and re-register every field. It leaves the click listeners alone because
            // 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateRegistration in executeBindings. An
        // unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTags((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewmodelImgLink((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media>) object, fieldId);
            case 3 :
                return onChangeViewmodelFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelLast((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTags(androidx.databinding.ObservableField<java.lang.String> ViewmodelTags, int fieldId) {
        // Only a whole-object notification (BR._all) marks tags dirty (bit 0x1, tested through
        // mask 0x61); other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAspectRatio(androidx.databinding.ObservableFloat ViewmodelAspectRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x62, so an aspect ratio change re-runs only the
                    // container-size step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImgLink(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> ViewmodelImgLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x64, which reloads the image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFirst(androidx.databinding.ObservableBoolean ViewmodelFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x68, which recomputes the left margin.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLast(androidx.databinding.ObservableBoolean ViewmodelLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x70, which recomputes the right margin.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTagsGet = null;
        float viewmodelAspectRatioGet = 0;
        com.galrovio.serialboxV2.model.Media viewmodelImgLinkGet = null;
        boolean viewmodelFirstGet = false;
        boolean viewmodelLastGet = false;
        com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableFloat viewmodelAspectRatio = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTagsJavaLangStringViewmodel = null;
        float viewmodelIsFirst10sdpViewmodel1sdp1 = 0;
        androidx.databinding.ObservableBoolean viewmodelLast = null;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImgLinkJavaLangObjectViewmodel = null;
        float viewmodelIsLast10sdpViewmodel4sdp1 = 0;
        androidx.databinding.ObservableBoolean viewmodelFirst = null;

        // 0x7f covers bits 0 to 6. Each inner mask is one field bit plus 0x20 and 0x40. For
        // example, aspectRatio.set sets only 0x2, so only the 0x62 read and the container-size
        // step run.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tags
                        viewmodelTagsJavaLangStringViewmodel = viewmodel.tags;
                    }
                    // Registers slot 0 on the current observable, which is null when there is no
                    // view model, so later changes reach onChangeViewmodelTags.
                    updateRegistration(0, viewmodelTagsJavaLangStringViewmodel);


                    if (viewmodelTagsJavaLangStringViewmodel != null) {
                        // read viewmodel.tags.get()
                        viewmodelTagsGet = viewmodelTagsJavaLangStringViewmodel.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.aspectRatio
                        viewmodelAspectRatio = viewmodel.aspectRatio;
                    }
                    // Slot 1 tracks aspectRatio; without a view model the value stays 0.
                    updateRegistration(1, viewmodelAspectRatio);


                    if (viewmodelAspectRatio != null) {
                        // read viewmodel.aspectRatio.get()
                        viewmodelAspectRatioGet = viewmodelAspectRatio.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imgLink
                        viewmodelImgLinkJavaLangObjectViewmodel = viewmodel.imgLink;
                    }
                    // Slot 2 tracks imgLink; without a view model or value, null Media is passed
                    // to the loader.
                    updateRegistration(2, viewmodelImgLinkJavaLangObjectViewmodel);


                    if (viewmodelImgLinkJavaLangObjectViewmodel != null) {
                        // read viewmodel.imgLink.get()
                        viewmodelImgLinkGet = viewmodelImgLinkJavaLangObjectViewmodel.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.first
                        viewmodelFirst = viewmodel.first;
                    }
                    updateRegistration(3, viewmodelFirst);


                    if (viewmodelFirst != null) {
                        // read viewmodel.first.get()
                        viewmodelFirstGet = viewmodelFirst.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelFirstGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // The first item gets a 10sdp left margin and the others 1sdp; a missing view
                    // model or first field counts as false, giving 1sdp.
                    viewmodelIsFirst10sdpViewmodel1sdp1 = ((viewmodelFirstGet) ? (boundView0.getResources().getDimension(R.dimen._10sdp)) : (boundView0.getResources().getDimension(R.dimen._1sdp)));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.last
                        viewmodelLast = viewmodel.last;
                    }
                    updateRegistration(4, viewmodelLast);


                    if (viewmodelLast != null) {
                        // read viewmodel.last.get()
                        viewmodelLastGet = viewmodelLast.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelLastGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // The last item gets a 10sdp right margin and the others 4sdp; a missing view
                    // model or last field gives 4sdp.
                    viewmodelIsLast10sdpViewmodel4sdp1 = ((viewmodelLastGet) ? (boundView0.getResources().getDimension(R.dimen._10sdp)) : (boundView0.getResources().getDimension(R.dimen._4sdp)));
            }
        }
        // These do not depend on the view model, so they run only on a full rebind (construction
        // or invalidateAll), not on setViewmodel.
        if ((dirtyFlags & 0x40L) != 0) {

            this.image.setOnClickListener(mCallback1);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setPlayShelfImage(this.image, true);
            this.boundView3.setOnClickListener(mCallback2);
            this.boundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when imgLink changes, when a new view model is set, or on a full rebind; the
            // third argument is always null here.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadAspectRatioImg(this.image, viewmodelImgLinkGet, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setLayoutMarginLeft(this.boundView0, viewmodelIsFirst10sdpViewmodel1sdp1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setLayoutMarginRight(this.boundView0, viewmodelIsLast10sdpViewmodel4sdp1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // boundView4 shows the tags string, which is null when the view model or its tags
            // value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, viewmodelTagsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Sizes shelfImage from the aspect ratio, passing 0 when it is absent.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setPlayShelfContainerSize(this.shelfImage, viewmodelAspectRatioGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;



        // Source 1 (image) calls itemClicked, while sources 2 (boundView3) and 3 (boundView4) both
        // call loadDetails. The view model is read once into a local, and a click does nothing
        // when it is null.
        switch(sourceId) {
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.loadDetails(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.itemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.loadDetails(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.tags
        flag 1 (0x2L): viewmodel.aspectRatio
        flag 2 (0x4L): viewmodel.imgLink
        flag 3 (0x8L): viewmodel.first
        flag 4 (0x10L): viewmodel.last
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.last.get() ? @dimen/_10sdp : @dimen/_4sdp
        flag 8 (0x100L): viewmodel.last.get() ? @dimen/_10sdp : @dimen/_4sdp
        flag 9 (0x200L): viewmodel.first.get() ? @dimen/_10sdp : @dimen/_1sdp
        flag 10 (0x400L): viewmodel.first.get() ? @dimen/_10sdp : @dimen/_1sdp
    flag mapping end*/
}
