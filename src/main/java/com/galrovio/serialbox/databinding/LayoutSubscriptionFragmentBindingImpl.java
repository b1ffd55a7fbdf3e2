/*
 * Binds a subscription screen layout to a SubscriptionViewModel. The constructor maps the inflated
 * views into fields, clears their tags and marks everything dirty. setViewmodel and the
 * per-observable change callbacks OR bits into one shared dirty mask. executeBindings snapshots
 * and clears that mask, rereads only the view model properties whose bits are set, and pushes the
 * results into the two plan buttons, the progress overlay, the loader, the list and the text
 * views. Observables are tracked by local ids 0 to 7, which updateRegistration and onFieldChange
 * share, and each id owns bit 1 shifted left by that id; a click on the restore text comes back
 * through _internalCallbackOnClick to the view model.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.generated.callback.OnClickListener;
import com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel;

/**
 * Acts as the listener for its own click callback, so the restore text's click arrives in
 * _internalCallbackOnClick carrying the source id given when that callback was built.
 */
public class LayoutSubscriptionFragmentBindingImpl extends LayoutSubscriptionFragmentBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed slots 9 through 13 in the
        // bindings array; slots 0 through 8 hold the tagged views, which is why the array is sized
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_home_indicator, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
        sViewsWithIds.put(R.id.left_guideline, 12);
        sViewsWithIds.put(R.id.right_guideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown while the loader or either plan button is in progress and hidden otherwise; the value
     * is computed under mask 0x38c.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Its visibility follows the loader flag alone (mask 0x308): true gives VISIBLE, false gives
     * GONE.
     */
    @NonNull
    private final com.agrawalsuneet.dotsloader.loaders.LazyLoader mboundView7;
    /**
     * Gets its adapter from the view model's item list and item binder whenever bit 0x2, 0x100 or
     * 0x200 is set.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    /**
     * mapBindings walks the root and returns 14 views, each placed at its tag index or at the slot
     * that sViewsWithIds gives its id.
     */
    public LayoutSubscriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching registration ids 0 through 7
        // used by executeBindings and onFieldChange; each cast takes a named view from its slot in
        // the bindings array.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.galrovio.serialboxV2.ui.components.ImageProgressButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.galrovio.serialboxV2.ui.components.ImageProgressButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings read, so no bound view keeps a
        // leftover tag.
        this.btnAnnualSubs.setTag(null);
        this.btnMonthly.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.agrawalsuneet.dotsloader.loaders.LazyLoader) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.textBottomTitle.setTag(null);
        this.textRestore.setTag(null);
        this.textSaveInfo.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 1);
        // The click callback has to exist before the first executeBindings, because the full
        // refresh requested here is the pass that attaches it to textRestore.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Bit 0x200 belongs to every base mask that
                // executeBindings tests (0x3ff, 0x301, 0x38c and the rest), so this single bit
                // forces every property to be reread and every view to be set, including the
                // one-time click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any change bit is waiting, because executeBindings resets the mask to 0
        // when it takes its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same property id that setViewmodel passes to notifyPropertyChanged. Any other
        // id returns false and stores nothing.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x100 is set, and 0x100 is part of every base mask, so the
     * next pass rereads all observables and re-registers them on the new instance. With null,
     * every observable is unregistered, the buttons show as VISIBLE with null text, and the loader
     * is hidden.
     */
    public void setViewmodel(@Nullable SubscriptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding's own observable that the variable has changed.
        notifyPropertyChanged(19);
        // Schedules executeBindings instead of running it here, so several setters in a row lead
        // to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration for that observable, so
        // each case casts to the type registered under that id. An unknown id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMonthlyBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelItemList((androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.base.BaseViewModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelMonthlyBtnState((androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState>) object, fieldId);
            case 3 :
                return onChangeViewmodelLoader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelPlanTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDiscountTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelAnnualBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelAnnualBtnState((androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMonthlyBtn(androidx.databinding.ObservableField<java.lang.String> ViewmodelMonthlyBtn, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports on set, and only that
        // id marks bit 0x1. Any other id returns false, telling the caller that no rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which executeBindings tests with mask 0x302 to rebuild the list adapter.
     */
    private boolean onChangeViewmodelItemList(androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.base.BaseViewModel> ViewmodelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds two results: the monthly button state (mask 0x304) and the progress overlay
     * (mask 0x38c).
     */
    private boolean onChangeViewmodelMonthlyBtnState(androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> ViewmodelMonthlyBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both the loader's own visibility (mask 0x308) and the progress overlay (mask
     * 0x38c).
     */
    private boolean onChangeViewmodelLoader(androidx.databinding.ObservableBoolean ViewmodelLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes only the bottom title text reread.
     */
    private boolean onChangeViewmodelPlanTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes only the save info text reread.
     */
    private boolean onChangeViewmodelDiscountTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelDiscountTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rereads the annual button's text, its content description and its visibility.
     */
    private boolean onChangeViewmodelAnnualBtn(androidx.databinding.ObservableField<java.lang.String> ViewmodelAnnualBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both the annual button state (mask 0x380) and the progress overlay (mask
     * 0x38c).
     */
    private boolean onChangeViewmodelAnnualBtnState(androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> ViewmodelAnnualBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during the rest of
        // the pass then sets a fresh bit and triggers another pass instead of being lost. The
        // local copy can also gain branch bits such as 0x400 and 0x100000 without touching the
        // shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMonthlyBtnGet = null;
        com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel viewmodel = mViewmodel;
        int viewmodelLoaderViewVISIBLEViewGONE = 0;
        int viewmodelMonthlyBtnGetIsEmptyViewGONEViewVISIBLE = 0;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelAnnualBtnStateViewmodelGetAnnualBtnState = null;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelMonthlyBtnStateViewmodelGetMonthlyBtnState = null;
        java.lang.String viewmodelPlanTitleGet = null;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelMonthlyBtnStateGet = null;
        java.lang.String viewmodelAnnualBtnGet = null;
        java.lang.String viewmodelDiscountTxtGet = null;
        boolean viewmodelMonthlyBtnStateGetProgress = false;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> viewmodelAnnualBtnState = null;
        boolean viewmodelAnnualBtnStateGetProgress = false;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelAnnualBtnStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMonthlyBtn = null;
        boolean viewmodelMonthlyBtnGetIsEmpty = false;
        androidx.databinding.ObservableBoolean viewmodelLoader = null;
        boolean viewmodelLoaderGet = false;
        boolean viewmodelAnnualBtnGetIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.base.BaseViewModel> viewmodelItemList = null;
        boolean viewmodelLoaderGetBooleanTrueViewmodelMonthlyBtnStateGetProgress = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.base.BaseViewModel> viewmodelOnItemBind = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlanTitle = null;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> viewmodelMonthlyBtnState = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAnnualBtn = null;
        int viewmodelAnnualBtnGetIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewmodelAnyProgress = false;
        int viewmodelAnyProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDiscountTxt = null;

        // 0x3ff covers the ten base bits: the eight observables, the model itself (0x100) and the
        // full refresh (0x200).
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means the monthly text changed, the model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.monthlyBtn
                        viewmodelMonthlyBtn = viewmodel.getMonthlyBtn();
                    }
                    // Runs even when the field is null, so swapping the model drops the listener
                    // on the old field. Registering ties later set() calls to onFieldChange under
                    // id 0.
                    updateRegistration(0, viewmodelMonthlyBtn);


                    if (viewmodelMonthlyBtn != null) {
                        // read viewmodel.monthlyBtn.get()
                        viewmodelMonthlyBtnGet = viewmodelMonthlyBtn.get();
                    }
                if ((dirtyFlags & 0x301L) != 0) {
                    // A null string leaves isEmpty false, so the button stays VISIBLE with null
                    // text. Only an empty string hides it: "" gives GONE and "x" gives VISIBLE.
                    if(viewmodelMonthlyBtnGet != null) {
                        // read viewmodel.monthlyBtn.get().isEmpty()
                        viewmodelMonthlyBtnGetIsEmpty = viewmodelMonthlyBtnGet.isEmpty();
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewmodelMonthlyBtnGetIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewmodel.monthlyBtn.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelMonthlyBtnGetIsEmptyViewGONEViewVISIBLE = ((viewmodelMonthlyBtnGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The list and its item binder are read together, but only the list is registered.
            // Replacing the binder alone triggers nothing until the model, the list or a full
            // refresh marks this mask.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemList
                        viewmodelItemList = viewmodel.getItemList();
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.getOnItemBind();
                    }
                    updateRegistration(1, viewmodelItemList);
            }
            // This value of the monthly state drives only the button's own state. The overlay
            // calculation rereads it separately under bit 0x100000.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.monthlyBtnState
                        viewmodelMonthlyBtnState = viewmodel.getMonthlyBtnState();
                    }
                    updateRegistration(2, viewmodelMonthlyBtnState);


                    if (viewmodelMonthlyBtnState != null) {
                        // read viewmodel.monthlyBtnState.get()
                        viewmodelMonthlyBtnStateGet = viewmodelMonthlyBtnState.get();
                    }
            }
            // 0x38c joins the loader, both button states, the model and a full refresh. Any of
            // these can change the overlay result, so the loader is read even when only a button
            // state moved.
            if ((dirtyFlags & 0x38cL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.loader
                        viewmodelLoader = viewmodel.getLoader();
                    }
                    updateRegistration(3, viewmodelLoader);


                    if (viewmodelLoader != null) {
                        // read viewmodel.loader.get()
                        viewmodelLoaderGet = viewmodelLoader.get();
                    }
                if ((dirtyFlags & 0x308L) != 0) {
                    if(viewmodelLoaderGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Records which side of the loader test holds. 0x100000 (loader off) means the
                // monthly state still has to be checked; 0x200000 (loader on) settles the overlay
                // without it.
                if ((dirtyFlags & 0x38cL) != 0) {
                    if(viewmodelLoaderGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Mask 0x308 limits the loader's own visibility to loader, model or full-refresh
                // changes.
                if ((dirtyFlags & 0x308L) != 0) {

                        // read viewmodel.loader.get() ? View.VISIBLE : View.GONE
                        viewmodelLoaderViewVISIBLEViewGONE = ((viewmodelLoaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The plan title is registered under id 4 and feeds only textBottomTitle.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.planTitle
                        viewmodelPlanTitle = viewmodel.getPlanTitle();
                    }
                    updateRegistration(4, viewmodelPlanTitle);


                    if (viewmodelPlanTitle != null) {
                        // read viewmodel.planTitle.get()
                        viewmodelPlanTitleGet = viewmodelPlanTitle.get();
                    }
            }
            // Annual text follows the same steps as the monthly text, under id 6 and mask 0x340.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.annualBtn
                        viewmodelAnnualBtn = viewmodel.getAnnualBtn();
                    }
                    updateRegistration(6, viewmodelAnnualBtn);


                    if (viewmodelAnnualBtn != null) {
                        // read viewmodel.annualBtn.get()
                        viewmodelAnnualBtnGet = viewmodelAnnualBtn.get();
                    }
                if ((dirtyFlags & 0x340L) != 0) {
                    // Same rule as the monthly button: a null string keeps the annual button
                    // VISIBLE, and an empty string hides it.
                    if(viewmodelAnnualBtnGet != null) {
                        // read viewmodel.annualBtn.get().isEmpty()
                        viewmodelAnnualBtnGetIsEmpty = viewmodelAnnualBtnGet.isEmpty();
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewmodelAnnualBtnGetIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewmodel.annualBtn.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelAnnualBtnGetIsEmptyViewGONEViewVISIBLE = ((viewmodelAnnualBtnGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // This value of the annual state drives only the annual button's own state. The
            // overlay rereads it under bit 0x400.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.annualBtnState
                        viewmodelAnnualBtnState = viewmodel.getAnnualBtnState();
                    }
                    updateRegistration(7, viewmodelAnnualBtnState);


                    if (viewmodelAnnualBtnState != null) {
                        // read viewmodel.annualBtnState.get()
                        viewmodelAnnualBtnStateGet = viewmodelAnnualBtnState.get();
                    }
            }
            // The discount text is registered under id 5 and feeds only textSaveInfo.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.discountTxt
                        viewmodelDiscountTxt = viewmodel.getDiscountTxt();
                    }
                    updateRegistration(5, viewmodelDiscountTxt);


                    if (viewmodelDiscountTxt != null) {
                        // read viewmodel.discountTxt.get()
                        viewmodelDiscountTxtGet = viewmodelDiscountTxt.get();
                    }
            }
        }

        // Reached only when the loader is off, which mirrors the short-circuit of
        // loader-or-monthly-in-Progress. Example: loader false and monthly Progress gives true
        // here.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.monthlyBtnState
                    viewmodelMonthlyBtnState = viewmodel.getMonthlyBtnState();
                }
                updateRegistration(2, viewmodelMonthlyBtnState);


                if (viewmodelMonthlyBtnState != null) {
                    // read viewmodel.monthlyBtnState.get()
                    viewmodelMonthlyBtnStateViewmodelGetMonthlyBtnState = viewmodelMonthlyBtnState.get();
                }

            // read viewmodel.monthlyBtnState.get() == Constants.BtnState.Progress
            viewmodelMonthlyBtnStateGetProgress = (viewmodelMonthlyBtnStateViewmodelGetMonthlyBtnState) == (com.galrovio.serialboxV2.utils.Constants.BtnState.Progress);
        }
        // Combines the loader and the monthly check. When the loader is on, this is true without
        // the monthly state being read in this part.
        if ((dirtyFlags & 0x38cL) != 0) {

                // read viewmodel.loader.get() ? true : (viewmodel.monthlyBtnState.get() == Constants.BtnState.Progress)
                viewmodelLoaderGetBooleanTrueViewmodelMonthlyBtnStateGetProgress = ((viewmodelLoaderGet) ? (true) : (viewmodelMonthlyBtnStateGetProgress));
            // Bit 0x400 is set when neither the loader nor the monthly button is in progress, the
            // only case in which the annual state can decide the overlay.
            if ((dirtyFlags & 0x38cL) != 0) {
                if(viewmodelLoaderGetBooleanTrueViewmodelMonthlyBtnStateGetProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example trace: loader false sets 0x100000; a monthly state that is not Progress gives
        // false and sets 0x400; an annual state of Progress then makes the overlay VISIBLE.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.annualBtnState
                    viewmodelAnnualBtnState = viewmodel.getAnnualBtnState();
                }
                updateRegistration(7, viewmodelAnnualBtnState);


                if (viewmodelAnnualBtnState != null) {
                    // read viewmodel.annualBtnState.get()
                    viewmodelAnnualBtnStateViewmodelGetAnnualBtnState = viewmodelAnnualBtnState.get();
                }

            // read viewmodel.annualBtnState.get() == Constants.BtnState.Progress
            viewmodelAnnualBtnStateGetProgress = (viewmodelAnnualBtnStateViewmodelGetAnnualBtnState) == (com.galrovio.serialboxV2.utils.Constants.BtnState.Progress);
        }
        // The overlay is VISIBLE if any of the three checks is true. With loader false, monthly
        // not Progress and annual not Progress, it is GONE.
        if ((dirtyFlags & 0x38cL) != 0) {

                // read (viewmodel.loader.get() ? true : (viewmodel.monthlyBtnState.get() == Constants.BtnState.Progress)) ? true : (viewmodel.annualBtnState.get() == Constants.BtnState.Progress)
                viewmodelAnyProgress = ((viewmodelLoaderGetBooleanTrueViewmodelMonthlyBtnStateGetProgress) ? (true) : (viewmodelAnnualBtnStateGetProgress));
            if ((dirtyFlags & 0x38cL) != 0) {
                if(viewmodelAnyProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read any of the above in progress ? View.VISIBLE : View.GONE
            viewmodelAnyProgressViewVISIBLEViewGONE = ((viewmodelAnyProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The content description is applied only when the build SDK level is 4 or higher;
            // visibility and text are set on every level.
            if(getBuildSdkInt() >= 4) {
                this.btnAnnualSubs.setContentDescription(viewmodelAnnualBtnGet);
            }
            this.btnAnnualSubs.setVisibility(viewmodelAnnualBtnGetIsEmptyViewGONEViewVISIBLE);
            // The text goes through the project's adapter instead of a plain setText, because the
            // target is an ImageProgressButton.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgressBtnText(this.btnAnnualSubs, viewmodelAnnualBtnGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Receives the annual state read under mask 0x380, which is null when there is no
            // model or no field.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.binButtonState(this.btnAnnualSubs, viewmodelAnnualBtnStateGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            if(getBuildSdkInt() >= 4) {
                // The monthly button uses the same SDK check and steps as the annual one, with the
                // values computed under mask 0x301.
                this.btnMonthly.setContentDescription(viewmodelMonthlyBtnGet);
            }
            this.btnMonthly.setVisibility(viewmodelMonthlyBtnGetIsEmptyViewGONEViewVISIBLE);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgressBtnText(this.btnMonthly, viewmodelMonthlyBtnGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Applies the monthly state read under mask 0x304, which is null when there is no
            // model or no field.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.binButtonState(this.btnMonthly, viewmodelMonthlyBtnStateGet);
        }
        if ((dirtyFlags & 0x38cL) != 0) {

            // Uses the overlay result computed under mask 0x38c.
            this.mboundView6.setVisibility(viewmodelAnyProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView7.setVisibility(viewmodelLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The item binding is built from the model's binder and paired with the list. The four
            // nulls leave the remaining adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, null, null, null, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only bit 0x200 attaches the listener, so it is set on a full refresh and not on a
            // model swap. The callback reads mViewmodel at click time, so a swap still reaches the
            // current model.
            this.textRestore.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBottomTitle, viewmodelPlanTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A null discount text is passed straight to the adapter, the same as the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSaveInfo, viewmodelDiscountTxtGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The single callback ignores sourceId. The model is copied into a local first, so the
        // null check and the call use the same reference. With no model set, the click does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.restorePurchases();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel.monthlyBtn
        flag 1 (0x2L): viewmodel.itemList
        flag 2 (0x4L): viewmodel.monthlyBtnState
        flag 3 (0x8L): viewmodel.loader
        flag 4 (0x10L): viewmodel.planTitle
        flag 5 (0x20L): viewmodel.discountTxt
        flag 6 (0x40L): viewmodel.annualBtn
        flag 7 (0x80L): viewmodel.annualBtnState
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewmodel.loader.get() ? true : (viewmodel.monthlyBtnState.get() == Constants.BtnState.Progress) is false
        flag 11 (0x800L): viewmodel.loader.get() ? true : (viewmodel.monthlyBtnState.get() == Constants.BtnState.Progress) is true
        flag 12 (0x1000L): any button or loader in progress is false
        flag 13 (0x2000L): any button or loader in progress is true
        flag 14 (0x4000L): viewmodel.annualBtn.get().isEmpty() is false
        flag 15 (0x8000L): viewmodel.annualBtn.get().isEmpty() is true
        flag 16 (0x10000L): viewmodel.monthlyBtn.get().isEmpty() is false
        flag 17 (0x20000L): viewmodel.monthlyBtn.get().isEmpty() is true
        flag 18 (0x40000L): viewmodel.loader.get() is false
        flag 19 (0x80000L): viewmodel.loader.get() is true
        flag 20 (0x100000L): viewmodel.loader.get() is false
        flag 21 (0x200000L): viewmodel.loader.get() is true
    flag mapping end*/
}
