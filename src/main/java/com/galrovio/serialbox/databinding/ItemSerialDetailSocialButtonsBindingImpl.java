/*
 * Binds one SocialButton item to a row of follow, share and "more" text views, a text label, and a
 * download-progress area that hosts an included download-episode layout. Setting the item, a
 * change in either of its two LiveData fields, or a full invalidate each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and updates only the views they
 * cover. The download-state and follow-status LiveData are observed through registration slots 0
 * and 2, so their changes come back through onFieldChange. Clicks on four views arrive as numbered
 * callbacks in _internalCallbackOnClick, which forwards each to the current SocialButton.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.generated.callback.OnClickListener;

public class ItemSerialDetailSocialButtonsBindingImpl extends ItemSerialDetailSocialButtonsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 7 binding slots passed to mapBindings. setIncludes records
        // that view slot 4 contains an included layout_download_episode, whose binding is placed
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"layout_download_episode"},
            new int[] {6},
            new int[] {com.galrovio.serialbox.R.layout.layout_download_episode});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts as all ones, but the constructor ends with invalidateAll, which replaces this with
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSerialDetailSocialButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailSocialButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: ids 0, 1 and 2, which onFieldChange routes
        // to download state, progressLy and follow status.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galrovio.serialbox.databinding.LayoutDownloadEpisodeBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.follow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.more.setTag(null);
        // Attaches the included progressLy binding to this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each also act on it.
        setContainedBinding(this.progressLy);
        this.progressTime.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x10. Every
                // mask tested in executeBindings includes 0x10, so the next pass rebinds all views
                // and also reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        progressLy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending for this binding too, even
        // when this binding's own flags are clear.
        if (progressLy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setSocialButton((com.galrovio.serialboxV2.modules.details.items.SocialButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialButton(@Nullable com.galrovio.serialboxV2.modules.details.items.SocialButton SocialButton) {
        this.mSocialButton = SocialButton;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19 and 0x1c. A new item therefore refreshes the
            // text, the more visibility, the download views and the follow views, but does not
            // reattach listeners, since that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData used inside the included layout is observed with the same
        // lifecycle.
        progressLy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSocialButtonDownloadState((androidx.lifecycle.MutableLiveData<com.galrovio.serialboxV2.download.DownloadState>) object, fieldId);
            case 1 :
                return onChangeProgressLy((com.galrovio.serialbox.databinding.LayoutDownloadEpisodeBinding) object, fieldId);
            case 2 :
                return onChangeSocialButtonFollowStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialButtonDownloadState(androidx.lifecycle.MutableLiveData<com.galrovio.serialboxV2.download.DownloadState> SocialButtonDownloadState, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLy(com.galrovio.serialbox.databinding.LayoutDownloadEpisodeBinding ProgressLy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialButtonFollowStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SocialButtonFollowStatus, int fieldId) {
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
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialButtonText = null;
        boolean hasDownloadState = false;
        com.galrovio.serialboxV2.download.DownloadState socialButtonDownloadStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galrovio.serialboxV2.download.DownloadState> socialButtonDownloadState = null;
        android.graphics.drawable.Drawable followDrawableTop = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> socialButtonFollowStatus = null;
        com.galrovio.serialboxV2.modules.details.items.SocialButton socialButton = mSocialButton;
        boolean socialButtonMorelikeThis = false;
        java.lang.String followText = null;
        boolean socialButtonFollowStatusGetValue =  false;

        // 0x1d is the union of the bits that need values read: 0x1 download state, 0x4 follow
        // status, 0x8 item, and 0x10 invalidate.
        if ((dirtyFlags & 0x1dL) != 0) {

            // For example, a follow-status change alone gives flags 0x4, which fails this test and
            // the 0x19 test. Only the follow block below runs.
            if ((dirtyFlags & 0x18L) != 0) {
                if (socialButton != null) {
                    // read SocialButton.morelikeThis
                    socialButtonMorelikeThis = socialButton.getMorelikeThis();
                    // read SocialButton.text
                    socialButtonText = socialButton.getText();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (socialButton != null) {
                    // read SocialButton.downloadState
                    socialButtonDownloadState = socialButton.getDownloadState();
                }
                // Called even when the item is null, so slot 0 always tracks the LiveData of the
                // current item.
                updateLiveDataRegistration(0, socialButtonDownloadState);

                // hasDownloadState stays false when either the LiveData or its current value is
                // null.
                if (socialButtonDownloadState != null) {
                    // read SocialButton.downloadState.getValue()
                    socialButtonDownloadStateGetValue = socialButtonDownloadState.getValue();
                }

                // read (SocialButton.downloadState.getValue()) != (null)
                hasDownloadState = (socialButtonDownloadStateGetValue) != (null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (socialButton != null) {
                    // read SocialButton.followStatus
                    socialButtonFollowStatus = socialButton.getFollowStatus();
                }
                // Slot 2 is registered the same way, so a later follow-status change comes back as
                // localFieldId 2 and sets bit 0x4.
                updateLiveDataRegistration(2, socialButtonFollowStatus);

                // read SocialButton.followStatus.getValue(), null counts as false
                socialButtonFollowStatusGetValue = ViewDataBinding.safeUnbox(socialButtonFollowStatus != null ? socialButtonFollowStatus.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    // A true value selects the unfollow string and ic_unfollow drawable below. A
                    // false or missing value selects follow and ic_follow.
                    if(socialButtonFollowStatusGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read SocialButton.followStatus.getValue() ? @string/unfollow : @string/follow
                followText = ((socialButtonFollowStatusGetValue) ? (follow.getResources().getString(R.string.unfollow)) : (follow.getResources().getString(R.string.follow)));
                // read SocialButton.followStatus.getValue() ? @drawable/ic_unfollow : @drawable/ic_follow
                followDrawableTop = ((socialButtonFollowStatusGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), R.drawable.ic_unfollow)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(follow.getContext(), R.drawable.ic_follow)));
            }
        }

        // Both the drawable and the text are set together, so the icon and the label always come
        // from the same follow-status value.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.follow, followDrawableTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, followText);
        }
        // Listeners are attached only on a full invalidate. Setting a new item keeps the same
        // listener objects, which read mSocialButton when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.follow.setOnClickListener(mCallback16);
            this.more.setOnClickListener(mCallback18);
            this.progressTime.setOnClickListener(mCallback19);
            this.share.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, socialButtonText);
            // morelikeThis is false when the item is null, and that false is passed on to
            // setVisibility for the more view.
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.more, socialButtonMorelikeThis);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressLy.setModel(socialButtonDownloadStateGetValue);
            // With no download state, both the included progress layout and progressTime receive
            // false, after setModel has been given the null value.
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.progressLy.getRoot(), hasDownloadState);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.progressTime, hasDownloadState);
        }
        // Runs after setModel above, so the included layout binds the model just passed to it.
        executeBindingsOn(progressLy);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrovio.serialboxV2.modules.details.items.SocialButton socialButton = mSocialButton;

        switch(sourceId) {
            case 2: {
                // callback method: shareClicked()

                    socialButton = mSocialButton;

                // A click with no item set is ignored.
                if ((socialButton) != (null)) {
                    socialButton.shareClicked();
                }
                break;
            }
            case 4: {
                // callback method: downloadClicked()

                    socialButton = mSocialButton;

                if ((socialButton) != (null)) {
                    socialButton.downloadClicked();
                }
                break;
            }
            case 1: {
                // callback method: followClicked()

                    socialButton = mSocialButton;

                if ((socialButton) != (null)) {
                    socialButton.followClicked();
                }
                break;
            }
            case 3: {
                // callback method: moreLikeClicked()

                    socialButton = mSocialButton;

                if ((socialButton) != (null)) {
                    socialButton.moreLikeClicked();
                }
                break;
            }
        }
    }
}
