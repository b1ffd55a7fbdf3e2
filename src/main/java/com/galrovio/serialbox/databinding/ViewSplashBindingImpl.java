/*
 * Binds the splash screen to a SplashViewModel by showing or hiding an included view_progress
 * layout according to the model's progress flag. Three dirty bits, changed under the instance
 * lock, drive it: 0x1 when the progress observable changes, 0x2 when setViewmodel replaces the
 * model and 0x4 on invalidateAll. executeBindings clears them, sets the included root's
 * visibility, then runs the included binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the included binding, so the two behave as one.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ViewSplashBindingImpl extends ViewSplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares view_progress as included inside slot 0, the root, with its binding placed in
        // slot 1, matching the 2 slots mapBindings is asked for.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {1},
            new int[] {com.galrovio.serialbox.R.layout.view_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.galrovio.serialbox.databinding.ViewProgressBinding mboundView0;

    public ViewSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the progress observable is tracked, under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.galrovio.serialbox.databinding.ViewProgressBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask in executeBindings; the included binding is
                // invalidated as well so its own views are rebound too.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 goes to setViewmodel; any other id returns false and changes
        // nothing.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.splash.SplashViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableBoolean ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        int viewmodelProgressViewVISIBLEViewGONE = 0;
        com.galrovio.serialboxV2.modules.splash.SplashViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.progress
                viewmodelProgress = (viewmodel != null) ? viewmodel.getProgress() : null;
                // Registers id 0 on the current model's progress observable, so its changes reach
                // onChangeViewmodelProgress and set bit 0x1.
                updateRegistration(0, viewmodelProgress);
                // read viewModel.progress.get()
                boolean viewModelProgressGet = false;
                // A null model or a null observable reads as false, which hides the progress view.
                viewModelProgressGet = (viewmodelProgress != null) ? viewmodelProgress.get() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgressGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.progress.get() ? View.VISIBLE : View.GONE
            viewmodelProgressViewVISIBLEViewGONE = (viewModelProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // progress true makes the included root VISIBLE; false makes it GONE, so it takes no
            // space.
            this.mboundView0.getRoot().setVisibility(viewmodelProgressViewVISIBLEViewGONE);
        }
        // Runs the included binding's pass after this one's on every call, even when none of this
        // binding's bits were set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
