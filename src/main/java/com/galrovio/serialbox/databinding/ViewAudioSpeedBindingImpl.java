/*
 * Keeps the audio-speed layout in sync with an AudioSpeedViewModel. The view model's item list and
 * item-binding callback feed the RecyclerView adapter, and a tap on the close view calls the view
 * model's close method. Changes are tracked as bits in mDirtyFlags: setViewmodel, a change to the
 * observed items list and invalidateAll each set a bit and request a rebind. executeBindings later
 * takes and clears those bits under the lock and reapplies only what they cover. The items list is
 * watched through local field slot 0, so a new view model moves that registration to the new list.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.generated.callback.OnClickListener;

public class ViewAudioSpeedBindingImpl extends ViewAudioSpeedBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    public ViewAudioSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to find the layout's three tagged views, indexed 0 to 2, and hands that
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAudioSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares a single observable local field, which matches slot 0 used for the items list;
        // the view at index 1 becomes the close field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Only the 0x4 bit is set here, and 0x4 & 0x7 is non-zero, so the first pass registers the
        // items, builds the adapter and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: id of the "viewmodel" binding variable
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.player.AudioSpeedViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.player.AudioSpeedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 & 0x7 is non-zero, so the next pass rereads the items and rebuilds the adapter,
            // but 0x2 & 0x4 is zero, so the click listener is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.base.BaseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.base.BaseViewModel> ViewmodelItems, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change was taken, so it requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives while bindings
            // run sets a new bit and is applied by a later pass, not lost.
            mDirtyFlags = 0;
        }
        com.galrovio.serialboxV2.modules.player.AudioSpeedViewModel viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.base.BaseViewModel> viewmodelOnItemBind = null;
        androidx.databinding.ObservableArrayList<com.galrovio.serialboxV2.base.BaseViewModel> viewmodelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.onItemBind
                    viewmodelOnItemBind = viewmodel.onItemBind;
                    // read viewmodel.items
                    viewmodelItems = viewmodel.items;
                }
            // This runs even when items is null, so a null view model drops any listener left on
            // the previous list.
            updateRegistration(0, viewmodelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.close.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItems, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.galrovio.serialboxV2.modules.player.AudioSpeedViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the close call see the
        // same object; a tap with no view model does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
