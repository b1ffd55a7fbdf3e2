/*
 * Concrete rating buttons binding that tints the like and dislike buttons from two Boolean
 * LiveData on RatingButtons and forwards their clicks to it. The dirty bits are 0x1 for a like
 * LiveData change, 0x2 for a dislike LiveData change, 0x4 for a new RatingButtons and 0x8 for
 * invalidateAll. The like branch runs on mask 0xd and the dislike branch on 0xe, so a change to
 * one LiveData re-tints only its own button, while a new model or invalidateAll redoes both. Each
 * pass re-registers the LiveData in their local-field slots, so value changes come back through
 * onFieldChange as dirty bits for the next pass.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.generated.callback.OnClickListener;

public class ItemSerialDetailEvaluationButtonsBindingImpl extends ItemSerialDetailEvaluationButtonsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only slot here, because every mapped view has a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback146;
    @NonNull
    private final android.view.View.OnClickListener mCallback147;

    public ItemSerialDetailEvaluationButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, likeButton at 1 and dislikeButton at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailEvaluationButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the likeSelected LiveData and slot 1 watches the
        // dislikeSelected one.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            );
        // Tags are cleared after mapping so the buttons no longer carry the layout's binding
        // markers.
        this.dislikeButton.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 1);
        mCallback147 = new OnClickListener(this, 2);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone reaches every branch, because 0xd, 0xe and the listener mask 0x8 all
            // contain it.
            mDirtyFlags = 0x8L;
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
        // 13 is the variable id for ratingButtons; other ids change nothing and return false.
        if (13 == variableId) {
            setRatingButtons((com.galrovio.serialboxV2.modules.details.items.RatingButtons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingButtons(@Nullable com.galrovio.serialboxV2.modules.details.items.RatingButtons RatingButtons) {
        this.mRatingButtons = RatingButtons;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for likes and 1 for
        // dislikes; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingButtonsLikeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRatingButtonsDislikeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingButtonsLikeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RatingButtonsLikeSelected, int fieldId) {
        // Only fieldId 0 marks the like state dirty with bit 0x1, and returning true reports that
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingButtonsDislikeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RatingButtonsDislikeSelected, int fieldId) {
        // Same as for likes, but with bit 0x2, which only the dislike mask 0xe contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ratingButtons
        com.galrovio.serialboxV2.modules.details.items.RatingButtons ratingButtons = mRatingButtons;
        // ratingButtons != null ? ratingButtons.getDislikeSelected() : null
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ratingButtonsGetDislikeSelected1 = null;
        // safeUnbox(ratingButtons.getLikeSelected()) ? @color/serial_box_purple : @android:color/transparent
        int ratingButtonsGetLikeSelectedViewLikeButtonGetBackgroundColor1OrratingButtonsGetLikeSelectedAndroidSafeUnboxRatingButtonsGetLikeSelectedAndroidColorSerialBoxPurpleLikeButtonGetBackgroundRsr = 0;
        // safeUnbox(ratingButtons.getDislikeSelected()) ? @color/serial_box_purple : @android:color/transparent
        int ratingButtonsGetDislikeSelectedViewDislikeButtonGetBackgroundColor1OrratingButtonsGetDislikeSelectedAndroidSafeUnboxRatingButtonsGetDislikeSelectedAndroidColorSerialBoxPurpleDislikeButtonGetBackgroundRsr = 0;
        // ratingButtons.getLikeSelected()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ratingButtonsGetLikeSelected = null;
        // safeUnbox(ratingButtons.getLikeSelected())
        boolean ratingButtonsGetLikeSelectedAndroidSafeUnboxRatingButtonsGetLikeSelected = false;
        // safeUnbox(ratingButtons.getDislikeSelected())
        boolean ratingButtonsGetDislikeSelectedAndroidSafeUnboxRatingButtonsGetDislikeSelected = false;

        // 0xf covers all four input bits; the branch-record bits above them start clear here.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With ratingButtons null the LiveData stays null, and that null still goes to
                    // updateLiveDataRegistration for slot 0.
                    if (ratingButtons != null) {
                        // read ratingButtons.getLikeSelected()
                        ratingButtonsGetLikeSelected = ratingButtons.getLikeSelected();
                    }
                // Registering on every pass makes the binding follow whatever LiveData the current
                // model returns, so a replaced model's old LiveData no longer feeds slot 0.
                updateLiveDataRegistration(0, ratingButtonsGetLikeSelected);


                if (ratingButtonsGetLikeSelected != null) {
                    // read safeUnbox(ratingButtons.getLikeSelected())
                    ratingButtonsGetLikeSelectedAndroidSafeUnboxRatingButtonsGetLikeSelected = androidx.databinding.ViewDataBinding.safeUnbox(ratingButtonsGetLikeSelected.getValue());
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ratingButtonsGetLikeSelectedAndroidSafeUnboxRatingButtonsGetLikeSelected) {
                            // Bits 0x20 and 0x10 only record the branch; nothing later reads them.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(ratingButtons.getLikeSelected()) ? @color/serial_box_purple : @android:color/transparent
                ratingButtonsGetLikeSelectedViewLikeButtonGetBackgroundColor1OrratingButtonsGetLikeSelectedAndroidSafeUnboxRatingButtonsGetLikeSelectedAndroidColorSerialBoxPurpleLikeButtonGetBackgroundRsr = ratingButtonsGetLikeSelectedAndroidSafeUnboxRatingButtonsGetLikeSelected ? getColorFromResource(likeButton, R.color.serial_box_purple) : getColorFromResource(likeButton, android.R.color.transparent);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (ratingButtons != null) {
                        // read ratingButtons.getDislikeSelected()
                        ratingButtonsGetDislikeSelected1 = ratingButtons.getDislikeSelected();
                    }
                // Slot 1 tracks dislikeSelected the same way, and a null model is handled the same
                // way too.
                updateLiveDataRegistration(1, ratingButtonsGetDislikeSelected1);


                if (ratingButtonsGetDislikeSelected1 != null) {
                    // read safeUnbox(ratingButtons.getDislikeSelected())
                    ratingButtonsGetDislikeSelectedAndroidSafeUnboxRatingButtonsGetDislikeSelected = androidx.databinding.ViewDataBinding.safeUnbox(ratingButtonsGetDislikeSelected1.getValue());
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ratingButtonsGetDislikeSelectedAndroidSafeUnboxRatingButtonsGetDislikeSelected) {
                            // Bits 0x80 and 0x40 only record the branch.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(ratingButtons.getDislikeSelected()) ? @color/serial_box_purple : @android:color/transparent
                ratingButtonsGetDislikeSelectedViewDislikeButtonGetBackgroundColor1OrratingButtonsGetDislikeSelectedAndroidSafeUnboxRatingButtonsGetDislikeSelectedAndroidColorSerialBoxPurpleDislikeButtonGetBackgroundRsr = ratingButtonsGetDislikeSelectedAndroidSafeUnboxRatingButtonsGetDislikeSelected ? getColorFromResource(dislikeButton, R.color.serial_box_purple) : getColorFromResource(dislikeButton, android.R.color.transparent);
            }
        }
        // The dislike tint is applied on 0xe, the same mask that computed its colour; outside that
        // mask the local would still hold 0.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists from API 21, so on older builds no tint is applied.
                this.dislikeButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ratingButtonsGetDislikeSelectedViewDislikeButtonGetBackgroundColor1OrratingButtonsGetDislikeSelectedAndroidSafeUnboxRatingButtonsGetDislikeSelectedAndroidColorSerialBoxPurpleDislikeButtonGetBackgroundRsr));
            }
        }
        // Listeners are attached once per invalidateAll, and the handlers read mRatingButtons at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.dislikeButton.setOnClickListener(mCallback147);
            this.likeButton.setOnClickListener(mCallback146);
        }
        // The like tint is applied on 0xd for the same reason as the dislike tint.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.likeButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ratingButtonsGetLikeSelectedViewLikeButtonGetBackgroundColor1OrratingButtonsGetLikeSelectedAndroidSafeUnboxRatingButtonsGetLikeSelectedAndroidColorSerialBoxPurpleLikeButtonGetBackgroundRsr));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean ratingButtonsJavaLangObjectNull = false;
        switch(sourceId) {
            // Id 2 is dislikeButton; with no model the click is ignored.
            case 2: {
                // localize variables for thread safety
                // ratingButtons
                com.galrovio.serialboxV2.modules.details.items.RatingButtons ratingButtons = mRatingButtons;
                // ratingButtons != null
                ratingButtonsJavaLangObjectNull = (ratingButtons) != (null);
                if (ratingButtonsJavaLangObjectNull) {
                    ratingButtons.dislikeClicked();
                }
                break;
            }
            // Id 1 is likeButton; with no model the click is ignored.
            case 1: {
                // localize variables for thread safety
                // ratingButtons
                com.galrovio.serialboxV2.modules.details.items.RatingButtons ratingButtons = mRatingButtons;
                // ratingButtons != null
                ratingButtonsJavaLangObjectNull = (ratingButtons) != (null);
                if (ratingButtonsJavaLangObjectNull) {
                    ratingButtons.likeClicked();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
