/*
 * Binds a season item view model to a clickable card: an image with an overlay, title and
 * description texts, and two buttons whose visibility follows the model's readAvailable and
 * listenAvailable flags. Edits to the five observable fields arrive through onFieldChange, and a
 * new model arrives through setViewmodel; each only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, re-reads the affected fields, re-registers
 * their listeners and updates only the views that depend on them. Taps on the card and the two
 * buttons route through _internalCallbackOnClick to the current model.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acting as the click Listener lets three callback objects share one dispatch method, keyed by
 * source id.
 */
public class ViewBlockSeasonItemBindingImpl extends ViewBlockSeasonItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layer view is looked up by id and stored at index 7, beyond the seven tagged views 0
        // to 6; the constructor passes bindings[7] to the base class as carouselLayer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galrovio.serialbox.R.id.carousel_layer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This plain view receives the gradient aspect setting, with the same value as the image.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * These are the read and listen buttons; their visibility follows readAvailable and
     * listenAvailable respectively.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView6;
    /**
     * Source ids are as follows: mCallback23 is 1 (card root), mCallback24 is 2 (read button) and
     * mCallback25 is 3 (listen button). The field names do not follow the id order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ViewBlockSeasonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the views at indices 0 to 7, including the id-only layer at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBlockSeasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots, localFieldIds 0 to 4; index 1 becomes the image view and
        // index 7 the layer in the base class.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The base class already stored the image view, so only its tag is cleared here; the layer
        // at index 7 is left untouched.
        this.carouselImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Runs last, after all views and callbacks exist, and replaces the all-ones starting flags
        // with the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidateAll bit and is part of every mask in executeBindings; it
                // alone triggers the aspect settings and the listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll, a new model or a field edit, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the one setViewmodel reports through notifyPropertyChanged; any
        // other id returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model re-reads
            // all five fields, but the step keyed to 0x40 alone is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 title, 1 readAvailable, 2 listenAvailable, 3
        // image and 4 desc. Cases 1 and 2 are ObservableBoolean; the rest are string fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelReadAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelListenAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Each handler marks its bit only for fieldId 0 and returns true to request a rebind; any
        // other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReadAvailable(androidx.databinding.ObservableBoolean ViewmodelReadAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelListenAvailable(androidx.databinding.ObservableBoolean ViewmodelListenAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImage(androidx.databinding.ObservableField<java.lang.String> ViewmodelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means an edit that arrives mid-pass leaves
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDescGetNull0 = null;
        java.lang.Integer ViewmodelListenAvailablePostBindingViewVISIBLEViewGone = null;
        java.lang.String viewmodelImageGet = null;
        boolean viewModelTitleLengthInt0 = false;
        int viewmodelDescLengthInt0ViewVISIBLEViewGone = 0;
        androidx.databinding.ObservableBoolean viewmodelReadAvailablePostBinding = null;
        androidx.databinding.ObservableBoolean viewmodelListenAvailablePostBinding = null;
        boolean viewmodelListenAvailablePostBindingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImage = null;
        java.lang.Integer viewmodelDescLengthInt0ViewVISIBLEViewGonePostBindingId = null;
        com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewmodelTitleLengthInt0ViewVISIBLEViewGone = 0;
        java.lang.Integer viewmodelReadAvailablePostBindingViewVISIBLEViewGone = null;
        java.lang.String viewmodelDescGet = null;
        java.lang.String viewmodelTitleGet = null;
        boolean viewModelDescLengthInt0 = false;
        boolean viewmodelReadAvailablePostBindingGet = false;
        java.lang.Integer viewmodelTitleLengthInt0ViewVISIBLEViewGonePostBindingId = null;

        // 0x7f is the seven input bits; with none set, no model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Title mask 0x61 means title, model or invalidateAll. A null title counts as length
            // 0, so "Season 2" gives VISIBLE, while null or "" gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewModelTitle = viewmodel.title;
                    }
                    // Registering slot 0 on the field just read, even when it is null, keeps title
                    // edits flowing into onFieldChange.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewModelTitle.get();
                    }


                    // read viewmodel.title.get().length() > 0
                    viewModelTitleLengthInt0 = ((viewmodelTitleGet) != (null) ? viewmodelTitleGet.length() : 0) > 0;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelTitleLengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelTitleLengthInt0ViewVISIBLEViewGonePostBindingId = ((viewModelTitleLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelTitleLengthInt0ViewVISIBLEViewGone = viewmodelTitleLengthInt0ViewVISIBLEViewGonePostBindingId;
            }
            // A null model or a null readAvailable leaves the flag false, which hides the read
            // button; the button shows only while the field holds true.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.readAvailable
                        viewmodelReadAvailablePostBinding = viewmodel.readAvailable;
                    }
                    updateRegistration(1, viewmodelReadAvailablePostBinding);


                    if (viewmodelReadAvailablePostBinding != null) {
                        // read viewmodel.readAvailable.get()
                        viewmodelReadAvailablePostBindingGet = viewmodelReadAvailablePostBinding.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelReadAvailablePostBindingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.readAvailable.get() ? View.VISIBLE : View.GONE
                    viewmodelReadAvailablePostBindingViewVISIBLEViewGone = ((viewmodelReadAvailablePostBindingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // listenAvailable uses the same rule to control the listen button: true shows it,
            // while false, a null field or no model hides it.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.listenAvailable
                        viewmodelListenAvailablePostBinding = viewmodel.listenAvailable;
                    }
                    updateRegistration(2, viewmodelListenAvailablePostBinding);


                    if (viewmodelListenAvailablePostBinding != null) {
                        // read viewmodel.listenAvailable.get()
                        viewmodelListenAvailablePostBindingGet = viewmodelListenAvailablePostBinding.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelListenAvailablePostBindingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.listenAvailable.get() ? View.VISIBLE : View.GONE
                    ViewmodelListenAvailablePostBindingViewVISIBLEViewGone = ((viewmodelListenAvailablePostBindingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The image string is only read here; it feeds the loader and has no visibility rule.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.image
                        viewmodelImage = viewmodel.image;
                    }
                    updateRegistration(3, viewmodelImage);


                    if (viewmodelImage != null) {
                        // read viewmodel.image.get()
                        viewmodelImageGet = viewmodelImage.get();
                    }
            }
            // The description uses the title's length rule and drives mboundView4.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewModelDescGetNull0 = viewmodel.desc;
                    }
                    updateRegistration(4, viewModelDescGetNull0);


                    if (viewModelDescGetNull0 != null) {
                        // read viewmodel.desc.get()
                        viewmodelDescGet = viewModelDescGetNull0.get();
                    }


                    // read viewmodel.desc.get().length() > 0
                    viewModelDescLengthInt0 = ((viewmodelDescGet) != (null) ? viewmodelDescGet.length() : 0) > 0;
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDescLengthInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelDescLengthInt0ViewVISIBLEViewGonePostBindingId = ((viewModelDescLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelDescLengthInt0ViewVISIBLEViewGone = viewmodelDescLengthInt0ViewVISIBLEViewGonePostBindingId;
            }
        }

        // Under invalidateAll only, both aspect calls get the same 1.25 value, which never depends
        // on the model, and the three final callbacks are attached. Because the callbacks read
        // mViewmodel at tap time, a new model needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setAspectDimension(this.carouselImageView, (float) 1.25);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setAspectGradientDimension(this.mboundView2, (float) 1.25);
            this.mboundView0.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
        }
        // The image loads on 0x68, meaning an image edit, a new model or invalidateAll; the string
        // may be null.
        if ((dirtyFlags & 0x68L) != 0) {

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadImageUsingGlide(this.carouselImageView, viewmodelImageGet);
        }
        // Each apply block reuses its read mask, so a title edit (0x1) alone updates only
        // mboundView3.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(viewmodelTitleLengthInt0ViewVISIBLEViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setVisibility(viewmodelDescLengthInt0ViewVISIBLEViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelDescGet);
        }
        // Only visibility changes for the buttons here; their click listeners stay attached
        // whether they are shown or hidden.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(viewmodelReadAvailablePostBindingViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView6.setVisibility(ViewmodelListenAvailablePostBindingViewVISIBLEViewGone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 map to itemClicked, read and listen respectively; with no model set, a
        // tap does nothing.
        switch(sourceId) {
            case 3: {
                // viewmodel
                com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.listen();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Only the card click passes the clicked view on to the model.
                    viewmodel.itemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.read();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.readAvailable
        flag 2 (0x4L): viewmodel.listenAvailable
        flag 3 (0x8L): viewmodel.image
        flag 4 (0x10L): viewmodel.desc
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.readAvailable.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.readAvailable.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.listenAvailable.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.listenAvailable.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
