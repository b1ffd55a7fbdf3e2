/*
 * Binds a season item view model to a linear layout that holds an image, a gradient, title and
 * description text, and read and listen buttons. Changes set bits in mDirtyFlags. The bits come
 * either from setViewmodel or from the five observable fields, which are watched through
 * updateRegistration slots 0 to 4 and reported back through onFieldChange. requestRebind then
 * leads to executeBindings, which takes and clears the bits and refreshes only the views whose
 * mask they match. Clicks on the root and the two buttons reach _internalCallbackOnClick through
 * three numbered listeners, which pass them on to the current view model if there is one.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

/**
 * Implements the listener interface so that each numbered click listener made in the constructor
 * calls back into _internalCallbackOnClick with its own id.
 */
public class ViewBlockSeasonItemBindingV26Impl extends ViewBlockSeasonItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the carousel_layer view id to slot 7 of the array that mapBindings fills, and the
        // private constructor passes that slot to the superclass as the carousel layer.
        sViewsWithIds.put(R.id.carousel_layer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View gradientView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton readButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton listenButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;
    @Nullable
    private final android.view.View.OnClickListener readCallback;
    @Nullable
    private final android.view.View.OnClickListener listenCallback;

    /**
     * Bit set of pending work: 0x1 title, 0x2 readAvailable, 0x4 listenAvailable, 0x8 image, 0x10
     * desc, 0x20 view model replaced, 0x40 full rebind. It is only written inside
     * synchronized(this), and invalidateAll in the constructor narrows the initial -1 to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ViewBlockSeasonItemBindingV26Impl(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Collects the eight views of the layout into slots 0 to 7 and hands the array to the
        // private constructor.
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBlockSeasonItemBindingV26Impl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Five is the number of observable slots this binding can watch, matching slots 0 to 4
        // used by updateRegistration in executeBindings and by onFieldChange.
        super(bindings, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[1]
            , (android.widget.LinearLayout) bindingComponents[7]
            );
        this.carouselImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.gradientView = (android.view.View) bindingComponents[2];
        this.gradientView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindingComponents[3];
        this.titleText.setTag(null);
        this.descText = (androidx.appcompat.widget.AppCompatTextView) bindingComponents[4];
        this.descText.setTag(null);
        this.readButton = (androidx.appcompat.widget.AppCompatImageButton) bindingComponents[5];
        this.readButton.setTag(null);
        this.listenButton = (androidx.appcompat.widget.AppCompatImageButton) bindingComponents[6];
        this.listenButton.setTag(null);
        setRootTag(root);
        // listeners
        this.readCallback = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        this.itemClickCallback = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        this.listenCallback = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        // Ends construction with a full rebind request, so the first executeBindings runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns just 0x40 rather than all bits, which is enough because every mask tested in
            // executeBindings includes 0x40; for example 0x40 & 0x61 is nonzero, so the title
            // block still runs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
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
        // Only id 19 is accepted, the same id setViewmodel passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false so the caller knows it was not
        // applied, and a value of the wrong type makes the cast throw.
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
        // Setting 0x20 reruns every field block in executeBindings, since each mask from 0x61 to
        // 0x70 includes it, so the new model's fields are read and the registrations move to them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration for that observable: 0
        // title, 1 readAvailable, 2 listenAvailable, 3 image, 4 desc. An unknown slot reports no
        // change.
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
        // Only a notification with field id 0 marks the title dirty and returns true; any other id
        // returns false and leaves the flags alone. The four handlers below follow the same rule
        // for their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewmodelReadAvailable(androidx.databinding.ObservableBoolean ViewmodelReadAvailable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewmodelListenAvailable(androidx.databinding.ObservableBoolean ViewmodelListenAvailable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewmodelImage(androidx.databinding.ObservableField<java.lang.String> ViewmodelImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelDescGetValue = null;
        boolean viewmodelListenAvailableGet = false;
        int viewmodelDescGetValueLength = 0;
        int viewmodelTitleLength = 0;
        int viewmodelReadVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc = null;
        // Reads the view model once, so every block in this pass works on the same object even if
        // mViewmodel is replaced during the pass.
        com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;
        int viewmodelListenVisibilityViewVISIBLEViewGONE = 0;
        int viewmodelDescVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        boolean viewmodelTitleLengthD0 = false;
        androidx.databinding.ObservableBoolean viewmodelListenAvailable = null;
        int viewmodelTitleVisibilityTitleGetValueLengthGt0ViewVISIBLEViewGONE = 0;
        boolean viewmodelReadAvailableGet = false;
        boolean viewmodelDescGetValueLengthGt0 = false;
        androidx.databinding.ObservableBoolean viewmodelReadAvailable = null;
        java.lang.String viewmodelImageGetValue = null;

        // 0x7f covers every pending-change bit, so this outer test is false only when no field
        // needs reading.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a title change, a new view model or a full rebind. With no view model or no
            // title the text stays null and its length counts as 0. For example "Pilot" has length
            // 5 and gives VISIBLE, while "" or null gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Registering slot 0 on each pass moves the watch to whichever title
                    // observable is current, or to null when there is no model, so a replaced
                    // model's title no longer triggers this binding.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }


                    // read viewmodel.title.get().length()
                    viewmodelTitleLength = ((viewmodelTitleGet) != null) ? (viewmodelTitleGet).length() : 0;
                    // read viewmodel.title.get().length() > 0
                    viewmodelTitleLengthD0 = (viewmodelTitleLength) > (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelTitleLengthD0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewmodel.title.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelTitleVisibilityTitleGetValueLengthGt0ViewVISIBLEViewGONE = ((viewmodelTitleLengthD0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The read button shows only when readAvailable exists and holds true. A missing model
            // or field counts as false, which gives GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.readAvailable
                        viewmodelReadAvailable = viewmodel.readAvailable;
                    }
                    updateRegistration(1, viewmodelReadAvailable);


                    if (viewmodelReadAvailable != null) {
                        // read viewmodel.readAvailable.get()
                        viewmodelReadAvailableGet = viewmodelReadAvailable.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelReadAvailableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewmodel.readAvailable.get() ? View.VISIBLE : View.GONE
                    viewmodelReadVisibilityViewVISIBLEViewGONE = ((viewmodelReadAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listen button follows the same rule as the read button, using slot 2 and bit
            // 0x4.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.listenAvailable
                        viewmodelListenAvailable = viewmodel.listenAvailable;
                    }
                    updateRegistration(2, viewmodelListenAvailable);


                    if (viewmodelListenAvailable != null) {
                        // read viewmodel.listenAvailable.get()
                        viewmodelListenAvailableGet = viewmodelListenAvailable.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelListenAvailableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewmodel.listenAvailable.get() ? View.VISIBLE : View.GONE
                    viewmodelListenVisibilityViewVISIBLEViewGONE = ((viewmodelListenAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The image string is only read here and is applied later in the 0x68 block. It stays
            // null when there is no model or no image field.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.image
                        viewmodelImage = viewmodel.image;
                    }
                    updateRegistration(3, viewmodelImage);


                    if (viewmodelImage != null) {
                        // read viewmodel.image.get()
                        viewmodelImageGetValue = viewmodelImage.get();
                    }
            }
            // The description follows the title logic, using slot 4 and bit 0x10: null text or
            // text of length 0 hides descText.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewmodelDesc = viewmodel.desc;
                    }
                    updateRegistration(4, viewmodelDesc);


                    if (viewmodelDesc != null) {
                        // read viewmodel.desc.get()
                        viewmodelDescGetValue = viewmodelDesc.get();
                    }


                    // read viewmodel.desc.get().length()
                    viewmodelDescGetValueLength = ((viewmodelDescGetValue) != null) ? (viewmodelDescGetValue).length() : 0;
                    // read viewmodel.desc.get().length() > 0
                    viewmodelDescGetValueLengthGt0 = (viewmodelDescGetValueLength) > (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelDescGetValueLengthGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewmodel.desc.get().length() > 0 ? View.VISIBLE : View.GONE
                    viewmodelDescVisibilityViewVISIBLEViewGONE = ((viewmodelDescGetValueLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full rebind, because these settings do not depend on the view model. The
        // image and the gradient both get the same 1.25f ratio, and the three click listeners are
        // attached here.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingUtilsAdapter.setAspectDimension(this.carouselImageView, 1.25f);
            this.rootLayout.setOnClickListener(itemClickCallback);
            BindingUtilsAdapter.setAspectGradientDimension(this.gradientView, 1.25f);
            this.readButton.setOnClickListener(readCallback);
            this.listenButton.setOnClickListener(listenCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Called with null when there is no image, so the adapter method runs even for an
            // empty model.
            BindingUtilsAdapter.loadImageUsingGlide(this.carouselImageView, viewmodelImageGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text and visibility are set together from the same read, so they cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelTitleGet);
            this.titleText.setVisibility(viewmodelTitleVisibilityTitleGetValueLengthGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewmodelDescGetValue);
            this.descText.setVisibility(viewmodelDescVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.readButton.setVisibility(viewmodelReadVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.listenButton.setVisibility(viewmodelListenVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. 1 passes the clicked view
        // to itemClicked, 2 calls read, 3 calls listen, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.itemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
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
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.home.feed.BlockSeasonItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.listen();
                }
                break;
            }
        }
    }
}
