/*
 * Binds one purchased-season list row to a LibrarySeasonItemViewModel and a
 * SwipeLayout.SwipeListener. The setters and the observable-change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under a lock and clears
 * them, re-reads only the observables whose bits are set, and pushes the values into the views.
 * Each of the twelve observables is tracked in its own registration slot, 0 to 11, and
 * onFieldChange maps each slot back to its dirty bit. Four click callbacks route their clicks into
 * _internalCallbackOnClick, which calls into whatever viewmodel is current at click time.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

/**
 * Implements the callback Listener so each OnClickListener built with (this, id) reports clicks
 * back here with its source id, and one switch handles all four clickable views.
 */
public class ViewPurchaseItemBindingImpl extends ViewPurchaseItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression, keyed by layout id and mapped to
     * their slot in the bindings array; here they are slots 13 and 14, which the constructor
     * passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 13);
        sViewsWithIds.put(R.id.date_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView archiveView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView listenIcon;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView seasonInfoView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dateView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source ids: 1 is archiveView (showConfirmDialog), 2 is image (episodeClicked), 3 is
     * itemLayout (itemClicked) and 4 is dots (dotClicked), as routed in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    // 0x1-0x800: viewmodel observables, 0x1000: listener, 0x2000: viewmodel, 0x4000: full rebind,
    // higher bits: branches taken while binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an array of 15 views, indices 0 to 14, using
     * the binding tags and sViewsWithIds; the private constructor then reads fixed indices from
     * that array.
     */
    public ViewPurchaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewPurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable registration slots, matching cases 0 to 11 in
        // onFieldChange and the slot numbers used by updateRegistration in executeBindings.
        super(bindingComponent, root, 12
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galrovio.serialboxV2.ui.components.AspectRatioImageView) bindings[4]
            , (com.daimajia.swipe.SwipeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.archiveView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Clears the binding tag used while mapping, so the view's tag is free again once the view
        // is held in a field.
        this.archiveView.setTag(null);
        this.dateView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.dateView.setTag(null);
        this.descView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.descView.setTag(null);
        this.dots.setTag(null);
        this.image.setTag(null);
        this.imageview.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[7];
        this.itemLayout.setTag(null);
        this.listenIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.listenIcon.setTag(null);
        this.ProgressBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seasonInfoView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.seasonInfoView.setTag(null);
        this.swipe.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.titleView.setTag(null);
        // Ties the binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with just the full-rebind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is included in every mask tested in executeBindings, so a full rebind
                // refreshes every view and also sets the click listeners.
                mDirtyFlags = 0x4000L;
        }
        // Assignment happens under the lock but the rebind request happens outside it, so the lock
        // is never held while the base class schedules work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the listener and 19 the viewmodel, the same ids the setters pass to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setListener((com.daimajia.swipe.SwipeLayout.SwipeListener) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable; nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.daimajia.swipe.SwipeLayout.SwipeListener Listener) {
        // The field is written before the bit is set, so a pass triggered by this bit always sees
        // the new listener.
        this.mListener = Listener;
        synchronized(this) {
            // Only 0x1000 is set, so the large 0x6fff block in executeBindings is skipped and only
            // setSwipeClose with the listener reruns.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding object know that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel Viewmodel) {
        // A new viewmodel, including null, makes every observable block reread its value because
        // each of their masks contains 0x2000.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration for that observable;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSeasonArchived((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelSeasonRented((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPreOrdered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelSeasonInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelActiveMembership((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelClose((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelImage((androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media>) object, fieldId);
            case 11 :
                return onChangeViewmodelListen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: a change refreshes titleView. Each handler below follows the same pattern
     * with its own bit.
     */
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // The observable field types notify with fieldId 0 when their value is set; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes the archive or unarchive label on archiveView.
     */
    private boolean onChangeViewmodelSeasonArchived(androidx.databinding.ObservableBoolean ViewmodelSeasonArchived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which is part of mask 0x6114, so a change recomputes the seasonInfo text
     * color.
     */
    private boolean onChangeViewmodelSeasonRented(androidx.databinding.ObservableBoolean ViewmodelSeasonRented, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which is also in mask 0x6114 and feeds the same text color.
     */
    private boolean onChangeViewmodelPreOrdered(androidx.databinding.ObservableBoolean ViewmodelPreOrdered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSeasonInfo(androidx.databinding.ObservableField<java.lang.String> ViewmodelSeasonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: updates the ProgressBar value.
     */
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: decides between the golden color and the rented or pre-ordered color.
     */
    private boolean onChangeViewmodelActiveMembership(androidx.databinding.ObservableBoolean ViewmodelActiveMembership, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: drives setSwipeClose with a boolean.
     */
    private boolean onChangeViewmodelClose(androidx.databinding.ObservableBoolean ViewmodelClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: reloads the image through loadAspectRatioImg.
     */
    private boolean onChangeViewmodelImage(androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> ViewmodelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: toggles listenIcon between VISIBLE and GONE.
     */
    private boolean onChangeViewmodelListen(androidx.databinding.ObservableBoolean ViewmodelListen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied to a local and cleared in one locked step, so a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults here (null, false, 0) are what the views receive whenever the viewmodel or one
        // of its observables is null.
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableBoolean viewmodelSeasonArchived = null;
        boolean viewmodelSeasonArchivedGet = false;
        java.lang.String archiveText = null;
        int viewmodelProgressGet = 0;
        androidx.databinding.ObservableBoolean viewmodelSeasonRented = null;
        boolean viewmodelSeasonRentedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc = null;
        java.lang.String viewmodelDescGet = null;
        int seasonInfoViewColorSeasonRentedOrPreOrdered = 0;
        androidx.databinding.ObservableBoolean viewmodelPreOrdered = null;
        boolean viewmodelPreOrderedGet = false;
        boolean viewmodelSeasonRentedOrPreOrdered = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSeasonInfo = null;
        java.lang.String viewmodelSeasonInfoGet = null;
        androidx.databinding.ObservableInt viewmodelProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDate = null;
        java.lang.String viewmodelDateGet = null;
        // Fields are copied once so a setter running concurrently cannot swap the listener or
        // viewmodel halfway through a pass.
        com.daimajia.swipe.SwipeLayout.SwipeListener listener = mListener;
        com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel viewmodel = mViewmodel;
        int seasonInfoViewTextColor = 0;
        androidx.databinding.ObservableBoolean viewmodelActiveMembership = null;
        boolean viewmodelActiveMembershipGet = false;
        androidx.databinding.ObservableBoolean viewmodelClose = null;
        boolean viewmodelCloseGet = false;
        androidx.databinding.ObservableField<com.galrovio.serialboxV2.model.Media> viewmodelImage = null;
        com.galrovio.serialboxV2.model.Media viewmodelImageGet = null;
        int listenIconVisibility = 0;
        androidx.databinding.ObservableBoolean viewmodelListen = null;
        boolean viewmodelListenGet = false;

        // 0x6fff covers the twelve observable bits plus the viewmodel and full-rebind bits but not
        // 0x1000, so a listener-only change skips every read below.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block's mask is its own bit OR 0x6000, so it reruns when that observable
            // changes, when the viewmodel is replaced, or on a full rebind.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Moves slot 0's change listener to the current observable, or drops it when
                    // the observable is null, so later set() calls reach onChangeViewmodelTitle.
                    updateRegistration(0, viewmodelTitle);
                    if(viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.seasonArchived
                        viewmodelSeasonArchived = viewmodel.getSeasonArchived();
                    }
                    updateRegistration(1, viewmodelSeasonArchived);
                if(viewmodelSeasonArchived != null) {
                    // read viewmodel.seasonArchived.get()
                    viewmodelSeasonArchivedGet = viewmodelSeasonArchived.get();
                }
                // Records the branch taken (0x1000000 archived, 0x800000 not) in the local flags
                // only; these bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewmodelSeasonArchivedGet) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                }


                    // read viewmodel.seasonArchived.get() ? @string/unarchive : @string/archive
                    archiveText = ((viewmodelSeasonArchivedGet) ? (archiveView.getResources().getString(R.string.unarchive)) : (archiveView.getResources().getString(R.string.archive)));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewmodelDesc = viewmodel.getDesc();
                    }
                    updateRegistration(3, viewmodelDesc);
                    if(viewmodelDesc != null) {
                        // read viewmodel.desc.get()
                        viewmodelDescGet = viewmodelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.seasonInfo
                        viewmodelSeasonInfo = viewmodel.getSeasonInfo();
                    }
                    updateRegistration(5, viewmodelSeasonInfo);
                    if(viewmodelSeasonInfo != null) {
                        // read viewmodel.seasonInfo.get()
                        viewmodelSeasonInfoGet = viewmodelSeasonInfo.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                    updateRegistration(6, viewmodelProgress);
                    if(viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressGet = viewmodelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.date
                        viewmodelDate = viewmodel.getDate();
                    }
                    updateRegistration(7, viewmodelDate);
                    if(viewmodelDate != null) {
                        // read viewmodel.date.get()
                        viewmodelDateGet = viewmodelDate.get();
                    }
            }
            // Mask 0x6114 joins activeMembership (0x100), preOrdered (0x10) and seasonRented
            // (0x4), because the seasonInfo text color depends on all three.
            if ((dirtyFlags & 0x6114L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.activeMembership
                        viewmodelActiveMembership = viewmodel.getActiveMembership();
                    }
                    updateRegistration(8, viewmodelActiveMembership);
                    if(viewmodelActiveMembership != null) {
                        // read viewmodel.activeMembership.get()
                        viewmodelActiveMembershipGet = viewmodelActiveMembership.get();
                    }
                // When activeMembership is false, 0x8000 is set, and that bit is what makes the
                // seasonRented block below run; when it is true, rented and preOrdered are not
                // read.
                if((dirtyFlags & 0x6114L) != 0) {
                    if(viewmodelActiveMembershipGet) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.close
                        viewmodelClose = viewmodel.getClose();
                    }
                    updateRegistration(9, viewmodelClose);
                    if(viewmodelClose != null) {
                        // read viewmodel.close.get()
                        viewmodelCloseGet = viewmodelClose.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.image
                        viewmodelImage = viewmodel.getImage();
                    }
                    updateRegistration(10, viewmodelImage);
                    if(viewmodelImage != null) {
                        // read viewmodel.image.get()
                        viewmodelImageGet = viewmodelImage.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.listen
                        viewmodelListen = viewmodel.getListen();
                    }
                    updateRegistration(11, viewmodelListen);
                if(viewmodelListen != null) {
                    // read viewmodel.listen.get()
                    viewmodelListenGet = viewmodelListen.get();
                }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewmodelListenGet) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                }


                    // read viewmodel.listen.get() ? View.VISIBLE : View.GONE
                    listenIconVisibility = ((viewmodelListenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Entered only when activeMembership was read as false in this pass, because the golden
        // color otherwise wins and rented does not matter.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.seasonRented
                    viewmodelSeasonRented = viewmodel.getSeasonRented();
                }
                // Slot 2 is registered only on this path, so a rented observable is watched only
                // after a pass in which activeMembership was false.
                updateRegistration(2, viewmodelSeasonRented);
                if(viewmodelSeasonRented != null) {
                    // read viewmodel.seasonRented.get()
                    viewmodelSeasonRentedGet = viewmodelSeasonRented.get();
                }
            // 0x80000 marks "not rented", which is the only case in which preOrdered is consulted.
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewmodelSeasonRentedGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
            }
        }
        // Reads preOrdered only when rented is false, short-circuiting like the rented ? true :
        // preOrdered expression below.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.preOrdered
                    viewmodelPreOrdered = viewmodel.getPreOrdered();
                }
                updateRegistration(4, viewmodelPreOrdered);
                if(viewmodelPreOrdered != null) {
                    // read viewmodel.preOrdered.get()
                    viewmodelPreOrderedGet = viewmodelPreOrdered.get();
                }
        }
        // Runs under the same 0x8000 condition, so this color is computed exactly when
        // activeMembership is false, which is the only case in which the later ternary uses it.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewmodel.seasonRented.get() ? true : viewmodel.preOrdered.get()
                viewmodelSeasonRentedOrPreOrdered = ((viewmodelSeasonRentedGet) ? (true) : (viewmodelPreOrderedGet));
            // Records the combined result as branch bit 0x400000 (true) or 0x200000 (false).
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewmodelSeasonRentedOrPreOrdered) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
            }


                // read (viewmodel.seasonRented.get() ? true : viewmodel.preOrdered.get()) ? @color/serial_box_light : @color/light_grey
                seasonInfoViewColorSeasonRentedOrPreOrdered = ((viewmodelSeasonRentedOrPreOrdered) ? (getColorFromResource(seasonInfoView, R.color.serial_box_light)) : (getColorFromResource(seasonInfoView, R.color.light_grey)));
        }
        // Example: activeMembership false, rented false, preOrdered true sets 0x8000 and then
        // 0x80000, the combined value is true, and the text color becomes serial_box_light; with
        // activeMembership true the color is golden whatever the other two say.
        if ((dirtyFlags & 0x6114L) != 0) {

                // read viewmodel.activeMembership.get() ? @color/golden : (seasonRented or preOrdered color)
                seasonInfoViewTextColor = ((viewmodelActiveMembershipGet) ? (getColorFromResource(seasonInfoView, R.color.golden)) : (seasonInfoViewColorSeasonRentedOrPreOrdered));
        }
        // batch finished
        if ((dirtyFlags & 0x6000L) != 0) {

            // Stores the current viewmodel on the swipe layout whenever the viewmodel is replaced
            // or on a full rebind.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setTag(this.swipe, viewmodel);
        }
        // The four callbacks are final and never change, so the click listeners are attached only
        // on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.archiveView.setOnClickListener(mCallback1);
            // dots and image are fields of the superclass, filled from bindings[10] and
            // bindings[4] in the constructor.
            this.dots.setOnClickListener(mCallback4);
            this.image.setOnClickListener(mCallback2);
            this.itemLayout.setOnClickListener(mCallback3);
        }
        // 0x5000 is the listener bit plus full rebind, so swapping the listener rebinds only this
        // call.
        if ((dirtyFlags & 0x5000L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwipeClose(this.swipe, listener);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                // Progress falls back to 0 when the viewmodel or its progress observable is null.
                this.ProgressBar.setProgress(viewmodelProgressGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // This is a second setSwipeClose overload, taking the close flag; it falls back to
            // false when the observable is missing.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwipeClose(this.swipe, viewmodelCloseGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Passes null as the last argument; viewmodelImageGet is null when there is no
            // viewmodel or image field.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadAspectRatioImg(this.imageview, viewmodelImageGet, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                // With no viewmodel, listenViewmodelGet stays false, so the icon is GONE.
                this.listenIcon.setVisibility(listenIconVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Text is applied through the data binding text adapter with the possibly null string
            // read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonInfoView, viewmodelSeasonInfoGet);
        }
        if ((dirtyFlags & 0x6114L) != 0) {

                // Shares mask 0x6114 with the color computation, so the color is applied exactly
                // when it was recomputed.
                this.seasonInfoView.setTextColor(seasonInfoViewTextColor);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewmodelDateGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // archiveText is set whenever 0x6002 is set; with no viewmodel it falls back to the
            // R.string.archive resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archiveView, archiveText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewmodelDescGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewmodelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; ids outside 1 to 4 do
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The viewmodel is read at click time, not at bind time, and a click with no
                // viewmodel set is dropped silently.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Passes the clicked view (itemLayout) along to the viewmodel.
                    viewmodel.itemClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Clicking archiveView asks for confirmation rather than changing the archived
                    // flag directly; the label then changes through seasonArchived.
                    viewmodel.showConfirmDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Unlike the other handlers, this one does not receive the clicked view.
                    viewmodel.dotClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.galrovio.serialboxV2.modules.library.LibrarySeasonItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Passes the clicked image view along to the viewmodel.
                    viewmodel.episodeClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
