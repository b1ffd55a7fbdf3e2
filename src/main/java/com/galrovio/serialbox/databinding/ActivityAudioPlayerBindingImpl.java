/*
 * Binds an AudioPlayerViewModel to the views of the audio player screen and keeps them current.
 * When a view model observable changes, its handler sets a bit in mDirtyFlags and returns true,
 * which schedules a rebind. executeBindings then reads only the observables whose group of bits is
 * set, works out text, icons, colors and visibilities, and writes them to the matching views.
 * Clicks on ten views pass through one dispatcher that calls a view model action chosen by source
 * id, and seekbar drags are written back into the view model's progress value. The included audio
 * content binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.galrovio.serialbox.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.model.PurchasedState;
import com.galrovio.serialboxV2.modules.details.DetailBindingsKt;
import com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

/**
 * Implements the click Listener interface so each click wrapper built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityAudioPlayerBindingImpl extends ActivityAudioPlayerBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout, so mapBindings can place its binding in the shared slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to fixed slots, so mapBindings can still
     * place them and the superclass can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 25, the same slot count that mapBindings is given in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view in slot 1 (the content ConstraintLayout), and its
        // binding lands in slot 19, which the private constructor casts to
        // LayoutAudioContentBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_audio_content"},
            new int[] {19},
            new int[] {com.galrovio.serialbox.R.layout.layout_audio_content});
        // Slots 20 to 24 come after every bound view. They are the four guidelines and the header,
        // passed to the superclass in the same slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrovio.serialbox.R.id.top_horizontal_line, 20);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.bottom_horizontal_line, 21);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.left_vertical_line, 22);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.right_vertical_line, 23);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.top_header, 24);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private InverseBindingListener seekbarprogressAttrChanged = new InverseBindingListener() {
        // Runs when the seekbar reports a progress change through the listener attached in
        // executeBindings. It is the reverse path of the progress binding and pushes the user's
        // position into viewmodel.progress.
        @Override
        public void onChange() {
            // Inverse of viewmodel.progress: writes the seekbar position back
            int progressGet = BindingUtilsAdapter.getProgress(seekbar);
            // viewmodel
            AudioPlayerViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getProgress()
            androidx.databinding.ObservableInt viewmodelProgress = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model bound, the new position is dropped and nothing is stored.
            if (viewmodelJavaLangObjectNull) {




                viewmodelProgress = viewmodel.getProgress();

                boolean viewmodelProgressJavaLangObjectNull = false;

                viewmodelProgressJavaLangObjectNull = (viewmodelProgress) != (null);
                // A view model whose progress field is null also drops the position instead of
                // failing.
                if (viewmodelProgressJavaLangObjectNull) {




                    // Setting the ObservableInt fires onChangeViewmodelProgress, which sets bit
                    // 0x800. The next pass then writes the same value back into the seekbar
                    // through setProgress.
                    viewmodelProgress.set((int) (progressGet));
                }
            }
        }
    };

    // Dirty flag values: 0x1-0x8000 observed fields, 0x10000 viewmodel, 0x20000 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 25-slot array, using the include table
     * and the id table above to find each view's slot.
     */
    public ActivityAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each slot to the matching superclass field. The
     * casts here must match the layout's view types, slot by slot.
     */
    private ActivityAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable ids, 0 to 15, that onFieldChange dispatches and
        // that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 16
            , (com.galrovio.serialbox.databinding.LayoutAudioContentBinding) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Makes this binding the container of the included audio content binding, so the two are
        // treated as one tree.
        setContainedBinding(this.audioContent);
        // These setTag(null) calls clear the layout tags that mapBindings read to find each bound
        // view.
        this.btnForward.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnRewind.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnTimer.setTag(null);
        this.buyButton.setTag(null);
        this.content.setTag(null);
        this.dim.setTag(null);
        this.dots.setTag(null);
        this.downArrow.setTag(null);
        this.endTime.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 18 holds the description text view. It has no superclass field, so this class keeps
        // it itself.
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.progressBar.setTag(null);
        this.seekbar.setTag(null);
        this.share.setTag(null);
        this.startTime.setTag(null);
        this.switchToReader.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        // Each wrapper's source id is its field suffix minus five. For example, mCallback9 carries
        // id 4, is attached to btnPlayPause, and reaches playPause in _internalCallbackOnClick.
        mCallback13 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 10);
        mCallback14 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 5);
        // Runs after every callback exists, because the first pass has bit 0x20000 set and
        // attaches these callbacks to their views.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than ORing it in. Every group mask tested in executeBindings contains
     * 0x20000, so the next pass recomputes every view, and the included binding is invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        audioContent.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included binding still has pending work.
     * Nothing is executed here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (audioContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any other variable id, so a caller can tell that this layout does not
     * declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewmodel variable
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x10000. That bit is in every group mask, so the
     * next pass re-reads every observable from the new view model and re-registers listeners on
     * it. The views update only when the scheduled rebind runs, not during this call.
     */
    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding as well. LiveData values such as endTime and
     * startTime are observed only while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        audioContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration or
     * updateLiveDataRegistration, for example 11 for progress. Returning true tells the library to
     * schedule a rebind, and returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAudioState((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelBuyPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelEndTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewmodelStartTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewmodelImageLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewmodelTimerActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelSeasonPurchased((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.PurchasedState>) object, fieldId);
            case 10 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewmodelSpeedState((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewmodelReadAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewmodelHideBuyButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeAudioContent((com.galrovio.serialbox.databinding.LayoutAudioContentBinding) object, fieldId);
        }
        // Ids outside 0 to 15 are not registered by this class, so they are ignored.
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change that a set() on these
     * observables reports. It ORs one bit: audioState 0x1, loading 0x2, buyPrice 0x4, playing 0x8,
     * endTime 0x10, startTime 0x20, and so on in id order.
     */
    private boolean onChangeViewmodelAudioState(androidx.databinding.ObservableField<String> ViewmodelAudioState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.databinding.ObservableBoolean ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBuyPrice(androidx.databinding.ObservableField<String> ViewmodelBuyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaying(androidx.databinding.ObservableBoolean ViewmodelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * endTime is LiveData, registered with updateLiveDataRegistration. Its value change still
     * arrives here as fieldId 0 and sets bit 0x10.
     */
    private boolean onChangeViewmodelEndTime(androidx.lifecycle.MutableLiveData<String> ViewmodelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sits in the same group mask as audioState, 0x30021, because startTime is shown only
     * when audioState is empty.
     */
    private boolean onChangeViewmodelStartTime(androidx.lifecycle.MutableLiveData<String> ViewmodelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageLoaded(androidx.databinding.ObservableBoolean ViewmodelImageLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title's bit 0x80 shares the loading group mask, 0x30082, because the title text depends on
     * both values.
     */
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTimerActive(androidx.databinding.ObservableBoolean ViewmodelTimerActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 and hideBuyButton's bit 0x4000 make up mask 0x34200, which drives the buy button's
     * visibility.
     */
    private boolean onChangeViewmodelSeasonPurchased(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.PurchasedState> ViewmodelSeasonPurchased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the second half of the seekbar round trip started by seekbarprogressAttrChanged.
     */
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSpeedState(androidx.databinding.ObservableField<String> ViewmodelSpeedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReadAvailable(androidx.databinding.ObservableBoolean ViewmodelReadAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideBuyButton(androidx.databinding.ObservableBoolean ViewmodelHideBuyButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is outside the 0x37fff mask and outside every group mask. A change that sets only
     * this bit skips all view updates here and leads only to executeBindingsOn for the included
     * binding.
     */
    private boolean onChangeAudioContent(com.galrovio.serialbox.databinding.LayoutAudioContentBinding AudioContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads the dirty observables and derives values, widening the
     * local flags with higher bits that record which side of each conditional was taken. Then it
     * writes each derived value to its views only if that view's group mask matches. The higher
     * bits let a value be read and registered only when its branch needs it: startTime only when
     * audioState is empty, title and desc only when not loading, and hideBuyButton only when the
     * season is not purchased.
     */
    @Override
    protected void executeBindings() {
        // A local copy is needed because the higher branch bits are ORed into it during the pass
        // and must never reach the shared field.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the handlers use. A change that
        // arrives during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one view model even if setViewmodel runs at
        // the same time.
        AudioPlayerViewModel viewmodel = mViewmodel;
        ObservableField<String> viewmodelAudioState = null;
        String viewmodelAudioStateGet = null;
        boolean viewmodelAudioStateNotEmpty = false;
        ObservableBoolean viewmodelLoading = null;
        boolean viewmodelLoadingGet = false;
        boolean viewmodelNotLoading = false;
        int viewmodelLoadingViewVISIBLEViewGONE = 0;
        int viewmodelLoadingViewINVISIBLEViewVISIBLE = 0;
        ObservableField<String> viewmodelBuyPrice = null;
        String viewmodelBuyPriceGet = null;
        ObservableBoolean viewmodelPlaying = null;
        boolean viewmodelPlayingGet = false;
        Drawable viewmodelPlayingIcPauseBtnIcPlayBtn = null;
        String viewmodelPlayingStringPauseStringPlay = null;
        MutableLiveData<String> viewmodelEndTime = null;
        String viewmodelEndTimeGetValue = null;
        ObservableBoolean viewmodelImageLoaded = null;
        boolean viewmodelImageLoadedGet = false;
        ObservableBoolean viewmodelTimerActive = null;
        boolean viewmodelTimerActiveGet = false;
        Drawable viewmodelTimerActiveIcAudioTimerActiveIcAudioTimer = null;
        int viewmodelTimerActiveColorGrayReaderColorGreyDark = 0;
        ObservableField<PurchasedState> viewmodelSeasonPurchased = null;
        boolean viewmodelSeasonPurchasedPurchasedStatePurchased = false;
        ObservableInt viewmodelProgress = null;
        int viewmodelProgressGet = 0;
        ObservableField<String> viewmodelSpeedState = null;
        String viewmodelSpeedStateGet = null;
        ObservableBoolean viewmodelReadAvailable = null;
        boolean viewmodelReadAvailableGet = false;
        int viewmodelReadAvailableViewVISIBLEViewINVISIBLE = 0;
        MutableLiveData<String> viewmodelStartTime = null;
        String viewmodelStartTimeGetValue = null;
        ObservableField<String> viewmodelTitle = null;
        String viewmodelTitleGet = null;
        ObservableField<String> viewmodelDesc = null;
        String viewmodelDescGet = null;
        ObservableBoolean viewmodelHideBuyButton = null;
        boolean viewmodelHideBuyButtonGet = false;
        String viewmodelLoadingDescText = null;
        String viewmodelLoadingTitleText = null;
        boolean buyButtonHidden = false;
        int buyButtonHiddenViewGONEViewVISIBLE = 0;
        String viewmodelAudioStateNotEmptyAudioStateStartTime = null;

        // 0x37fff covers the bits of every observable except 0x8000, plus the view model bit
        // 0x10000 and the full rebind bit 0x20000.
        if ((dirtyFlags & 0x37fffL) != 0) {


            // Reads audioState, which decides what the start time label shows.
            if ((dirtyFlags & 0x30021L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.audioState
                        viewmodelAudioState = viewmodel.getAudioState();
                    }
                    // Registers the current field, or null when there is none, under id 0, so a
                    // later change to it sets bit 0x1.
                    updateRegistration(0, viewmodelAudioState);


                    if (viewmodelAudioState != null) {
                        // read viewmodel.audioState.get()
                        viewmodelAudioStateGet = viewmodelAudioState.get();
                    }
                    // read !TextUtils.isEmpty(viewmodel.audioState.get())
                    viewmodelAudioStateNotEmpty = !TextUtils.isEmpty(viewmodelAudioStateGet);
                // TextUtils.isEmpty is true for null or zero length. In that case bit 0x100000000
                // is set, which makes the startTime read below run; otherwise 0x200000000 is
                // recorded.
                if((dirtyFlags & 0x30021L) != 0) {
                    if(viewmodelAudioStateNotEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // Group 0x30482 covers loading, title and desc, because the title and description
            // texts depend on loading as well as on their own fields.
            if ((dirtyFlags & 0x30482L) != 0) {

                    if ((viewmodel) != (null)) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateRegistration(1, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.get()
                        viewmodelLoadingGet = viewmodelLoading.get();
                    }
                // These branch bits are recorded only when loading's own group, 0x30002, is dirty.
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewmodelLoadingGet) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read !viewmodel.loading.get()
                    viewmodelNotLoading = !viewmodelLoadingGet;
                // Not loading sets 0x2000000, which gates the desc read further down. While
                // loading, desc is not read and the description becomes an empty string.
                if((dirtyFlags & 0x30402L) != 0) {
                    if(viewmodelNotLoading) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Not loading sets 0x8000000, which gates the title read. While loading, the title
                // shows a placeholder string instead.
                if((dirtyFlags & 0x30082L) != 0) {
                    if(viewmodelNotLoading) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // While loading, dim and progressBar are VISIBLE and dots is INVISIBLE. Otherwise
                // dim and progressBar are GONE and dots is VISIBLE.
                if((dirtyFlags & 0x30002L) != 0) {
                    // read viewmodel.loading.get() ? View.VISIBLE : View.GONE
                    viewmodelLoadingViewVISIBLEViewGONE = viewmodelLoadingGet ? View.VISIBLE : View.GONE;
                    // read viewmodel.loading.get() ? View.INVISIBLE : View.VISIBLE
                    viewmodelLoadingViewINVISIBLEViewVISIBLE = viewmodelLoadingGet ? View.INVISIBLE : View.VISIBLE;
                }
            }
            // The buy price supplies both the button's text and its content description.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.buyPrice
                        viewmodelBuyPrice = viewmodel.getBuyPrice();
                    }
                    updateRegistration(2, viewmodelBuyPrice);


                    if (viewmodelBuyPrice != null) {
                        // read viewmodel.buyPrice.get()
                        viewmodelBuyPriceGet = viewmodelBuyPrice.get();
                    }
            }
            // A single playing value decides both the icon and the accessibility text of
            // btnPlayPause.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if ((viewmodel) != (null)) {
                        // read viewmodel.playing
                        viewmodelPlaying = viewmodel.getPlaying();
                    }
                    updateRegistration(3, viewmodelPlaying);


                    if (viewmodelPlaying != null) {
                        // read viewmodel.playing.get()
                        viewmodelPlayingGet = viewmodelPlaying.get();
                    }
                // Records the branch taken. Playing true sets 0x200000 and 0x20000000, false sets
                // 0x100000 and 0x10000000.
                if((dirtyFlags & 0x30008L) != 0) {
                    if(viewmodelPlayingGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewmodel.playing.get() ? R.drawable.ic_pause_btn : R.drawable.ic_play_btn
                    viewmodelPlayingIcPauseBtnIcPlayBtn = AppCompatResources.getDrawable(btnPlayPause.getContext(), viewmodelPlayingGet ? R.drawable.ic_pause_btn : R.drawable.ic_play_btn);
                    // read viewmodel.playing.get() ? btnPlayPause.getResources().getString(R.string.pause) : btnPlayPause.getResources().getString(R.string.play)
                    viewmodelPlayingStringPauseStringPlay = viewmodelPlayingGet ? (btnPlayPause.getResources().getString(R.string.pause)) : (btnPlayPause.getResources().getString(R.string.play));
            }
            // LiveData has no get(). getValue() returns whatever was last posted, which may be
            // null before the first post.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.endTime
                        viewmodelEndTime = viewmodel.getEndTime();
                    }
                    // Registered through the LiveData path, which observes only while a lifecycle
                    // owner is set.
                    updateLiveDataRegistration(4, viewmodelEndTime);


                    if (viewmodelEndTime != null) {
                        // read viewmodel.endTime.getValue()
                        viewmodelEndTimeGetValue = viewmodelEndTime.getValue();
                    }
            }
            // imageLoaded later turns MotionLayout interaction on or off.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageLoaded
                        viewmodelImageLoaded = viewmodel.getImageLoaded();
                    }
                    updateRegistration(6, viewmodelImageLoaded);


                    if (viewmodelImageLoaded != null) {
                        // read viewmodel.imageLoaded.get()
                        viewmodelImageLoadedGet = viewmodelImageLoaded.get();
                    }
            }
            // timerActive selects both the timer icon and its tint color, and both are recomputed
            // together.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if ((viewmodel) != (null)) {
                        // read viewmodel.timerActive
                        viewmodelTimerActive = viewmodel.getTimerActive();
                    }
                    updateRegistration(8, viewmodelTimerActive);


                    if (viewmodelTimerActive != null) {
                        // read viewmodel.timerActive.get()
                        viewmodelTimerActiveGet = viewmodelTimerActive.get();
                    }
                // Records the branch taken. Active sets 0x800000 and 0x800000000, inactive sets
                // 0x400000 and 0x400000000.
                if((dirtyFlags & 0x30100L) != 0) {
                    if(viewmodelTimerActiveGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewmodel.timerActive.get() ? R.drawable.ic_audio_timer_active : R.drawable.ic_audio_timer
                    viewmodelTimerActiveIcAudioTimerActiveIcAudioTimer = viewmodelTimerActiveGet ? AppCompatResources.getDrawable(btnTimer.getContext(), R.drawable.ic_audio_timer_active) : AppCompatResources.getDrawable(btnTimer.getContext(), R.drawable.ic_audio_timer);
                    // read viewmodel.timerActive.get() ? R.color.gray_reader : R.color.grey_dark
                    viewmodelTimerActiveColorGrayReaderColorGreyDark = getColorFromResource(btnTimer, viewmodelTimerActiveGet ? R.color.gray_reader
                    : R.color.grey_dark);
            }
            // Group 0x34200 is the season purchase state plus hideBuyButton. Both feed the buy
            // button's visibility.
            if ((dirtyFlags & 0x34200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.seasonPurchased
                        viewmodelSeasonPurchased = viewmodel.getSeasonPurchased();
                    }
                    // Registered under id 9, so a later change to the purchase state sets bit
                    // 0x200.
                    updateRegistration(9, viewmodelSeasonPurchased);


                    // read viewmodel.seasonPurchased.get() == PurchasedState.Purchased
                    viewmodelSeasonPurchasedPurchasedStatePurchased = (viewmodelSeasonPurchased != null ? viewmodelSeasonPurchased.get() : null) == PurchasedState.Purchased;
                // Not purchased sets 0x40000000, the only case in which hideBuyButton is read. A
                // null field or a null value counts as not purchased.
                if((dirtyFlags & 0x34200L) != 0) {
                    if(viewmodelSeasonPurchasedPurchasedStatePurchased) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // The progress read here is the forward half of the two-way seekbar binding.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                    // Registered under id 11, so the write made by seekbarprogressAttrChanged sets
                    // bit 0x800.
                    updateRegistration(11, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressGet = viewmodelProgress.get();
                    }
            }
            // The speed text supplies both the speed button's label and its content description.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.speedState
                        viewmodelSpeedState = viewmodel.getSpeedState();
                    }
                    updateRegistration(12, viewmodelSpeedState);


                    if (viewmodelSpeedState != null) {
                        // read viewmodel.speedState.get()
                        viewmodelSpeedStateGet = viewmodelSpeedState.get();
                    }
            }
            // readAvailable decides whether the switch-to-reader control is visible.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if ((viewmodel) != (null)) {
                        // read viewmodel.readAvailable
                        viewmodelReadAvailable = viewmodel.getReadAvailable();
                    }
                    updateRegistration(13, viewmodelReadAvailable);


                    if (viewmodelReadAvailable != null) {
                        // read viewmodel.readAvailable.get()
                        viewmodelReadAvailableGet = viewmodelReadAvailable.get();
                    }
                // Records the branch taken. Available sets 0x2000000000, unavailable sets
                // 0x1000000000.
                if((dirtyFlags & 0x32000L) != 0) {
                    if(viewmodelReadAvailableGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewmodel.readAvailable.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelReadAvailableViewVISIBLEViewINVISIBLE = viewmodelReadAvailableGet ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100000000L) != 0) {

                // This block runs only on the empty audioState branch, so startTime is read and
                // registered only while audioState has no text.
                if (viewmodel != null) {
                    // read viewmodel.startTime
                    viewmodelStartTime = viewmodel.getStartTime();
                }
                // Uses the LiveData registration path under id 5, matching
                // onChangeViewmodelStartTime.
                updateLiveDataRegistration(5, viewmodelStartTime);


                if (viewmodelStartTime != null) {
                    // read viewmodel.startTime.getValue()
                    viewmodelStartTimeGetValue = viewmodelStartTime.getValue();
                }
        }
        // Reached only when not loading, so the title observable is read and registered only in
        // that state.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateRegistration(7, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
        }
        // Reached only when not loading, like the title read above.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.desc
                    viewmodelDesc = viewmodel.getDesc();
                }
                updateRegistration(10, viewmodelDesc);


                if (viewmodelDesc != null) {
                    // read viewmodel.desc.get()
                    viewmodelDescGet = viewmodelDesc.get();
                }
        }
        // Reached only when the season is not purchased, so a purchased season never reads this
        // flag.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hideBuyButton
                    viewmodelHideBuyButton = viewmodel.getHideBuyButton();
                }
                updateRegistration(14, viewmodelHideBuyButton);


                if (viewmodelHideBuyButton != null) {
                    // read viewmodel.hideBuyButton.get()
                    viewmodelHideBuyButtonGet = viewmodelHideBuyButton.get();
                }
        }

        // The description shows desc when not loading and an empty string while loading. For
        // example, loading true gives "" whatever desc holds.
        if ((dirtyFlags & 0x30402L) != 0) {

                // read !viewmodel.loading.get() ? viewmodel.desc.get() : ""
                viewmodelLoadingDescText = viewmodelNotLoading ? viewmodelDescGet : "";
        }
        // While loading, the title shows the loading_please_wait resource, looked up through the
        // title view's resources.
        if ((dirtyFlags & 0x30082L) != 0) {

                // read !viewmodel.loading.get() ? viewmodel.title.get() : title.getResources().getString(R.string.loading_please_wait)
                viewmodelLoadingTitleText = viewmodelNotLoading ? viewmodelTitleGet : this.title.getResources().getString(R.string.loading_please_wait);
        }
        // A purchased season hides the button without looking at hideBuyButton. Otherwise
        // hideBuyButton alone decides. For example, NotPurchased with hideBuyButton false gives
        // VISIBLE.
        if ((dirtyFlags & 0x34200L) != 0) {

                // read viewmodel.seasonPurchased.get() == PurchasedState.Purchased ? true : viewmodel.hideBuyButton.get()
                buyButtonHidden = viewmodelSeasonPurchasedPurchasedStatePurchased ? true : viewmodelHideBuyButtonGet;
            // Records the branch taken. Hidden sets 0x80000, shown sets 0x40000.
            if((dirtyFlags & 0x34200L) != 0) {
                if(buyButtonHidden) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read buyButtonHidden ? View.GONE : View.VISIBLE
                buyButtonHiddenViewGONEViewVISIBLE = buyButtonHidden ? View.GONE : View.VISIBLE;
        }
        // The start time label shows audioState when it has text and otherwise falls back to
        // startTime's value, so a non-empty audioState replaces the timestamp.
        if ((dirtyFlags & 0x30021L) != 0) {

                // read !TextUtils.isEmpty(viewmodel.audioState.get()) ? viewmodel.audioState.get() : viewmodel.startTime.getValue()
                viewmodelAudioStateNotEmptyAudioStateStartTime = viewmodelAudioStateNotEmpty ? viewmodelAudioStateGet : viewmodelStartTimeGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // api target 1

            this.btnForward.setOnClickListener(mCallback13);
            // This block is guarded only by 0x20000, so listeners and adapters are attached on a
            // full rebind, not on every change of the view model or its fields. The dispatcher
            // reads the current view model at click time, so a later setViewmodel needs no
            // re-attach.
            this.btnPlayPause.setOnClickListener(mCallback9);
            this.btnRewind.setOnClickListener(mCallback12);
            this.btnSpeed.setOnClickListener(mCallback10);
            this.btnTimer.setOnClickListener(mCallback11);
            this.buyButton.setOnClickListener(mCallback8);
            this.dots.setOnClickListener(mCallback15);
            this.downArrow.setOnClickListener(mCallback14);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setTextSelection(this.mboundView18, true);
            // Hooks the seekbar to the inverse listener, so user drags reach viewmodel.progress.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgressChangedListener(this.seekbar, seekbarprogressAttrChanged);
            this.share.setOnClickListener(mCallback6);
            this.switchToReader.setOnClickListener(mCallback7);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setTextSelection(this.title, true);
        }
        // Guarded by the playing group, so the icon and description change only when playing, the
        // view model or a full rebind is dirty.
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.btnPlayPause.setContentDescription(viewmodelPlayingStringPauseStringPlay);
            }
            ImageViewBindingAdapter.setImageDrawable(this.btnPlayPause, viewmodelPlayingIcPauseBtnIcPlayBtn);
        }
        // The speed text is applied as both the content description and the visible label.
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.btnSpeed.setContentDescription(viewmodelSpeedStateGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSpeed, viewmodelSpeedStateGet);
        }
        // The timer icon and tint are applied together so they never disagree about the timer
        // state.
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 1

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setImageDrawable(this.btnTimer, viewmodelTimerActiveIcAudioTimerActiveIcAudioTimer);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setTintColor(this.btnTimer, viewmodelTimerActiveColorGrayReaderColorGreyDark);
        }
        // The same buy price string serves as the button's content description and label.
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.buyButton.setContentDescription(viewmodelBuyPriceGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, viewmodelBuyPriceGet);
        }
        // GONE, not INVISIBLE, so the layout reclaims the buy button's space when it is hidden.
        if ((dirtyFlags & 0x34200L) != 0) {
            // api target 1

            this.buyButton.setVisibility(buyButtonHiddenViewGONEViewVISIBLE);
        }
        // Runs only for loading's own group, so a title-only or desc-only change leaves these
        // visibilities untouched.
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 1

            this.dim.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
            this.dots.setVisibility(viewmodelLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewmodelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewmodelEndTimeGetValue);
        }
        // Until imageLoaded is true, the root MotionLayout does not respond to touch-driven
        // transitions.
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            this.mainLayout.setInteractionEnabled(viewmodelImageLoadedGet);
        }
        // Shares group 0x30402 with the desc read, so a desc change while loading still rewrites
        // the empty text.
        if ((dirtyFlags & 0x30402L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView18, viewmodelLoadingDescText);
        }
        // Skipped unless progress, the view model or a full rebind is dirty, so unrelated changes
        // do not reset the seekbar.
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgress(this.seekbar, viewmodelProgressGet);
        }
        // Applies the audioState-or-startTime choice made above.
        if ((dirtyFlags & 0x30021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewmodelAudioStateNotEmptyAudioStateStartTime);
        }
        // INVISIBLE rather than GONE, so the control's space is kept when reading is unavailable.
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            this.switchToReader.setVisibility(viewmodelReadAvailableViewVISIBLEViewINVISIBLE);
        }
        // Shows either the real title or the loading placeholder chosen above.
        if ((dirtyFlags & 0x30082L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.title, viewmodelLoadingTitleText);
        }
        // Runs the included binding's pending work at the end of every pass, including passes
        // where only its bit 0x8000 was set.
        executeBindingsOn(audioContent);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the click wrappers built in the constructor: 1 share, 2
        // switchToReader, 3 buyButton, 4 btnPlayPause, 5 btnSpeed, 6 btnTimer, 7 btnRewind, 8
        // btnForward, 9 downArrow, 10 dots. Each case reads mViewmodel at click time and does
        // nothing when it is null, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The share view's click calls the view model's share action.
                    viewmodel.share();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // switchToReader's click calls openReader.
                    viewmodel.openReader();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The buy button's click calls buy.
                    viewmodel.buy();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // btnPlayPause's click calls playPause. The resulting change to playing flips
                    // the icon through bit 0x8.
                    viewmodel.playPause();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // btnSpeed's click calls changeSpeed. A new speedState value then updates the
                    // label through bit 0x1000.
                    viewmodel.changeSpeed();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // btnTimer's click calls changeTimer. A change to timerActive then swaps the
                    // icon and tint through bit 0x100.
                    viewmodel.changeTimer();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // btnRewind's click calls rewind.
                    viewmodel.rewind();
                }
                break;
            }
            case 8: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // btnForward's click calls forward.
                    viewmodel.forward();
                }
                break;
            }
            case 9: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // downArrow's click calls close.
                    viewmodel.close();
                }
                break;
            }
            case 10: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.player.AudioPlayerViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // The dots view's click calls moreClicked.
                    viewmodel.moreClicked();
                }
                break;
            }
        }
    }
}
