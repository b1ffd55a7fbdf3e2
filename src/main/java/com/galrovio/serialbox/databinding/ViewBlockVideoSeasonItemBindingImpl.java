/*
 * Keeps a season item row in step with a BlockSeasonItemViewModel. Six observable fields of the
 * view model (title, playVisible, readAvailable, listenAvailable, image, desc) are registered as
 * local slots 0–5. A change to one of them sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits and updates only the views that depend on them. Bit 0x40
 * marks a new view model and bit 0x80 a full rebind, and every field-dependent mask includes both.
 * Four click listeners route through _internalCallbackOnClick by source id to read, listen,
 * itemClicked and play on whichever view model is set at click time.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * Implements OnClickListener.Listener so the four listener objects created in the constructor can
 * hand each click back to _internalCallbackOnClick together with their fixed source id.
 */
public class ViewBlockVideoSeasonItemBindingImpl extends ViewBlockVideoSeasonItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no bound expressions; mapBindings uses this map to place image
     * at index 10 and progress_bar at index 11 of the bindings array, which is why the array size
     * passed to it is 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without a public field: mboundView2 shows the title, mboundView6 takes the
     * gradient dimension, mboundView7 shows the description, and mboundView8 and mboundView9 are
     * the read and listen buttons.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView9;
    // Callback Listeners
    private final android.view.View.OnClickListener mCallback158;
    /**
     * Source ids: mCallback156 is 1 (rightArrow, itemClicked), mCallback157 is 2 (playPause,
     * play), mCallback158 is 3 (mboundView8, read) and mCallback159 is 4 (mboundView9, listen).
     */
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;
    /**
     * Bits 0x1–0x20 mark the six observed fields, 0x40 a new view model and 0x80 a full rebind;
     * the starting all-ones value is replaced by exactly 0x80 when the constructor calls
     * invalidateAll. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a 12-slot array indexed by binding position, which the
     * private constructor unpacks.
     */
    public ViewBlockVideoSeasonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewBlockVideoSeasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots the superclass tracks, matching cases 0–5 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ImageView) bindings[1]
        );
        // Each bound view's layout tag is cleared once the view has been located; mediaContainer's
        // tag is later reused to hold the current view model.
        this.carouselImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.mediaContainer.setTag(null);
        this.playPause.setTag(null);
        this.rightArrow.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback158 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback156 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback159 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        mCallback157 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field is assigned, because it requests a rebind that reads these
        // views and callbacks.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: any bits already pending are subsumed because 0x80 is in every
     * mask executeBindings tests, so the next pass recomputes every view and also attaches the
     * click listeners, which only the 0x80 test does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 (the view model) is accepted; any other id returns false and leaves
     * state untouched, and a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before 0x40 is set, so the requested rebind reads the new view model.
     * 0x40 is in every field mask, so all six values are re-read and re-registered, but the
     * 0x80-only listener setup is not repeated. A null view model turns every value into null or
     * false, hiding the title, description, play, read and listen views.
     */
    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 title, 1 playVisible, 2
     * readAvailable, 3 listenAvailable, 4 image, 5 desc); a true result tells the superclass to
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPlayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelReadAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelListenAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification an ObservableField or ObservableBoolean sends on
     * set; any other property id returns false. The five handlers below follow the same pattern
     * with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlayVisible(androidx.databinding.ObservableBoolean ViewmodelPlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReadAvailable(androidx.databinding.ObservableBoolean ViewmodelReadAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelListenAvailable(androidx.databinding.ObservableBoolean ViewmodelListenAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImage(androidx.databinding.ObservableField<java.lang.String> ViewmodelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a field that changes while views are being
     * updated sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used only when a branch is skipped, and in that case the view update
        // that would use them is skipped too.
        int viewmodelPlayVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelTitle = null;
        java.lang.String viewmodelImage = null;
        int viewmodelReadAvailableViewVISIBLEViewGONE = 0;
        int viewmodelListenAvailableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelReadAvailable = null;
        com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;
        int viewmodelDescLengthInt0ViewVISIBLEViewGONE = 0;
        int viewmodelTitleLengthInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImage1 = null;
        boolean viewmodelListenAvailableGet = false;
        boolean viewmodelPlayVisibleGet = false;
        boolean viewmodelReadAvailableGet = false;
        boolean viewmodelTitleLengthInt0 = false;
        boolean viewmodelDescLengthInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc1 = null;
        java.lang.String viewmodelDesc = null;
        androidx.databinding.ObservableBoolean viewmodelListenAvailable = null;
        androidx.databinding.ObservableBoolean viewmodelPlayVisible = null;

        // 0xff covers the six field bits plus the view-model and full-rebind bits; with none of
        // them set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is title, view model or full rebind. Example: title.set("Pilot") sets only 0x1,
            // so this branch and the title update run while the other five are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewmodel != null) {
                    // read Viewmodel.title
                    viewmodelTitle1 = viewmodel.title;
                }
                // Re-points slot 0 at the current title field, dropping the listener on a field
                // from an earlier view model; passing null just unregisters.
                updateRegistration(0, viewmodelTitle1);

                if (viewmodelTitle1 != null) {
                    // read Viewmodel.title.get()
                    viewmodelTitle = viewmodelTitle1.get();
                }
                // A null title counts as length 0. Example: "Pilot" has length 5, so the title
                // view is VISIBLE, while "" or null gives GONE.
                viewmodelTitleLengthInt0 = (viewmodelTitle != null ? viewmodelTitle.length() : 0) > 0;
                if ((dirtyFlags & 0xc1L) != 0) {
                        if(viewmodelTitleLengthInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }

                // read (viewmodelTitle.length() > 0) ? View.VISIBLE : View.GONE
                viewmodelTitleLengthInt0ViewVISIBLEViewGONE = ((viewmodelTitleLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is playVisible, view model or full rebind; a missing view model or field leaves
            // viewmodelPlayVisibleGet false, so playPause becomes GONE.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewmodel != null) {
                    // read Viewmodel.playVisible
                    viewmodelPlayVisible = viewmodel.playVisible;
                }
                updateRegistration(1, viewmodelPlayVisible);

                if (viewmodelPlayVisible != null) {
                    // read Viewmodel.playVisible.get()
                    viewmodelPlayVisibleGet = viewmodelPlayVisible.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if(viewmodelPlayVisibleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }

                // read Viewmodel.playVisible ? View.VISIBLE : View.GONE
                viewmodelPlayVisibleViewVISIBLEViewGONE = ((viewmodelPlayVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 drives the read button mboundView8, with the same null handling as playVisible.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewmodel != null) {
                    // read Viewmodel.readAvailable
                    viewmodelReadAvailable = viewmodel.readAvailable;
                }
                updateRegistration(2, viewmodelReadAvailable);

                if (viewmodelReadAvailable != null) {
                    // read Viewmodel.readAvailable.get()
                    viewmodelReadAvailableGet = viewmodelReadAvailable.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewmodelReadAvailableGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                // read Viewmodel.readAvailable ? View.VISIBLE : View.GONE
                viewmodelReadAvailableViewVISIBLEViewGONE = ((viewmodelReadAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 drives the listen button mboundView9, with the same null handling.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewmodel != null) {
                    // read Viewmodel.listenAvailable
                    viewmodelListenAvailable = viewmodel.listenAvailable;
                }
                updateRegistration(3, viewmodelListenAvailable);

                if (viewmodelListenAvailable != null) {
                    // read Viewmodel.listenAvailable.get()
                    viewmodelListenAvailableGet = viewmodelListenAvailable.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if(viewmodelListenAvailableGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }

                // read Viewmodel.listenAvailable ? View.VISIBLE : View.GONE
                viewmodelListenAvailableViewVISIBLEViewGONE = ((viewmodelListenAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 re-reads the image URL only; no visibility is derived from it here.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewmodel != null) {
                    // read Viewmodel.image
                    viewmodelImage1 = viewmodel.image;
                }
                updateRegistration(4, viewmodelImage1);

                if (viewmodelImage1 != null) {
                    // read Viewmodel.image.get()
                    viewmodelImage = viewmodelImage1.get();
                }
            }
            // 0xe0: desc follows the same empty-means-GONE rule as the title, applied to
            // mboundView7.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewmodel != null) {
                    // read Viewmodel.desc
                    viewmodelDesc1 = viewmodel.desc;
                }
                updateRegistration(5, viewmodelDesc1);

                if (viewmodelDesc1 != null) {
                    // read Viewmodel.desc.get()
                    viewmodelDesc = viewmodelDesc1.get();
                }
                viewmodelDescLengthInt0 = (viewmodelDesc != null ? viewmodelDesc.length() : 0) > 0;
                if ((dirtyFlags & 0xe0L) != 0) {
                        if(viewmodelDescLengthInt0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }

                // read (viewmodelDesc.length() > 0) ? View.VISIBLE : View.GONE
                viewmodelDescLengthInt0ViewVISIBLEViewGONE = ((viewmodelDescLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // Runs on image, view model or full rebind; viewmodelImage is null when the view model
            // or its image field is null.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadImageUsingGlide(this.carouselImageView, viewmodelImage);
        }
        // Text is written before visibility, both from the same pass, so an empty title is set and
        // then hidden.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTitle);
            this.mboundView2.setVisibility(viewmodelTitleLengthInt0ViewVISIBLEViewGONE);
        }
        // Only a full rebind reaches here, so the listeners and the 1.25f gradient value are
        // applied once per invalidateAll, not on each view-model swap; listeners fetch mViewmodel
        // at click time and need no reattaching.
        if ((dirtyFlags & 0x80L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setAspectGradientDimension(this.mboundView6, 1.25f);
            this.mboundView8.setOnClickListener(mCallback158);
            this.mboundView9.setOnClickListener(mCallback159);
            this.playPause.setOnClickListener(mCallback157);
            this.rightArrow.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelDesc);
            this.mboundView7.setVisibility(viewmodelDescLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView8.setVisibility(viewmodelReadAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView9.setVisibility(viewmodelListenAvailableViewVISIBLEViewGONE);
        }
        // 0xc0 ignores field bits because the tag holds the view-model object itself, which only
        // changes through setViewmodel.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mediaContainer.setTag(viewmodel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.playPause.setVisibility(viewmodelPlayVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * mViewmodel is read at click time, so clicks reach the current view model; with none set, a
     * click does nothing. Only itemClicked receives the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;

        switch(sourceId) {
            case 3: {
                // viewmodel.read()
                if ((viewmodel != null)) {
                    viewmodel.read();
                }
                break;
            }
            case 4: {
                // viewmodel.listen()
                if ((viewmodel != null)) {
                    viewmodel.listen();
                }
                break;
            }
            case 1: {
                // viewmodel.itemClicked(callbackArg_0)
                if ((viewmodel != null)) {
                    viewmodel.itemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel.play()
                if ((viewmodel != null)) {
                    viewmodel.play();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.playVisible
        flag 2 (0x4L): viewmodel.readAvailable
        flag 3 (0x8L): viewmodel.listenAvailable
        flag 4 (0x10L): viewmodel.image
        flag 5 (0x20L): viewmodel.desc
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.playVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.playVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.readAvailable ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.readAvailable ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.listenAvailable ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.listenAvailable ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
