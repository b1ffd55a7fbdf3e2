/*
 * Keeps the now-playing bar views in step with a NowPlayingBarViewModel by tracking stale parts in
 * one bit set, mDirtyFlags. Replacing the view model, or a change in any of its eight observable
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, rereads only the affected fields, re-registers change listeners on them and pushes
 * the values into the views. Clicks on the root, listen and read views arrive through three
 * callback objects carrying ids 1 to 3, and _internalCallbackOnClick routes them to the view
 * model's open, play and read methods.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.generated.callback.OnClickListener;

public class LayoutNowPlayingBarBindingImpl extends LayoutNowPlayingBarBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback176;
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback175;
    // Dirty flags
    private  long mDirtyFlags = -1L;


    public LayoutNowPlayingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 7 views into an array indexed by binding
        // position. No included layouts or id-only views are listed, so sIncludes and
        // sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutNowPlayingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 8 is the number of observable slots, one per view model field handled in onFieldChange
        // (slots 0 to 7). Array index 0 is the root ConstraintLayout; indexes 1 to 6 are image,
        // btnListen, btnRead, title, description and progressBar2.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared once the views are captured. setRootTag then tags the root with this
        // binding so the binding can be looked up from the view.
        this.btnListen.setTag(null);
        this.btnRead.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 3);
        mCallback174 = new OnClickListener(this, 1);
        mCallback175 = new OnClickListener(this, 2);
        // Runs after the callbacks are created so that the first executeBindings has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit, and every mask in executeBindings includes
                // it, so the next pass rereads every field. Only this bit also sets the click
                // listeners. Assigning rather than OR-ing replaces the field's initial -1 value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id for viewmodel; any other id is left unhandled, and false tells the
        // caller it was ignored.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 marks the view model itself as replaced. Every field mask in executeBindings
            // includes it, so all eight fields are reread from the new object. The click listeners
            // are not reset, because they read mViewmodel only when clicked.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
        // description, 2 progress, 3 imgLink, 4 readAvailable, 5 active, 6 listenAvailable, 7
        // playing. Returning true reports that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelImgLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelReadAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelListenAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        // Only fieldId 0 marks the title bit 0x1. The seven handlers below follow the same pattern
        // with bits 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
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
    private boolean onChangeViewmodelImgLink(androidx.databinding.ObservableField<java.lang.String> ViewmodelImgLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReadAvailable(androidx.databinding.ObservableBoolean ViewmodelReadAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelActive(androidx.databinding.ObservableBoolean ViewmodelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelListenAvailable(androidx.databinding.ObservableBoolean ViewmodelListenAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlaying(androidx.databinding.ObservableBoolean ViewmodelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
        java.lang.String viewmodelDescriptionGet = null;
        androidx.databinding.ObservableInt viewmodelProgress = null;
        int viewmodelProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelImgLink = null;
        java.lang.String viewmodelImgLinkGet = null;
        androidx.databinding.ObservableBoolean viewmodelReadAvailable = null;
        boolean viewmodelReadAvailableGet = false;
        androidx.databinding.ObservableBoolean viewmodelActive = null;
        boolean viewmodelActiveGet = false;
        androidx.databinding.ObservableBoolean viewmodelListenAvailable = null;
        boolean viewmodelListenAvailableGet = false;
        android.graphics.drawable.Drawable btnListenAndroidWidgetAppCompatImageViewViewmodelPlayingGetBtnListenAndroidWidgetAppCompatImageViewAndroidDrawablePlayWhiteBtnListenAndroidWidgetAppCompatImageViewAndroidDrawablePauseWhite = null;
        java.lang.String btnListenAndroidWidgetAppCompatImageViewViewmodelPlayingGetBtnListenAndroidWidgetAppCompatImageViewAndroidStringPlayBtnListenAndroidWidgetAppCompatImageViewAndroidStringPause = null;
        // mViewmodel is read once into a local so every field below comes from the same object.
        // With a null view model each value keeps its default: null text, 0 progress, false
        // booleans.
        com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelPlaying = null;
        boolean viewmodelPlayingGet = false;

        // 0x3ff covers every bit from 0x1 to 0x200, so any field change, view model swap or full
        // invalidation reaches the reads.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines one field bit with 0x100 and 0x200. For the title, 0x301 = 0x1 |
            // 0x100 | 0x200, so it is reread when it changed, when the view model was replaced or
            // when everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel != null ? viewmodel.getTitle() : null;
                    // Ties slot 0 to the current title field, so its later changes come back
                    // through onFieldChange with localFieldId 0.
                    updateRegistration(0, viewmodelTitle);
                    viewmodelTitleGet = viewmodelTitle != null ? viewmodelTitle.get() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewmodel.description
                    viewmodelDescription = viewmodel != null ? viewmodel.getDescription() : null;
                    updateRegistration(1, viewmodelDescription);
                    viewmodelDescriptionGet = viewmodelDescription != null ? viewmodelDescription.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewmodel.progress
                    viewmodelProgress = viewmodel != null ? viewmodel.getProgress() : null;
                    updateRegistration(2, viewmodelProgress);
                    viewmodelProgressGet = viewmodelProgress != null ? viewmodelProgress.get() : 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewmodel.imgLink
                    viewmodelImgLink = viewmodel != null ? viewmodel.getImgLink() : null;
                    updateRegistration(3, viewmodelImgLink);
                    viewmodelImgLinkGet = viewmodelImgLink != null ? viewmodelImgLink.get() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewmodel.readAvailable
                    viewmodelReadAvailable = viewmodel != null ? viewmodel.getReadAvailable() : null;
                    updateRegistration(4, viewmodelReadAvailable);
                    viewmodelReadAvailableGet = viewmodelReadAvailable != null ? viewmodelReadAvailable.get() : false;
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewmodelReadAvailableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewmodel.active
                    viewmodelActive = viewmodel != null ? viewmodel.getActive() : null;
                    updateRegistration(5, viewmodelActive);
                    viewmodelActiveGet = viewmodelActive != null ? viewmodelActive.get() : false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewmodel.listenAvailable
                    viewmodelListenAvailable = viewmodel != null ? viewmodel.getListenAvailable() : null;
                    updateRegistration(6, viewmodelListenAvailable);
                    viewmodelListenAvailableGet = viewmodelListenAvailable != null ? viewmodelListenAvailable.get() : false;
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewmodelListenAvailableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewmodel.playing
                    viewmodelPlaying = viewmodel != null ? viewmodel.getPlaying() : null;
                    updateRegistration(7, viewmodelPlaying);
                    // Example: playing true selects ic_pause_white and the pause string. False,
                    // which is also the result with no view model, selects ic_play_white and the
                    // play string.
                    viewmodelPlayingGet = viewmodelPlaying != null ? viewmodelPlaying.get() : false;
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewmodelPlayingGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // viewmodel.playing ? @drawable/ic_pause_white : @drawable/ic_play_white
                    btnListenAndroidWidgetAppCompatImageViewViewmodelPlayingGetBtnListenAndroidWidgetAppCompatImageViewAndroidDrawablePlayWhiteBtnListenAndroidWidgetAppCompatImageViewAndroidDrawablePauseWhite = AppCompatResources.getDrawable(this.btnListen.getContext(), viewmodelPlayingGet ? R.drawable.ic_pause_white : R.drawable.ic_play_white);
                    // viewmodel.playing ? @string/pause : @string/play
                    btnListenAndroidWidgetAppCompatImageViewViewmodelPlayingGetBtnListenAndroidWidgetAppCompatImageViewAndroidStringPlayBtnListenAndroidWidgetAppCompatImageViewAndroidStringPause = this.btnListen.getResources().getString(viewmodelPlayingGet ? R.string.pause : R.string.play);
            }
        }
        // The icon and its content description are updated under the same mask, so the description
        // always describes the icon shown. The description is only set when getBuildSdkInt() is at
        // least 4.
        if ((dirtyFlags & 0x380L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.btnListen.setContentDescription(btnListenAndroidWidgetAppCompatImageViewViewmodelPlayingGetBtnListenAndroidWidgetAppCompatImageViewAndroidStringPlayBtnListenAndroidWidgetAppCompatImageViewAndroidStringPause);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnListen, btnListenAndroidWidgetAppCompatImageViewViewmodelPlayingGetBtnListenAndroidWidgetAppCompatImageViewAndroidDrawablePlayWhiteBtnListenAndroidWidgetAppCompatImageViewAndroidDrawablePauseWhite);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on full invalidation (0x200). The listeners look up mViewmodel at click
            // time, so a new view model needs no new listeners.
            this.btnListen.setOnClickListener(mCallback175);
            this.btnRead.setOnClickListener(mCallback176);
            this.mboundView0.setOnClickListener(mCallback174);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // GONE rather than INVISIBLE, so a hidden button takes no room in the layout. A null
            // view model or an unavailable action hides it.
            this.btnListen.setVisibility(((viewmodelListenAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.btnRead.setVisibility(((viewmodelReadAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the raw imgLink value to loadImageUsingGlide, or null when there is no view
            // model.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.loadImageUsingGlide(this.image, viewmodelImgLinkGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Passes active to setSlideDownUpAnimation on the root view whenever active or the
            // view model changes.
            com.galrovio.serialboxV2.utils.AnimationUtilAdapter.setSlideDownUpAnimation(this.mboundView0, viewmodelActiveGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Progress falls back to 0 when there is no view model, so the bar is reset.
            this.progressBar2.setProgress(viewmodelProgressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewmodelTitleGet);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor: 1 the root view, 2 btnListen,
     * 3 btnRead. The view model is read once into a local so the null check and the call use the
     * same object. With no view model, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.home.NowPlayingBarViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.read();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.open();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.play();
                }
                break;
            }
        }
    }
}
