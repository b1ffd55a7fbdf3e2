/*
 * Keeps the order-confirmation views in step with an optional OrderConfirmViewModel. The setter
 * and the two observable listeners OR bits into mDirtyFlags under the object's lock.
 * executeBindings snapshots and clears those bits, re-reads the image and the confirmation text
 * only when their bits are set, re-registers the observables and pushes the values into both image
 * views and the text view. The continue button's listener forwards clicks to the model's
 * continueBtn method.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so the listener built with id 1 can reach
 * _internalCallbackOnClick.
 */
public class ViewOrderConfirmedBindingImpl extends ViewOrderConfirmedBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings gets null for
        // both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.AspectRatioImageView aspectRatioImage;
    /**
     * Bit 0x1 marks an imageUrl change, 0x2 a confirmation change, 0x4 a replaced model and 0x8 a
     * full refresh; every bit is set until invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewOrderConfirmedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the continue button at 1, the two image views at 2 and 3, and
        // the confirmation text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOrderConfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots, one for imageUrl and one for confirmation.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.continueBtn.setTag(null);
        this.rootLayout =  (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage =  (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.backgroundImage.setTag(null);
        this.aspectRatioImage =  (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[3];
        this.aspectRatioImage.setTag(null);
        this.purchaseTextConfirmation1.setTag(null);
        setRootTag(root);
        // listeners
        mContinueCallback = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Must come after mContinueCallback is created, because the first pass attaches it under
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings, so it forces a full refresh and
                // attaches the click listener.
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
        // Only variable id 19 belongs to this layout; any other id returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.buy.inapp.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.buy.inapp.OrderConfirmViewModel Viewmodel) {
        // Raising 0x4 re-reads both observables from the new model, which may be null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelImageUrl((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media>) object, fieldId);
            case 1 :
                return onChangeViewmodelConfirmation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImageUrl, int fieldId) {
        // Only fieldId 0, the whole-value change reported by ObservableField.set, marks the image
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmation(androidx.databinding.ObservableField<java.lang.String> viewmodelConfirmation, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a change arriving mid-update sets fresh bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelConfirmation = null;
        com.galrovio.serialboxV2.modules.buy.inapp.OrderConfirmViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelConfirmationGet = null;
        com.galrovio.serialboxV2.model.Media viewmodelImageUrlGet = null;

        // Example: a new confirmation text alone gives 0x2, which passes 0xf and 0xe but not 0xd,
        // so the text updates and the images are not reloaded.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.imageUrl
                    viewmodelImageUrl = viewmodel.imageUrl;
                }
                // Moves slot 0's listener onto the current imageUrl; null unregisters it, so a
                // null model also ends observation.
                updateRegistration(0, viewmodelImageUrl);


                if (viewmodelImageUrl != null) {
                    // read viewmodel.imageUrl.get()
                    viewmodelImageUrlGet = viewmodelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.confirmation
                    viewmodelConfirmation = viewmodel.confirmation;
                }
                updateRegistration(1, viewmodelConfirmation);


                if (viewmodelConfirmation != null) {
                    // read viewmodel.confirmation.get()
                    viewmodelConfirmationGet = viewmodelConfirmation.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.continueBtn.setOnClickListener(mContinueCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both image views get the same Media value, which is null when the model or its
            // imageUrl is null; the third argument to loadAspectRatioImg is always null here.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadBackgroundImage(this.backgroundImage, viewmodelImageUrlGet);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadAspectRatioImg(this.aspectRatioImage, viewmodelImageUrlGet, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setContentDescription needs API level 4; the description mirrors the confirmation
            // text.
            if(getBuildSdkInt() >= 4) {
                this.purchaseTextConfirmation1.setContentDescription(viewmodelConfirmationGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseTextConfirmation1, viewmodelConfirmationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.buy.inapp.OrderConfirmViewModel viewmodel = mViewmodel;


        // sourceId is not checked because id 1 is this binding's only click listener; with no
        // model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.continueBtn();
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mContinueCallback;
}
