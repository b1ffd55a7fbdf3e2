/*
 * Keeps the empty-search layout in step with a SearchViewModel. It binds three things: the
 * emptyDesc text, whether the second text view shows (driven by the suggestions boolean), and that
 * view's span text built from two ClickableSpans. The setter and the observable callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Clicks on either text view come
 * back through _internalCallbackOnClick, which calls hideKeyBoard on whatever view model is
 * current at click time.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

/**
 * Implementing the callback Listener lets the OnClickListener objects built in the constructor
 * report each click back here, tagged with their source id.
 */
public class ViewSearchEmptyBindingImpl extends ViewSearchEmptyBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings gets no extra lookup tables
        // and fills its three slots from the layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listener
    private final android.view.View.OnClickListener mCallback85;
    /**
     * mCallback85 carries source id 2 and is attached to mboundView2; mCallback84 carries source
     * id 1 and is attached to emptyDesc.
     */
    private final android.view.View.OnClickListener mCallback84;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from the outset; invalidateAll
     * then narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewSearchEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are index 0 for the root ConstraintLayout, 1 for emptyDesc and 2 for the
        // second text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private ViewSearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching registration slots 0
        // (suggestions) and 1 (emptyDesc) used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.emptyDesc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll, because the first binding pass attaches them.
        mCallback84 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x8 lies inside each of the masks 0xc, 0xd and
                // 0xe, so on its own it makes executeBindings re-read every property and reset
                // every view.
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 19 is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.library.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.library.SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is inside 0xc, 0xd and 0xe, so swapping the view model refreshes spans,
            // visibility and text and re-registers both observables. With null, the text becomes
            // null and the view turns INVISIBLE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is suggestions, 1 is emptyDesc,
        // and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSuggestions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelEmptyDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSuggestions(androidx.databinding.ObservableBoolean ViewmodelSuggestions, int fieldId) {
        // Only fieldId 0, the id an observable reports for a whole-value change, marks suggestions
        // dirty; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmptyDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmptyDesc, int fieldId) {
        // Same rule for emptyDesc, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmptyDesc = null;
        android.text.style.ClickableSpan viewmodelQuizClick = null;
        android.text.style.ClickableSpan viewmodelEmailClick = null;
        int viewmodelSuggestionsViewINVISIBLEViewVISIBLE = 0;
        // The view model is read once, so the whole pass works on one instance even if
        // setViewmodel runs meanwhile.
        com.galrovio.serialboxV2.modules.library.SearchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelSuggestions = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmptyDesc1 = null;
        boolean viewmodelSuggestionsGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The ClickableSpans come from plain getters, not observables, so they are re-read
            // only when the view model is replaced (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.quizClick
                        viewmodelQuizClick = viewmodel.getQuizClick();
                        // read viewmodel.emailClick
                        viewmodelEmailClick = viewmodel.getEmailClick();
                    }
            }
            // For example, toggling suggestions sets only 0x1, so this branch runs but the 0xe
            // text branch does not.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.suggestions
                        viewmodelSuggestions = viewmodel.getSuggestions();
                    }
                    // Slot 0 now listens to the current observable, or to none when it is null, so
                    // its later changes return through onFieldChange.
                    updateRegistration(0, viewmodelSuggestions);


                    // When either the view model or suggestions is null, get stays false and the
                    // view is set INVISIBLE, which keeps its layout space.
                    if (viewmodelSuggestions != null) {
                        // read viewmodel.suggestions.get()
                        viewmodelSuggestionsGet = viewmodelSuggestions.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelSuggestionsGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.suggestions.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelSuggestionsViewINVISIBLEViewVISIBLE = ((viewmodelSuggestionsGet) ? (0) : (4));
            }
            // Mask 0xe means emptyDesc changed (0x2), the view model changed (0x4), or there was a
            // full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.emptyDesc
                        viewmodelEmptyDesc1 = viewmodel.getEmptyDesc();
                    }
                    updateRegistration(1, viewmodelEmptyDesc1);


                    if (viewmodelEmptyDesc1 != null) {
                        // read viewmodel.emptyDesc.get()
                        viewmodelEmptyDesc = viewmodelEmptyDesc1.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh. They read mViewmodel at click time, so a
        // new view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {


            this.emptyDesc.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback85);
        }
        // Each view is written under the same mask as its read above, so it is touched only when
        // its inputs were re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyDesc, viewmodelEmptyDesc);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewmodelSuggestionsViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both spans are passed together; both are null when no view model is set.
            BindingUtilsAdapter.setSpanText(this.mboundView2, viewmodelQuizClick, viewmodelEmailClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 and 2 behave alike: with no view model set a click does nothing, and unknown
        // ids fall through to default.
        switch(sourceId) {
            case 2: {
                // listener impl
                com.galrovio.serialboxV2.modules.library.SearchViewModel viewmodel = mViewmodel;
                // viewmodel null check
                if ((viewmodel != null ? true : false)) {
                    // viewmodel.hideKeyBoard()
                    viewmodel.hideKeyBoard();
                }
                break;
            }
            case 1: {
                // listener impl
                com.galrovio.serialboxV2.modules.library.SearchViewModel viewmodel = mViewmodel;
                // viewmodel null check
                if ((viewmodel != null ? true : false)) {
                    // viewmodel.hideKeyBoard()
                    viewmodel.hideKeyBoard();
                }
                break;
            }
            default: {
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.suggestions
        flag 1 (0x2L): viewmodel.emptyDesc
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
