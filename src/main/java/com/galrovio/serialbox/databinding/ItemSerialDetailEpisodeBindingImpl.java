/*
 * Maps an EpisodeItem onto an episode row: title and preview text, release date and remaining time
 * from LiveData, button visibility, greyed-out alpha and four click handlers. It also forwards the
 * download state into the nested progressLy binding. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags and request a rebind, and executeBindings then takes the flags under the
 * lock and recomputes the groups whose bits are set. The bits are 0x1 releaseDateTime, 0x2
 * downloadState, 0x4 progressLy, 0x8 leftTime, 0x10 model and 0x20 full refresh. The nested
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed from
 * here.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.details.items.EpisodeItem;

public class ItemSerialDetailEpisodeBindingImpl extends ItemSerialDetailEpisodeBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; index 0, the root, includes layout_download_episode, whose
        // binding is placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_download_episode"},
            new int[] {10},
            new int[] {com.galrovio.serialbox.R.layout.layout_download_episode});
        // bottom_barrier and separator carry no binding expression, so they are located by id into
        // slots 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_barrier, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners are created once, in the constructor. Each carries the source id that
     * _internalCallbackOnClick switches on: mCallback80 is 1 (read), mCallback81 is 2 (options),
     * mCallback82 is 3 (audio) and mCallback83 is 4 (lock).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemSerialDetailEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the observed sources numbered 0 to 3 in onFieldChange:
        // releaseDateTime, downloadState, progressLy and leftTime.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galrovio.serialbox.databinding.LayoutDownloadEpisodeBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.audioButton.setTag(null);
        this.date.setTag(null);
        this.lockButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newEpisode.setTag(null);
        this.options.setTag(null);
        this.previewTxt.setTag(null);
        // Makes this binding the parent of the included progressLy binding, whose pending work is
        // later run through executeBindingsOn.
        setContainedBinding(this.progressLy);
        this.readBtn.setTag(null);
        this.time.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x20. Every mask tested in executeBindings includes it, so
                // every group is recomputed, and the child layout is invalidated too.
                mDirtyFlags = 0x20L;
        }
        progressLy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in progressLy also counts as pending here.
        if (progressLy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the "model" variable
        if (11 == variableId) {
            setModel((com.galrovio.serialboxV2.modules.details.items.EpisodeItem) variable);
        }
        else {
            // Unknown ids return false without changing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EpisodeItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 marks the model itself as replaced. It is part of every mask except the
            // listener-only 0x20, so every value is read again from the new item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding needs the same owner for its own LiveData observers to be active.
        progressLy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 means the
        // whole object changed; each case just sets its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReleaseDateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDownloadState((androidx.lifecycle.MutableLiveData<com.galrovio.serialboxV2.download.DownloadState>) object, fieldId);
            case 2 :
                return onChangeProgressLy((com.galrovio.serialbox.databinding.LayoutDownloadEpisodeBinding) object, fieldId);
            case 3 :
                return onChangeModelLeftTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A slot 0 change sets bit 0x1, which only the release date group (mask 0x31) picks up.
     */
    private boolean onChangeModelReleaseDateTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReleaseDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownloadState(androidx.lifecycle.MutableLiveData<com.galrovio.serialboxV2.download.DownloadState> ModelDownloadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLy(com.galrovio.serialbox.databinding.LayoutDownloadEpisodeBinding ProgressLy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A slot 3 change sets bit 0x8, which reaches only the leftTime group with its text and color.
     */
    private boolean onChangeModelLeftTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLeftTime, int fieldId) {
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
            // Taking and clearing the flags in one locked step leaves any change made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.galrovio.serialboxV2.download.DownloadState> modelDownloadState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReleaseDateTime = null;
        boolean modelNotReleased = false;
        com.galrovio.serialboxV2.download.DownloadState modelDownloadStateGetValue = null;
        java.lang.String modelDescription = null;
        boolean modelDownloadAvailable = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLeftTime = null;
        java.lang.String modelTitle = null;
        java.lang.String modelReleaseDateTimeGetValue = null;
        int textViewTimeAndroidColorColor = 0;
        float modelGreyOutAlpha1Alpha05 = 0.0f;
        boolean booleanBooleanTrue = false;
        boolean modelReaderAvailableComServialboxPublishingserialboxModulesDetailsItemsEpisodeItemModelNotReleasedVisibleGone = false;
        // A local copy of mModel, so the whole pass reads one item even if setModel is called
        // meanwhile.
        com.galrovio.serialboxV2.modules.details.items.EpisodeItem model = mModel;
        boolean booleanLeftTime = false;
        boolean modelReaderAvailable = false;
        java.lang.String modelLeftTimeGetValue = null;
        boolean modelAudioAvailableComServialboxPublishingserialboxModulesDetailsItemsEpisodeItemModelNotReleasedVisibleGone1 = false;
        boolean modelGreyOutBooleanFalse = false;
        boolean modelAudioAvailable = false;
        boolean modelLocked = false;
        boolean modelNewEpisode = false;

        // 0x3b covers every group read from the model: releaseDateTime (0x1), downloadState (0x2),
        // leftTime (0x8), the model (0x10) and full refresh (0x20). The progressLy bit 0x4 is not
        // part of it.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.releaseDateTime
                        modelReleaseDateTime = model.getReleaseDateTime();
                    }
                    // Re-registers slot 0 on whichever LiveData the current model supplies, or on
                    // null to drop the observer, so the LiveData of a replaced model stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, modelReleaseDateTime);


                    if (modelReleaseDateTime != null) {
                        // read model.releaseDateTime.getValue()
                        modelReleaseDateTimeGetValue = modelReleaseDateTime.getValue();
                    }
            }
            // Plain model properties are read only when the model or a full refresh is flagged,
            // since no observed source here can change them.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model every flag stays false and both strings stay null.
                    // !notReleased is then true, so options gets true for visibility while the
                    // read and audio buttons get false.
                    if (model != null) {
                        // read model.notReleased
                        modelNotReleased = model.getNotReleased();
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.downloadAvailable
                        modelDownloadAvailable = model.getDownloadAvailable();
                        // read model.audioAvailable
                        modelAudioAvailable = model.getAudioAvailable();
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.readerAvailable
                        modelReaderAvailable = model.getReaderAvailable();
                        // read model.greyOut
                        modelGreyOutBooleanFalse = model.getGreyOut();
                        // read model.locked
                        modelLocked = model.getLocked();
                        // read model.newEpisode
                        modelNewEpisode = model.getNewEpisode();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(modelAudioAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(modelReaderAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // greyOut decides the alpha computed just below: true gives 0.5, and false or a
                // null model gives 1.0.
                if((dirtyFlags & 0x30L) != 0) {
                    if(modelGreyOutBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !model.notReleased
                booleanBooleanTrue = !modelNotReleased;
                // read model.greyOut ? 0.5f : 1.0f
                modelGreyOutAlpha1Alpha05 = ((modelGreyOutBooleanFalse) ? (0.5f) : (1.0f));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.downloadState
                        modelDownloadState = model.getDownloadState();
                    }
                    // Slot 1 tracks downloadState, so a new state value sets 0x2 and reaches
                    // progressLy.setModel without touching the other views.
                    updateLiveDataRegistration(1, modelDownloadState);


                    if (modelDownloadState != null) {
                        // read model.downloadState.getValue()
                        modelDownloadStateGetValue = modelDownloadState.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.leftTime
                        modelLeftTime = model.getLeftTime();
                    }
                    updateLiveDataRegistration(3, modelLeftTime);


                    if (modelLeftTime != null) {
                        // read model.leftTime.getValue()
                        modelLeftTimeGetValue = modelLeftTime.getValue();
                    }
                // A null leftTime value counts as not completed. A value containing "Completed"
                // picks serial_box_purple for the time color, while "12 min left" or null picks
                // detail_grey3.
                if((dirtyFlags & 0x38L) != 0) {
                    // read (model.leftTime.getValue())?.contains("Completed")
                    booleanLeftTime = ((modelLeftTimeGetValue != null) ? (modelLeftTimeGetValue.contains("Completed")) : (false));
                    if((dirtyFlags & 0x38L) != 0) {
                        if(booleanLeftTime) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }

                // read (model.leftTime.getValue())?.contains("Completed") ? @color/serial_box_purple : @color/detail_grey3
                textViewTimeAndroidColorColor = ((booleanLeftTime) ? (getColorFromResource(time, R.color.serial_box_purple)) : (getColorFromResource(time, R.color.detail_grey3)));
            }
        }
        // The read and audio buttons both require the episode to be released. For example,
        // readerAvailable true with notReleased true yields false for readBtn, and the same rule
        // holds for audioButton.
        if ((dirtyFlags & 0x30L) != 0) {
            // read model.readerAvailable ? !model.notReleased : false
            modelReaderAvailableComServialboxPublishingserialboxModulesDetailsItemsEpisodeItemModelNotReleasedVisibleGone = ((modelReaderAvailable) ? (booleanBooleanTrue) : (false));
            // read model.audioAvailable ? !model.notReleased : false
            modelAudioAvailableComServialboxPublishingserialboxModulesDetailsItemsEpisodeItemModelNotReleasedVisibleGone1 = ((modelAudioAvailable) ? (booleanBooleanTrue) : (false));
        }

        // lockButton's visibility follows locked alone, newEpisode follows newEpisode, options
        // follows !notReleased, and progressLy's root follows downloadAvailable.
        if ((dirtyFlags & 0x30L) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.audioButton, modelAudioAvailableComServialboxPublishingserialboxModulesDetailsItemsEpisodeItemModelNotReleasedVisibleGone1);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.lockButton, modelLocked);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.newEpisode, modelNewEpisode);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.options, booleanBooleanTrue);
            // previewTxt shows the item's description and titleTextView its title through the
            // standard TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewTxt, modelDescription);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.progressLy.getRoot(), modelDownloadAvailable);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.readBtn, modelReaderAvailableComServialboxPublishingserialboxModulesDetailsItemsEpisodeItemModelNotReleasedVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelTitle);
            // View.setAlpha exists from API 11 on. The fade reaches nine views but not lockButton,
            // so a locked, greyed-out row keeps its lock at full opacity.
            if(getBuildSdkInt() >= 11) {
                this.audioButton.setAlpha(modelGreyOutAlpha1Alpha05);
                this.date.setAlpha(modelGreyOutAlpha1Alpha05);
                this.newEpisode.setAlpha(modelGreyOutAlpha1Alpha05);
                this.options.setAlpha(modelGreyOutAlpha1Alpha05);
                this.previewTxt.setAlpha(modelGreyOutAlpha1Alpha05);
                this.progressLy.getRoot().setAlpha(modelGreyOutAlpha1Alpha05);
                this.readBtn.setAlpha(modelGreyOutAlpha1Alpha05);
                this.time.setAlpha(modelGreyOutAlpha1Alpha05);
                this.titleTextView.setAlpha(modelGreyOutAlpha1Alpha05);
            }
        }
        // Listeners are attached only on a full refresh, because they read mModel at click time
        // instead of capturing it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.audioButton.setOnClickListener(mCallback82);
            this.lockButton.setOnClickListener(mCallback83);
            this.options.setOnClickListener(mCallback81);
            this.readBtn.setOnClickListener(mCallback80);
        }
        // The release date text updates on a model change, a full refresh or a new LiveData value
        // (0x1).
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelReleaseDateTimeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The nested binding receives the current DownloadState value, which may be null, as
            // its model.
            this.progressLy.setModel(modelDownloadStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelLeftTimeGetValue);
            this.time.setTextColor(textViewTimeAndroidColorColor);
        }
        // Runs any pending bindings of progressLy now, after its model was updated above.
        executeBindingsOn(progressLy);
    }
    /**
     * Dispatches a click by source id to the matching EpisodeItem action; clicks that arrive while
     * no model is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.galrovio.serialboxV2.modules.details.items.EpisodeItem model = mModel;



                // Reading mModel once into a local keeps the null check and the call on the same
                // object, even if setModel runs in between.
                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {




                    // Source 1 comes from readBtn through mCallback80.
                    model.readerAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.galrovio.serialboxV2.modules.details.items.EpisodeItem model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {




                    // Source 2 comes from the options button through mCallback81.
                    model.moreClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.galrovio.serialboxV2.modules.details.items.EpisodeItem model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {




                    // Source 3 comes from audioButton through mCallback82.
                    model.audioClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.galrovio.serialboxV2.modules.details.items.EpisodeItem model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {




                    // Source 4 comes from lockButton through mCallback83.
                    model.lockClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
