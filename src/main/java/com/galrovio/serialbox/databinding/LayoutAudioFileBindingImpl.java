/*
 * Keeps an audio-file row in step with its AudioItemViewModel by watching the view model's
 * isEditing and name observable fields. A change to either field, a new view model or
 * invalidateAll sets a bit in a dirty mask and requests a rebind. executeBindings then takes and
 * clears that mask under the object lock, rereads only the inputs whose bits are set, re-registers
 * listeners on them and writes the views. While editing, the action button is visible with a red
 * background; otherwise it is gone with a transparent one. A click on the fourth mapped view
 * deletes the item only while editing.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

/**
 * Implements the click listener interface so that the view callback built in the constructor calls
 * back into _internalCallbackOnClick with its source id.
 */
public class LayoutAudioFileBindingImpl extends LayoutAudioFileBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views to map.
     */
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
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    // 0x1 viewmodel.isEditing, 0x2 viewmodel.name, 0x4 viewmodel, 0x8 initial bind;
    // higher bits record which branch of viewmodel.isEditing was taken
    private  long ___Dirty_Flags = -1;

    public LayoutAudioFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for 4 views; the private constructor treats index 0 as the root layout,
        // 1 and 3 as text views and 2 as the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAudioFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching localFieldId 0
        // (isEditing) and 1 (name) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 default with the initial-bind bit, so the first executeBindings runs
        // every branch, including attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone forces a full pass because each mask
                // tested in executeBindings includes it.
                ___Dirty_Flags = 0x8L;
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
        // 19 is the same id setViewmodel passes to notifyPropertyChanged. Any other id returns
        // false so the caller learns this layout has no such variable, and an object of another
        // type fails the cast.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.AudioItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.AudioItemViewModel Viewmodel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model; null is accepted and ends with the action button gone.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            ___Dirty_Flags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; in each handler
        // only fieldId 0, a change of the whole field value, marks the mask and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEditing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that lands while the rest of
        // this method runs sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = ___Dirty_Flags;
            ___Dirty_Flags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEditing = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        java.lang.String viewmodelNameGet = null;
        int actionButtonViewGoneViewVISIBLEViewGONE = 0;
        int colorConvertColorToDrawableRcontextActionButtonColorActionButtonColorViewmodelIsEditingColorSerialBoxRedColorAndroid0 = 0;
        com.galrovio.serialboxV2.modules.more.AudioItemViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsEditingGet = false;
        android.graphics.drawable.ColorDrawable colorConvertColorToDrawable = null;

        // 0xf covers every input bit; 0xd (isEditing, view model, initial) and 0xe (name, view
        // model, initial) then limit each read to the inputs it depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEditing
                        viewmodelIsEditing = viewmodel.isEditing;
                    }
                    // Registering slot 0 on every such pass moves the listener to the current
                    // isEditing field, and a null field drops it, so replacing or clearing the
                    // view model does not leave a stale listener.
                    updateRegistration(0, viewmodelIsEditing);

                    // read safeUnbox(viewmodel.isEditing.get())
                    viewmodelIsEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEditing != null ? viewmodelIsEditing.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsEditingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(viewmodel.isEditing.get()) ? @color/serial_box_red : @android:color/transparent
                    colorConvertColorToDrawableRcontextActionButtonColorActionButtonColorViewmodelIsEditingColorSerialBoxRedColorAndroid0 = ((viewmodelIsEditingGet) ? (ViewDataBinding.getColorFromResource(actionButton,R.color.serial_box_red)) : (ViewDataBinding.getColorFromResource(actionButton,android.R.color.transparent)));

                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(viewmodel.isEditing.get()) ? @color/serial_box_red : @android:color/transparent)
                    colorConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(colorConvertColorToDrawableRcontextActionButtonColorActionButtonColorViewmodelIsEditingColorSerialBoxRedColorAndroid0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsEditingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: isEditing holding true gives VISIBLE over a red drawable; false, a null
                // field or a null view model all unbox to false and give GONE over a transparent
                // drawable.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsEditingGet) {
                            actionButtonViewGoneViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            actionButtonViewGoneViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.name
                        viewmodelName = viewmodel.name;
                    }
                    updateRegistration(1, viewmodelName);

                    // With a null view model or a null name field, viewmodelNameGet stays null and
                    // that null is what the text view receives.
                    if (viewmodelName != null) {
                        // read viewmodel.name.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
            }
        }
        // Views are written only after all values are computed, each under the same mask as its
        // read, so a change to name alone (bit 0x2) leaves the action button untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.actionButton.setVisibility(actionButtonViewGoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, colorConvertColorToDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelNameGet);
        }
        // Only the initial-bind bit attaches the listener; later rebinds keep the one already set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.galrovio.serialboxV2.modules.more.AudioItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




                // read viewmodel.isEditing
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEditing = viewmodel.isEditing;
                // viewmodel.isEditing != null
                boolean viewmodelIsEditingJavaLangObjectNull = (viewmodelIsEditing) != (null);
            // Deletion needs a non-null view model, a non-null isEditing field and a true value;
            // any other state makes the click do nothing. sourceId is not checked because this
            // class builds only the one callback.
            if (viewmodelIsEditingJavaLangObjectNull && viewmodelIsEditing.get()) {






                    viewmodel.delete();
            }
        }
    }
}
