/*
 * Connects a settings screen layout to a MoreViewModel. It copies the view model's observable
 * values into switches, a seek bar, text views and visibility, and copies user edits back. Each
 * observable is registered under a local slot from 0 to 10, and a change notification sets that
 * slot's bit in mDirtyFlags. executeBindings later takes and clears the flags and refreshes only
 * the views whose mask meets them. Five inverse listeners push switch and seek bar state into the
 * view model, three click callbacks route through _internalCallbackOnClick to view model methods,
 * and the included top bar binding receives forwarded lifecycle, invalidation and execution calls.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

/**
 * Bit meanings of mDirtyFlags as used throughout: 0x1 to 0x400 follow the onFieldChange slots (0x1
 * stagingBuild, 0x2 enableAutoPlayVideo, 0x4 diskSpaceSet, 0x8 diskSpaceToUse, 0x10 included
 * toolbar, 0x20 forceDarkMode, 0x40 appSounds, 0x80 appInfo, 0x100 enableAutoPlayAudio, 0x200
 * diskSpaceUsed, 0x400 enableDarkMode), while 0x800 means a new view model and 0x1000 a full
 * invalidation.
 */
public class ViewSettingsBindingImpl extends ViewSettingsBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: root slot 0 hosts view_top_nav_bar, and that layout's
     * binding is stored at index 13 of the bindings array built in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression, mapped to bindings indices 14 to 17 so the base
     * class receives them as fields without any binding logic here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array, one slot per indexed view from 0 to 17, and
        // matches the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_top_nav_bar"},
            new int[] {13},
            new int[] {com.galrovio.serialbox.R.layout.view_top_nav_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrovio.serialbox.R.id.video_autoplay, 14);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.audio_autoplay_ly, 15);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.app_disk_space_ly, 16);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.about, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with expressions but no id are held here rather than in the base class: index 12 shows
     * appInfo and takes clicks and touches, index 7 shows diskSpaceSet, and mboundView0 is the
     * root ConstraintLayout at index 0.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // click callbacks
    private final android.view.View.OnClickListener mCallback32;
    /**
     * mCallback32, mCallback33 and mCallback34 carry source ids 1, 2 and 3; each click comes back
     * to _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private InverseBindingListener appSoundsswitchStatusAttrChanged = new InverseBindingListener() {
        // Fires when the appSounds switch reports a change: it reads the switch state through
        // BindingUtilsAdapter and stores it in the view model's appSounds observable. If the view
        // model or that observable is null, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getAppSounds().get()
            //         is viewmodel.getAppSounds().set((boolean) callbackArg_0)
            boolean callbackArg_0 = BindingUtilsAdapter.getSwitchStatus(appSounds);
            // localize variables for thread safety
            // viewmodel
            com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getAppSounds()
            androidx.databinding.ObservableBoolean viewmodelAppSounds = null;
            // viewmodel.getAppSounds() != null
            boolean viewmodelAppSoundsJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAppSounds = viewmodel.getAppSounds();

                viewmodelAppSoundsJavaLangObjectNull = (viewmodelAppSounds) != (null);
                if (viewmodelAppSoundsJavaLangObjectNull) {




                    // Once executeBindings has registered this observable in slot 6, setting it
                    // notifies onFieldChange, which marks 0x40. The next pass then writes the
                    // value back to the switch and relabels the app sounds row.
                    viewmodelAppSounds.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the audio autoplay switch: its status goes to enableAutoPlayAudio (slot 8,
     * bit 0x100), and the rebind refreshes the switch and its on/off content description.
     */
    private InverseBindingListener audioAutoplayswitchStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEnableAutoPlayAudio().get()
            //         is viewmodel.getEnableAutoPlayAudio().set((boolean) callbackArg_0)
            boolean callbackArg_0 = BindingUtilsAdapter.getSwitchStatus(audioAutoplay);
            // localize variables for thread safety
            // viewmodel
            com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEnableAutoPlayAudio()
            androidx.databinding.ObservableBoolean viewmodelEnableAutoPlayAudio = null;
            // viewmodel.getEnableAutoPlayAudio() != null
            boolean viewmodelEnableAutoPlayAudioJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnableAutoPlayAudio = viewmodel.getEnableAutoPlayAudio();

                viewmodelEnableAutoPlayAudioJavaLangObjectNull = (viewmodelEnableAutoPlayAudio) != (null);
                if (viewmodelEnableAutoPlayAudioJavaLangObjectNull) {




                    viewmodelEnableAutoPlayAudio.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Seek bar counterpart: the int from BindingUtilsAdapter.getProgress is written unchanged into
     * diskSpaceToUse (slot 3, bit 0x8), with no clamping or scaling in this code.
     */
    private InverseBindingListener seekBarDiskSpaceprogressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getDiskSpaceToUse().get()
            //         is viewmodel.getDiskSpaceToUse().set((int) callbackArg_0)
            int callbackArg_0 = BindingUtilsAdapter.getProgress(seekBarDiskSpace);
            // localize variables for thread safety
            // viewmodel
            com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getDiskSpaceToUse() != null
            boolean viewmodelDiskSpaceToUseJavaLangObjectNull = false;
            // viewmodel.getDiskSpaceToUse()
            androidx.databinding.ObservableInt viewmodelDiskSpaceToUse = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelDiskSpaceToUse = viewmodel.getDiskSpaceToUse();
                viewmodelDiskSpaceToUseJavaLangObjectNull = (viewmodelDiskSpaceToUse) != (null);
                if (viewmodelDiskSpaceToUseJavaLangObjectNull) {




                    viewmodelDiskSpaceToUse.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * toggle maps to enableDarkMode (slot 10, bit 0x400). The toggle's visibility is driven
     * separately by forceDarkMode, and this listener writes through whenever it fires.
     */
    private InverseBindingListener toggleswitchStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEnableDarkMode().get()
            //         is viewmodel.getEnableDarkMode().set((boolean) callbackArg_0)
            boolean callbackArg_0 = BindingUtilsAdapter.getSwitchStatus(toggle);
            // localize variables for thread safety
            // viewmodel
            com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEnableDarkMode() != null
            boolean viewmodelEnableDarkModeJavaLangObjectNull = false;
            // viewmodel.getEnableDarkMode()
            androidx.databinding.ObservableBoolean viewmodelEnableDarkMode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnableDarkMode = viewmodel.getEnableDarkMode();
                viewmodelEnableDarkModeJavaLangObjectNull = (viewmodelEnableDarkMode) != (null);
                if (viewmodelEnableDarkModeJavaLangObjectNull) {




                    viewmodelEnableDarkMode.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * toggle1 maps to enableAutoPlayVideo (slot 1, bit 0x2). For example, switching it on stores
     * true and marks 0x2, and the rebind sets toggle1's content description to the toggle_on
     * string.
     */
    private InverseBindingListener toggle1switchStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEnableAutoPlayVideo().get()
            //         is viewmodel.getEnableAutoPlayVideo().set((boolean) callbackArg_0)
            boolean callbackArg_0 = BindingUtilsAdapter.getSwitchStatus(toggle1);
            // localize variables for thread safety
            // viewmodel
            com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEnableAutoPlayVideo() != null
            boolean viewmodelEnableAutoPlayVideoJavaLangObjectNull = false;
            // viewmodel.getEnableAutoPlayVideo()
            androidx.databinding.ObservableBoolean viewmodelEnableAutoPlayVideo = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEnableAutoPlayVideo = viewmodel.getEnableAutoPlayVideo();
                viewmodelEnableAutoPlayVideoJavaLangObjectNull = (viewmodelEnableAutoPlayVideo) != (null);
                if (viewmodelEnableAutoPlayVideoJavaLangObjectNull) {




                    viewmodelEnableAutoPlayVideo.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1000. After construction, every write to this field happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 18-slot array using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding registers, matching localFieldId cases
        // 0 to 10 in onFieldChange. The remaining arguments hand the id-bearing views and the
        // included toolbar to the base class in its field order.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.galrovio.serialbox.databinding.ViewTopNavBarBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[2]
            , (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.appDiskSpaceUsingLy.setTag(null);
        this.appSounds.setTag(null);
        this.appSoundsLy.setTag(null);
        this.arrowDebug.setTag(null);
        this.audioAutoplay.setTag(null);
        this.darkMode.setTag(null);
        // Registers the toolbar binding as a contained child; its lifecycle owner, invalidation
        // and pending checks are also forwarded by the overrides below.
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.openDebugger.setTag(null);
        this.seekBarDiskSpace.setTag(null);
        this.toggle.setTag(null);
        this.toggle1.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules a rebind, so the first executeBindings reads every
        // observable and attaches all listeners and click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x1000 is present in every mask tested in executeBindings, so
        // this single bit forces a full refresh and makes any finer pending bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included toolbar is invalidated as well, so it also rebinds fully.
        incToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id this binding accepts, the same id setViewmodel reports through
        // notifyPropertyChanged. A value of another type fails the cast with ClassCastException.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.MoreViewModel) variable);
        }
        else {
            // Any other id is not consumed, so the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.MoreViewModel Viewmodel) {
        // The field is written outside the lock; the listeners, callbacks and executeBindings each
        // copy it into a local once per call, so they act on one view model throughout.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x800 is in every data mask of executeBindings but not in the 0x1000-only listener
            // block. A new view model therefore re-reads all values and re-registers all
            // observables, while the attached listeners stay, since they read mViewmodel when they
            // fire.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(19);
        // Schedules executeBindings. Setting the same view model again still triggers a full data
        // refresh, because no equality check is made.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the observable type stored in that slot. A true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStagingBuild((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelEnableAutoPlayVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelDiskSpaceSet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDiskSpaceToUse((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                // The toolbar change sets 0x10, which no mask in executeBindings includes (0x1fef
                // leaves it out); the toolbar itself is refreshed by executeBindingsOn at the end
                // of every pass.
                return onChangeIncToolbar((com.galrovio.serialbox.databinding.ViewTopNavBarBinding) object, fieldId);
            case 5 :
                return onChangeViewmodelForceDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelAppSounds((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelAppInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelEnableAutoPlayAudio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelDiskSpaceUsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelEnableDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are ignored and do not request a rebind.
        return false;
    }
    private boolean onChangeViewmodelStagingBuild(androidx.databinding.ObservableBoolean ViewmodelStagingBuild, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableBoolean, ObservableInt and
        // ObservableField send when set changes their value. Any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableAutoPlayVideo(androidx.databinding.ObservableBoolean ViewmodelEnableAutoPlayVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDiskSpaceSet(androidx.databinding.ObservableField<java.lang.String> ViewmodelDiskSpaceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDiskSpaceToUse(androidx.databinding.ObservableInt ViewmodelDiskSpaceToUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.galrovio.serialbox.databinding.ViewTopNavBarBinding IncToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelForceDarkMode(androidx.databinding.ObservableBoolean ViewmodelForceDarkMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAppSounds(androidx.databinding.ObservableBoolean ViewmodelAppSounds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAppInfo(androidx.databinding.ObservableField<java.lang.String> ViewmodelAppInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableAutoPlayAudio(androidx.databinding.ObservableBoolean ViewmodelEnableAutoPlayAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDiskSpaceUsed(androidx.databinding.ObservableField<java.lang.String> ViewmodelDiskSpaceUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableDarkMode(androidx.databinding.ObservableBoolean ViewmodelEnableDarkMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives while the
        // views are being updated sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below start at false, 0 or null. When the view model or one of its
        // observables is null, those defaults are what reach the views: switches get false and
        // text views get null.
        com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;
        int viewmodelDiskSpaceToUseGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDiskSpaceSet = null;
        androidx.databinding.ObservableBoolean viewmodelForceDarkMode = null;
        androidx.databinding.ObservableInt viewmodelDiskSpaceToUse = null;
        boolean viewmodelEnableDarkModeGet = false;
        int viewmodelForceDarkModeVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelAppSounds = null;
        boolean viewmodelForceDarkModeGet = false;
        java.lang.String viewmodelDiskSpaceUsedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDiskSpaceUsed = null;
        boolean viewmodelAppSoundsGet = false;
        java.lang.String viewmodelDiskSpaceSetGet = null;
        java.lang.String viewmodelGetEnableDarkModeStringConcatViewmod = null;
        androidx.databinding.ObservableBoolean viewmodelEnableDarkMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAppInfo = null;
        android.view.View.OnTouchListener viewmodelTouchListener = null;
        java.lang.String viewmodelAppInfoGet = null;
        androidx.databinding.ObservableBoolean viewmodelEnableAutoPlayAudio = null;
        java.lang.String viewmodelAppSoundsStringConcatViewmodelAppSounds = null;
        boolean viewmodelEnableAutoPlayAudioGet = false;
        java.lang.String viewmodelEnableAutoPlayAudioStringConcatViewm = null;
        boolean viewmodelStagingBuildGet = false;
        boolean viewmodelEnableAutoPlayVideoGet = false;
        androidx.databinding.ObservableBoolean viewmodelStagingBuild = null;
        androidx.databinding.ObservableBoolean viewmodelEnableAutoPlayVideo = null;
        java.lang.String viewmodelEnableAutoPlayVideoStringConcatViewm = null;

        // 0x1fef covers bits 0x1 through 0x1000 except 0x10, so a toolbar-only change skips all
        // view model reads. For example, flags 0x2 pass (0x2 & 0x1fef = 0x2) while flags 0x10 give
        // 0.
        if ((dirtyFlags & 0x1fefL) != 0) {

                // read viewmodel.stagingBuild
                viewmodelStagingBuild = null;
                // Each block's mask is its own slot bit plus 0x800 and 0x1000, so a block re-reads
                // only when its observable fired, the view model changed, or everything was
                // invalidated.
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewmodel != null) {
                        viewmodelStagingBuild = viewmodel.getStagingBuild();
                    }
                    // Points slot 0 at the current stagingBuild observable, so only that object's
                    // later changes reach onFieldChange and mark 0x1.
                    updateRegistration(0, viewmodelStagingBuild);


                    if (viewmodelStagingBuild != null) {
                        // read viewmodel.stagingBuild.get()
                        viewmodelStagingBuildGet = viewmodelStagingBuild.get();
                    }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enableAutoPlayVideo
                        viewmodelEnableAutoPlayVideo = viewmodel.getEnableAutoPlayVideo();
                    }
                    updateRegistration(1, viewmodelEnableAutoPlayVideo);


                    if (viewmodelEnableAutoPlayVideo != null) {
                        // read viewmodel.enableAutoPlayVideo.get()
                        viewmodelEnableAutoPlayVideoGet = viewmodelEnableAutoPlayVideo.get();
                    }
                // The resource string below follows the value just read: true selects toggle_on
                // and false toggle_off, both looked up through toggle1's resources and later used
                // as its content description.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewmodelEnableAutoPlayVideoGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read (viewmodel.enableAutoPlayVideo.get()) ? (@string/toggle_on) : (@string/toggle_off)
                    viewmodelEnableAutoPlayVideoStringConcatViewm = ((viewmodelEnableAutoPlayVideoGet) ? (toggle1.getResources().getString(R.string.toggle_on)) : (toggle1.getResources().getString(R.string.toggle_off)));
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.diskSpaceSet
                        viewmodelDiskSpaceSet = viewmodel.getDiskSpaceSet();
                    }
                    updateRegistration(2, viewmodelDiskSpaceSet);


                    if (viewmodelDiskSpaceSet != null) {
                        // read viewmodel.diskSpaceSet.get()
                        viewmodelDiskSpaceSetGet = viewmodelDiskSpaceSet.get();
                    }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.diskSpaceToUse
                        viewmodelDiskSpaceToUse = viewmodel.getDiskSpaceToUse();
                    }
                    updateRegistration(3, viewmodelDiskSpaceToUse);


                    if (viewmodelDiskSpaceToUse != null) {
                        // read viewmodel.diskSpaceToUse.get()
                        viewmodelDiskSpaceToUseGet = viewmodelDiskSpaceToUse.get();
                    }
                }
                // forceDarkMode true yields View.GONE for both the darkMode label and the toggle,
                // and false yields View.VISIBLE. Without a view model the value stays false, so
                // both stay visible.
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.forceDarkMode
                        viewmodelForceDarkMode = viewmodel.getForceDarkMode();
                    }
                    updateRegistration(5, viewmodelForceDarkMode);


                    if (viewmodelForceDarkMode != null) {
                        // read viewmodel.forceDarkMode.get()
                        viewmodelForceDarkModeGet = viewmodelForceDarkMode.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewmodelForceDarkModeGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read (viewmodel.forceDarkMode.get()) ? (View.GONE) : (View.VISIBLE)
                    viewmodelForceDarkModeVISIBLEViewVISIBLE = ((viewmodelForceDarkModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // appSounds drives two outputs: the switch status and the row text, app_sounds_on
                // or app_sounds_off, taken from appSoundsLy's resources.
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.appSounds
                        viewmodelAppSounds = viewmodel.getAppSounds();
                    }
                    updateRegistration(6, viewmodelAppSounds);


                    if (viewmodelAppSounds != null) {
                        // read viewmodel.appSounds.get()
                        viewmodelAppSoundsGet = viewmodelAppSounds.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewmodelAppSoundsGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read (viewmodel.appSounds.get()) ? (@string/app_sounds_on) : (@string/app_sounds_off)
                    viewmodelAppSoundsStringConcatViewmodelAppSounds = ((viewmodelAppSoundsGet) ? (appSoundsLy.getResources().getString(R.string.app_sounds_on)) : (appSoundsLy.getResources().getString(R.string.app_sounds_off)));
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.appInfo
                        viewmodelAppInfo = viewmodel.getAppInfo();
                    }
                    updateRegistration(7, viewmodelAppInfo);


                    if (viewmodelAppInfo != null) {
                        // read viewmodel.appInfo.get()
                        viewmodelAppInfoGet = viewmodelAppInfo.get();
                    }
                }
                // getTouchListener returns no observable, so no slot is registered for it. It is
                // re-read only on a view model change or full invalidation (mask 0x1800) and
                // otherwise stays as last set.
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getTouchListener
                        viewmodelTouchListener = viewmodel.getTouchListener();
                    }
                }
                // enableAutoPlayAudio (slot 8) feeds the audioAutoplay switch and its on/off
                // content description.
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enableAutoPlayAudio
                        viewmodelEnableAutoPlayAudio = viewmodel.getEnableAutoPlayAudio();
                    }
                    updateRegistration(8, viewmodelEnableAutoPlayAudio);


                    if (viewmodelEnableAutoPlayAudio != null) {
                        // read viewmodel.enableAutoPlayAudio.get()
                        viewmodelEnableAutoPlayAudioGet = viewmodelEnableAutoPlayAudio.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewmodelEnableAutoPlayAudioGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (viewmodel.enableAutoPlayAudio.get()) ? (@string/toggle_on) : (@string/toggle_off)
                    viewmodelEnableAutoPlayAudioStringConcatViewm = ((viewmodelEnableAutoPlayAudioGet) ? (audioAutoplay.getResources().getString(R.string.toggle_on)) : (audioAutoplay.getResources().getString(R.string.toggle_off)));
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.diskSpaceUsed
                        viewmodelDiskSpaceUsed = viewmodel.getDiskSpaceUsed();
                    }
                    updateRegistration(9, viewmodelDiskSpaceUsed);


                    if (viewmodelDiskSpaceUsed != null) {
                        // read viewmodel.diskSpaceUsed.get()
                        viewmodelDiskSpaceUsedGet = viewmodelDiskSpaceUsed.get();
                    }
                }
                // enableDarkMode (slot 10) feeds the toggle's status and content description; the
                // toggle's visibility comes from forceDarkMode instead.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.enableDarkMode
                        viewmodelEnableDarkMode = viewmodel.getEnableDarkMode();
                    }
                    updateRegistration(10, viewmodelEnableDarkMode);


                    if (viewmodelEnableDarkMode != null) {
                        // read viewmodel.enableDarkMode.get()
                        viewmodelEnableDarkModeGet = viewmodelEnableDarkMode.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewmodelEnableDarkModeGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read (viewmodel.enableDarkMode.get()) ? (@string/toggle_on) : (@string/toggle_off)
                    viewmodelGetEnableDarkModeStringConcatViewmod = ((viewmodelEnableDarkModeGet) ? (toggle.getResources().getString(R.string.toggle_on)) : (toggle.getResources().getString(R.string.toggle_off)));
                }
        }
        // Each write mask from here on equals the read mask above, and every such mask lies inside
        // 0x1fef. A view is therefore written only in a pass that also read its value.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appDiskSpaceUsingLy, viewmodelDiskSpaceUsedGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            BindingUtilsAdapter.setSwitchStatus(this.appSounds, viewmodelAppSoundsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appSoundsLy, viewmodelAppSoundsStringConcatViewmodelAppSounds);
        }
        // Listener wiring needs 0x1000 alone. It runs on invalidateAll, including the
        // constructor's call, but not on setViewmodel, because the listeners and callbacks look up
        // mViewmodel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            BindingUtilsAdapter.setSwitchStatusListener(this.appSounds, appSoundsswitchStatusAttrChanged);
            // arrowDebug and openDebugger get callback ids 2 and 1, and both lead to
            // viewmodel.openDebugger; mboundView12 gets id 3, which leads to versionClicked.
            this.arrowDebug.setOnClickListener(mCallback33);
            BindingUtilsAdapter.setSwitchStatusListener(this.audioAutoplay, audioAutoplayswitchStatusAttrChanged);
            this.mboundView12.setOnClickListener(mCallback34);
            this.openDebugger.setOnClickListener(mCallback32);
            BindingUtilsAdapter.setProgressChangedListener(this.seekBarDiskSpace, seekBarDiskSpaceprogressAttrChanged);
            BindingUtilsAdapter.setSwitchStatusListener(this.toggle, toggleswitchStatusAttrChanged);
            BindingUtilsAdapter.setSwitchStatusListener(this.toggle1, toggle1switchStatusAttrChanged);
        }
        // stagingBuild, which is also false without a view model, is passed to setVisibility for
        // both debugger views; how the boolean maps to a visibility is decided by
        // BindingUtilsAdapter.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setVisibility(this.arrowDebug, viewmodelStagingBuildGet);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setVisibility(this.openDebugger, viewmodelStagingBuildGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The content description is set only when the running SDK level is at least 4,
                // while the switch status below is set on every level.
                this.audioAutoplay.setContentDescription(viewmodelEnableAutoPlayAudioStringConcatViewm);
            }
            BindingUtilsAdapter.setSwitchStatus(this.audioAutoplay, viewmodelEnableAutoPlayAudioGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            this.darkMode.setVisibility(viewmodelForceDarkModeVISIBLEViewVISIBLE);
            this.toggle.setVisibility(viewmodelForceDarkModeVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelAppInfoGet);
        }
        // The view model's touch listener is installed on mboundView12, the same view that carries
        // click callback 3; a null listener is passed on as is.
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            BindingUtilsAdapter.setTouchListener(this.mboundView12, viewmodelTouchListener);
        }
        // mboundView7 displays diskSpaceSet, while the seek bar below shows diskSpaceToUse; the
        // two are separate observables and neither is derived from the other here.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelDiskSpaceSetGet);
        }
        // If setting progress makes the seek bar report a change,
        // seekBarDiskSpaceprogressAttrChanged writes the same int back. ObservableInt does not
        // notify for an equal value, so no further rebind follows.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setProgress(this.seekBarDiskSpace, viewmodelDiskSpaceToUseGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.toggle.setContentDescription(viewmodelGetEnableDarkModeStringConcatViewmod);
            }
            BindingUtilsAdapter.setSwitchStatus(this.toggle, viewmodelEnableDarkModeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.toggle1.setContentDescription(viewmodelEnableAutoPlayVideoStringConcatViewm);
            }
            BindingUtilsAdapter.setSwitchStatus(this.toggle1, viewmodelEnableAutoPlayVideoGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own, on every pass
        // regardless of the flags.
        executeBindingsOn(incToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and callbackArg_0
        // is the clicked view. Ids outside 1 to 3 do nothing, and a null view model turns every
        // click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.openDebugger(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from arrowDebug and makes the same openDebugger call as id 1, passing the
            // arrow view.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.openDebugger(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.galrovio.serialboxV2.modules.more.MoreViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Id 3 comes from the app info text view; versionClicked takes no argument, so
                    // the clicked view is not passed on.
                    viewmodel.versionClicked();
                }
                break;
            }
        }
    }
}
