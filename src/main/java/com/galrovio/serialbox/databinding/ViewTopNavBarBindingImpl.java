/*
 * Binds a top navigation bar layout to an AndroidBaseViewModel: the bar title text, a button label
 * chosen between the btn_edit and btn_cancel strings, that button's visibility and its click
 * handler. Three ObservableFields of the view model are watched. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits and
 * writes only the views whose masks match. A new view model raises a bit that all three masks
 * share, while invalidateAll raises the bit that also reattaches the click listener.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

public class ViewTopNavBarBindingImpl extends ViewTopNavBarBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds maps the back button's id to slot 3 of the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * This is the slot 2 view. It receives the btn_edit/btn_cancel text, the visibility toggle and
     * the click listener, while mboundView1 above shows the bar title.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    /**
     * Holds pending work as a bit set laid out in the flag mapping at the end of the class; it
     * starts at -1L (all bits set), and every read or write is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewTopNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the ConstraintLayout stored as toolbar,
        // slots 1 and 2 are the text views and slot 3 is the back button image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTopNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching localFieldId 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // views
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Each tag is cleared once its view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run every binding, including attaching the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask executeBindings checks (0x19, 0x1a, 0x1c, 0x1f), so a
            // full invalidation refreshes all views. Plain assignment drops any finer bits, which
            // 0x10 already covers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setViewmodel passes to notifyPropertyChanged; a value of another
        // type throws ClassCastException here, and any other id leaves the binding untouched and
        // returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.base.AndroidBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.base.AndroidBaseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model, or null, makes
            // executeBindings re-read and re-register all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot handed to updateRegistration in executeBindings: 0 for the bar
        // title, 1 for the editing state and 2 for edit visibility. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsEditing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelEditVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBarTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelBarTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsEditing(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsEditing, int fieldId) {
        // Same rule as for the title, but bit 0x2 recomputes only the slot 2 label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEditVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelEditVisible, int fieldId) {
        // Bit 0x4 recomputes only the slot 2 visibility.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh
            // bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The view model is read once, so every branch below sees the same one even if
        // setViewmodel runs meanwhile.
        final com.galrovio.serialboxV2.base.AndroidBaseViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBarTitle = null;
        java.lang.Boolean viewmodelIsEditingGet = null;
        boolean safeUnboxViewmodelIsEditingGet = false;
        java.lang.Boolean viewmodelEditVisibleGet = null;
        boolean safeUnboxViewmodelEditVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEditing = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelEditVisible = null;
        int viewmodelEditVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewmodelBarTitleGet = null;
        java.lang.String mboundView2MboundView2IsViewmodelEdi = null;

        // 0x1f covers bits 0 to 4; with none of them set, no observable is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means a title change (0x1), a new view model (0x8) or a full invalidation
                // (0x10). Example: flags 0x2 alone skip this block, since 0x2 & 0x19 is 0.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.barTitle
                            viewmodelBarTitle = viewmodel.getBarTitle();
                        }
                        // This moves slot 0's listener onto the current field and drops the old
                        // one; a null field leaves slot 0 unregistered, and the title binds as
                        // null.
                        updateRegistration(0, viewmodelBarTitle);

                        if (viewmodelBarTitle != null) {
                            // read viewmodel.barTitle.get()
                            viewmodelBarTitleGet = viewmodelBarTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.isEditing
                            viewmodelIsEditing = viewmodel.isEditing();
                        }
                        updateRegistration(1, viewmodelIsEditing);

                        if (viewmodelIsEditing != null) {
                            // read viewmodel.isEditing.get()
                            viewmodelIsEditingGet = viewmodelIsEditing.get();
                        }
                        // safeUnbox maps a null Boolean to false, so a missing view model or field
                        // shows the btn_cancel string.
                        safeUnboxViewmodelIsEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEditingGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(safeUnboxViewmodelIsEditingGet) {
                                // The chosen branch is recorded in the local copy only, as bits 5
                                // and 6 of the flag mapping; mDirtyFlags is not touched.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read ViewmodelIsEditing ? @string/btn_edit : @string/btn_cancel
                        mboundView2MboundView2IsViewmodelEdi = ((safeUnboxViewmodelIsEditingGet) ? (mboundView2.getResources().getString(R.string.btn_edit)) : (mboundView2.getResources().getString(R.string.btn_cancel)));
                }
                // 0x1c means a visibility change (0x4), a new view model or a full invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.editVisible
                            viewmodelEditVisible = viewmodel.getEditVisible();
                        }
                        updateRegistration(2, viewmodelEditVisible);

                        if (viewmodelEditVisible != null) {
                            // read viewmodel.editVisible.get()
                            viewmodelEditVisibleGet = viewmodelEditVisible.get();
                        }
                        // A null value becomes false, which sets INVISIBLE, so the button keeps
                        // its layout space instead of collapsing as with GONE.
                        safeUnboxViewmodelEditVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEditVisibleGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(safeUnboxViewmodelEditVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read ViewmodelEditVisible ? View.VISIBLE : View.INVISIBLE
                        viewmodelEditVisibleViewVISIBLEViewINVISIBLE = ((safeUnboxViewmodelEditVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Views are written only for the masks that fired, so a title change leaves the button
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelBarTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2MboundView2IsViewmodelEdi);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewmodelEditVisibleViewVISIBLEViewINVISIBLE);
        }
        // The listener is attached only on full invalidation. It needs no refresh when the view
        // model changes, because the click handler reads mViewmodel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback161);
        }
    }

    /**
     * Every click from mCallback161 lands here. sourceId is not checked, and a click with no view
     * model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrovio.serialboxV2.base.AndroidBaseViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The null check uses the local copy, so a concurrent setViewmodel(null) cannot clear it
        // between the check and the call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.rightButtonAction(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.barTitle
        flag 1 (0x2L): viewmodel.isEditing
        flag 2 (0x4L): viewmodel.editVisible
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.isEditing is false
        flag 6 (0x40L): viewmodel.isEditing is true
        flag 7 (0x80L): viewmodel.editVisible is false
        flag 8 (0x100L): viewmodel.editVisible is true
    flag mapping end*/
}
