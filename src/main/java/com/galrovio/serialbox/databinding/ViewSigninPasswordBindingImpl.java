/*
 * Binds a sign-in password view to an ItemSignInViewModel: executeBindings pushes seven observable
 * values from the view model into the password field, the show/hide label, a progress button and
 * two text views, while a text listener writes edited password text back and three click callbacks
 * forward taps to the model. Change tracking runs through one long of dirty bits guarded by the
 * instance lock: each observable's change handler sets one bit from 0x1 to 0x40, setViewmodel sets
 * 0x80 and invalidateAll sets 0x100. executeBindings takes and clears those bits, then refreshes
 * only the views whose bits are set. Each observable is registered again whenever its section
 * runs, so replacing the view model moves the listeners onto the new model's fields.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

/**
 * Implements the click callback listener interface so the three listeners built in the constructor
 * route every tap back into _internalCallbackOnClick along with their source id.
 */
public class ViewSigninPasswordBindingImpl extends ViewSigninPasswordBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the view with id password_field binding slot 6, which the constructor hands to the
        // base class as the RelativeLayout.
        sViewsWithIds.put(R.id.password_field, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visibility follows userExists: INVISIBLE when it is true, VISIBLE otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Button that receives the submit tap, its text, content description, background and button
     * state.
     */
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.ImageProgressButton mboundView4;
    /**
     * Tapping it asks the model to recover the password; it is shown only when userExists is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Callback ids are 1 for mCallback37 on showHideField, 2 for mCallback38 on mboundView4 and 3
     * for mCallback39 on mboundView5; the id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fieldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits fieldPassword and copies the field's current text into
        // viewModel.password, doing nothing if the view model or its password field is null. That
        // set then fires onChangeViewmodelPassword, which marks bit 0x10 so the next pass writes
        // the value into the field again.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fieldPassword);
            // localize variables for thread safety
            // viewModel
            com.galrovio.serialboxV2.modules.login.ItemSignInViewModel viewModel = mViewmodel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.password;
                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects 7 views into an array indexed by binding slot, taking
     * slot 6 from sViewsWithIds.
     */
    public ViewSigninPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSigninPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the observable ids 0 to 6 handled in onFieldChange; the
        // views passed up are slot 2 as fieldPassword, slot 6 as the container and slot 1 as
        // showHideField.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each view's tag is cleared once it has been picked out of the array, and setRootTag then
        // ties the root view to this binding.
        this.fieldPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.galrovio.serialboxV2.ui.components.ImageProgressButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.showHideField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; because invalidateAll sets 0x100, every section runs,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x100 alone already selects every section:
                // each section mask includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to refresh; the check takes
            // the same lock the change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted and routes to setViewmodel; any other id leaves the
        // binding untouched and returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.login.ItemSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.login.ItemSignInViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in every section mask except the listener one, so swapping the model
            // refreshes all seven model-driven sections, for example 0x80 & 0x181 is nonzero.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 userExists, 1
        // submitTxt, 2 passwordBtnState, 3 counter, 4 password, 5 passwordHide, 6 enablePassBtn;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserExists((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelSubmitTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelPasswordBtnState((androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState>) object, fieldId);
            case 3 :
                return onChangeViewmodelCounter((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPasswordHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelEnablePassBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserExists(androidx.databinding.ObservableBoolean ViewmodelUserExists, int fieldId) {
        // Each handler reacts only to fieldId 0, the change event for the whole observable, and
        // sets its own bit, 0x1 through 0x40 in local id order; other property ids return false
        // and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubmitTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubmitTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordBtnState(androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> ViewmodelPasswordBtnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCounter(androidx.databinding.ObservableInt ViewmodelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordHide(androidx.databinding.ObservableBoolean ViewmodelPasswordHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnablePassBtn(androidx.databinding.ObservableBoolean ViewmodelEnablePassBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change that arrives
            // while this pass runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults here are what the views receive when the model or an observable is null: 0
        // for the counter, null texts and false flags.
        int viewmodelUserExistsViewINVISIBLEViewVISIBLE = 0;
        int viewmodelUserExistsViewVISIBLEViewGONE = 0;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelPasswordBtnStateGet = null;
        int viewmodelCounterGet = 0;
        java.lang.String viewmodelPasswordHideGetShowShowHide = null;
        androidx.databinding.ObservableBoolean viewmodelUserExists = null;
        java.lang.String viewmodelSubmitTxtGet = null;
        // Reads mViewmodel once so the whole pass works against a single model even if
        // setViewmodel is called meanwhile.
        com.galrovio.serialboxV2.modules.login.ItemSignInViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPasswordGet = null;
        android.graphics.drawable.Drawable viewmodelEnablePassBtnGetViewModelEnablePassBtnGetMboundView4ContextGetDrawableIdLoginBtnBackgroundMboundView4ContextGetDrawableIdDisabledBtnBackground = null;
        boolean viewmodelPasswordHideGet = false;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> viewmodelPasswordBtnState = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPassword = null;
        androidx.databinding.ObservableBoolean viewmodelEnablePassBtn = null;
        androidx.databinding.ObservableInt viewmodelCounter = null;
        androidx.databinding.ObservableBoolean viewmodelPasswordHide = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubmitTxt = null;

        // 0x1ff covers bits 0x1 through 0x100; when none are set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the userExists bit 0x1 plus 0x80 and 0x100; every later section uses
            // the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.userExists
                    viewmodelUserExists = (viewmodel != null) ? viewmodel.userExists : null;
                    // Registers local id 0 on the current observable, replacing any registration
                    // from an earlier model so that later changes reach
                    // onChangeViewmodelUserExists.
                    updateRegistration(0, viewmodelUserExists);
                    // read viewModel.userExists.get()
                    boolean viewModelUserExistsGet = false;
                    viewModelUserExistsGet = (viewmodelUserExists != null) ? viewmodelUserExists.get() : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelUserExistsGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.userExists.get() ? View.INVISIBLE : View.VISIBLE
                viewmodelUserExistsViewINVISIBLEViewVISIBLE = (viewModelUserExistsGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read viewModel.userExists.get() ? View.VISIBLE : View.GONE
                viewmodelUserExistsViewVISIBLEViewGONE = (viewModelUserExistsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    // read viewModel.submitTxt
                    viewmodelSubmitTxt = (viewmodel != null) ? viewmodel.submitTxt : null;
                    updateRegistration(1, viewmodelSubmitTxt);

                    // read viewModel.submitTxt.get()
                    viewmodelSubmitTxtGet = (viewmodelSubmitTxt != null) ? viewmodelSubmitTxt.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // read viewModel.passwordBtnState
                    viewmodelPasswordBtnState = (viewmodel != null) ? viewmodel.passwordBtnState : null;
                    updateRegistration(2, viewmodelPasswordBtnState);

                    // read viewModel.passwordBtnState.get()
                    viewmodelPasswordBtnStateGet = (viewmodelPasswordBtnState != null) ? viewmodelPasswordBtnState.get() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    // read viewModel.counter
                    viewmodelCounter = (viewmodel != null) ? viewmodel.counter : null;
                    updateRegistration(3, viewmodelCounter);

                    // read viewModel.counter.get()
                    viewmodelCounterGet = (viewmodelCounter != null) ? viewmodelCounter.get() : 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    // read viewModel.password
                    viewmodelPassword = (viewmodel != null) ? viewmodel.password : null;
                    updateRegistration(4, viewmodelPassword);

                    // read viewModel.password.get()
                    viewmodelPasswordGet = (viewmodelPassword != null) ? viewmodelPassword.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel.passwordHide
                    viewmodelPasswordHide = (viewmodel != null) ? viewmodel.passwordHide : null;
                    updateRegistration(5, viewmodelPasswordHide);

                    // read viewModel.passwordHide.get()
                    viewmodelPasswordHideGet = (viewmodelPasswordHide != null) ? viewmodelPasswordHide.get() : false;
                // The label text is read from showHideField's resources: passwordHide true selects
                // the show string, while false or a missing model selects hide.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelPasswordHideGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.passwordHide.get() ? @string/show : @string/hide
                viewmodelPasswordHideGetShowShowHide = ((viewmodelPasswordHideGet) ? (showHideField.getResources().getString(R.string.show)) : (showHideField.getResources().getString(R.string.hide)));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    // read viewModel.enablePassBtn
                    viewmodelEnablePassBtn = (viewmodel != null) ? viewmodel.enablePassBtn : null;
                    updateRegistration(6, viewmodelEnablePassBtn);
                    // read viewModel.enablePassBtn.get()
                    boolean viewmodelEnablePassBtnGet = false;
                    // A missing model or a false enablePassBtn selects disabled_btn_background and
                    // true selects login_btn_background, both loaded through AppCompatResources
                    // with mboundView4's context.
                    viewmodelEnablePassBtnGet = (viewmodelEnablePassBtn != null) ? viewmodelEnablePassBtn.get() : false;
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewmodelEnablePassBtnGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.enablePassBtn.get() ? @drawable/login_btn_background : @drawable/disabled_btn_background

                    viewmodelEnablePassBtnGetViewModelEnablePassBtnGetMboundView4ContextGetDrawableIdLoginBtnBackgroundMboundView4ContextGetDrawableIdDisabledBtnBackground = ((viewmodelEnablePassBtnGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.login_btn_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.disabled_btn_background)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Pushes the model's password into the field; the inverse listener attached under bit
            // 0x100 carries edits the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldPassword, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The counter value, 0 without a model, goes to setRequestFocus whenever the counter
            // or the model changes.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setRequestFocus(this.fieldPassword, viewmodelCounterGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The field's masking and the label text both follow passwordHide, so they always
            // change in the same pass.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setShowHidePass(this.fieldPassword, viewmodelPasswordHideGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showHideField, viewmodelPasswordHideGetShowShowHide);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only under bit 0x100, not on a model swap, because the watcher and the click
            // callbacks read mViewmodel when they fire instead of capturing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fieldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldPasswordandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
            this.showHideField.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // userExists true gives mboundView3 INVISIBLE, keeping its space, and mboundView5
            // VISIBLE; false gives VISIBLE and GONE, so mboundView5 takes no space.
            this.mboundView3.setVisibility(viewmodelUserExistsViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(viewmodelUserExistsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewmodelEnablePassBtnGetViewModelEnablePassBtnGetMboundView4ContextGetDrawableIdLoginBtnBackgroundMboundView4ContextGetDrawableIdDisabledBtnBackground);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The content description is set only when the build SDK int is 4 or more, while the
            // button text is applied either way.
            if (getBuildSdkInt() >= 4) {

                this.mboundView4.setContentDescription(viewmodelSubmitTxtGet);
            }

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgressBtnText(this.mboundView4, viewmodelSubmitTxtGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.binButtonState(this.mboundView4, viewmodelPasswordBtnStateGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 3 calls recoverPassword, 1 calls
        // showHidePass and 2 calls submit. Each branch reads mViewmodel at tap time and drops the
        // tap if it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galrovio.serialboxV2.modules.login.ItemSignInViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.recoverPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galrovio.serialboxV2.modules.login.ItemSignInViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showHidePass();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galrovio.serialboxV2.modules.login.ItemSignInViewModel viewModel = mViewmodel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
