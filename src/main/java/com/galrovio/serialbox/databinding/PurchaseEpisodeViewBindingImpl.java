/*
 * Binds the purchase-episode layout to a PurchaseViewModel by keeping a bitmask of dirty flags.
 * Each flag is set by a change to one of six observable view model fields, by setViewmodel, or by
 * invalidateAll. executeBindings takes and clears that mask under the lock, re-registers observers
 * for the fields whose flags are set, reads their values and pushes them into the buy button, cost
 * text, two image views, serial name and confirmation texts. A tap on the buy button travels
 * through mCallback27 into _internalCallbackOnClick, which starts the purchase on whatever view
 * model is current at that moment.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * Implementing the click listener interface lets one OnClickListener created with source id 1 call
 * back into _internalCallbackOnClick on this binding.
 */
public class PurchaseEpisodeViewBindingImpl extends PurchaseEpisodeViewBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts to resolve and no views to find
     * by id alone.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.AspectRatioImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Created once in the constructor and attached to buyBtn only in a pass where flag 0x100 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public PurchaseEpisodeViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: index 0 is the root RelativeLayout and 1 to 7 are the button,
        // images and text views that the private constructor casts out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PurchaseEpisodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, matching localFieldId 0 to 5 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The views' tags are cleared once they are mapped, then setRootTag ties the root view to
        // this binding.
        this.buyBtn.setTag(null);
        this.cost.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.purchaseTextConfirmation.setTag(null);
        this.purchaseTextConfirmation1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, because the first executeBindings pass
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is part of every mask tested in executeBindings, so after this
                // every branch runs, including attaching the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means at least one change has not yet reached the views;
            // executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 takes a BuySeasonViewModel and id 19 a PurchaseViewModel; any other id returns false
     * and changes nothing, while a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBuyviewmodel((com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.buy.inapp.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyviewmodel(@Nullable com.galrovio.serialboxV2.modules.buy.inapp.BuySeasonViewModel Buyviewmodel) {
        this.mBuyviewmodel = Buyviewmodel;
    }
    /**
     * Flag 7 (0x80) is inside every per-field mask, so the next pass re-reads and re-registers all
     * six fields from the new view model, but the click listener is not reattached because 0x100
     * stays clear.
     */
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.buy.inapp.PurchaseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration for that observable, so 0 to
        // 5 map to button enable, image, the two confirmation texts, cost and serial name; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBuyButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelImageUrl((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media>) object, fieldId);
            case 2 :
                return onChangeViewmodelPurchaseTxtConfirmation1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPurchaseTxtConfirmation2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSerialName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, meaning the whole observable value changed,
     * sets its own bit (0x1 to 0x20) and returns true so a rebind follows; any other property id
     * returns false.
     */
    private boolean onChangeViewmodelBuyButtonEnable(androidx.databinding.ObservableBoolean Viewmodel_buyButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> Viewmodel_imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPurchaseTxtConfirmation1(androidx.databinding.ObservableField<java.lang.String> Viewmodel_purchaseTxtConfirmation1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPurchaseTxtConfirmation2(androidx.databinding.ObservableField<java.lang.String> Viewmodel_purchaseTxtConfirmation2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCost(androidx.databinding.ObservableField<java.lang.String> Viewmodel_cost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSerialName(androidx.databinding.ObservableField<java.lang.String> Viewmodel_serialName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives while this pass
        // runs sets fresh bits and gets a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCostGet = null;
        java.lang.String viewmodelPurchaseTxtConfirmation1Get = null;
        java.lang.String viewmodelSerialNameGet = null;
        android.graphics.drawable.Drawable viewmodelBuyButtonEnableBooleanDrawableBgButtonRoundFillRedViewmodelBuyButtonEnableBooleanDrawableBgButtonRoundFillLightGrey = null;
        com.galrovio.serialboxV2.model.Media viewmodelImageUrlImageUrlGet = null;
        com.galrovio.serialboxV2.modules.buy.inapp.PurchaseViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPurchaseTxtConfirmation2Get = null;
        androidx.databinding.ObservableBoolean viewmodelBuyButtonEnable = null;
        boolean viewmodelBuyButtonEnableBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCost = null;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPurchaseTxtConfirmation1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPurchaseTxtConfirmation2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSerialName = null;

        // 0x1bf covers flags 0 to 5, 7 and 8, every flag that leads to a read from the view model.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is button enable (0x1), a new view model (0x80) or full invalidation (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.buyButtonEnable
                        viewmodelBuyButtonEnable = viewmodel.buyButtonEnable;
                    }
                    // Points observer slot 0 at the current observable, null when there is no view
                    // model, so later changes to it arrive in onFieldChange as localFieldId 0.
                    updateRegistration(0, viewmodelBuyButtonEnable);


                    if (viewmodelBuyButtonEnable != null) {
                        // read viewmodel.buyButtonEnable.get()
                        viewmodelBuyButtonEnableBooleanTrue = viewmodelBuyButtonEnable.get();
                    }
                    // With no view model or observable the boolean stays false, so the light grey
                    // drawable is chosen; true picks the red one. The 0x400 or 0x200 bit goes only
                    // into the local copy to record which branch was taken.
                    if (viewmodelBuyButtonEnableBooleanTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }


                    // read viewmodel.buyButtonEnable.get() ? @drawable/bg_button_round_fill_red : @drawable/bg_button_round_fill_light_grey
                    viewmodelBuyButtonEnableBooleanDrawableBgButtonRoundFillRedViewmodelBuyButtonEnableBooleanDrawableBgButtonRoundFillLightGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(buyBtn.getContext(), viewmodelBuyButtonEnableBooleanTrue ? R.drawable.bg_button_round_fill_red : R.drawable.bg_button_round_fill_light_grey);
            }
            // The blocks from here to serialName follow the same pattern, each with its own bit
            // plus 0x180: image 0x182 on slot 1, first confirmation 0x184 on slot 2, second 0x188
            // on slot 3, cost 0x190 on slot 4, serial name 0x1a0 on slot 5; a missing view model
            // leaves the value null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageUrl
                        viewmodelImageUrl = viewmodel.imageUrl;
                    }
                    updateRegistration(1, viewmodelImageUrl);


                    if (viewmodelImageUrl != null) {
                        // read viewmodel.imageUrl.get()
                        viewmodelImageUrlImageUrlGet = viewmodelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.purchaseTxtConfirmation1
                        viewmodelPurchaseTxtConfirmation1 = viewmodel.purchaseTxtConfirmation1;
                    }
                    updateRegistration(2, viewmodelPurchaseTxtConfirmation1);


                    if (viewmodelPurchaseTxtConfirmation1 != null) {
                        // read viewmodel.purchaseTxtConfirmation1.get()
                        viewmodelPurchaseTxtConfirmation1Get = viewmodelPurchaseTxtConfirmation1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.purchaseTxtConfirmation2
                        viewmodelPurchaseTxtConfirmation2 = viewmodel.purchaseTxtConfirmation2;
                    }
                    updateRegistration(3, viewmodelPurchaseTxtConfirmation2);


                    if (viewmodelPurchaseTxtConfirmation2 != null) {
                        // read viewmodel.purchaseTxtConfirmation2.get()
                        viewmodelPurchaseTxtConfirmation2Get = viewmodelPurchaseTxtConfirmation2.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cost
                        viewmodelCost = viewmodel.cost;
                    }
                    updateRegistration(4, viewmodelCost);


                    if (viewmodelCost != null) {
                        // read viewmodel.cost.get()
                        viewmodelCostGet = viewmodelCost.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.serialName
                        viewmodelSerialName = viewmodel.serialName;
                    }
                    updateRegistration(5, viewmodelSerialName);


                    if (viewmodelSerialName != null) {
                        // read viewmodel.serialName.get()
                        viewmodelSerialNameGet = viewmodelSerialName.get();
                    }
            }
        }
        // Each view is written only when its own mask matches, so a change to one field touches
        // just that field's views.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buyBtn, viewmodelBuyButtonEnableBooleanDrawableBgButtonRoundFillRedViewmodelBuyButtonEnableBooleanDrawableBgButtonRoundFillLightGrey);
        }
        // Attached only on full invalidation; the listener reads mViewmodel when tapped, so
        // swapping the view model needs no new listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buyBtn.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, viewmodelCostGet);
        }
        // Both image views get the same Media value, null when there is no view model or image
        // observable.
        if ((dirtyFlags & 0x182L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadBackgroundImage(this.mboundView2, viewmodelImageUrlImageUrlGet);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadAspectRatioImg(this.mboundView3, viewmodelImageUrlImageUrlGet, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSerialNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseTextConfirmation, viewmodelPurchaseTxtConfirmation1Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // getBuildSdkInt is the device API level; the content description gets the same string
            // as the visible text.
            if (getBuildSdkInt() >= 4) {
                this.purchaseTextConfirmation1.setContentDescription(viewmodelPurchaseTxtConfirmation2Get);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseTextConfirmation1, viewmodelPurchaseTxtConfirmation2Get);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.buy.inapp.PurchaseViewModel viewmodel = mViewmodel;



        // mViewmodel is read once into a local so that the null check and the call use the same
        // object; a tap with no view model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.startPurchase();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.buyButtonEnable
        flag 1 (0x2L): viewmodel.imageUrl
        flag 2 (0x4L): viewmodel.purchaseTxtConfirmation1
        flag 3 (0x8L): viewmodel.purchaseTxtConfirmation2
        flag 4 (0x10L): viewmodel.cost
        flag 5 (0x20L): viewmodel.serialName
        flag 6 (0x40L): buyviewmodel
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.buyButtonEnable.get() ? @drawable/bg_button_round_fill_red : @drawable/bg_button_round_fill_light_grey
        flag 10 (0x400L): viewmodel.buyButtonEnable.get() ? @drawable/bg_button_round_fill_red : @drawable/bg_button_round_fill_light_grey
    flag mapping end*/
}
