/*
 * Pulls tags, first/last position flags, aspect ratio and image link from a SerialItem, and pushes
 * them into the image, the container margins, the tag text and the shelf container size.
 * setViewmodel and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the groups they
 * select. Bit 0x1 marks a viewmodel change; bit 0x2 marks a full rebind that also wires the click
 * listeners. Clicks reach _internalCallbackOnClick with a source id that picks itemClicked or
 * loadDetails.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

public class LayoutSerialDetailsMoreLikeItemBindingImpl extends LayoutSerialDetailsMoreLikeItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback143;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSerialDetailsMoreLikeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves five views of the layout into the array, at indexes 0 through 4,
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSerialDetailsMoreLikeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shelfImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 checks in
                // executeBindings, so a full pass also rebinds every viewmodel value.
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
        // 19 is the same id that setViewmodel reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.details.items.SerialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.details.items.SerialItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks only the viewmodel-dependent group, so the listener block guarded by 0x2 is
            // not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setViewmodel during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTags = null;
        float viewmodelFirstBooleanTrue10sdpResource4sdpResource1sdpResource = 0f;
        float viewmodelLastBooleanTrue10sdpResource4sdpResource1sdpResource = 0f;
        boolean viewmodelLast = false;
        boolean viewmodelFirst = false;
        float viewmodelAspectRatio = 0f;
        com.galrovio.serialboxV2.model.Media viewmodelImgLink = null;
        // The field is read once, so the whole pass works on a single viewmodel even if
        // setViewmodel runs meanwhile.
        com.galrovio.serialboxV2.modules.details.items.SerialItem viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel the defaults stand: null tags and image, aspect ratio 0,
                // and first and last false.
                if (viewmodel != null) {
                    // read viewmodel.tags
                    viewmodelTags = viewmodel.getTags();
                    // read viewmodel.first
                    viewmodelFirst = viewmodel.getFirst();
                    // read viewmodel.last
                    viewmodelLast = viewmodel.getLast();
                    // read viewmodel.aspectRatio
                    viewmodelAspectRatio = viewmodel.getAspectRatio();
                    // read viewmodel.imgLink
                    viewmodelImgLink = viewmodel.getImgLink();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewmodel.first ? @dimen/_10sdp : @dimen/_1sdp
                viewmodelFirstBooleanTrue10sdpResource4sdpResource1sdpResource = ((viewmodelFirst) ? (mboundView0.getResources().getDimension(R.dimen._10sdp)) : (mboundView0.getResources().getDimension(R.dimen._1sdp)));
                // read viewmodel.last ? @dimen/_10sdp : @dimen/_4sdp
                viewmodelLastBooleanTrue10sdpResource4sdpResource1sdpResource = ((viewmodelLast) ? (mboundView0.getResources().getDimension(R.dimen._10sdp)) : (mboundView0.getResources().getDimension(R.dimen._4sdp)));
        }
        // Runs only on a full rebind, because the listeners and the shelf-image setting do not
        // depend on the viewmodel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.image.setOnClickListener(mCallback143);
            BindingUtilsAdapter.setPlayShelfImage(this.image, true);
            this.mboundView3.setOnClickListener(mCallback144);
            this.mboundView4.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsAdapter.loadAspectRatioImg(this.image, viewmodelImgLink, null);
            // The left margin is _10sdp for the first item and _1sdp otherwise; the right margin
            // is _10sdp for the last item and _4sdp otherwise. A middle item gets _1sdp and _4sdp,
            // and a single-item row gets _10sdp on both sides.
            BindingUtilsAdapter.setLayoutMarginLeft(this.mboundView0, viewmodelFirstBooleanTrue10sdpResource4sdpResource1sdpResource);
            BindingUtilsAdapter.setLayoutMarginRight(this.mboundView0, viewmodelLastBooleanTrue10sdpResource4sdpResource1sdpResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTags);
            BindingUtilsAdapter.setPlayShelfContainerSize(this.shelfImage, viewmodelAspectRatio);
        }
    }
    /**
     * Copies mViewmodel to a local first, so the null check and the call see the same object. A
     * click while no viewmodel is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrovio.serialboxV2.modules.details.items.SerialItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Source 1 (image) calls itemClicked; sources 2 and 3 (mboundView3 and mboundView4) both
        // call loadDetails.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.loadDetails();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.loadDetails();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.itemClicked();
                }
                break;
            }
        }
    }
}
