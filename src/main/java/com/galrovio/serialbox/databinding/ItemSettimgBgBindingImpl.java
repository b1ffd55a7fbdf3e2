/*
 * Binds one row of a theme-settings list to a ThemeSettingsItemViewModel: a background image
 * colour, a text view's title and colour, an image whose visibility follows the selected flag, and
 * a click on the row. Each observable on the view model owns one bit in mDirtyFlags. The onChange
 * handlers set those bits, and executeBindings reads and clears them, then redraws only the views
 * whose bits are set. A click goes through mCallback31 into _internalCallbackOnClick, which
 * forwards it to the current view model's onItemClick.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ItemSettimgBgBindingImpl extends ItemSettimgBgBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and go straight to mapBindings, so the bindings array holds only the
     * four views mapBindings finds in this layout.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image whose visibility follows viewmodel.selected.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text view that shows viewmodel.title, which also serves as its content description, and is
     * drawn in viewmodel.textColor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's four bound views into an array indexed 0 to 3, which the
     * private constructor then splits up.
     */
    public ItemSettimgBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 goes to the base class's bgImage and indexes 0, 1 and 3 go to this class's fields.
     * The 4 passed to super is the number of observable slots (0 to 3) that updateRegistration
     * uses.
     */
    private ItemSettimgBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each view's tag drops the layout tag that mapBindings used to find it, now that
        // the view is held in a field.
        this.bgImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback31 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback31 is assigned, because the first executeBindings attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than or-ed. 0x20 alone is enough because every
                // mask in executeBindings includes 0x20 (0x31, 0x32, 0x34, 0x38), so every view is
                // bound again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, an observable or invalidateAll, counts as a pending
        // rebind. The read is locked like every write.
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
        // Only variable id 19 (the view model) belongs to this layout. Any other id returns false
        // so the caller knows it was not applied. A value of the wrong type throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel Viewmodel) {
        // The field is written before the flag is set so the coming rebind reads the new model.
        // Bit 0x10 is in all four read masks, so every observable is registered again against the
        // new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 textColor, 1 title, 2 bgColor, 3
        // selected. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTextColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelBgColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only for fieldId 0 and ignores any other id. Returning true
     * tells the base class that a rebind is needed.
     */
    private boolean onChangeViewmodelTextColor(ObservableInt ViewmodelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(ObservableField<String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBgColor(ObservableInt ViewmodelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelected(ObservableBoolean ViewmodelSelected, int fieldId) {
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
        // Bit layout: 0x1 textColor, 0x2 title, 0x4 bgColor, 0x8 selected, 0x10 viewmodel
        // replaced, 0x20 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelTextColorGet = 0;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableInt viewmodelBgColor = null;
        int viewmodelBgColorGet = 0;
        com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel viewmodel = mViewmodel;
        int viewmodelSelected0Visible = 0;
        androidx.databinding.ObservableBoolean viewmodelSelected = null;
        boolean viewmodelSelectedGet = false;
        androidx.databinding.ObservableInt viewmodelTextColor = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is textColor, viewmodel or everything. For example, a change to title only
            // (0x2) skips this branch and leaves the text colour alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.textColor
                        viewmodelTextColor = viewmodel.textColor;
                    }
                    // This points slot 0 at the current textColor observable. With a null view
                    // model it gets null, so no textColor observable stays in slot 0.
                    updateRegistration(0, viewmodelTextColor);


                    // A missing view model or observable leaves the default 0, which as an ARGB
                    // colour is fully transparent.
                    if (viewmodelTextColor != null) {
                        // read viewmodel.textColor.get()
                        viewmodelTextColorGet = viewmodelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    updateRegistration(1, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bgColor
                        viewmodelBgColor = viewmodel.bgColor;
                    }
                    updateRegistration(2, viewmodelBgColor);


                    if (viewmodelBgColor != null) {
                        // read viewmodel.bgColor.get()
                        viewmodelBgColorGet = viewmodelBgColor.get();
                    }
            }
            // A selected value that is null or false gives View.INVISIBLE, which hides the image
            // but keeps its space in the row.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.selected;
                    }
                    updateRegistration(3, viewmodelSelected);


                    if (viewmodelSelected != null) {
                        // read viewmodel.selected.get()
                        viewmodelSelectedGet = viewmodelSelected.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewmodel.selected.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelSelected0Visible = ((viewmodelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // bgColor is handed over as a plain int, which is 0 when there is no view model.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setThemeBackground(this.bgImage, viewmodelBgColorGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener never changes, so it is set only on a full invalidation (0x20).
            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewmodelSelected0Visible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The content description is set only when getBuildSdkInt() is at least 4. The text is
            // set on any SDK level.
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(viewmodelTitleGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setTextColor(viewmodelTextColorGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel viewmodel = mViewmodel;



        // mViewmodel is read at click time, so a click always reaches the latest model. sourceId
        // is ignored because only one callback, id 1, exists, and a click with no model does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onItemClick();
        }
    }
}
