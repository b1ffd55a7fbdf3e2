/*
 * Keeps the views of the view_signin_email layout in step with an ItemSignInViewModel:
 * emailAddress feeds the fieldUsername text, enableEmailBtn picks the button background,
 * emailBtnState goes to the button through binButtonState, and a button click calls verifyEmail.
 * Changes are tracked as bits in mDirtyFlags. setViewmodel, invalidateAll and the observable
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings later
 * takes and clears the bits and refreshes only the views whose inputs changed. Text typed by the
 * user flows back through fieldUsernameandroidTextAttrChanged into viewmodel.emailAddress.
 */
package com.galrovio.serialbox.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrovio.serialbox.BR;
import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.login.ItemSignInViewModel;

public class ViewSigninEmailBindingImpl extends ViewSigninEmailBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no extra id-only views are mapped, so mapBindings locates just
        // the three bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button at index 2 of the mapped views; it receives the background, the state from
     * emailBtnState and the click listener.
     */
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.ImageProgressButton mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback162;
    // Inverse Binding Event Handlers

    private InverseBindingListener fieldUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of fieldUsername changes, once executeBindings has attached this
        // listener. It writes the current text into viewmodel.emailAddress and does nothing when
        // either the viewmodel or its emailAddress is null, so text typed before a viewmodel is
        // set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailAddress.get()
            //         is viewmodel.emailAddress.set(fieldUsername.getText())
            // fieldUsername.getText()
            String fieldUsernameGetText = TextViewBindingAdapter.getTextString(fieldUsername);
            // viewmodel
            ItemSignInViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.emailAddress
                ObservableField<String> viewmodelEmailAddress = viewmodel.emailAddress;
                // viewmodel.emailAddress != null
                boolean viewmodelEmailAddressJavaLangObjectNull = (viewmodelEmailAddress) != (null);
                if (viewmodelEmailAddressJavaLangObjectNull) {

                    // viewmodel.emailAddress.set(fieldUsername.getText())
                    viewmodelEmailAddress.set(((String) (fieldUsernameGetText)));
                }
            }
        }
    };

    // Constructor
    @SuppressLint("RestrictedApi")
    public ViewSigninEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into an array whose indices are 0 for the
        // root LinearLayout, 1 for fieldUsername and 2 for the button; the private constructor
        // reads them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ViewSigninEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 here is the number of observable slots, matching slots 0 to 2 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.fieldUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.galrovio.serialboxV2.ui.components.ImageProgressButton) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback162 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x10 bit, replacing the all-ones starting value of mDirtyFlags. The first
        // executeBindings therefore fills every view and also attaches the text watcher and click
        // listener, which are set only when that bit is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is in every mask executeBindings tests, so
                // this bit alone forces every view to refresh and covers any bits that were
                // pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.login.ItemSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.login.ItemSignInViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new viewmodel makes
            // executeBindings reread all three observables and move the registrations to them. The
            // text watcher and click listener, which depend on 0x10, are left in place.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 is
        // emailBtnState, 1 is enableEmailBtn and 2 is emailAddress. Returning true signals that a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmailBtnState((androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState>) object, fieldId);
            case 1 :
                return onChangeViewmodelEnableEmailBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelEmailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmailBtnState(androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> ViewmodelEmailBtnState, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A notification for any other field id
        // is ignored and returns false, and the two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableEmailBtn(androidx.databinding.ObservableBoolean ViewmodelEnableEmailBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while the views
            // are being updated sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailAddressGet = null;
        com.galrovio.serialboxV2.utils.Constants.BtnState viewmodelEmailBtnStateGet = null;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.utils.Constants.BtnState> viewmodelEmailBtnState = null;
        com.galrovio.serialboxV2.modules.login.ItemSignInViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableEmailBtnGet = false;
        boolean viewmodelEnableEmailBtnGet = false;
        androidx.databinding.ObservableBoolean viewmodelEnableEmailBtn = null;
        android.graphics.drawable.Drawable viewmodelEnableEmailBtnGetBooleanMboundView2AndroidDrawableLoginBtnBackgroundMboundView2AndroidDrawableDisabledBtnBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmailAddress = null;

        // 0x1f covers the four input bits plus 0x10. Each inner block tests one observable's bit
        // together with 0x8 and 0x10. For example, a change to only enableEmailBtn gives 0x2,
        // which passes 0x1a but not 0x19 or 0x1c, so only the background is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.emailBtnState
                    viewmodelEmailBtnState = viewmodel.emailBtnState;
                }
                // Re-registers slot 0 on the current emailBtnState, which may have been replaced
                // along with the viewmodel; the value stays null when there is no viewmodel.
                updateRegistration(0, viewmodelEmailBtnState);


                if (viewmodelEmailBtnState != null) {
                    // read viewmodel.emailBtnState.get()
                    viewmodelEmailBtnStateGet = viewmodelEmailBtnState.get();
                }
            }
            // With no viewmodel or no enableEmailBtn the flag stays false and the button gets
            // disabled_btn_background. True selects login_btn_background, and both drawables are
            // loaded with AppCompatResources against the button's context.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableEmailBtn
                        viewmodelEnableEmailBtn = viewmodel.enableEmailBtn;
                    }
                    updateRegistration(1, viewmodelEnableEmailBtn);


                    if (viewmodelEnableEmailBtn != null) {
                        // read viewmodel.enableEmailBtn.get()
                        viewmodelEnableEmailBtnGet = viewmodelEnableEmailBtn.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableEmailBtn.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableEmailBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableEmailBtnGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableEmailBtnGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableEmailBtn.get()) ? @drawable/login_btn_background : @drawable/disabled_btn_background
                    viewmodelEnableEmailBtnGetBooleanMboundView2AndroidDrawableLoginBtnBackgroundMboundView2AndroidDrawableDisabledBtnBackground = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableEmailBtnGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.login_btn_background)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.disabled_btn_background)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emailAddress
                        viewmodelEmailAddress = viewmodel.emailAddress;
                    }
                    updateRegistration(2, viewmodelEmailAddress);


                    if (viewmodelEmailAddress != null) {
                        // read viewmodel.emailAddress.get()
                        viewmodelEmailAddressGet = viewmodelEmailAddress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewmodelEmailAddressGet is null when the viewmodel or its emailAddress is missing,
            // and setText receives that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldUsername, viewmodelEmailAddressGet);
        }
        // Runs only on a pass that follows invalidateAll, including the first one from the
        // constructor, so the text watcher and click listener are not reattached on ordinary value
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fieldUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldUsernameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewmodelEnableEmailBtnGetBooleanMboundView2AndroidDrawableLoginBtnBackgroundMboundView2AndroidDrawableDisabledBtnBackground);
        }
        // viewmodelEmailBtnStateGet is null when the viewmodel or emailBtnState is missing, and
        // binButtonState receives it as is.
        if ((dirtyFlags & 0x19L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.binButtonState(this.mboundView2, viewmodelEmailBtnStateGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.galrovio.serialboxV2.modules.login.ItemSignInViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not read, and a click while no viewmodel is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.verifyEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.emailBtnState
        flag 1 (0x2L): viewmodel.enableEmailBtn
        flag 2 (0x4L): viewmodel.emailAddress
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableEmailBtn.get()) ? @drawable/login_btn_background : @drawable/disabled_btn_background
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableEmailBtn.get()) ? @drawable/login_btn_background : @drawable/disabled_btn_background
    flag mapping end*/
}
