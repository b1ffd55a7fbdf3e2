/*
 * Concrete episode header binding that pushes an EpisodeHeader's sort order, episode availability
 * and subscribe call-to-action into the row's views, and routes the row's two clicks back to the
 * header. The constructor maps the layout into a four-slot array, clears the view tags, creates
 * the click listeners and calls invalidateAll, which sets dirty bit 0x2 and schedules a rebind.
 * setEpisodeHeader sets bit 0x1. executeBindings reads and clears the bits under the object lock,
 * rebuilds texts and visibilities when either bit is set, and attaches the listeners only on a 0x2
 * pass. Clicks read mEpisodeHeader at click time and do nothing while it is null.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.generated.callback.OnClickListener;

public class ItemSerialDetailEpisodeHeaderBindingImpl extends ItemSerialDetailEpisodeHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the episode view has an id without a binding expression. mapBindings puts it in
        // slot 3, after the root (0), imageLogo (1) and the call-to-action text (2).
        sViewsWithIds.put(R.id.episode, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Click listeners for imageLogo (id 1) and the call-to-action text (id 2); each id is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback166;
    @NonNull
    private final android.view.View.OnClickListener mCallback167;

    public ItemSerialDetailEpisodeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, imageLogo, the call-to-action text and episode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSerialDetailEpisodeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared after mapping so the views no longer carry the layout's binding
        // markers.
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 1);
        mCallback167 = new OnClickListener(this, 2);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 alone forces a full pass because every branch of
            // executeBindings tests a mask that contains 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for episodeHeader; any other id leaves the binding unchanged and
        // returns false.
        if (5 == variableId) {
            setEpisodeHeader((com.galrovio.serialboxV2.modules.details.items.EpisodeHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodeHeader(@Nullable com.galrovio.serialboxV2.modules.details.items.EpisodeHeader EpisodeHeader) {
        this.mEpisodeHeader = EpisodeHeader;
        synchronized(this) {
            // Bit 0x1 reaches only the text and visibility branch, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits a setter sets during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // episodeHeader
        com.galrovio.serialboxV2.modules.details.items.EpisodeHeader episodeHeader = mEpisodeHeader;
        // episodeHeader != null
        boolean episodeHeaderJavaLangObjectNull = false;
        // episodeHeader.getSortOrder()
        com.galrovio.serialboxV2.modules.details.SortOrder episodeHeaderSortOrder = null;
        // episodeHeader.getSortOrder() == com.galrovio.serialboxV2.modules.details.SortOrder.OldestFirst
        boolean episodeHeaderSortOrderOldestFirst = false;
        // episodeHeader.getSortOrder() == OldestFirst ? @string/oldest_first : @string/latest_first
        java.lang.String episodeHeaderSortOrderOldestFirstImageLogoAndroidStringOldestFirstImageLogoAndroidStringLatestFirst = null;
        // episodeHeader.getSubscribeCta()
        java.lang.String episodeHeaderSubscribeCta = null;
        // episodeHeader.getEpisodesAvailable()
        boolean episodeHeaderEpisodesAvailable = false;
        // !episodeHeaderEpisodesAvailable
        boolean episodeHeaderEpisodesAvailableBoolean1 = false;
        // TextUtils.isEmpty(episodeHeader.getSubscribeCta())
        boolean episodeHeaderSubscribeCtaJavaLangObjectNullTextUtilsIsEmptyEpisodeHeaderGetSubscribeCtaBoolean = false;
        // !TextUtils.isEmpty(episodeHeaderSubscribeCta)
        boolean episodeHeaderSubscribeCtaJavaLangObjectNullTextUtilsIsEmptyEpisodeHeaderGetSubscribeCtaBoolean1 = false;

        // Worked case with a null header: sort order stays null, so the label is latest_first. The
        // call-to-action is empty, so its visibility flag is false. episodesAvailable stays false,
        // so imageLogo's invisibility flag is true.
        if ((dirtyFlags & 0x3L) != 0) {
            episodeHeaderJavaLangObjectNull = (episodeHeader) != (null);


            if (episodeHeaderJavaLangObjectNull) {
                // read episodeHeader.getSortOrder()
                episodeHeaderSortOrder = episodeHeader.getSortOrder();
                // read episodeHeader.getSubscribeCta()
                episodeHeaderSubscribeCta = episodeHeader.getSubscribeCta();
                // read episodeHeader.getEpisodesAvailable()
                episodeHeaderEpisodesAvailable = episodeHeader.getEpisodesAvailable();
            }


            // read episodeHeader.getSortOrder() == com.galrovio.serialboxV2.modules.details.SortOrder.OldestFirst
            episodeHeaderSortOrderOldestFirst = (episodeHeaderSortOrder) == (com.galrovio.serialboxV2.modules.details.SortOrder.OldestFirst);
            // read TextUtils.isEmpty(episodeHeader.getSubscribeCta())
            episodeHeaderSubscribeCtaJavaLangObjectNullTextUtilsIsEmptyEpisodeHeaderGetSubscribeCtaBoolean = android.text.TextUtils.isEmpty(episodeHeaderSubscribeCta);
            if((dirtyFlags & 0x3L) != 0) {
                if(episodeHeaderSortOrderOldestFirst) {
                        // Bits 0x8 and 0x4 only record which label branch was taken; nothing later
                        // in this method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read the sort order label
            episodeHeaderSortOrderOldestFirstImageLogoAndroidStringOldestFirstImageLogoAndroidStringLatestFirst = this.imageLogo.getResources().getString(episodeHeaderSortOrderOldestFirst ? R.string.oldest_first : R.string.latest_first);
            // read !TextUtils.isEmpty(episodeHeader.getSubscribeCta())
            episodeHeaderSubscribeCtaJavaLangObjectNullTextUtilsIsEmptyEpisodeHeaderGetSubscribeCtaBoolean1 = !episodeHeaderSubscribeCtaJavaLangObjectNullTextUtilsIsEmptyEpisodeHeaderGetSubscribeCtaBoolean;
            // read !episodeHeaderEpisodesAvailable
            episodeHeaderEpisodesAvailableBoolean1 = !episodeHeaderEpisodesAvailable;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setViewInvisibility(this.imageLogo, episodeHeaderEpisodesAvailableBoolean1);
            // imageLogo shows the sort-order label and is also the view whose click changes the
            // sort order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLogo, episodeHeaderSortOrderOldestFirstImageLogoAndroidStringOldestFirstImageLogoAndroidStringLatestFirst);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.mboundView2, episodeHeaderSubscribeCtaJavaLangObjectNullTextUtilsIsEmptyEpisodeHeaderGetSubscribeCtaBoolean1);
            // The call-to-action text is set even when its visibility flag is false, and a null
            // string is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, episodeHeaderSubscribeCta);
        }
        // Listeners are set only on the invalidateAll pass. They read mEpisodeHeader when clicked,
        // so a later setEpisodeHeader needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imageLogo.setOnClickListener(mCallback166);
            this.mboundView2.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean episodeHeaderJavaLangObjectNull = false;
        switch(sourceId) {
            // Id 2, the call-to-action text, asks the header to go unlimited.
            case 2: {
                // localize variables for thread safety
                // episodeHeader
                com.galrovio.serialboxV2.modules.details.items.EpisodeHeader episodeHeader = mEpisodeHeader;
                // episodeHeader != null
                episodeHeaderJavaLangObjectNull = (episodeHeader) != (null);
                if (episodeHeaderJavaLangObjectNull) {
                    episodeHeader.goUnlimited();
                }
                break;
            }
            // Id 1, imageLogo, calls the header's changeSortOrder; this method itself schedules no
            // rebind.
            case 1: {
                // localize variables for thread safety
                // episodeHeader
                com.galrovio.serialboxV2.modules.details.items.EpisodeHeader episodeHeader = mEpisodeHeader;
                // episodeHeader != null
                episodeHeaderJavaLangObjectNull = (episodeHeader) != (null);
                if (episodeHeaderJavaLangObjectNull) {
                    episodeHeader.changeSortOrder();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
