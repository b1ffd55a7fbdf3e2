/*
 * Binds a SerialDetailViewModel to the serial detail screen. The viewmodel's items LiveData fills
 * the items RecyclerView, and its loader LiveData sets the visibility of a dots loader view.
 * Changes are tracked as bits in mDirtyFlags (0x1 loader, 0x2 toolbar, 0x4 items, 0x8 viewmodel,
 * 0x10 full refresh), which onFieldChange or setViewmodel set and executeBindings consumes.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are each also applied to
 * the included top-nav-bar binding, so both refresh together.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

public class FragmentSerialDetailBindingImpl extends FragmentSerialDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 includes view_top_nav_bar, whose binding lands in slot 3 of the bindings
        // array. The swipe refresh layout is found by id into slot 4, for five slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"view_top_nav_bar"},
            new int[] {3},
            new int[] {R.layout.view_top_nav_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.agrawalsuneet.dotsloader.loaders.LazyLoader mboundView2;
    // Delta Flags
    private long mDirtyFlags = -1L;

    public FragmentSerialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSerialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0 to 2 handled in onFieldChange: loader, toolbar and
        // items.
        super(bindingComponent, root, 3
            , (com.galrovio.serialbox.databinding.ViewTopNavBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.incToolbar);
        this.items.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.agrawalsuneet.dotsloader.loaders.LazyLoader) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so it alone refreshes this
                // layout. The toolbar keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: viewmodel
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.details.SerialDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.details.SerialDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The viewmodel bit makes the next executeBindings read both LiveData fields again
            // from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its LiveData bindings follow the
        // same lifecycle as this one's.
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the LiveData registered in executeBindings, and slot 1 is the included
        // toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoader((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncToolbar((com.galrovio.serialbox.databinding.ViewTopNavBarBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<com.galrovio.serialboxV2.modules.details.DetailListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoader(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.galrovio.serialbox.databinding.ViewTopNavBarBinding IncToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<com.galrovio.serialboxV2.modules.details.DetailListItem>> ViewmodelItems, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // field variables
        // viewmodel.getLoader().getValue()
        java.lang.Boolean viewmodelGetLoaderGetValue = null;
        // viewmodel.getLoader()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelGetLoader = null;
        com.galrovio.serialboxV2.modules.details.SerialDetailViewModel viewmodel = mViewmodel;
        // viewmodel.items
        androidx.lifecycle.LiveData<java.util.List<com.galrovio.serialboxV2.modules.details.DetailListItem>> viewmodelItems = null;
        boolean viewmodelGetLoaderGetValueJavaLangObjectNull = false;
        java.util.List<com.galrovio.serialboxV2.modules.details.DetailListItem> viewmodelItemsGetValue = null;

        // 0x1d combines full refresh, viewmodel, items and loader, so the read phase is skipped
        // when only the toolbar bit is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 combines full refresh (0x10), viewmodel (0x8) and loader (0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getLoader()
                        viewmodelGetLoader = viewmodel.getLoader();
                    }
                    // Observes loader through the lifecycle owner, and with no viewmodel the
                    // registration is cleared.
                    updateLiveDataRegistration(0, viewmodelGetLoader);


                    // safeUnbox below turns a missing loader or a null value into false, so the
                    // loader view receives false until the LiveData holds a value.
                    if (viewmodelGetLoader != null) {
                        // read viewmodel.getLoader().getValue()
                        viewmodelGetLoaderGetValue = viewmodelGetLoader.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getLoader().getValue())
                    viewmodelGetLoaderGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetLoaderGetValue);
            }
            // 0x1c combines full refresh, viewmodel and items. A null viewmodel or an unset
            // LiveData gives setDetailItems a null list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    updateLiveDataRegistration(2, viewmodelItems);


                    if (viewmodelItems != null) {
                        // read viewmodel.items.getValue()
                        viewmodelItemsGetValue = viewmodelItems.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setDetailItems(this.items, viewmodelItemsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives the unboxed loader flag, which is false when the loader is absent.
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.mboundView2, viewmodelGetLoaderGetValueJavaLangObjectNull);
        }
        // The toolbar's own pending bindings run after this layout's, on every pass.
        executeBindingsOn(incToolbar);
    }
}
