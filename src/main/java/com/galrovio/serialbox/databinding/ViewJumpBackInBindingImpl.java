/*
 * Keeps a card layout in step with a JumpBackInViewModel, showing a header, title, description,
 * progress bar, image and two image buttons. Pending work is tracked in the bits of mDirtyFlags:
 * 0x1 to 0x80 stand for the eight observable fields of the view model, 0x100 for a new view model,
 * and 0x200 for a full rebind. The field-change callbacks and setViewmodel set bits under a lock
 * and request a rebind. executeBindings takes and clears the bits, re-reads only the affected
 * fields, moves the observers to the current objects and pushes the values into the views. Clicks
 * on the image and both buttons come back through _internalCallbackOnClick, which calls the
 * matching view-model method.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

/**
 * Concrete binding that owns the views, the dirty bits and the click listeners; it also acts as
 * the listener that the three click wrappers call back into.
 */
public class ViewJumpBackInBindingImpl extends ViewJumpBackInBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no table of id-only
     * views; every bound view is found by its slot in the bindings array.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200;
     * every later bit is set under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewJumpBackInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array that mapBindings fills, slots 0 to 9, and the
        // private constructor indexes exactly those.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewJumpBackInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, matching the registrations 0 to 7 in
        // executeBindings; slot 4 of the array is the image view handed to the superclass as its
        // image field.
        super(bindingComponent, root, 8
            , (AspectRatioImageView) bindings[4]
            );
        // Clears the tag each view carried for the mapping step, so the views keep no mapping data
        // after construction.
        this.image.setTag(null);
        // initialize target fields
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback183 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and listener is set, so the first executeBindings runs
        // every branch with all of them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this still works because every field mask (0x301 to
                // 0x380) includes 0x200, so all fields are re-read on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x200, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id for viewmodel; any other id leaves the binding unchanged and
        // returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.JumpBackInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.JumpBackInViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so a new view model, or null, makes every
            // field be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; the
        // slots run from 0 (title) to 7 (desc), and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelImgLink((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media>) object, fieldId);
            case 3 :
                return onChangeViewmodelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelReadAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelListenAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0, the id for a change of the whole
     * value, marks its bit and returns true; any other id is ignored and returns false. Title uses
     * bit 0x1 and the others double it, up to 0x80 for desc.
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
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImgLink(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> ViewmodelImgLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisible(androidx.databinding.ObservableBoolean ViewmodelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReadAvailable(androidx.databinding.ObservableBoolean ViewmodelReadAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelListenAvailable(androidx.databinding.ObservableBoolean ViewmodelListenAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(androidx.databinding.ObservableField<java.lang.String> ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while the
        // views are being set marks fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: null text, progress 0, and visibility values computed from false.
        java.lang.String viewmodelTitleGet = null;
        int viewmodelProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelHeader = null;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImgLink = null;
        java.lang.String viewmodelDescGet = null;
        androidx.databinding.ObservableBoolean viewmodelVisible = null;
        boolean viewmodelVisibleGet = false;
        com.galrovio.serialboxV2.model.Media viewmodelImgLinkGet = null;
        androidx.databinding.ObservableBoolean viewmodelReadAvailable = null;
        boolean viewmodelReadAvailableGet = false;
        int viewmodelReadAvailableViewVisibleViewGone = 0;
        androidx.databinding.ObservableInt viewmodelProgress = null;
        // The view model is read once into a local, so every branch of this pass uses the same one
        // even if setViewmodel runs at the same time.
        com.galrovio.serialboxV2.modules.home.feed.JumpBackInViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelHeaderGet = null;
        androidx.databinding.ObservableBoolean viewmodelListenAvailable = null;
        boolean viewmodelListenAvailableGet = false;
        int viewmodelListenAvailableViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        int viewmodelVisibleViewGoneViewVisible = 0;
        int viewmodelVisibleViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc = null;

        // 0x3ff covers bits 0 to 9, that is, all eight fields, the view model and a full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the title bit plus 0x100 and 0x200; for example, a pass with only 0x2 set
            // skips this block and leaves the title text as it is.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                // Registration happens even when the field is null, so the observer moves off the
                // field of a replaced view model and stale changes stop marking bit 0x1.
                updateRegistration(0, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                updateRegistration(1, viewmodelProgress);


                if (viewmodelProgress != null) {
                    // read viewmodel.progress.get()
                    viewmodelProgressGet = viewmodelProgress.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.imgLink
                        viewmodelImgLink = viewmodel.getImgLink();
                    }
                updateRegistration(2, viewmodelImgLink);


                if (viewmodelImgLink != null) {
                    // read viewmodel.imgLink.get()
                    viewmodelImgLinkGet = viewmodelImgLink.get();
                }
            }
            // One boolean drives two opposite visibilities: when visible is true, mboundView1 is
            // GONE and mboundView2 is VISIBLE; when it is false or missing, the reverse.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.visible
                        viewmodelVisible = viewmodel.getVisible();
                    }
                updateRegistration(3, viewmodelVisible);


                if (viewmodelVisible != null) {
                    // read viewmodel.visible.get()
                    viewmodelVisibleGet = viewmodelVisible.get();
                }

                if((dirtyFlags & 0x308L) != 0) {
                    if(viewmodelVisibleGet) {
                            dirtyFlags |= 0x800L;
                                                    dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                                                    dirtyFlags |= 0x1000L;
                    }
                }


                // read viewmodel.visible.get() ? View.GONE : View.VISIBLE
                viewmodelVisibleViewGoneViewVisible = viewmodelVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewmodel.visible.get() ? View.VISIBLE : View.GONE
                viewmodelVisibleViewVisibleViewGone = viewmodelVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // When readAvailable is false or its field is missing, the read button (mboundView8)
            // is set to GONE.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.readAvailable
                        viewmodelReadAvailable = viewmodel.getReadAvailable();
                    }
                updateRegistration(4, viewmodelReadAvailable);


                if (viewmodelReadAvailable != null) {
                    // read viewmodel.readAvailable.get()
                    viewmodelReadAvailableGet = viewmodelReadAvailable.get();
                }


                if((dirtyFlags & 0x310L) != 0) {
                    if(viewmodelReadAvailableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewmodel.readAvailable.get() ? View.VISIBLE : View.GONE
                viewmodelReadAvailableViewVisibleViewGone = (viewmodelReadAvailableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // When listenAvailable is false or its field is missing, the listen button
            // (mboundView9) is set to GONE.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.listenAvailable
                        viewmodelListenAvailable = viewmodel.getListenAvailable();
                    }
                updateRegistration(5, viewmodelListenAvailable);


                if (viewmodelListenAvailable != null) {
                    // read viewmodel.listenAvailable.get()
                    viewmodelListenAvailableGet = viewmodelListenAvailable.get();
                }


                if((dirtyFlags & 0x320L) != 0) {
                    if(viewmodelListenAvailableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewmodel.listenAvailable.get() ? View.VISIBLE : View.GONE
                viewmodelListenAvailableViewVisibleViewGone = (viewmodelListenAvailableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.header
                        viewmodelHeader = viewmodel.getHeader();
                    }
                updateRegistration(6, viewmodelHeader);


                if (viewmodelHeader != null) {
                    // read viewmodel.header.get()
                    viewmodelHeaderGet = viewmodelHeader.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewmodelDesc = viewmodel.getDesc();
                    }
                updateRegistration(7, viewmodelDesc);


                if (viewmodelDesc != null) {
                    // read viewmodel.desc.get()
                    viewmodelDescGet = viewmodelDesc.get();
                }
            }
        }
        // Click listeners and setPlayShelfImage do not depend on view-model data, so they are
        // applied only on a full rebind (0x200), not on each field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.image.setOnClickListener(mCallback183);
            BindingUtilsAdapter.setPlayShelfImage(this.image, true);
            this.mboundView8.setOnClickListener(mCallback184);
            this.mboundView9.setOnClickListener(mCallback185);
        }
        // viewmodelImgLinkGet is null when there is no view model or no imgLink field, and that
        // null is passed on to loadAspectRatioImg unchanged.
        if ((dirtyFlags & 0x304L) != 0) {

            BindingUtilsAdapter.loadAspectRatioImg(this.image, viewmodelImgLinkGet, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView1.setVisibility(viewmodelVisibleViewGoneViewVisible);
            this.mboundView2.setVisibility(viewmodelVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelHeaderGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // With no view model or no progress field, the bar is set to 0.
            this.mboundView5.setProgress(viewmodelProgressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelDescGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView8.setVisibility(viewmodelReadAvailableViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView9.setVisibility(viewmodelListenAvailableViewVisibleViewGone);
        }
    }
    /**
     * sourceId is the number given to each wrapper in the constructor; an unknown id, or a click
     * while no view model is set, does nothing. Only the image click (1) passes the clicked view
     * on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.home.feed.JumpBackInViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.itemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.read();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.listen();
                }
                break;
            }
        }
    }
}
