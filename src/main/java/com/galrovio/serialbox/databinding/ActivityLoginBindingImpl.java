/*
 * Concrete binding for activity_login that folds two included sheet bindings into its own rebind
 * cycle. The constructor maps the tree into four slots: root, social sheet, e-mail sheet and
 * header. It then makes this binding the container of each sheet and marks everything dirty.
 * Invalidation, pending checks, the lifecycle owner and executeBindings all fan out to the social
 * sheet first and then the e-mail sheet, so a parent rebind also refreshes both children.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * activity_login includes the social and the e-mail sign-in sheets directly under its root; both
 * rebind as part of this binding. The activity sets their view models itself.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both sheets sit in the root (slot 0), social first; their bindings land in slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_social_login", "bottom_sheet_email_login"},
            new int[] {1, 2},
            new int[] {R.layout.bottom_sheet_social_login, R.layout.bottom_sheet_email_login});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header takes slot 3, and the count of 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.topHeader, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: socialLogin (0), emailLogin (1).
        super(bindingComponent, root, 2
            , (com.galrovio.serialbox.databinding.BottomSheetEmailLoginBinding) bindings[2]
            , (com.galrovio.serialbox.databinding.BottomSheetSocialLoginBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.emailLogin);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag read during mapping; setRootTag below then marks root as owned by this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.socialLogin);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the top flag is enough to keep hasPendingBindings true until
                // executeBindings zeroes it. The sheets are invalidated as well, so a single
                // rebind refreshes all three bindings.
                mDirtyFlags = 0x8L;
        }
        socialLogin.invalidateAll();
        emailLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either sheet still has work; the lock guards only this
        // binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialLogin.hasPendingBindings()) {
            return true;
        }
        if (emailLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id leaves the binding unchanged and returns
        // false.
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
        // No expression reads the view model, so setting it needs no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both sheets so their lifecycle-aware observation follows the
        // parent's owner.
        super.setLifecycleOwner(lifecycleOwner);
        socialLogin.setLifecycleOwner(lifecycleOwner);
        emailLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the social sheet and 1 is the e-mail sheet, which matches the count of
        // 2 given to the base constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialLogin((com.galrovio.serialbox.databinding.BottomSheetSocialLoginBinding) object, fieldId);
            case 1 :
                return onChangeEmailLogin((com.galrovio.serialbox.databinding.BottomSheetEmailLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialLogin(com.galrovio.serialbox.databinding.BottomSheetSocialLoginBinding SocialLogin, int fieldId) {
        // Only field id 0 counts: it sets flag 0x1 and returns true, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailLogin(com.galrovio.serialbox.databinding.BottomSheetEmailLoginBinding EmailLogin, int fieldId) {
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
            // Takes and clears the flags under the lock, so changes that arrive during the run set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(socialLogin);
        executeBindingsOn(emailLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialLogin
        flag 1 (0x2L): emailLogin
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
