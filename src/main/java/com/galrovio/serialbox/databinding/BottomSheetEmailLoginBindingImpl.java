/*
 * Binds the email sign-in bottom sheet to a LoginViewModel. setViewmodel and the observable
 * callbacks in onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads those bits to decide which view model fields to re-read and which views to update.
 * Bits 0x1 to 0x10 track googleBtnState, title, appleBtnState, stagingBuild and currentPage, 0x20
 * tracks the view model itself and 0x40 a full invalidation. The email and password layouts are
 * included as contained bindings that share the item view model, lifecycle owner, invalidation and
 * execution pass, and four click listeners route taps back to the view model through
 * _internalCallbackOnClick.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

public class BottomSheetEmailLoginBindingImpl extends BottomSheetEmailLoginBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: the view in binding slot 10 hosts the email and password
     * layouts, and mapBindings places their bindings in slots 11 and 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(10, 
            new String[] {"view_signin_email", "view_signin_password"},
            new int[] {11, 12},
            new int[] {R.layout.view_signin_email,
                R.layout.view_signin_password});
        // Views that have an id but no binding expression; mapBindings puts them in slots 13 to
        // 16, and the constructor hands them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_staging, 13);
        sViewsWithIds.put(R.id.inc_toolbar, 14);
        sViewsWithIds.put(R.id.close, 15);
        sViewsWithIds.put(R.id.bottomText, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Contained binding for the email layout, taken from slot 11 rather than slot 10, because slot
     * 10 is the ViewAnimator that holds both includes.
     */
    @NonNull
    private final com.galrovio.serialbox.databinding.ViewSigninEmailBinding mboundView10;
    /**
     * Contained binding for the password layout, from slot 12; it receives the same item view
     * model as the email binding.
     */
    @NonNull
    private final com.galrovio.serialbox.databinding.ViewSigninPasswordBinding mboundView101;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.ImageProgressButton mboundView6;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.ImageProgressButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback171;

    /**
     * Maps the inflated view tree into 17 slots (0 to 16) using the include and id tables above,
     * then passes the array to the private constructor.
     */
    public BottomSheetEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 4, 10 and 13 to 16 become base class fields; the local field count of 5 matches the
     * localFieldIds 0 to 4 handled in onFieldChange.
     */
    private BottomSheetEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ViewAnimator) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Tags are cleared on each bound view, and setRootTag below then marks the root instead.
        this.bottomSheet.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.galrovio.serialbox.databinding.ViewSigninEmailBinding) bindings[11];
        // Registered as contained so the base class treats it as part of this binding; its own
        // bindings are run from executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView10);;
        this.mboundView101 = (com.galrovio.serialbox.databinding.ViewSigninPasswordBinding) bindings[12];
        setContainedBinding(this.mboundView101);;
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.galrovio.serialboxV2.ui.components.ImageProgressButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.galrovio.serialboxV2.ui.components.ImageProgressButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 4 match the cases of _internalCallbackOnClick: 1 is set on mboundView3
        // and calls close, 2 on mboundView6 calls loginWithApple, 3 on mboundView7 calls
        // loginWithGmail, and 4 on mboundView8 calls loginWithFb.
        mCallback170 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        mCallback171 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Leaves 0x40 set, so the first executeBindings reads every view model field and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask in executeBindings includes it. The
                // includes are invalidated as well, so they rebind in the same pass.
                mDirtyFlags = 0x40L;
        }
        mboundView10.invalidateAll();
        mboundView101.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either include counts; the includes are checked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and the value is cast to LoginViewModel, so an object
        // of another type throws ClassCastException; any other id returns false to show nothing
        // was set.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every mask except the listener one (0x40). Swapping the view model
            // therefore re-reads all five observables and re-registers their observers, but it
            // leaves the click listeners alone; those read mViewmodel when a tap happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // googleBtnState, 1 title, 2 appleBtnState, 3 stagingBuild, 4 currentPage. Unknown slots
        // return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGoogleBtnState((androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelAppleBtnState((androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState>) object, fieldId);
            case 3 :
                return onChangeViewmodelStagingBuild((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGoogleBtnState(androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> ViewmodelGoogleBtnState, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; any other id returns false and
        // requests no rebind. The other four handlers follow the same pattern with bits 0x2 to
        // 0x10.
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
    private boolean onChangeViewmodelAppleBtnState(androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> ViewmodelAppleBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStagingBuild(androidx.databinding.ObservableBoolean ViewmodelStagingBuild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentPage(androidx.databinding.ObservableInt ViewmodelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> viewmodelGoogleBtnState = null;
        android.text.style.ClickableSpan viewmodelFirstSpan = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> viewmodelAppleBtnState = null;
        androidx.databinding.ObservableBoolean viewmodelStagingBuild = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild1GONEViewGONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild0VISIBLEViewVISIBLEGONE = 0;
        android.text.style.ClickableSpan viewmodelSecondSpan = null;
        com.galrovio.serialboxV2.modules.login.ItemSignInViewModel itemSignInViewModel = null;
        float androidxDatabindingViewDataBindinggetBuildSdkIntCOMPAT110AndroidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild0x5f000000x1f000000 = 0;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelGoogleBtnStateGet = null;
        androidx.databinding.ObservableInt viewmodelCurrentPage = null;
        // The view model is read once, so the whole pass works on one object even if setViewmodel
        // runs meanwhile.
        com.galrovio.serialboxV2.modules.login.LoginViewModel viewmodel = mViewmodel;
        int viewmodelCurrentPage0VISIBLEViewmodelCurrentPage1GONE = 0;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelAppleBtnStateGet = null;
        java.lang.String viewmodelTitleGet = null;

        // 0x7f covers bits 0x1 to 0x40. Each block below tests its own field bit together with
        // 0x20 and 0x40. Example: a googleBtnState change sets 0x1, which matches only 0x61, so
        // only the Google button state is re-read and reapplied.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.googleBtnState
                        viewmodelGoogleBtnState = viewmodel.getGoogleBtnState();
                    }
                    // Registration runs even when the view model or field is null, which keeps
                    // slot 0 in step with the current view model.
                    updateRegistration(0, viewmodelGoogleBtnState);


                    if (viewmodelGoogleBtnState != null) {
                        // read viewmodel.googleBtnState.get()
                        viewmodelGoogleBtnStateGet = viewmodelGoogleBtnState.get();
                    }
            }
            // The spans and the item view model have no observer, so they are refreshed only when
            // the view model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.secondSpan
                        viewmodelSecondSpan = viewmodel.getSecondSpan();
                        // read viewmodel.firstSpan
                        viewmodelFirstSpan = viewmodel.getFirstSpan();
                        // read viewmodel.itemSignInViewModel
                        itemSignInViewModel = viewmodel.getItemSignInViewModel();
                    }
            }
            // Title uses slot 2 of the registrations only through bit 0x2 and slot 1; when the
            // view model or field is missing, the text stays null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    updateRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            // Apple button state uses slot 2 and bit 0x4; the unwrapped state stays null when the
            // view model or field is missing.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.appleBtnState
                        viewmodelAppleBtnState = viewmodel.getAppleBtnState();
                    }
                    updateRegistration(2, viewmodelAppleBtnState);


                    if (viewmodelAppleBtnState != null) {
                        // read viewmodel.appleBtnState.get()
                        viewmodelAppleBtnStateGet = viewmodelAppleBtnState.get();
                    }
            }
            // With no view model or no stagingBuild, the flag stays false, giving mboundView1
            // GONE, mboundView2 VISIBLE and alpha 1.0. When the flag is true, these flip to
            // VISIBLE, GONE and 0.5.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.stagingBuild
                        viewmodelStagingBuild = viewmodel.getStagingBuild();
                    }
                    updateRegistration(3, viewmodelStagingBuild);


                    if (viewmodelStagingBuild != null) {
                        // read viewmodel.stagingBuild.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild = viewmodelStagingBuild.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.stagingBuild.get()) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild1GONEViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.stagingBuild.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild0VISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.stagingBuild.get()) ? 0.5f : 1.0f
                        androidxDatabindingViewDataBindinggetBuildSdkIntCOMPAT110AndroidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild0x5f000000x1f000000 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild) ? (0.5f) : (1.0f));
            }
            // The local first holds currentPage.get() and is then overwritten with a visibility.
            // Page 0, or a missing currentPage (left at 0), gives VISIBLE; page 1 or any other
            // value gives GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentPage
                        viewmodelCurrentPage = viewmodel.getCurrentPage();
                    }
                    updateRegistration(4, viewmodelCurrentPage);


                    if (viewmodelCurrentPage != null) {
                        // read viewmodel.currentPage.get()
                        viewmodelCurrentPage0VISIBLEViewmodelCurrentPage1GONE = viewmodelCurrentPage.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelCurrentPage0VISIBLEViewmodelCurrentPage1GONE == 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.currentPage.get() == 0 ? View.VISIBLE : View.GONE
                        viewmodelCurrentPage0VISIBLEViewmodelCurrentPage1GONE = ((viewmodelCurrentPage0VISIBLEViewmodelCurrentPage1GONE == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The staging flag drives mboundView1 and mboundView2 in opposite directions and dims both
        // login buttons to 0.5. setAlpha runs only when getBuildSdkInt() is at least 11.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild0VISIBLEViewVISIBLEGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild1GONEViewGONEVISIBLE);
            if(getBuildSdkInt() >= 11) {

                this.mboundView6.setAlpha(androidxDatabindingViewDataBindinggetBuildSdkIntCOMPAT110AndroidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild0x5f000000x1f000000);
                this.mboundView7.setAlpha(androidxDatabindingViewDataBindinggetBuildSdkIntCOMPAT110AndroidxDatabindingViewDataBindingSafeUnboxViewmodelStagingBuild0x5f000000x1f000000);
            }
        }
        // Both includes get the same itemSignInViewModel, which is null when there is no view
        // model. mboundView9 gets its text from the two spans through BindingUtilsAdapter.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView10.setViewmodel(itemSignInViewModel);
            this.mboundView101.setViewmodel(itemSignInViewModel);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSignUpSpannable(this.mboundView9, viewmodelFirstSpan, viewmodelSecondSpan);
        }
        // Listeners are attached only on a full invalidation (0x40), which the constructor
        // triggers, so setViewmodel alone does not reset them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback170);
            this.mboundView6.setOnClickListener(mCallback171);
            this.mboundView7.setOnClickListener(mCallback172);
            this.mboundView8.setOnClickListener(mCallback173);
        }
        // mboundView5 follows currentPage as computed above: shown only on page 0.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(viewmodelCurrentPage0VISIBLEViewmodelCurrentPage1GONE);
        }
        // mboundView6 receives the Apple button state and mboundView7 the Google one, each as the
        // unwrapped BtnState, which may be null.
        if ((dirtyFlags & 0x64L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.binButtonState(this.mboundView6, viewmodelAppleBtnStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.binButtonState(this.mboundView7, viewmodelGoogleBtnStateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelTitleGet);
        }
        // The includes execute last, after their item view model was set above, so they bind the
        // new value in this same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView101);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.login.LoginViewModel viewmodel = mViewmodel;



                // With no view model the tap is ignored; the check and the call both use the
                // single read above. Cases 2 to 4 repeat this with their own view model method.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.close();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.login.LoginViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.loginWithGmail();
                }
                break;
            }            
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.login.LoginViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.loginWithFb();
                }
                break;
            }            
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.login.LoginViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.loginWithApple();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
