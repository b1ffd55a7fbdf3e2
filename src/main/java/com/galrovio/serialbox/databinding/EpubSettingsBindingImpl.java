/*
 * Binds an EpubSettingsViewModel to the reader settings panel: a font list and a theme list, a
 * text-size label with decrease and increase rows, a progress seek bar, a scroll-mode toggle and
 * an advanced-settings row. Each observable field of the viewmodel reports changes through
 * onFieldChange, which sets one bit per field in mDirtyFlags. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. The seek bar and toggle
 * also write back, because their listeners copy the view state into viewmodel.progress and
 * viewmodel.scrollMode. Clicks on the three rows reach _internalCallbackOnClick with a numeric
 * source id, which calls the matching viewmodel method.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * Implements the click listener interface so that one method, _internalCallbackOnClick, serves all
 * three row listeners built in the constructor.
 */
public class EpubSettingsBindingImpl extends EpubSettingsBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a bound expression: the left and right image views go
        // into slots 9 and 10 of the bindings array, which the constructor hands to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 9);
        sViewsWithIds.put(R.id.right, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.CustomRecycleView mboundView1;
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.CustomRecycleView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekbarprogressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the seek bar reports a progress change, once the first full rebind has
        // attached this listener. It reads the view's progress and stores it in
        // viewmodel.progress, and if the viewmodel or its progress field is null the change is
        // dropped. The write marks progress dirty, so the next rebind pushes the same value back
        // to the seek bar. A repeated write of an equal value does not notify, because
        // ObservableInt.set skips unchanged values.
        @Override
        public void onChange() {
            // Inverse of BindingUtilsAdapter.getProgress(seekbar)
            //         is BindingUtilsAdapter.setProgress(seekbar, (int) progress)
            int progressValue = com.galrovio.serialboxV2.utils.BindingUtilsAdapter.getProgress(seekbar);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel viewmodel = mViewmodel;
            // viewmodel.progress
            androidx.databinding.ObservableInt viewmodelProgress = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // viewmodel.progress != null
                boolean viewmodelProgressJavaLangObjectNull = false;

                viewmodelProgress = viewmodel.progress;

                viewmodelProgressJavaLangObjectNull = (viewmodelProgress) != (null);
                if (viewmodelProgressJavaLangObjectNull) {

                    viewmodelProgress.set(((int) (progressValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener toggleswitchStatusAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the seek bar listener, for the toggle: the switch state is copied
        // into viewmodel.scrollMode. The next rebind then refreshes both the toggle's status and
        // its content description from that value.
        @Override
        public void onChange() {
            // Inverse of BindingUtilsAdapter.getSwitchStatus(toggle)
            //         is BindingUtilsAdapter.setSwitchStatus(toggle, (boolean) switchStatus)
            boolean switchStatusValue = com.galrovio.serialboxV2.utils.BindingUtilsAdapter.getSwitchStatus(toggle);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel viewmodel = mViewmodel;
            // viewmodel.scrollMode
            androidx.databinding.ObservableBoolean viewmodelScrollMode = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // viewmodel.scrollMode != null
                boolean viewmodelScrollModeJavaLangObjectNull = false;

                viewmodelScrollMode = viewmodel.scrollMode;

                viewmodelScrollModeJavaLangObjectNull = (viewmodelScrollMode) != (null);
                if (viewmodelScrollModeJavaLangObjectNull) {

                    viewmodelScrollMode.set(((boolean) (switchStatusValue)));
                }
            }
        }
    };
    // Callback: increase
    private final android.view.View.OnClickListener mCallback164;
    // Callback: advancedSetting
    private final android.view.View.OnClickListener mCallback165;
    // Callback: decrease
    private final android.view.View.OnClickListener mCallback163;
    // Delta Flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array, with bound views placed by
     * their tag index and id-only views placed from sViewsWithIds. The private constructor unpacks
     * that array.
     */
    public EpubSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EpubSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 6 in onFieldChange. Slots 9, 10, 3 and 7 go to the superclass, whose seekbar and
        // toggle fields are used below.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.SeekBar) bindings[3]
            , (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already used each view's tag to find it, so clearing the tag here leaves
        // it free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galrovio.serialboxV2.ui.components.CustomRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galrovio.serialboxV2.ui.components.CustomRecycleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.seekbar.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1
        // decreases the text size, 2 increases it and 3 calls advancedSetting. The listeners are
        // attached to the rows only during a full rebind.
        mCallback165 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback163 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so listeners and default
        // values reach the views even before a viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. Assigning it alone therefore re-evaluates all bindings, and it also replaces
                // the -1 starting value. Bits 0x1 to 0x40 track the seven observable fields, and
                // 0x80 tracks the viewmodel variable.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19, the viewmodel, belongs to this layout. Any other id returns false,
        // so the caller learns the variable was not accepted.
        boolean variableSet = true;
        // 19: viewmodel
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel Viewmodel) {
        // The new viewmodel's fields are not observed here. Bit 0x80 makes the next
        // executeBindings re-read every field and move each registration onto the new viewmodel's
        // observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's viewmodel property are notified first, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // fontIndex up to 6 for itemListBg. Each handler sets that field's dirty bit and returns
        // true so that a rebind follows, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFontIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelItemList((androidx.databinding.ObservableList<com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelTextSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelThemeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelScrollMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelItemListBg((androidx.databinding.ObservableList<com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFontIndex(androidx.databinding.ObservableInt ViewmodelFontIndex, int fieldId) {
        // A fieldId of 0 means the whole observable changed. Any other property id returns false
        // and schedules nothing, and the same rule holds in the six handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(androidx.databinding.ObservableList<com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel> ViewmodelItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextSize(androidx.databinding.ObservableField<java.lang.String> ViewmodelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThemeIndex(androidx.databinding.ObservableInt ViewmodelThemeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScrollMode(androidx.databinding.ObservableBoolean ViewmodelScrollMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemListBg(androidx.databinding.ObservableList<com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel> ViewmodelItemListBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        // viewmodel.fontIndex
        androidx.databinding.ObservableInt viewmodelFontIndex = null;
        // viewmodel.onItemBind
        me.tatarka.bindingcollectionadapter2.OnItemBind viewmodelOnItemBind = null;
        // viewmodel.progress
        androidx.databinding.ObservableInt viewmodelProgress = null;
        // viewmodel.themeIndex
        androidx.databinding.ObservableInt viewmodelThemeIndex = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.textSize
        androidx.databinding.ObservableField<java.lang.String> viewmodelTextSize = null;
        // viewmodel.scrollMode
        androidx.databinding.ObservableBoolean viewmodelScrollMode = null;
        // viewmodel.onItemBindBg
        me.tatarka.bindingcollectionadapter2.OnItemBind viewmodelOnItemBindBg = null;
        // viewmodel.textSize.get()
        java.lang.String viewmodelTextSizeGet = null;
        // viewmodel.fontIndex.get()
        int viewmodelFontIndexGet = 0;
        androidx.databinding.ObservableList<com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel> viewmodelItemList = null;
        // viewmodel.themeIndex.get()
        int viewmodelThemeIndexGet = 0;
        // viewmodel.progress.get()
        int viewmodelProgressGet = 0;
        androidx.databinding.ObservableList<com.galrovio.serialboxV2.epub.settings.ThemeSettingsItemViewModel> viewmodelItemListBg = null;
        // viewmodel.scrollMode.get()
        boolean viewmodelScrollModeGet = false;
        // content description of the scroll mode toggle
        java.lang.String toggleContentDescription = null;

        // mViewmodel is read once, so every binding in this pass works against the same object.
        com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel viewmodel = mViewmodel;

        // 0x1ff is the union of all nine bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // 0x181 combines full refresh (0x100), viewmodel changed (0x80) and fontIndex changed
            // (0x1). For example, after setViewmodel the flags are 0x80, and 0x80 & 0x181 is
            // nonzero, so fontIndex is read again. With a null viewmodel the index stays 0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.fontIndex
                            viewmodelFontIndex = viewmodel.fontIndex;
                    }
                    // Slot 0 is registered on the current fontIndex, so its later set calls reach
                    // onChangeViewmodelFontIndex. Passing null when there is no viewmodel clears
                    // the registration.
                    updateRegistration(0, viewmodelFontIndex);

                    if (viewmodelFontIndex != null) {
                        // read viewmodel.fontIndex.get()
                        viewmodelFontIndexGet = viewmodelFontIndex.get();
                    }
            }
            // The item binding and the list are read together, but only the list is registered. A
            // change in the list sets 0x2, whereas a different onItemBind object is picked up only
            // on a viewmodel change or a full refresh.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.onItemBind
                            viewmodelOnItemBind = viewmodel.onItemBind;
                            // read viewmodel.itemList
                            viewmodelItemList = viewmodel.itemList;
                    }
                    updateRegistration(1, viewmodelItemList);
            }
            // With no viewmodel or no progress field, the seek bar receives 0.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.progress
                            viewmodelProgress = viewmodel.progress;
                    }
                    updateRegistration(2, viewmodelProgress);

                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgressGet = viewmodelProgress.get();
                    }
            }
            // With no viewmodel or an unset textSize, a null string is passed to the label.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.textSize
                            viewmodelTextSize = viewmodel.textSize;
                    }
                    updateRegistration(3, viewmodelTextSize);

                    if (viewmodelTextSize != null) {
                        // read viewmodel.textSize.get()
                        viewmodelTextSizeGet = viewmodelTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.themeIndex
                            viewmodelThemeIndex = viewmodel.themeIndex;
                    }
                    updateRegistration(4, viewmodelThemeIndex);

                    if (viewmodelThemeIndex != null) {
                        // read viewmodel.themeIndex.get()
                        viewmodelThemeIndexGet = viewmodelThemeIndex.get();
                    }
            }
            // The toggle's content description is chosen between two strings by the current scroll
            // mode. With no viewmodel the mode reads false, so the off string is used.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.scrollMode
                            viewmodelScrollMode = viewmodel.scrollMode;
                    }
                    updateRegistration(5, viewmodelScrollMode);

                    if (viewmodelScrollMode != null) {
                        // read viewmodel.scrollMode.get()
                        viewmodelScrollModeGet = viewmodelScrollMode.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelScrollModeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewmodel.scrollMode.get() ? @string/scroll_mode_on : @string/scroll_mode_off
                    toggleContentDescription = toggle.getResources().getString(viewmodelScrollModeGet ? R.string.scroll_mode_on : R.string.scroll_mode_off);
            }
            // The theme list follows the same rule as the font list: only itemListBg is
            // registered, in slot 6, and onItemBindBg is re-read only with it or on a viewmodel or
            // full refresh.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.onItemBindBg
                            viewmodelOnItemBindBg = viewmodel.onItemBindBg;
                            // read viewmodel.itemListBg
                            viewmodelItemListBg = viewmodel.itemListBg;
                    }
                    updateRegistration(6, viewmodelItemListBg);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {
            // One-time setup, run only on a full refresh. It enables overscroll on both lists,
            // attaches the three row click listeners and connects the seek bar and toggle to the
            // listeners that write back to the viewmodel.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setOverScroll(this.mboundView1, true);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setOverScroll(this.mboundView2, true);
            this.mboundView5.setOnClickListener(mCallback163);
            this.mboundView6.setOnClickListener(mCallback164);
            this.mboundView8.setOnClickListener(mCallback165);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgressChangedListener(this.seekbar, seekbarprogressAttrChanged);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwitchStatusListener(this.toggle, toggleswitchStatusAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The font list receives the current font index, and the theme list receives the theme
            // index the same way further down.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setRecyclerViewPool(this.mboundView1, viewmodelFontIndexGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The font items are bound to the first recycler through the viewmodel's item binding,
            // with the remaining adapter options left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelItemList, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setRecyclerViewPool(this.mboundView2, viewmodelThemeIndexGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBindBg), viewmodelItemListBg, null, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelTextSizeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // This also pushes back the value that the seek bar listener has just written, because
            // that write marks progress dirty.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgress(this.seekbar, viewmodelProgressGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // content description needs API 4
            if (getBuildSdkInt() >= 4) {
                this.toggle.setContentDescription(toggleContentDescription);
            }
            // Both the description above and this switch status come from the same scrollMode
            // reading in this pass.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwitchStatus(this.toggle, viewmodelScrollModeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.galrovio.serialboxV2.epub.settings.EpubSettingsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // sourceId is the id given to each listener in the constructor. A null viewmodel makes any
        // click a no-op, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.decreaseTextSize();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.increaseTextSize();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.advancedSetting();
                }
                break;
            }
        }
    }
}
