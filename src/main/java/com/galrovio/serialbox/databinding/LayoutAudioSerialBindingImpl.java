/*
 * Binds an audio-serial row to a SerialItemViewModel, watching its isEditing, name and imageUrl
 * observable fields. Each field change, a new view model or invalidateAll sets a dirty bit and
 * requests a rebind; executeBindings takes and clears the mask under the lock, rereads only the
 * affected fields, re-registers their listeners and writes the views. The editing flag drives
 * three views: the action button turns red, the image in slot 4 hides and the text in slot 5
 * shows, reversing when not editing. Two click callbacks share one handler that picks delete or
 * episode navigation by source id and editing state.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

/**
 * Both click callbacks take this object as their listener, so every click ends in
 * _internalCallbackOnClick with source id 1 or 2.
 */
public class LayoutAudioSerialBindingImpl extends LayoutAudioSerialBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    // 0x1 viewmodel.isEditing, 0x2 viewmodel.name, 0x4 viewmodel.imageUrl, 0x8 viewmodel, 0x10 initial bind;
    // higher bits record which branch of viewmodel.isEditing was taken
    private  long ___Dirty_Flags = -1;

    public LayoutAudioSerialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six views are mapped: 0 root row, 1 cover image, 2 name text, 3 action button, 4 an
        // image shown outside editing, 5 a text shown while editing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAudioSerialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are watched: localFieldId 0 is isEditing, 1 is name and 2 is
        // imageUrl, the same slots used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 default with the initial-bind bit 0x10, so the first pass attaches
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask tested in executeBindings contains 0x10, so this single bit forces a
                // full pass.
                ___Dirty_Flags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (___Dirty_Flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 matches the id setViewmodel passes to notifyPropertyChanged; other ids return
        // false, and an object of another type fails the cast.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.SerialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.SerialItemViewModel Viewmodel) {
        // Written before the dirty bit so the rebind reads it; bit 0x8 appears in every mask
        // (0x19, 0x1a, 0x1c), so a new view model refreshes all three fields.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            ___Dirty_Flags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; in each handler only fieldId 0, a
        // change of the whole field value, sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEditing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEditing(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                ___Dirty_Flags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                ___Dirty_Flags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                ___Dirty_Flags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = ___Dirty_Flags;
            ___Dirty_Flags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEditing = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImageUrl = null;
        java.lang.String viewmodelImageUrlGet = null;
        java.lang.String viewmodelNameGet = null;
        int agColorActionButtonColorViewmodelIsEditingColorSerialBoxRedColorAndroidTransparent = 0;
        int actionButtonViewGoneViewVISIBLEViewGONE = 0;
        int mboundView4ViewGoneViewVISIBLEViewGONE = 0;
        com.galrovio.serialboxV2.modules.more.SerialItemViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsEditingGet = false;
        android.graphics.drawable.ColorDrawable colorConvertColorToDrawable = null;

        // 0x19 is isEditing, view model and initial; 0x1a is name, view model and initial; 0x1c is
        // imageUrl, view model and initial. Example: a mask of 0x4 (imageUrl alone) runs only the
        // third block and the image load.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEditing
                        viewmodelIsEditing = viewmodel.isEditing;
                    }
                    // Registering slot 0 on each such pass moves the listener to the current
                    // isEditing field; a null field drops it.
                    updateRegistration(0, viewmodelIsEditing);

                    // read safeUnbox(viewmodel.isEditing.get())
                    viewmodelIsEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEditing != null ? viewmodelIsEditing.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsEditingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsEditingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read safeUnbox(viewmodel.isEditing.get()) ? @color/serial_box_red : @android:color/transparent
                    agColorActionButtonColorViewmodelIsEditingColorSerialBoxRedColorAndroidTransparent = ((viewmodelIsEditingGet) ? (ViewDataBinding.getColorFromResource(actionButton,R.color.serial_box_red)) : (ViewDataBinding.getColorFromResource(actionButton,android.R.color.transparent)));

                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(viewmodel.isEditing.get()) ? @color/serial_box_red : @android:color/transparent)
                    colorConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(agColorActionButtonColorViewmodelIsEditingColorSerialBoxRedColorAndroidTransparent);
                // Example: editing true gives slot 5 VISIBLE, slot 4 GONE and a red action-button
                // background; false or any null along the way gives slot 5 GONE, slot 4 VISIBLE
                // and a transparent background.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsEditingGet) {
                            actionButtonViewGoneViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            actionButtonViewGoneViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelIsEditingGet) {
                            mboundView4ViewGoneViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    else {
                            mboundView4ViewGoneViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.name;
                    }
                    updateRegistration(1, viewmodelName);

                    // A null view model or name field leaves viewmodelNameGet null, and that null
                    // is what the name text receives.
                    if (viewmodelName != null) {
                        // read viewmodel.name.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.imageUrl
                        viewmodelImageUrl = viewmodel.imageUrl;
                    }
                    updateRegistration(2, viewmodelImageUrl);

                    // A null view model or imageUrl field leaves the url null, and null is still
                    // passed to loadImageUsingGlide.
                    if (viewmodelImageUrl != null) {
                        // read viewmodel.imageUrl.get()
                        viewmodelImageUrlGet = viewmodelImageUrl.get();
                    }
            }
        }
        // Click listeners are attached only on the initial bind; later passes keep them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelNameGet);
        }
        // The visibility value named after the action button is applied to slot 5; actionButton
        // itself receives only its background here.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, colorConvertColorToDrawable);
            this.mboundView4.setVisibility(mboundView4ViewGoneViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(actionButtonViewGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when imageUrl, the view model or the initial bit is dirty.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadImageUsingGlide(this.coverImage, viewmodelImageUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.more.SerialItemViewModel viewmodel = mViewmodel;



        // sourceId identifies the tapped view: 2 for the slot-5 text, 1 for the root row.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A null view model or a null isEditing field makes this click do nothing.
                if (viewmodelJavaLangObjectNull) {




                        // read viewmodel.isEditing
                        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEditing = viewmodel.isEditing;
                        // viewmodel.isEditing != null
                        boolean viewmodelIsEditingJavaLangObjectNull = (viewmodelIsEditing) != (null);
                    if (viewmodelIsEditingJavaLangObjectNull) {
                        // While editing this click deletes the item; otherwise it opens the
                        // episodes.
                        if (viewmodelIsEditing.get()) {



                                viewmodel.delete();
                        }
                        else {
                                viewmodel.navigateToEpisodes();
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull2 = false;
                // viewmodel.isEditing != null
                boolean viewmodelIsEditingJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull2 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull2) {




                        // read viewmodel.isEditing
                        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEditing = viewmodel.isEditing;
                        viewmodelIsEditingJavaLangObjectNull = (viewmodelIsEditing) != (null);
                    if (viewmodelIsEditingJavaLangObjectNull) {



                            // read viewmodel.isEditing.get()
                            boolean viewmodelIsEditingGetUtilGet = viewmodelIsEditing.get();
                        // The row click only navigates when not editing; while editing it does
                        // nothing, and deletion is left to the slot-5 text.
                        if (!viewmodelIsEditingGetUtilGet) {





                                viewmodel.navigateToEpisodes();
                        }
                    }
                }
                break;
            }
        }
    }
}
