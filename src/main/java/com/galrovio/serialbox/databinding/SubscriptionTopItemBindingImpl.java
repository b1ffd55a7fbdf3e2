/*
 * Binds a SubscriptionTopItemViewModel to a ConstraintLayout row with two text views: the model's
 * desc text goes to episodeTitle and its ctaTitle text goes to joinClubImage. Each input owns one
 * bit in mDirtyFlags: 0x1 means ctaTitle changed, 0x2 means desc changed, 0x4 means the view model
 * was replaced and 0x8 means a full invalidation. setViewmodel, invalidateAll and the two change
 * handlers only set bits and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the texts whose mask they hit.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SubscriptionTopItemBindingImpl extends SubscriptionTopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x8, which
     * still hits both text masks (0xd and 0xe).
     */
    private long mDirtyFlags = -1L;
    public SubscriptionTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views into an array indexed 0 to 2. Both
        // lookup tables are null, so views are located by their tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching the two cases in
        // onFieldChange; bindings[2] becomes episodeTitle and bindings[1] joinClubImage, in the
        // order the parent constructor takes them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings read, now that the views are held in fields; setRootTag
        // then links this binding to the root view.
        this.episodeTitle.setTag(null);
        this.joinClubImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads both texts from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id this layout uses for viewmodel; any other id returns false so the
        // caller knows nothing was taken.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionTopItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 hits both masks, so a new model rereads ctaTitle and desc and moves both
            // listener registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewmodel property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCtaTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCtaTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelCtaTitle, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; only that case
        // marks ctaTitle dirty and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        // Same rule as for ctaTitle, but marking bit 0x2.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelCtaTitle = null;
        java.lang.String viewmodelDescGet = null;
        com.galrovio.serialboxV2.modules.buy.subscription.SubscriptionTopItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCtaTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8. For example, a desc-only change gives flags 0x2, and
            // 0x2 & 0xd is 0, so ctaTitle is neither reread nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ctaTitle
                        viewmodelCtaTitle = viewmodel.getCtaTitle();
                    }
                    // Puts listener slot 0 on the current ctaTitle field; passing null, when the
                    // model or field is missing, drops any earlier registration and leaves the
                    // text null.
                    updateRegistration(0, viewmodelCtaTitle);


                    if (viewmodelCtaTitle != null) {
                        // read viewmodel.ctaTitle.get()
                        viewmodelCtaTitleGet = viewmodelCtaTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewmodelDesc = viewmodel.getDesc();
                    }
                    updateRegistration(1, viewmodelDesc);


                    if (viewmodelDesc != null) {
                        // read viewmodel.desc.get()
                        viewmodelDescGet = viewmodelDesc.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the read above, so viewmodelDescGet holds the value just read
            // here, or null when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitle, viewmodelDescGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinClubImage, viewmodelCtaTitleGet);
        }
    }
}
