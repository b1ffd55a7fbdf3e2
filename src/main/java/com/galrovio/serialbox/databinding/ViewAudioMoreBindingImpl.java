/*
 * Keeps the audio panel's widgets in step with an AudioMoreViewModel and sends their clicks back
 * to it. Each observable the model exposes is registered under a local slot from 0 to 6. A change
 * sets that slot's bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits, re-reads only the affected observables and pushes text, visibility and alpha to
 * the widgets. Setting a new model marks 0x80 and invalidateAll marks 0x100; the masks guarding
 * the observable reads all include both bits, so either one redoes every read.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.generated.callback.OnClickListener;
import com.galrovio.serialboxV2.modules.player.AudioMoreViewModel;

/**
 * Implementing the Listener lets each OnClickListener built with this and an id report back into
 * _internalCallbackOnClick.
 */
public class ViewAudioMoreBindingImpl extends ViewAudioMoreBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of the barrier and four guidelines to slots 12 to 16, so
        // mapBindings can place them by id; slots 0 to 11 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_guide_line_85, 12);
        sViewsWithIds.put(R.id.horizontal_guide_line_95, 13);
        sViewsWithIds.put(R.id.horizontal_guide_line_25, 14);
        sViewsWithIds.put(R.id.horizontal_guide_line_50, 15);
        sViewsWithIds.put(R.id.buy_button_barrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container in slot 5 has no public field; its visibility follows flowReaderEnabled
     * together with coverArt and flowReader.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback100;
    /**
     * The numbers in these field names run 91 to 100, while the ids passed to OnClickListener run
     * 1 to 10; the constructor and the 0x100 branch of executeBindings fix which view each one
     * serves.
     */
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback93;

    public ViewAudioMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-entry array, slots 0 to 16, from the root view; the private
        // constructor casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewAudioMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the slots 0 to 6 that onFieldChange handles; each cast relies on the layout
        // placing that widget at that slot, for example btnBuy at 3 and the barrier at 16.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each bound view's tag is cleared once it has been found; setRootTag then stores this
        // binding on the root so it can be found from that view again.
        this.btnBuy.setTag(null);
        this.btnMembership.setTag(null);
        this.close.setTag(null);
        this.coverArt.setTag(null);
        this.details.setTag(null);
        this.flowReader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.readIcon.setTag(null);
        this.share.setTag(null);
        this.shareIcon.setTag(null);
        this.switchToReader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 10);
        mCallback99 = new OnClickListener(this, 9);
        mCallback94 = new OnClickListener(this, 4);
        mCallback95 = new OnClickListener(this, 5);
        mCallback91 = new OnClickListener(this, 1);
        mCallback96 = new OnClickListener(this, 6);
        mCallback92 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 8);
        mCallback97 = new OnClickListener(this, 7);
        mCallback93 = new OnClickListener(this, 3);
        // Runs last, so that every field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 alone satisfies every read
                // mask and the listener step, and the remaining bits are derived within the same
                // pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidateAll until the next executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and changes nothing, and an
        // object of the wrong type fails in the cast.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.player.AudioMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.player.AudioMoreViewModel Viewmodel) {
        // The model is stored before bit 0x80 is set, so the pass that follows reads the new one.
        // Passing null makes every read fall back to its default.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change under the same id 19 that setVariable accepts, then asks for a
        // rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 modeSelected, 1 member, 2
        // membershipPrice, 3 price, 4 purchased, 5 flowReaderEnabled, 6 hideBuyButton. Each
        // handler sets bit 1 shifted left by its slot, from 0x1 to 0x40, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelModeSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMembershipPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPurchased((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelFlowReaderEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelHideBuyButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelModeSelected(androidx.databinding.ObservableInt ViewmodelModeSelected, int fieldId) {
        // Only fieldId 0, the observable's own value change, marks the bit; returning true lets
        // the base class schedule a rebind, and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMember(androidx.databinding.ObservableBoolean ViewmodelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 sits only in mask 0x192, so a member change refreshes membership
                // visibility alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMembershipPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelMembershipPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPurchased(androidx.databinding.ObservableBoolean ViewmodelPurchased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 sits in both 0x192 and 0x1d0, so a purchase change refreshes membership
                // and buy-button visibility together.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFlowReaderEnabled(androidx.databinding.ObservableBoolean ViewmodelFlowReaderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideBuyButton(androidx.databinding.ObservableBoolean ViewmodelHideBuyButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x40 sits only in 0x1d0, the buy-button visibility group.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every observable is null, and the pass yields: mode 0 (flowReader
        // alpha 1, coverArt 0.5), membership hidden, null prices, buy button visible and the
        // flow-reader views hidden.
        AudioMoreViewModel viewmodel = mViewmodel;
        float flowReaderAlpha = 0F;
        float coverArtAlpha = 0F;
        boolean viewmodelMemberGet = false;
        String viewmodelMembershipPriceGet = null;
        String viewmodelPriceGet = null;
        ObservableBoolean viewmodelPurchased = null;
        boolean viewmodelPurchasedGet = false;
        int flowReaderVisibility = 0;
        boolean showMembership = false;
        int membershipVisibility = 0;
        boolean hideBuyButton = false;
        int buyVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 combines modeSelected (0x1), a new model (0x80) and invalidateAll (0x100);
            // each later group mask is built the same way from its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt viewmodelModeSelected = null;
                if (viewmodel != null) {
                    // read viewmodel.modeSelected
                    viewmodelModeSelected = viewmodel.getModeSelected();
                }
                // Points slot 0 at the current observable, or drops it when null, so changes to a
                // replaced model's fields no longer reach this binding.
                updateRegistration(0, viewmodelModeSelected);
                int viewmodelModeSelectedGet = 0;
                if (viewmodelModeSelected != null) {
                    // read viewmodel.modeSelected.get()
                    viewmodelModeSelectedGet = viewmodelModeSelected.get();
                }
                boolean modeSelectedIsZero = viewmodelModeSelectedGet == 0;
                boolean modeSelectedIsOne = viewmodelModeSelectedGet == 1;
                dirtyFlags |= modeSelectedIsZero ? 0x1000L : 0x800L;
                dirtyFlags |= modeSelectedIsOne ? 0x100000L : 0x80000L;
                // read viewmodel.modeSelected.get() == 0 ? 1F : 0.5F
                flowReaderAlpha = modeSelectedIsZero ? 1F : 0.5F;
                // read viewmodel.modeSelected.get() == 1 ? 1F : 0.5F
                coverArtAlpha = modeSelectedIsOne ? 1F : 0.5F;
            }
            if ((dirtyFlags & 0x192L) != 0) {
                ObservableBoolean viewmodelMember = null;
                if (viewmodel != null) {
                    // read viewmodel.member
                    viewmodelMember = viewmodel.getMember();
                }
                updateRegistration(1, viewmodelMember);
                if (viewmodelMember != null) {
                    // read viewmodel.member.get()
                    viewmodelMemberGet = viewmodelMember.get();
                }
                // Bit 0x400 records that member is true in this pass; the step after this block
                // tests it to decide whether purchased must be read for the membership button.
                dirtyFlags |= viewmodelMemberGet ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewmodelMembershipPrice = null;
                if (viewmodel != null) {
                    // read viewmodel.membershipPrice
                    viewmodelMembershipPrice = viewmodel.getMembershipPrice();
                }
                updateRegistration(2, viewmodelMembershipPrice);
                if (viewmodelMembershipPrice != null) {
                    // read viewmodel.membershipPrice.get()
                    viewmodelMembershipPriceGet = viewmodelMembershipPrice.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewmodelPrice = null;
                if (viewmodel != null) {
                    // read viewmodel.price
                    viewmodelPrice = viewmodel.getPrice();
                }
                updateRegistration(3, viewmodelPrice);
                if (viewmodelPrice != null) {
                    // read viewmodel.price.get()
                    viewmodelPriceGet = viewmodelPrice.get();
                }
            }
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.purchased
                    viewmodelPurchased = viewmodel.getPurchased();
                }
                updateRegistration(4, viewmodelPurchased);
                if (viewmodelPurchased != null) {
                    // read viewmodel.purchased.get()
                    viewmodelPurchasedGet = viewmodelPurchased.get();
                }
                // 0x20000 (not purchased) opens the hideBuyButton read below; when purchased is
                // true that read is skipped and the button is hidden anyway.
                dirtyFlags |= viewmodelPurchasedGet ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean viewmodelFlowReaderEnabled = null;
                if (viewmodel != null) {
                    // read viewmodel.flowReaderEnabled
                    viewmodelFlowReaderEnabled = viewmodel.getFlowReaderEnabled();
                }
                updateRegistration(5, viewmodelFlowReaderEnabled);
                boolean viewmodelFlowReaderEnabledGet = false;
                if (viewmodelFlowReaderEnabled != null) {
                    // read viewmodel.flowReaderEnabled.get()
                    viewmodelFlowReaderEnabledGet = viewmodelFlowReaderEnabled.get();
                }
                dirtyFlags |= viewmodelFlowReaderEnabledGet ? 0x400000L : 0x200000L;
                // read viewmodel.flowReaderEnabled.get() ? View.VISIBLE : View.GONE
                flowReaderVisibility = viewmodelFlowReaderEnabledGet ? View.VISIBLE : View.GONE;
            }
        }
        // purchased state is only needed here when the user is a member
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewmodel != null) {
                viewmodelPurchased = viewmodel.getPurchased();
            }
            updateRegistration(4, viewmodelPurchased);
            if (viewmodelPurchased != null) {
                viewmodelPurchasedGet = viewmodelPurchased.get();
            }
            if ((dirtyFlags & 0x1d0L) != 0) {
                dirtyFlags |= viewmodelPurchasedGet ? 0x40000L : 0x20000L;
            }
            // The membership button needs the user to be a member who has not purchased: member
            // true with purchased false gives true.
            showMembership = !viewmodelPurchasedGet;
        }
        if ((dirtyFlags & 0x192L) != 0) {
            // read viewmodel.member.get() && !viewmodel.purchased.get()
            if (!viewmodelMemberGet) {
                // A non-member never sees the membership button, whatever purchased holds; for
                // example, member false with purchased false still gives GONE.
                showMembership = false;
            }
            dirtyFlags |= showMembership ? 0x4000L : 0x2000L;
            membershipVisibility = showMembership ? View.VISIBLE : View.GONE;
        }
        // hideBuyButton is only needed here when not purchased
        if ((dirtyFlags & 0x20000L) != 0) {
            // With no model hideBuyButton stays false, so only purchased can hide the button.
            ObservableBoolean viewmodelHideBuyButton = viewmodel != null ? viewmodel.getHideBuyButton() : null;
            updateRegistration(6, viewmodelHideBuyButton);
            if (viewmodelHideBuyButton != null) {
                hideBuyButton = viewmodelHideBuyButton.get();
            }
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // read viewmodel.purchased.get() || viewmodel.hideBuyButton.get()
            if (viewmodelPurchasedGet) {
                // Purchased true hides the button regardless of hideBuyButton. Purchased false
                // with hideBuyButton true also hides it, and only both false leaves it VISIBLE.
                hideBuyButton = true;
            }
            dirtyFlags |= hideBuyButton ? 0x10000L : 0x8000L;
            buyVisibility = hideBuyButton ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Text and content description get the same price string, so accessibility services
            // read what is shown; a null price sets null on both, and the description is skipped
            // below API level 4.
            if (getBuildSdkInt() >= 4) {
                this.btnBuy.setContentDescription(viewmodelPriceGet);
            }
            TextViewBindingAdapter.setText(this.btnBuy, viewmodelPriceGet);
        }
        // Reached only when invalidateAll set 0x100, as the constructor does; a call to
        // setViewmodel alone does not re-attach the listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnBuy.setOnClickListener(mCallback93);
            this.btnMembership.setOnClickListener(mCallback92);
            this.close.setOnClickListener(mCallback91);
            this.coverArt.setOnClickListener(mCallback96);
            this.details.setOnClickListener(mCallback94);
            this.flowReader.setOnClickListener(mCallback95);
            this.readIcon.setOnClickListener(mCallback97);
            this.share.setOnClickListener(mCallback100);
            this.shareIcon.setOnClickListener(mCallback99);
            this.switchToReader.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // Applied under the same mask that computed buyVisibility, so the initial 0 is never
            // pushed unless it was chosen.
            this.btnBuy.setVisibility(buyVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // Follows the same pattern as the price button: a null membership price clears
                // both text and description.
                this.btnMembership.setContentDescription(viewmodelMembershipPriceGet);
            }
            TextViewBindingAdapter.setText(this.btnMembership, viewmodelMembershipPriceGet);
        }
        if ((dirtyFlags & 0x192L) != 0) {
            this.btnMembership.setVisibility(membershipVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Alpha is set only from API level 11; on lower levels both views keep their current
            // alpha.
            if (getBuildSdkInt() >= 11) {
                    this.coverArt.setAlpha(coverArtAlpha);
                    this.flowReader.setAlpha(flowReaderAlpha);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // coverArt, flowReader and the slot-5 container share one visibility, so
            // flowReaderEnabled false hides the cover-art option as well.
            this.coverArt.setVisibility(flowReaderVisibility);
            this.flowReader.setVisibility(flowReaderVisibility);
            this.mboundView5.setVisibility(flowReaderVisibility);
        }
    }
    /**
     * sourceId is the id given to an OnClickListener in the constructor; each branch does nothing
     * while no model is set, and an id with no case also does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.galrovio.serialboxV2.modules.player.AudioMoreViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids map to views as: 1 close, 2 btnMembership, 3 btnBuy, 4 details, 5 flowReader, 6
        // coverArt, 7 readIcon, 8 switchToReader, 9 shareIcon, 10 share.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.close();
                }
                break;
            }
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.share();
                }
                break;
            }
            // The share icon (9) and the share text (10) both end in share().
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.share();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.viewDetails();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.flowReaderSelected();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.coverArtSelected();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.switchToReading();
                }
                break;
            }
            // The read icon (7) and the switchToReader text (8) both end in switchToReading().
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.switchToReading();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.membershipClicked();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.buy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
