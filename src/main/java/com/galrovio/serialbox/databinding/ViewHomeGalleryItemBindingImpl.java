/*
 * Binds one gallery item view to a BrowseSerialItemViewModel by recording which inputs changed as
 * bits in mDirtyFlags and, in executeBindings, reading only the matching observables and pushing
 * them to the root ConstraintLayout and its AspectRatioImageView. Setting the view model ORs in
 * 0x10 and requests a rebind, while a change reported by one of its four registered observables
 * (first, last, aspectRatio, imgLink) ORs in that observable's own bit. executeBindings snapshots
 * and clears the flags under the same lock that every writer uses. A click on the root forwards
 * the clicked view to the view model's itemClicked when a model is set.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

public class ViewHomeGalleryItemBindingImpl extends ViewHomeGalleryItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are mapped, so the bindings array holds just the
     * tagged views cast in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1 first, 0x2 last, 0x4 aspectRatio, 0x8 imgLink, 0x10 viewmodel, 0x20 initial binding
    private long mDirtyFlags = -1L;
    /**
     * Root of the item; receives the left and right margins, the container size and the click
     * listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to the root on the initial pass;
     * it routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public ViewHomeGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: index 0 is the root ConstraintLayout and index
        // 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field slots 0 to 3, one per observable that executeBindings
        // registers through updateRegistration; onFieldChange switches on the same ids.
        super(bindingComponent, root, 4
            , (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[1]
            );
        // Clears the layout tags that mapBindings read, so they are not left on the views.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback142 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Sets the initial-pass bit so the first executeBindings applies the one-time settings as
        // well as every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR is enough, because every mask tested in
                // executeBindings includes 0x20, so all of its branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-pass bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setViewmodel passes to notifyPropertyChanged; any other id
        // returns false, and a non-null object of another type makes the cast throw.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel Viewmodel) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 first, 1 last, 2 aspectRatio, 3 imgLink;
        // an unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelLast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelAspectRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewmodelImgLink((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFirst(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true signals that a rebind is
        // needed; every other id is ignored, and the three handlers below follow the same rule
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLast(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAspectRatio(androidx.databinding.ObservableFloat Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImgLink(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelFirstGet = false;
        float viewmodelBottom = 0f;
        boolean viewmodelLastGet = false;
        com.galrovio.serialboxV2.model.Media viewmodelImgLinkGet = null;
        float viewmodelAspectRatioGet = 0f;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImgLink = null;
        float viewmodelTop = 0f;
        // Read once into a local so every branch below works on the same model.
        com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableFloat viewmodelAspectRatio = null;
        androidx.databinding.ObservableBoolean viewmodelLast = null;
        androidx.databinding.ObservableBoolean viewmodelFirst = null;

        // 0x3f spans all six input bits; each inner block tests one observable bit together with
        // 0x10 (view model) and 0x20 (initial pass).
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is first (0x1) plus view model (0x10) plus initial (0x20); with no model, slot
            // 0 is registered on null and first counts as false.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.first
                        viewmodelFirst = viewmodel.first;
                    }
                updateRegistration(0, viewmodelFirst);


                // Example: first true selects the _10sdp dimension, while first false or missing
                // selects _1sdp; the result becomes the left margin at setLayoutMarginLeft.
                if (viewmodelFirst != null) {
                    // read viewmodel.first.get()
                    viewmodelFirstGet = viewmodelFirst.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelFirstGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewmodelFirst.get() ? @dimen/_10sdp : @dimen/_1sdp
                viewmodelTop = viewmodelFirstGet ? mboundView0.getResources().getDimension(R.dimen._10sdp) : mboundView0.getResources().getDimension(R.dimen._1sdp);
            }
            // 0x32 is last plus view model plus initial; last true gives _10sdp, otherwise _4sdp,
            // and the value becomes the right margin.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.last
                        viewmodelLast = viewmodel.last;
                    }
                updateRegistration(1, viewmodelLast);


                if (viewmodelLast != null) {
                    // read viewmodel.last.get()
                    viewmodelLastGet = viewmodelLast.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelLastGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodelLast.get() ? @dimen/_10sdp : @dimen/_4sdp
                viewmodelBottom = viewmodelLastGet ? mboundView0.getResources().getDimension(R.dimen._10sdp) : mboundView0.getResources().getDimension(R.dimen._4sdp);
            }
            // 0x34 is aspectRatio plus view model plus initial; a missing model or observable
            // leaves the ratio at 0f, and that 0f is still passed to setPlayShelfContainerSize.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.aspectRatio
                        viewmodelAspectRatio = viewmodel.aspectRatio;
                    }
                updateRegistration(2, viewmodelAspectRatio);


                if (viewmodelAspectRatio != null) {
                    // read viewmodel.aspectRatio.get()
                    viewmodelAspectRatioGet = viewmodelAspectRatio.get();
                }
            }
            // 0x38 is imgLink plus view model plus initial; the Media value may be null and is
            // passed on unchanged to loadAspectRatioImg.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imgLink
                        viewmodelImgLink = viewmodel.imgLink;
                    }
                updateRegistration(3, viewmodelImgLink);


                if (viewmodelImgLink != null) {
                    // read viewmodel.imgLink.get()
                    viewmodelImgLinkGet = viewmodelImgLink.get();
                }
            }
        }
        // Runs on the initial pass only: setPlayShelfImage(true) on the image and the click
        // listener on the root, neither of which depends on view-model data.
        if ((dirtyFlags & 0x20L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setPlayShelfImage(this.image, true);
            this.mboundView0.setOnClickListener(mCallback142);
        }
        // Each apply step reuses the mask of its read step, so a view is touched only when its own
        // observable, the model, or the initial pass is dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadAspectRatioImg(this.image, viewmodelImgLinkGet, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // viewmodelTop, derived from first, sets the left margin, and viewmodelBottom, derived
            // from last, sets the right margin below.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setLayoutMarginLeft(this.mboundView0, viewmodelTop);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setLayoutMarginRight(this.mboundView0, viewmodelBottom);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setPlayShelfContainerSize(this.mboundView0, viewmodelAspectRatioGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel viewmodel = mViewmodel;



        // sourceId is not checked because only one callback exists; a click with no model set does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.itemClicked(callbackArg_0);
        }
    }
}
