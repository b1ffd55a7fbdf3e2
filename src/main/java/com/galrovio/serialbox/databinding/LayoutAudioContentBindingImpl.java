/*
 * Binds the audio content layout to two view models, but only the flow reader one feeds a view:
 * its readerItems LiveData is pushed into the reader RecyclerView. Setters and LiveData change
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the instance lock, re-reads readerItems when a relevant bit is set, and hands
 * the current list to setReaderItems. The player view model is only stored. mapBindings first
 * gathers the views into an array indexed as in sViewsWithIds, and the private constructor casts
 * each slot into the base fields.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * layout_audio_content: the cover art and the flow reader of the audio player. Every field is found
 * by its id; the reader list shows the flow reader view model's readerItems.
 */
public class LayoutAudioContentBindingImpl extends LayoutAudioContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the 17 ids
        // take slots 1 to 17 and mapBindings is told there are 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnIntro, 1);
        sViewsWithIds.put(R.id.btnOutro, 2);
        sViewsWithIds.put(R.id.buttonLayout, 3);
        sViewsWithIds.put(R.id.coverArt, 4);
        sViewsWithIds.put(R.id.coverArtContent, 5);
        sViewsWithIds.put(R.id.coverImage, 6);
        sViewsWithIds.put(R.id.errorMessage, 7);
        sViewsWithIds.put(R.id.flowReader, 8);
        sViewsWithIds.put(R.id.flowReaderContent, 9);
        sViewsWithIds.put(R.id.reader, 10);
        sViewsWithIds.put(R.id.rippleBackground, 11);
        sViewsWithIds.put(R.id.tryAgainButton, 12);
        sViewsWithIds.put(R.id.verticalEndGuideline, 13);
        sViewsWithIds.put(R.id.verticalLeftGuideline, 14);
        sViewsWithIds.put(R.id.verticalRightGuideline, 15);
        sViewsWithIds.put(R.id.verticalStartGuideline, 16);
        sViewsWithIds.put(R.id.viewAnimator, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAudioContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutAudioContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: flowReaderViewModel.readerItems, local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.galrovio.serialboxV2.ui.components.RipplePulseRelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ViewAnimator) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout marker, and setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings reads readerItems and pushes
        // the initial list into the reader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, the full-rebind bit; executeBindings tests the mask 0xd, and
                // 0x8 & 0xd is 0x8, so this alone makes it re-read readerItems.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the field starts at all ones, so a new
            // binding reports pending work until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 selects the player view model and 6 the flow reader view model; any other id returns
        // false, so callers know this layout has no such variable.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel) variable);
        }
        else if (6 == variableId) {
            setFlowReaderViewModel((com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel Viewmodel) {
        // No expression reads the player view model, so setting it needs no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setFlowReaderViewModel(@Nullable com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel FlowReaderViewModel) {
        this.mFlowReaderViewModel = FlowReaderViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies inside the 0xd mask, so a new flow reader view model makes the
            // next pass re-read its readerItems and move the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 6, the flow reader view model, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the readerItems LiveData registered in executeBindings; any
                // other local id is not observed here and reports no change.
                return onChangeFlowReaderViewModelReaderItems((androidx.lifecycle.LiveData<java.util.List<com.galrovio.serialboxV2.modules.player.flowreader.Item>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowReaderViewModelReaderItems(androidx.lifecycle.LiveData<java.util.List<com.galrovio.serialboxV2.modules.player.flowreader.Item>> FlowReaderViewModelReaderItems, int fieldId) {
        // fieldId 0 means the whole value changed, so flag 0 (0x1) is set and returning true lets
        // the base class schedule a rebind.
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderViewModel flowReaderViewModel = mFlowReaderViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.galrovio.serialboxV2.modules.player.flowreader.Item>> flowReaderViewModelReaderItems = null;
        java.util.List<com.galrovio.serialboxV2.modules.player.flowreader.Item> flowReaderViewModelReaderItemsGetValue = null;

        // 0xd covers flags 0, 2 and 3: the items changed, the flow reader view model changed, or a
        // full rebind. A change to the player view model alone sets 0x2, and 0x2 & 0xd is 0, so it
        // skips this.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no flow reader view model both locals stay null, and setReaderItems then
                // receives null.
                if (flowReaderViewModel != null) {
                    // read flowReaderViewModel.readerItems
                    flowReaderViewModelReaderItems = flowReaderViewModel.getReaderItems();
                }
                // Observed only once a lifecycle owner is set.
                updateLiveDataRegistration(0, flowReaderViewModelReaderItems);


                // The current value is read at once, so the reader shows the list held now, not
                // only lists delivered by later change callbacks.
                if (flowReaderViewModelReaderItems != null) {
                    // read flowReaderViewModel.readerItems.getValue()
                    flowReaderViewModelReaderItemsGetValue = flowReaderViewModelReaderItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderBindingsKt.setReaderItems(this.reader, flowReaderViewModelReaderItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flowReaderViewModel.readerItems
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): flowReaderViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
