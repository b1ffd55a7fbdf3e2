/*
 * Binds a header item row to a HeaderItemViewModel: the icon image, the title text and the icon
 * tint. Observable callbacks and setViewmodel only set bits in mDirtyFlags. executeBindings then
 * reads the view model's public observable fields for the bits that are set, registers observers
 * in slots 0 to 3, and applies the values. The tint depends on two fields, so a change to active,
 * tintColor or the view model recomputes it; tintColor is read only when active is true, and
 * otherwise the grey_dark color resource is used.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

public class BottomSheetHeaderItemBindingImpl extends BottomSheetHeaderItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The layout maps into 3 slots: the root at 0, icon at 1 and title at 2; there are no includes
     * and no id-only views.
     */
    public BottomSheetHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation re-reads
                // all fields.
                mDirtyFlags = 0x20L;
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
        // Only id 19 is accepted. The value is cast to HeaderItemViewModel, so another type throws
        // ClassCastException, and any other id returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.dialogs.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.dialogs.HeaderItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in every mask too, so a new view model re-reads active, icon and title, plus
            // tintColor when active.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to active, icon, title and tintColor, as registered in executeBindings. Only
        // field id 0 sets a bit; unknown slots or ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTintColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelActive(androidx.databinding.ObservableBoolean ViewmodelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIcon(androidx.databinding.ObservableInt ViewmodelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTintColor(androidx.databinding.ObservableInt ViewmodelTintColor, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelActive = null;
        int viewmodelIconGet = 0;
        int viewmodelTintColorGet = 0;
        int viewmodelActiveViewmodelTintColorGetIconGreyDark = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableInt viewmodelIcon = null;
        com.galrovio.serialboxV2.modules.dialogs.HeaderItemViewModel viewmodel = mViewmodel;
        boolean viewmodelActiveGet = false;
        androidx.databinding.ObservableInt viewmodelTintColor = null;
        java.lang.String viewmodelTitleGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 combines active, tintColor, the view model and full invalidation, so a
            // tintColor change re-reads active first. Example: tintColor changes while active is
            // true; 0x8 matches 0x39, active reads true, 0x80 is added, and the block below
            // re-reads and applies the new color.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.active
                        viewmodelActive = viewmodel.active;
                    }
                    updateRegistration(0, viewmodelActive);


                    if (viewmodelActive != null) {
                        // read viewmodel.active.get()
                        viewmodelActiveGet = viewmodelActive.get();
                    }
                if((dirtyFlags & 0x39L) != 0) {
                    // The outcome is recorded in the local flags as 0x80 when active or 0x40 when
                    // not; only 0x80 is tested below.
                    if(viewmodelActiveGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // A missing view model or icon field leaves the resource id at 0, and that value is
            // still passed to setImageResource.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.icon
                        viewmodelIcon = viewmodel.icon;
                    }
                    updateRegistration(1, viewmodelIcon);


                    if (viewmodelIcon != null) {
                        // read viewmodel.icon.get()
                        viewmodelIconGet = viewmodelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    updateRegistration(2, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
        }
        // the tint color is only observed while the item is active
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.tintColor
                    viewmodelTintColor = viewmodel.tintColor;
                }
                updateRegistration(3, viewmodelTintColor);


                if (viewmodelTintColor != null) {
                    // read viewmodel.tintColor.get()
                    viewmodelTintColorGet = viewmodelTintColor.get();
                }
        }

        // With no view model, active stays false and the icon gets grey_dark from resources. An
        // active item whose tintColor field is null gets 0.
        if ((dirtyFlags & 0x39L) != 0) {

                // read viewmodel.active.get() ? viewmodel.tintColor.get() : getColor(icon, R.color.grey_dark)
                viewmodelActiveViewmodelTintColorGetIconGreyDark = ((viewmodelActiveGet) ? (viewmodelTintColorGet) : (getColorFromResource(this.icon, R.color.grey_dark)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setImageResource(this.icon, viewmodelIconGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setTintColor(this.icon, viewmodelActiveViewmodelTintColorGetIconGreyDark);
        }
        // The title is null when the view model or its title field is missing.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.active
        flag 1 (0x2L): viewmodel.icon
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.tintColor
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.active.get() ? viewmodel.tintColor.get() : getColor(icon, R.color.grey_dark)
        flag 7 (0x80L): viewmodel.active.get() ? viewmodel.tintColor.get() : getColor(icon, R.color.grey_dark)
    flag mapping end*/
}
