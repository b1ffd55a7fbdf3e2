/*
 * Binds the manage-account screen's views to three optional view models and an included top
 * navigation bar, recomputing only the expressions whose inputs changed. Setters and
 * observable-change callbacks OR bits into mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the values whose
 * masks intersect the snapshot, re-registers observers and pushes the results into the views.
 * Clicks reach _internalCallbackOnClick with a numeric source id, and the switch's inverse
 * listener writes its state back into the notification model. The included toolbar binding is
 * invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

/**
 * Implements the OnClickListener.Listener callback so the three click listeners built in the
 * constructor can hand their source id back to this binding.
 */
public class ViewManageAccountBindingImpl extends ViewManageAccountBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings; the root at index 0 includes
        // view_top_nav_bar, whose binding is stored at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_nav_bar"},
            new int[] {8},
            new int[] {com.galrovio.serialbox.R.layout.view_top_nav_bar});
        // Views that have an id but no binding expression, mapped to slots 9 to 12 so mapBindings
        // still places them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrovio.serialbox.R.id.imageView, 9);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.pushEnabledText, 10);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.library_action_text, 11);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.a_notifications, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView appInfoView;
    /**
     * Bit set of pending work that starts with every bit set until the constructor's invalidateAll
     * assigns 0x100. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark changes in registration slots 0 to 4,
     * 0x20, 0x40 and 0x80 mark the three view-model setters, and 0x100 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ViewManageAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 13 views and bindings indexed by the
        // slots above, which the private constructor then casts and assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewManageAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.galrovio.serialbox.databinding.ViewTopNavBarBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to place each view in the array; the
        // root instead gets this binding through setRootTag.
        this.deleteAccount.setTag(null);
        this.enablePushNotification.setTag(null);
        // Marks the toolbar binding as contained in this one, so rebind requests from the toolbar
        // are carried out through this binding.
        setContainedBinding(this.incToolbar);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appInfoView =  (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.appInfoView.setTag(null);
        this.pushNotificationsEnabled.setTag(null);
        this.pushTextView.setTag(null);
        this.toggle.setTag(null);
        this.userEmail.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteAccountCallback = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mVersionCallback = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mEnableNotificationsCallback = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first executeBindings attaches
        // them under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x100 is part of every mask in executeBindings, so
                // this one bit forces every expression to be recomputed and the click and switch
                // listeners to be installed.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own dirty state, so it is refreshed separately.
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included toolbar has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 12 and 19 select the delete-account, notifications and main view models;
        // any other id returns false so the caller knows the variable is not part of this layout.
        if (3 == variableId) {
            setDeleteAccountViewModel((com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel) variable);
        }
        else if (12 == variableId) {
            setNotificationsViewModel((com.galrovio.serialboxV2.modules.more.NotificationViewModel) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteAccountViewModel(@Nullable com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel DeleteAccountViewModel) {
        // This model feeds no view; _internalCallbackOnClick reads the field at click time, so a
        // new value takes effect on the next delete click.
        this.mDeleteAccountViewModel = DeleteAccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that bindable property 3 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setNotificationsViewModel(@Nullable com.galrovio.serialboxV2.modules.more.NotificationViewModel NotificationsViewModel) {
        // Bit 0x40 drives the push-notification visibility, the toggle description and the switch
        // state.
        this.mNotificationsViewModel = NotificationsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.MoreViewModel Viewmodel) {
        // Bit 0x80 drives the app-info text, its touch listener and the user email.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding for its
        // lifecycle-aware data.
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; true requests
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationsViewModelEnablePushNotifications((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelAppInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNotificationsViewModelToggleNotifications((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncToolbar((com.galrovio.serialbox.databinding.ViewTopNavBarBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationsViewModelEnablePushNotifications(androidx.databinding.ObservableBoolean notificationsViewModelEnablePushNotifications, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean and
        // ObservableField report on set; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAppInfo(androidx.databinding.ObservableField<java.lang.String> viewmodelAppInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsViewModelToggleNotifications(androidx.databinding.ObservableBoolean notificationsViewModelToggleNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.galrovio.serialbox.databinding.ViewTopNavBarBinding IncToolbar, int fieldId) {
        // A toolbar change only sets 0x8, which no mask here tests; the toolbar's own values are
        // refreshed by executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserEmail(androidx.databinding.ObservableField<java.lang.String> viewmodelUserEmail, int fieldId) {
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
            // Copy and clear under the lock so changes arriving while views are updated set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel deleteAccountViewModel = mDeleteAccountViewModel;
        com.galrovio.serialboxV2.modules.more.NotificationViewModel notificationsViewModel = mNotificationsViewModel;
        androidx.databinding.ObservableBoolean notificationsViewModelEnablePushNotifications = null;
        java.lang.String viewmodelAppInfoGet = null;
        androidx.databinding.ObservableBoolean notificationsViewModelToggleNotifications = null;
        android.view.View.OnTouchListener viewmodelGetTouchListener = null;
        com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
        boolean notificationsViewModelEnablePushNotificationsGet = false;
        int notificationsViewModelEnablePushNotificationsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAppInfo = null;
        java.lang.String toggleToggleOnToggleOff = null;
        java.lang.String viewmodelUserEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUserEmail = null;
        boolean notificationsViewModelToggleNotificationsGet = false;
        int notificationsViewModelEnablePushNotificationsViewVISIBLEViewGONE = 0;

        // 0x145 groups a full refresh, a new notifications model and the two notification
        // observables. Example: a toggleNotifications change alone gives 0x4, which passes 0x145
        // and 0x144 but not 0x141, so only the switch and its description update and visibility
        // stays as it is.
        if ((dirtyFlags & 0x145L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                if (notificationsViewModel != null) {
                    // read notificationsViewModel.enablePushNotifications
                    notificationsViewModelEnablePushNotifications = notificationsViewModel.getEnablePushNotifications();
                }
                // Moves slot 0's listener onto the current observable; a null model passes null,
                // so the slot stops listening.
                updateRegistration(0, notificationsViewModelEnablePushNotifications);


                if (notificationsViewModelEnablePushNotifications != null) {
                    // read notificationsViewModel.enablePushNotifications.get()
                    notificationsViewModelEnablePushNotificationsGet = notificationsViewModelEnablePushNotifications.get();
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if(notificationsViewModelEnablePushNotificationsGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read notificationsViewModel.enablePushNotifications.get() ? View.GONE : View.VISIBLE
                    notificationsViewModelEnablePushNotificationsViewGONEViewVISIBLE = ((notificationsViewModelEnablePushNotificationsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read notificationsViewModel.enablePushNotifications.get() ? View.VISIBLE : View.GONE
                    notificationsViewModelEnablePushNotificationsViewVISIBLEViewGONE = ((notificationsViewModelEnablePushNotificationsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


        }

        // 0x182 is a full refresh, a new main model or an appInfo change.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.appInfo
                    viewmodelAppInfo = viewmodel.getAppInfo();
                }
                // Slot 1 tracks appInfo so a later set on it raises 0x2.
                updateRegistration(1, viewmodelAppInfo);


                if (viewmodelAppInfo != null) {
                    // read viewmodel.appInfo.get()
                    viewmodelAppInfoGet = viewmodelAppInfo.get();
                }
        }
        // 0x144 covers the toggle state: a full refresh, a new notifications model or a
        // toggleNotifications change.
        if ((dirtyFlags & 0x144L) != 0) {



                if (notificationsViewModel != null) {
                    // read notificationsViewModel.toggleNotifications
                    notificationsViewModelToggleNotifications = notificationsViewModel.getToggleNotifications();
                }
                updateRegistration(2, notificationsViewModelToggleNotifications);


                if (notificationsViewModelToggleNotifications != null) {
                    // read notificationsViewModel.toggleNotifications.get()
                    notificationsViewModelToggleNotificationsGet = notificationsViewModelToggleNotifications.get();
                }
            if((dirtyFlags & 0x144L) != 0) {
                if(notificationsViewModelToggleNotificationsGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read notificationsViewModel.toggleNotifications.get() ? @string/toggle_on : @string/toggle_off
                toggleToggleOnToggleOff = ((notificationsViewModelToggleNotificationsGet) ? (toggle.getResources().getString(R.string.toggle_on)) : (toggle.getResources().getString(R.string.toggle_off)));
        }
        // 0x190 covers the email: a full refresh, a new main model or a userEmail change in slot
        // 4.
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.userEmail
                    viewmodelUserEmail = viewmodel.getUserEmail();
                }
                updateRegistration(4, viewmodelUserEmail);


                if (viewmodelUserEmail != null) {
                    // read viewmodel.userEmail.get()
                    viewmodelUserEmailGet = viewmodelUserEmail.get();
                }
        }
        // The touch listener is not observable, so it is re-read only on a full refresh or when
        // the main model is replaced.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::getTouchListener
                    viewmodelGetTouchListener = viewmodel.getTouchListener();
                }
        }
        // In this class only invalidateAll sets 0x100, so listeners are attached on the pass that
        // follows construction and on later full invalidations.
        if ((dirtyFlags & 0x100L) != 0) {

            this.deleteAccount.setOnClickListener(mDeleteAccountCallback);
            this.enablePushNotification.setOnClickListener(mEnableNotificationsCallback);
            this.appInfoView.setOnClickListener(mVersionCallback);
            // Hooks the inverse listener so user changes to the switch flow back into
            // toggleNotifications.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwitchStatusListener(this.toggle, toggleswitchStatusAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appInfoView, viewmodelAppInfoGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setTouchListener(this.appInfoView, viewmodelGetTouchListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The two int values are opposites, so pushNotificationsEnabled shows exactly when
            // pushTextView and toggle are hidden.
            this.pushNotificationsEnabled.setVisibility(notificationsViewModelEnablePushNotificationsViewGONEViewVISIBLE);
            this.pushTextView.setVisibility(notificationsViewModelEnablePushNotificationsViewVISIBLEViewGONE);
            this.toggle.setVisibility(notificationsViewModelEnablePushNotificationsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // setContentDescription exists from API level 4, so the call is guarded by the running
            // SDK version.
            if(getBuildSdkInt() >= 4) {
                this.toggle.setContentDescription(toggleToggleOnToggleOff);
            }
            // Pushes the model value into the switch. When the user flips it, the inverse listener
            // writes the new value back, the observable raises 0x4, and this line runs again with
            // that value.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwitchStatus(this.toggle, notificationsViewModelToggleNotificationsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewmodelUserEmailGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(incToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current model field at click time, so a model set after binding is
        // used. A null model makes the click do nothing, and so does an unknown id.
        switch(sourceId) {
            case 2: {
                // deleteAccountViewModel != null
                boolean deleteAccountViewModelJavaLangObjectNull = false;
                // deleteAccountViewModel
                com.galrovio.serialboxV2.modules.more.DeleteAccountViewModel deleteAccountViewModel = mDeleteAccountViewModel;


                deleteAccountViewModelJavaLangObjectNull = (deleteAccountViewModel) != (null);
                if (deleteAccountViewModelJavaLangObjectNull) {



                    deleteAccountViewModel.deleteAccount();
                }
                break;
            }
            case 1: {
                // notificationsViewModel
                com.galrovio.serialboxV2.modules.more.NotificationViewModel notificationsViewModel = mNotificationsViewModel;
                // notificationsViewModel != null
                boolean notificationsViewModelJavaLangObjectNull = false;


                notificationsViewModelJavaLangObjectNull = (notificationsViewModel) != (null);
                if (notificationsViewModelJavaLangObjectNull) {




                    notificationsViewModel.enableNotifications();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.versionClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener toggleswitchStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notificationsViewModel.toggleNotifications.get()
            //         is BindingUtilsAdapter.setSwitchStatus(toggle, notificationsViewModel.toggleNotifications.get())
            boolean notificationsViewModelToggleNotificationsGet = false;
            // notificationsViewModel.toggleNotifications.get()
            notificationsViewModelToggleNotificationsGet = BindingUtilsAdapter.getSwitchStatus(toggle);
            // notificationsViewModel.toggleNotifications
            androidx.databinding.ObservableBoolean notificationsViewModelToggleNotifications = null;
            // notificationsViewModel != null
            boolean notificationsViewModelJavaLangObjectNull = false;
            // notificationsViewModel
            com.galrovio.serialboxV2.modules.more.NotificationViewModel notificationsViewModel = mNotificationsViewModel;
            // notificationsViewModel.toggleNotifications != null
            boolean notificationsViewModelToggleNotificationsJavaLangObjectNull = false;



            // The switch state is dropped when either the notifications model or its
            // toggleNotifications observable is null.
            notificationsViewModelJavaLangObjectNull = (notificationsViewModel) != (null);
            if (notificationsViewModelJavaLangObjectNull) {


                notificationsViewModelToggleNotifications = notificationsViewModel.getToggleNotifications();

                notificationsViewModelToggleNotificationsJavaLangObjectNull = (notificationsViewModelToggleNotifications) != (null);
                if (notificationsViewModelToggleNotificationsJavaLangObjectNull) {



                    // Setting the observable notifies slot 2, which marks 0x4 and schedules a
                    // rebind that pushes the same value back to the switch.
                    notificationsViewModelToggleNotifications.set(((notificationsViewModelToggleNotificationsGet) ? (true) : (false)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mVersionCallback;
    /**
     * Assigned in the constructor before invalidateAll; the 0x100 pass attaches them to the
     * app-info view, the delete button and the enable-notifications view.
     */
    private final android.view.View.OnClickListener mDeleteAccountCallback;
    private final android.view.View.OnClickListener mEnableNotificationsCallback;
}
