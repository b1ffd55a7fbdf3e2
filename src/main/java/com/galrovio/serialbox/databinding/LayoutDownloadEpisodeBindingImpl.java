/*
 * Shows one episode's download control from a DownloadState. The state picks the status icon and
 * its tint and decides the visibility flags for the progress bar, a second image and the status
 * icon, while the model's progress fills the bar. No observables are registered, so only setModel
 * (bit 0x1) or invalidateAll (bit 0x2) mark the binding dirty. executeBindings then recomputes
 * every value from the model in one block guarded by mask 0x3. This binding watches nothing inside
 * the model, so new values reach the views only through setModel or invalidateAll.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public class LayoutDownloadEpisodeBindingImpl extends LayoutDownloadEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views with no field in the base class: mboundView2 follows the Started check and mboundView3
     * is the status icon.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public LayoutDownloadEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: index 0 is the root btnDownload, 1 the progress bar, and 2 and 3 the
        // two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.btnDownload.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds from whatever model is present, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setModel((com.galrovio.serialboxV2.download.DownloadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.galrovio.serialboxV2.download.DownloadState Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone falls inside mask 0x3, which is enough to recompute every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setModel call made during the pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrovio.serialboxV2.download.DownloadState model = mModel;
        boolean modelStateDownloadServiceStateDownloaded = false;
        android.graphics.drawable.Drawable statusImage = null;
        boolean episodeProgressVisibility = false;
        int episodeProgressProgress = 0;
        int statusIconTintInt0xFFFFFFColorSerialbox_purple = 0;
        com.galrovio.serialboxV2.download.DownloadService.State modelState = null;
        boolean modelStateDownloadServiceStateNotStarted = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, progress stays 0 and modelState stays null. The code below then
            // picks the not-downloaded icon and the white tint, the Started check gives false and
            // the not-started check gives true.
            if (model != null) {
                // read model.progress
                episodeProgressProgress = model.getProgress();
                // read model.state
                modelState = model.getState();
            }


            // read model.state == DownloadState.Downloaded
            modelStateDownloadServiceStateDownloaded = (modelState) == (com.galrovio.serialboxV2.download.DownloadService.State.Downloaded);
            // read model.state == DownloadState.Downloaded ? R.drawable.ic_downloaded : R.drawable.ic_download
            statusImage = AppCompatResources.getDrawable(mboundView3.getContext(), (modelStateDownloadServiceStateDownloaded) ? (R.drawable.ic_downloaded) : (R.drawable.ic_download));
            // read model.state == DownloadState.Started
            episodeProgressVisibility = (modelState) == (com.galrovio.serialboxV2.download.DownloadService.State.Started);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStateDownloadServiceStateDownloaded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read model.state != DownloadState.Started
            modelStateDownloadServiceStateNotStarted = (modelState) != (com.galrovio.serialboxV2.download.DownloadService.State.Started);
             // read model.state == DownloadState.Downloaded ? R.color.serial_box_purple : R.color.white_default
            statusIconTintInt0xFFFFFFColorSerialbox_purple = getColorFromResource(mboundView3, ((modelStateDownloadServiceStateDownloaded) ? (R.color.serial_box_purple) : (R.color.white_default)));
        }
        // For example, state Started gives true for the progress bar and mboundView2, false for
        // the icon, and ic_download with a white tint. State Downloaded gives false to both
        // progress views, true to the icon, and ic_downloaded tinted serial_box_purple.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.mboundView2, episodeProgressVisibility);
            // The drawable and the colour were both resolved from mboundView3's context.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setImageDrawable(this.mboundView3, statusImage);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setTintColor(this.mboundView3, statusIconTintInt0xFFFFFFColorSerialbox_purple);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.mboundView3, modelStateDownloadServiceStateNotStarted);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.progressBar, episodeProgressVisibility);
            // Progress is applied unconditionally, whatever visibility flag the bar was given.
            this.progressBar.setProgress(episodeProgressProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): model.state != DownloadState.Downloaded
        flag 3 (0x8L), flag 5 (0x20L): model.state == DownloadState.Downloaded
    flag mapping end*/
}
