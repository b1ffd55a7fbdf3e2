/*
 * Drives the More tab. Two ObservableField<String> values on MoreViewModel, userEmail and
 * signInInfo, fill the userEmail and signIn texts, and thirteen rows forward their clicks to view
 * model actions. Each click listener carries a source id from 1 to 13; _internalCallbackOnClick
 * switches on that id and calls the matching action on whatever view model is set at click time.
 * Setting the view model, or a change in either field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then re-reads only the fields whose bits are set, and attaches the
 * listeners only on a full rebind.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * view_tab_more: every field is found by its id. The user's e-mail and the sign-in/out label follow
 * the MoreViewModel, and each row's click calls the view model action of the same name.
 */
public class ViewTabMoreBindingImpl extends ViewTabMoreBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root scroll view, so the 23 ids take slots 1 to 23
        // and mapBindings is told there are 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.PrivacyPolicy, 1);
        sViewsWithIds.put(R.id.aAudioFiles, 2);
        sViewsWithIds.put(R.id.arrowHomeNavHelp, 3);
        sViewsWithIds.put(R.id.arrowHomeNavMerch, 4);
        sViewsWithIds.put(R.id.arrowManageAccount, 5);
        sViewsWithIds.put(R.id.arrowPrivacyPolicy, 6);
        sViewsWithIds.put(R.id.arrowSettings, 7);
        sViewsWithIds.put(R.id.arrowtermsConditions, 8);
        sViewsWithIds.put(R.id.contactUs, 9);
        sViewsWithIds.put(R.id.homeNavHelp, 10);
        sViewsWithIds.put(R.id.homeNavMerch, 11);
        sViewsWithIds.put(R.id.homeNavRestorePurchases, 12);
        sViewsWithIds.put(R.id.homeNavSettings, 13);
        sViewsWithIds.put(R.id.manageAccount, 14);
        sViewsWithIds.put(R.id.manageAccountEnabled, 15);
        sViewsWithIds.put(R.id.manageAudioFiles, 16);
        sViewsWithIds.put(R.id.membershipTextView, 17);
        sViewsWithIds.put(R.id.settingsReportProblem, 18);
        sViewsWithIds.put(R.id.settingsTellYourFriends, 19);
        sViewsWithIds.put(R.id.signIn, 20);
        sViewsWithIds.put(R.id.termsConditions, 21);
        sViewsWithIds.put(R.id.titleTextView, 22);
        sViewsWithIds.put(R.id.userEmail, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ViewTabMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array using the ids in sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewTabMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: userEmail (0), signInInfo (1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag drops the layout marker, and setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a source id, and that id is the case in
        // _internalCallbackOnClick. Listener n and case n must therefore name the same action; for
        // example, id 12 is set on signIn and calls viewmodel.signIn().
        mCallback2 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 13);
        // The listeners are created before invalidateAll, so the first executeBindings, which
        // attaches them, finds them already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) alone is enough for a first pass: it falls in both masks 0xd and
                // 0xe, so both texts are read, and it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set; mDirtyFlags starts at all ones, so a fresh binding
            // reports pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.MoreViewModel Viewmodel) {
        // Click handlers read mViewmodel when a click happens, so a new view model receives clicks
        // at once, before any rebind.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0xd and 0xe, so the next pass re-reads both fields from the
            // new view model and moves the registrations to them. It is not 0x8, so the listeners
            // are not attached again.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 19, the view model, changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration slots used in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSignInInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelUserEmail, int fieldId) {
        // fieldId 0 means the whole field changed; flag 0 (0x1) then makes the next pass re-read
        // userEmail only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSignInInfo(androidx.databinding.ObservableField<java.lang.String> ViewmodelSignInInfo, int fieldId) {
        // Works like the userEmail handler but sets flag 1 (0x2), which only the signInInfo mask
        // 0xe covers.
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserEmail = null;
        java.lang.String viewmodelUserEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSignInInfo = null;
        java.lang.String viewmodelSignInInfoGet = null;

        // 0xf means any of the four flags is set. Inside, each field is re-read only when its own
        // bit, the view model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3. For example, a signInInfo change alone gives dirtyFlags
            // 0x2, and 0x2 & 0xd is 0, so userEmail is not read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userEmail
                        viewmodelUserEmail = viewmodel.getUserEmail();
                    }
                    // Registering slot 0 with the current field routes its changes to
                    // onChangeViewmodelUserEmail. With no view model the field is null, and the
                    // e-mail text is set to null.
                    updateRegistration(0, viewmodelUserEmail);


                    if (viewmodelUserEmail != null) {
                        // read viewmodel.userEmail.get()
                        viewmodelUserEmailGet = viewmodelUserEmail.get();
                    }
            }
            // 0xe is flags 1, 2 and 3, the signInInfo counterpart of the userEmail check above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.signInInfo
                        viewmodelSignInInfo = viewmodel.getSignInInfo();
                    }
                    // Slot 1 pairs this field with onChangeViewmodelSignInInfo.
                    updateRegistration(1, viewmodelSignInInfo);


                    if (viewmodelSignInInfo != null) {
                        // read viewmodel.signInInfo.get()
                        viewmodelSignInInfoGet = viewmodelSignInInfo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.PrivacyPolicy.setOnClickListener(mCallback1);
            // These setters run only when flag 3 is set, which only invalidateAll and the initial
            // all-ones value provide; the listeners are final, so later passes leave them in
            // place.
            this.contactUs.setOnClickListener(mCallback2);
            this.homeNavHelp.setOnClickListener(mCallback3);
            this.homeNavMerch.setOnClickListener(mCallback4);
            this.homeNavRestorePurchases.setOnClickListener(mCallback5);
            this.homeNavSettings.setOnClickListener(mCallback6);
            this.manageAccount.setOnClickListener(mCallback7);
            this.manageAudioFiles.setOnClickListener(mCallback8);
            this.membershipTextView.setOnClickListener(mCallback9);
            this.settingsReportProblem.setOnClickListener(mCallback10);
            this.settingsTellYourFriends.setOnClickListener(mCallback11);
            // signIn both carries a click listener and shows signInInfo as its text, so one view
            // starts the sign-in action and displays its label.
            this.signIn.setOnClickListener(mCallback12);
            this.termsConditions.setOnClickListener(mCallback13);
        }
        // Uses the same 0xe mask as the signInInfo read, so the text is set only on passes where
        // viewmodelSignInInfoGet was just read.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signIn, viewmodelSignInInfoGet);
        }
        // Uses the same 0xd mask as the userEmail read; on other passes the text is left
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewmodelUserEmailGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; an id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                // Reading mViewmodel once into a local keeps the null check and the call on the
                // same object, even if setViewmodel runs in between. With no view model, the click
                // is ignored.
                if (viewmodel != null) {
                    viewmodel.privacyPolicy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.contactUs();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.help();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.merch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.restorePurchases();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Settings, manage account and manage audio files pass the clicked view on;
                    // for example, case 8 from manageAudioFiles calls manageDownloadSeries with
                    // that view. The other actions take no argument.
                    viewmodel.settings(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.manageAccountClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.manageDownloadSeries(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Case 9 comes from membershipTextView, a text view that becomes clickable
                    // through this listener.
                    viewmodel.membershipClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.reportProblem();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.tellYourFriends();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.signIn();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.termsConditions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userEmail
        flag 1 (0x2L): viewmodel.signInInfo
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
