/*
 * Binds a navigation block view model to a row of views: a title text, an image, a description
 * text and a button. Changes arrive in two ways: setViewmodel replaces the whole model, and each
 * of the model's four observable string fields reports edits through onFieldChange. Both paths
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads just the affected fields and pushes them into the views. Taps on the image and
 * the button come back through _internalCallbackOnClick and are forwarded to whichever model is
 * current.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acting as the click Listener lets the two callback objects made in the constructor route taps
 * back to one method, keyed by source id.
 */
public class ViewBlockNavigationItemBindingImpl extends ViewBlockNavigationItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because no views are included from other layouts and none are
     * found by id alone, so mapBindings fills indices 0 to 4 from tagged views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These hold the views at indices 0 to 4 of the array that mapBindings fills; the constructor
     * casts each one, so a view of another type at that index would fail the cast.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * These are click listeners with source ids 1 (image) and 2 (button); they read mViewmodel at
     * tap time, so replacing the model never requires attaching them again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    /**
     * Collects the 5 bound views under root into an array, then passes that array to the private
     * constructor.
     */
    public ViewBlockNavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBlockNavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching localFieldIds 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been captured; setRootTag then marks root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view field and callback is assigned before the first rebind is
        // scheduled; it replaces the all-ones starting value of mDirtyFlags with the single
        // invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidateAll bit, and every apply mask in executeBindings includes
                // it. The next pass therefore re-reads all four fields and also attaches the click
                // listeners, which only this bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, a new model or a field edit, counts as a
            // pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id that setViewmodel announces through
        // notifyPropertyChanged. Any other id returns false and leaves state untouched, and a
        // variable of the wrong type fails the cast.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.NavigationBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.NavigationBlockViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 marks the whole model as changed. Each field mask (0x31, 0x32, 0x34, 0x38)
            // contains it, so all four fields are re-read on the next pass, while the listener
            // step, keyed to 0x20 alone, is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is btnText,
        // 1 title, 2 image and 3 desc. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewmodelBtnText, int fieldId) {
        // A field is marked dirty only for fieldId 0; any other id leaves the flags unchanged and
        // returns false. The other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImage(androidx.databinding.ObservableField<java.lang.String> ViewmodelImage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an edit that arrives while views are being
        // updated sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDesc = null;
        java.lang.String viewModelTitle = null;
        com.galrovio.serialboxV2.modules.home.feed.NavigationBlockViewModel viewmodel = mViewmodel;
        java.lang.String viewModelBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnTextGetNull0 = null;
        java.lang.String viewModelImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleGetNull1 = null;
        java.lang.Integer viewModelDescLengthInt0ViewVISIBLEViewGoneBooleanId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescGetNull3 = null;
        boolean viewModelDescLengthInt0Boolean = false;
        java.lang.Integer viewModelTitleLengthInt0ViewVISIBLEViewGoneBooleanId = null;
        boolean viewModelTitleLengthInt0Boolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImage = null;
        java.lang.Integer viewModelTitleViewVISIBLEViewModelTitleViewGONE1 = null;

        // 0x3f covers the four field bits, the model bit and the invalidateAll bit; when none is
        // set, no model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means btnText, model or invalidateAll. With a null model or a null field, the
            // text stays null.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.btnText
                        viewModelBtnTextGetNull0 = viewmodel.btnText;
                    }
                    // Registers slot 0 on the field just read, even when it is null, so later
                    // set() calls on that field arrive at onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelBtnTextGetNull0);


                    if (viewModelBtnTextGetNull0 != null) {
                        // read viewmodel.btnText.get()
                        viewModelBtnText = viewModelBtnTextGetNull0.get();
                    }
            }
            // Title mask 0x32. A null title is treated as length 0, so "News" (length 4) gives
            // VISIBLE, while null or "" gives GONE.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewModelTitleGetNull1 = viewmodel.title;
                    }
                    updateRegistration(1, viewModelTitleGetNull1);


                    if (viewModelTitleGetNull1 != null) {
                        // read viewmodel.title.get()
                        viewModelTitle = viewModelTitleGetNull1.get();
                    }


                    // read viewmodel.title.get().length() > 0
                    viewModelTitleLengthInt0Boolean = ((viewModelTitle) != (null) ? viewModelTitle.length() : 0) > 0;
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTitleLengthInt0Boolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelTitleLengthInt0ViewVISIBLEViewGoneBooleanId = ((viewModelTitleLengthInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelTitleViewVISIBLEViewModelTitleViewGONE1 = viewModelTitleLengthInt0ViewVISIBLEViewGoneBooleanId;
            }
            // 0x34 re-reads the image for an image edit, a new model or invalidateAll; a null
            // field leaves the string null, and that null is still passed to the loader.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.image
                        viewmodelImage = viewmodel.image;
                    }
                    updateRegistration(2, viewmodelImage);


                    if (viewmodelImage != null) {
                        // read viewmodel.image.get()
                        viewModelImage = viewmodelImage.get();
                    }
            }
            // The description follows the same rule as the title: null or empty text hides
            // mboundView3, and any text shows it.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewModelDescGetNull3 = viewmodel.desc;
                    }
                    updateRegistration(3, viewModelDescGetNull3);


                    if (viewModelDescGetNull3 != null) {
                        // read viewmodel.desc.get()
                        viewModelDesc = viewModelDescGetNull3.get();
                    }


                    // read viewmodel.desc.get().length() > 0
                    viewModelDescLengthInt0Boolean = ((viewModelDesc) != (null) ? viewModelDesc.length() : 0) > 0;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDescLengthInt0Boolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelDescLengthInt0ViewVISIBLEViewGoneBooleanId = ((viewModelDescLengthInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Apply steps reuse the read masks, so each view is touched only when one of its inputs
        // changed; for example, a title edit (bit 0x2) updates mboundView1 alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelTitleViewVISIBLEViewModelTitleViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button text doubles as the content description of both the image and the button,
            // applied only when the build SDK value is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelBtnText);
                this.mboundView4.setContentDescription(viewModelBtnText);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBtnText);
        }
        // Listeners are attached only under invalidateAll, because they are final and look up
        // mViewmodel on each tap.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback89);
            this.mboundView4.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // This runs on an image edit, a model change or invalidateAll; the string may be null
            // when the model or the field is null.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadImageUsingGlide(this.mboundView2, viewModelImage);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelDescLengthInt0ViewVISIBLEViewGoneBooleanId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDesc);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids lead to the same itemClicked call; a tap while no model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.home.feed.NavigationBlockViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.itemClicked();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.home.feed.NavigationBlockViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.itemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.btnText
        flag 1 (0x2L): viewmodel.title
        flag 2 (0x4L): viewmodel.image
        flag 3 (0x8L): viewmodel.desc
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
