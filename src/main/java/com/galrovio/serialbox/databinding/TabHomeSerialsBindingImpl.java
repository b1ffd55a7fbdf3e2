/*
 * Binds the home serials tab layout to a SerialViewModel and the SearchViewModel it exposes,
 * switching between the home feed, search results, loading, empty-search and error views. Each
 * observable the layout reads is registered under a local field id. A change reaches
 * onFieldChange, whose handler sets one bit in mDirtyFlags and returns true, and the binding
 * framework then runs executeBindings. executeBindings snapshots and clears the bits, reads only
 * the values whose masks match, derives visibilities from combined conditions, and writes only the
 * views those bits touch. Setting the view model or calling invalidateAll marks everything dirty;
 * refresh is two-way, and the try-again button calls reloadHomeFeed.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.modules.home.SerialViewModel;
import com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel;
import com.galrovio.serialboxV2.modules.library.SearchViewModel;
import com.galrovio.serialboxV2.ui.components.CustomRecycleView;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;
import com.galrovio.serialboxV2.utils.ObservableSBList;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implements the callback Listener interface so the try-again button's click, wrapped in
 * mCallback40, is delivered to _internalCallbackOnClick on this object.
 */
public class TabHomeSerialsBindingImpl extends TabHomeSerialsBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 21 slots, the same count passed to mapBindings.
        // view_search_empty sits inside the root view at index 0 and its binding lands in slot 12;
        // view_progress sits inside the RelativeLayout at index 9 and lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_empty"},
            new int[] {12},
            new int[] {R.layout.view_search_empty});
        sIncludes.setIncludes(9, 
            new String[] {"view_progress"},
            new int[] {13},
            new int[] {R.layout.view_progress});
        // Views that have an id but no binding expression; mapBindings stores each one at the
        // given slot (14 to 20) so the superclass can hold them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.vertical_end_guideline, 16);
        sViewsWithIds.put(R.id.vertical_start_guideline, 17);
        sViewsWithIds.put(R.id.error_404_image, 18);
        sViewsWithIds.put(R.id.error_cannnot_find_anything, 19);
        sViewsWithIds.put(R.id.home_error_message, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Error panel; shown when viewmodel.errorNoData is true, while the feed list mboundView8
     * always gets the opposite state in the same pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Results summary text: shows viewmodel.results and is visible only when results and the query
     * are both non-empty and loading is false.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * No-results text: visible only when the query is non-empty, loading is false and results is
     * empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Progress bar that follows viewmodel.loading directly.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Search results list backed by viewmodel.searchItems; visible only while that list has at
     * least one item.
     */
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.CustomRecycleView mboundView6;
    /**
     * Home feed list backed by viewmodel.allItems; hidden when errorNoData is true.
     */
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.CustomRecycleView mboundView8;
    /**
     * Container holding the included view_progress layout; shown together with swipeRefreshLayout
     * under the same home-list condition.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Binding of the included view_progress layout; its root follows viewmodel.progress, and it is
     * invalidated, rebound and given the lifecycle owner along with this binding.
     */
    @NonNull
    private final com.galrovio.serialbox.databinding.ViewProgressBinding mboundView91;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Inverse side of the two-way refresh binding: when the swipe layout reports a change, its
     * current state is written into viewmodel.refresh. That set fires onChangeViewmodelRefresh
     * (bit 0x40), so the next pass writes the same value back with setPullRefreshing. Nothing is
     * written if the view model or its refresh field is null.
     */
    private InverseBindingListener swipeRefreshLayoutpullRefreshAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.refresh.get()
            //         is viewmodel.refresh.set((boolean) callbackArg_0)
            boolean pullRefreshingcallbackArg_0 = BindingUtilsAdapter.isPullRefreshing(swipeRefreshLayout);
            // localize variables for thread safety
            com.galrovio.serialboxV2.modules.home.SerialViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                androidx.databinding.ObservableBoolean viewmodelRefresh = viewmodel.getRefresh();
                if (viewmodelRefresh != null) {
                    viewmodelRefresh.set(pullRefreshingcallbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by this object's lock. It starts with all bits set and is
     * replaced by 0x2000 when the constructor calls invalidateAll. Bits 0x1 to 0x400 mark
     * observables by local field id (bit = 1 << id, so id 3 gives 0x8), 0x1000 marks a new view
     * model and 0x2000 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 21-slot array with the views and included
     * bindings described by sIncludes and sViewsWithIds.
     */
    public TabHomeSerialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * 11 is the number of local observable field ids, matching cases 0 to 10 in onFieldChange. The
     * superclass receives the included empty-search binding and the id-only views; the remaining
     * views are kept in this class's fields.
     */
    private TabHomeSerialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.galrovio.serialbox.databinding.ViewSearchEmptyBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            );
        // Links the included empty-search binding to this one as its container.
        setContainedBinding(this.emptySearchView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.galrovio.serialboxV2.ui.components.CustomRecycleView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.galrovio.serialboxV2.ui.components.CustomRecycleView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.galrovio.serialbox.databinding.ViewProgressBinding) bindings[13];
        setContainedBinding(this.mboundView91);
        this.results.setTag(null);
        this.searchView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tryAgainButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback40 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass writes every view and attaches
        // the one-time listeners guarded by bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x2000 alone matches every group mask used in
                // executeBindings, including the setup-only one, so a complete pass follows.
                mDirtyFlags = 8192L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the rebind is scheduled.
        emptySearchView.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the includes are asked only when it has
            // nothing pending itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptySearchView.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 14 goes to setSearchViewModel and 19 goes to setViewmodel.
        // Any other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (14 == variableId) {
            setSearchViewModel((com.galrovio.serialboxV2.modules.library.SearchViewModel) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.SerialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.galrovio.serialboxV2.modules.library.SearchViewModel SearchViewModel) {
        // Only stores the reference. executeBindings gets the search model through
        // viewmodel.getSearchViewModel(), so the search-related views follow whatever the
        // SerialViewModel returns.
        this.mSearchViewModel = SearchViewModel;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.SerialViewModel Viewmodel) {
        // A new view model sets 0x1000, which is part of every group mask. All views are therefore
        // recomputed, and each observable is re-registered against the new model's fields.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged(19) lets observers of this binding's viewmodel variable hear of
        // the change; requestRebind then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they observe lifecycle-aware data
        // with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emptySearchView.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, as given to updateRegistration, to its handler. Each handler
        // accepts only fieldId 0, the whole-object change: it sets the matching dirty bit and
        // returns true to request a rebind. Any other property id or unknown local id returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSearchViewModelNoDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmptySearchView((com.galrovio.serialbox.databinding.ViewSearchEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelSearchItems((com.galrovio.serialboxV2.utils.ObservableSBList<com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewmodelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelResults((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelAllItems((com.galrovio.serialboxV2.utils.ObservableSBList<com.galrovio.serialboxV2.base.BaseViewModel>) object, fieldId);
            case 6 :
                return onChangeViewmodelRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelSearchViewModelClearFocus((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelSearchViewModelQueryTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelErrorNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1; the same pattern repeats below with 0x2 through 0x400 for local ids 1 to 10.
     */
    private boolean onChangeViewmodelSearchViewModelNoDataVisible(androidx.databinding.ObservableBoolean ViewmodelSearchViewModelNoDataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptySearchView(com.galrovio.serialbox.databinding.ViewSearchEmptyBinding EmptySearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the search list adapter, its visibility and the home-list condition.
     */
    private boolean onChangeViewmodelSearchItems(com.galrovio.serialboxV2.utils.ObservableSBList<com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel> ViewmodelSearchItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the progress bar, the results container and both results texts.
     */
    private boolean onChangeViewmodelLoading(androidx.databinding.ObservableBoolean ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites the results text and re-evaluates the visibility of both results texts.
     */
    private boolean onChangeViewmodelResults(androidx.databinding.ObservableField<java.lang.String> ViewmodelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebinds only the home feed adapter.
     */
    private boolean onChangeViewmodelAllItems(com.galrovio.serialboxV2.utils.ObservableSBList<com.galrovio.serialboxV2.base.BaseViewModel> ViewmodelAllItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pushes the refresh state back to the swipe layout.
     */
    private boolean onChangeViewmodelRefresh(androidx.databinding.ObservableBoolean ViewmodelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-applies clearFocus to the search view.
     */
    private boolean onChangeViewmodelSearchViewModelClearFocus(androidx.databinding.ObservableInt ViewmodelSearchViewModelClearFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shows or hides the included progress layout.
     */
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableBoolean ViewmodelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 affects the most views: the empty-search view, the results container, both results
     * texts and the query text pushed to the search view.
     */
    private boolean onChangeViewmodelSearchViewModelQueryTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchViewModelQueryTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 toggles the error panel against the feed list.
     */
    private boolean onChangeViewmodelErrorNoData(androidx.databinding.ObservableBoolean ViewmodelErrorNoData, int fieldId) {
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
        // Snapshot-and-clear under the lock: changes arriving while this pass runs set fresh bits
        // in mDirtyFlags and lead to another pass instead of being lost. From here on dirtyFlags
        // is a local copy, and bits 0x4000 and above are added to it only to record which side of
        // each condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialViewModel viewmodel = mViewmodel;
        // Locals start as false, 0 or null. A value is read only when a mask calls for it, so
        // values that were not read keep these defaults.
        SearchViewModel viewmodelSearchViewModel = null;
        ObservableBoolean viewmodelSearchViewModelNoDataVisible = null;
        boolean viewmodelSearchViewModelNoDataVisibleGet = false;
        boolean notViewmodelSearchViewModelNoDataVisibleGet = false;
        SearchView.OnQueryTextListener viewmodelSearchViewModelQueryTextListener = null;
        int viewmodelSearchViewModelClearFocusGet = 0;
        String viewmodelSearchViewModelQueryTxtGet = null;
        boolean queryTxtNotEmpty = false;
        ObservableSBList<BrowseSerialItemViewModel> viewmodelSearchItems = null;
        OnItemBind<BrowseSerialItemViewModel> viewmodelOnSearchItemBind = null;
        int viewmodelSearchItemsSize = 0;
        int viewmodelSearchItemsVisibility = 0;
        ObservableBoolean viewmodelLoading = null;
        boolean viewmodelLoadingGet = false;
        int viewmodelLoadingVisibility = 0;
        CustomRecycleView.OnItemsLoadedListener viewmodelItemsLoadedListener = null;
        RecyclerView.OnScrollListener viewmodelScrollListener = null;
        String viewmodelResultsGet = null;
        int viewmodelResultsLength = 0;
        boolean resultsNotEmpty = false;
        ObservableSBList<BaseViewModel> viewmodelAllItems = null;
        OnItemBind<BaseViewModel> viewmodelOnItemBind = null;
        boolean viewmodelRefreshGet = false;
        int viewmodelProgressVisibility = 0;
        boolean viewmodelErrorNoDataGet = false;
        boolean notViewmodelErrorNoDataGet = false;

        // 0x37fd is the union of every read group below; if none of its bits is set, all the reads
        // in this block are skipped.
        if ((dirtyFlags & 0x37fdL) != 0) {
            // 0x329d gathers the groups that depend on the search view model: noDataVisible,
            // searchItems, loading, results, clearFocus and queryTxt, plus the two full-refresh
            // bits.
            if ((dirtyFlags & 0x329dL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.searchViewModel
                    viewmodelSearchViewModel = viewmodel.getSearchViewModel();
                }
                // 0x3005 means noDataVisible or searchItems changed; both feed the home-list
                // condition !noDataVisible && searchItems.size() == 0.
                if ((dirtyFlags & 0x3005L) != 0) {
                    if (viewmodelSearchViewModel != null) {
                        // read viewmodel.searchViewModel.noDataVisible
                        viewmodelSearchViewModelNoDataVisible = viewmodelSearchViewModel.getNoDataVisible();
                    }
                    // Registers the observable under local id 0 so later changes reach
                    // onChangeViewmodelSearchViewModelNoDataVisible; a null argument drops any
                    // earlier registration for that id.
                    updateRegistration(0, viewmodelSearchViewModelNoDataVisible);
                    if (viewmodelSearchViewModelNoDataVisible != null) {
                        viewmodelSearchViewModelNoDataVisibleGet = viewmodelSearchViewModelNoDataVisible.get();
                    }
                    // read !viewmodel.searchViewModel.noDataVisible.get()
                    notViewmodelSearchViewModelNoDataVisibleGet = !viewmodelSearchViewModelNoDataVisibleGet;
                    // Records the branch taken. 0x8000000000 is set when noDataVisible is false,
                    // meaning searchItems.size() must be read later for the home-list condition;
                    // 0x4000000000 is set when it is true, where that condition is already false.
                    if ((dirtyFlags & 0x3005L) != 0) {
                        if (notViewmodelSearchViewModelNoDataVisibleGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                }
                // The query listener is not observable, so it is read only on a new view model or
                // a full invalidation.
                if ((dirtyFlags & 0x3000L) != 0) {
                    if (viewmodelSearchViewModel != null) {
                        // read viewmodel.searchViewModel.queryTextListener
                        viewmodelSearchViewModelQueryTextListener = viewmodelSearchViewModel.getQueryTextListener();
                    }
                }
                // clearFocus is an ObservableInt; its current value is handed to
                // BindingUtilsAdapter.clearFocus further down.
                if ((dirtyFlags & 0x3080L) != 0) {
                    ObservableInt viewmodelSearchViewModelClearFocus = null;
                    if (viewmodelSearchViewModel != null) {
                        // read viewmodel.searchViewModel.clearFocus
                        viewmodelSearchViewModelClearFocus = viewmodelSearchViewModel.getClearFocus();
                    }
                    updateRegistration(7, viewmodelSearchViewModelClearFocus);
                    if (viewmodelSearchViewModelClearFocus != null) {
                        viewmodelSearchViewModelClearFocusGet = viewmodelSearchViewModelClearFocus.get();
                    }
                }
                // 0x3219: queryTxt feeds several derived conditions, so it is read when
                // noDataVisible, loading, results or queryTxt itself changes.
                if ((dirtyFlags & 0x3219L) != 0) {
                    ObservableField<String> viewmodelSearchViewModelQueryTxt = null;
                    if (viewmodelSearchViewModel != null) {
                        // read viewmodel.searchViewModel.queryTxt
                        viewmodelSearchViewModelQueryTxt = viewmodelSearchViewModel.getQueryTxt();
                    }
                    updateRegistration(9, viewmodelSearchViewModelQueryTxt);
                    if (viewmodelSearchViewModelQueryTxt != null) {
                        viewmodelSearchViewModelQueryTxtGet = viewmodelSearchViewModelQueryTxt.get();
                    }
                    // read viewmodel.searchViewModel.queryTxt.get().length() > 0
                    queryTxtNotEmpty = (viewmodelSearchViewModelQueryTxtGet != null ? viewmodelSearchViewModelQueryTxtGet.length() : 0) > 0;
                    // A null query counts as length 0, so null and "" both give queryTxtNotEmpty
                    // false. Each of the three blocks below records the branch for one consumer.
                    // 0x200000 means the empty-search check needs noDataVisible, 0x40000000 means
                    // the results container needs loading, and 0x20000000000 means the no-results
                    // check needs !loading.
                    if ((dirtyFlags & 0x3201L) != 0) {
                        if (queryTxtNotEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x3208L) != 0) {
                        if (queryTxtNotEmpty) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3218L) != 0) {
                        if (queryTxtNotEmpty) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                }
            }
            // searchItems drives both its adapter and its visibility; for example, 3 items gives
            // VISIBLE, while an empty or null list gives size 0 and GONE.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.searchItems
                    viewmodelSearchItems = viewmodel.getSearchItems();
                    // read viewmodel.onSearchItemBind
                    viewmodelOnSearchItemBind = viewmodel.getOnSearchItemBind();
                }
                updateRegistration(2, viewmodelSearchItems);
                if (viewmodelSearchItems != null) {
                    viewmodelSearchItemsSize = viewmodelSearchItems.size();
                }
                boolean searchItemsSizeGreaterThan0 = viewmodelSearchItemsSize > 0;
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (searchItemsSizeGreaterThan0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewmodel.searchItems.size() > 0 ? View.VISIBLE : View.GONE
                viewmodelSearchItemsVisibility = searchItemsSizeGreaterThan0 ? View.VISIBLE : View.GONE;
            }
            // loading is read here for the progress bar. The later blocks re-read it when a
            // query-based condition needs it but 0x8 was not set.
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                updateRegistration(3, viewmodelLoading);
                if (viewmodelLoading != null) {
                    viewmodelLoadingGet = viewmodelLoading.get();
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewmodelLoadingGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewmodel.loading.get() ? View.VISIBLE : View.GONE
                viewmodelLoadingVisibility = viewmodelLoadingGet ? View.VISIBLE : View.GONE;
            }
            // Both listeners follow the view model itself and are re-read only on 0x1000 or
            // 0x2000.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.itemsLoadedListener
                    viewmodelItemsLoadedListener = viewmodel.getItemsLoadedListener();
                    // read viewmodel.scrollListener
                    viewmodelScrollListener = viewmodel.getScrollListener();
                }
            }
            // 0x3218: results feeds the combined results-text conditions, and a null string counts
            // as length 0. The text itself is written under 0x3010, and every bit of that mask is
            // in this one.
            if ((dirtyFlags & 0x3218L) != 0) {
                ObservableField<String> viewmodelResults = null;
                if (viewmodel != null) {
                    // read viewmodel.results
                    viewmodelResults = viewmodel.getResults();
                }
                updateRegistration(4, viewmodelResults);
                if (viewmodelResults != null) {
                    viewmodelResultsGet = viewmodelResults.get();
                }
                if (viewmodelResultsGet != null) {
                    viewmodelResultsLength = viewmodelResultsGet.length();
                }
                // read viewmodel.results.get().length() > 0
                resultsNotEmpty = viewmodelResultsLength > 0;
                if ((dirtyFlags & 0x3218L) != 0) {
                    if (resultsNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Only the list and its OnItemBind are read; registering the list lets a whole-object
            // change (bit 0x20) rebuild the adapter binding.
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.allItems
                    viewmodelAllItems = viewmodel.getAllItems();
                    // read viewmodel.onItemBind
                    viewmodelOnItemBind = viewmodel.getOnItemBind();
                }
                updateRegistration(5, viewmodelAllItems);
            }
            // Read for the swipe layout's refreshing state; the same field is also written from
            // the view through the inverse listener.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableBoolean viewmodelRefresh = null;
                if (viewmodel != null) {
                    // read viewmodel.refresh
                    viewmodelRefresh = viewmodel.getRefresh();
                }
                updateRegistration(6, viewmodelRefresh);
                if (viewmodelRefresh != null) {
                    viewmodelRefreshGet = viewmodelRefresh.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableBoolean viewmodelProgress = null;
                if (viewmodel != null) {
                    // read viewmodel.progress
                    viewmodelProgress = viewmodel.getProgress();
                }
                updateRegistration(8, viewmodelProgress);
                boolean viewmodelProgressGet = false;
                if (viewmodelProgress != null) {
                    viewmodelProgressGet = viewmodelProgress.get();
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewmodelProgressGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // read viewmodel.progress.get() ? View.VISIBLE : View.GONE
                viewmodelProgressVisibility = viewmodelProgressGet ? View.VISIBLE : View.GONE;
            }
            // Both the flag and its negation are kept so that the error panel and the feed list
            // are written with opposite states together.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableBoolean viewmodelErrorNoData = null;
                if (viewmodel != null) {
                    // read viewmodel.errorNoData
                    viewmodelErrorNoData = viewmodel.getErrorNoData();
                }
                updateRegistration(10, viewmodelErrorNoData);
                if (viewmodelErrorNoData != null) {
                    viewmodelErrorNoDataGet = viewmodelErrorNoData.get();
                }
                // read !viewmodel.errorNoData.get()
                notViewmodelErrorNoDataGet = !viewmodelErrorNoDataGet;
            }
        }
        // read viewmodel.results not empty && viewmodel.searchViewModel.queryTxt not empty
        boolean resultsNotEmptyAndQueryTxtNotEmpty = false;
        // Combined condition results non-empty && query non-empty, written so that the query is
        // consulted only when results is non-empty. 0x20000 marks that loading still has to be
        // read for the results text.
        if ((dirtyFlags & 0x3218L) != 0) {
            resultsNotEmptyAndQueryTxtNotEmpty = resultsNotEmpty ? queryTxtNotEmpty : false;
            if ((dirtyFlags & 0x3218L) != 0) {
                if (resultsNotEmptyAndQueryTxtNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Reached only when the query is non-empty and 0x3201 matched. noDataVisible may not have
        // been read yet, because its block needs 0x3005; when only queryTxt changed, it is read
        // here for the empty-search condition.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewmodelSearchViewModel != null) {
                // read viewmodel.searchViewModel.noDataVisible
                viewmodelSearchViewModelNoDataVisible = viewmodelSearchViewModel.getNoDataVisible();
            }
            updateRegistration(0, viewmodelSearchViewModelNoDataVisible);
            if (viewmodelSearchViewModelNoDataVisible != null) {
                viewmodelSearchViewModelNoDataVisibleGet = viewmodelSearchViewModelNoDataVisible.get();
            }
        }
        // read viewmodel.searchItems.size() == 0
        boolean searchItemsSizeEquals0 = false;
        // Reached when noDataVisible is false. searchItems is re-read so the home-list condition
        // has a fresh size even when only noDataVisible changed. Example: noDataVisible false and
        // 0 items gives true, so the home list shows.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.searchItems
                viewmodelSearchItems = viewmodel.getSearchItems();
            }
            updateRegistration(2, viewmodelSearchItems);
            if (viewmodelSearchItems != null) {
                viewmodelSearchItemsSize = viewmodelSearchItems.size();
            }
            searchItemsSizeEquals0 = viewmodelSearchItemsSize == 0;
        }
        // read !viewmodel.loading.get()
        boolean notViewmodelLoadingGet = false;
        // 0x20040000000 joins two branch bits: an empty query that needs loading for the results
        // container, and a non-empty query that needs !loading for the no-results check. Loading
        // is read once for both.
        if ((dirtyFlags & 0x20040000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.loading
                viewmodelLoading = viewmodel.getLoading();
            }
            updateRegistration(3, viewmodelLoading);
            if (viewmodelLoading != null) {
                viewmodelLoadingGet = viewmodelLoading.get();
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewmodelLoadingGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // The negation is needed only on the non-empty-query branch.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                notViewmodelLoadingGet = !viewmodelLoadingGet;
            }
        }
        int emptySearchViewVisibility = 0;
        // The empty-search view shows only when the query is non-empty and noDataVisible is true.
        // For example, query "x" with noDataVisible true gives VISIBLE, and an empty query gives
        // GONE whatever noDataVisible holds.
        if ((dirtyFlags & 0x3201L) != 0) {
            // read queryTxt not empty && viewmodel.searchViewModel.noDataVisible.get()
            boolean queryTxtNotEmptyAndNoDataVisible = queryTxtNotEmpty ? viewmodelSearchViewModelNoDataVisibleGet : false;
            if ((dirtyFlags & 0x3201L) != 0) {
                if (queryTxtNotEmptyAndNoDataVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            emptySearchViewVisibility = queryTxtNotEmptyAndNoDataVisible ? View.VISIBLE : View.GONE;
        }
        int resultsVisibility = 0;
        // The results container shows while a query is present or while loading; for example, an
        // empty query with loading true gives VISIBLE.
        if ((dirtyFlags & 0x3208L) != 0) {
            // read queryTxt not empty || viewmodel.loading.get()
            boolean queryTxtNotEmptyOrLoading = queryTxtNotEmpty ? true : viewmodelLoadingGet;
            if ((dirtyFlags & 0x3208L) != 0) {
                if (queryTxtNotEmptyOrLoading) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            resultsVisibility = queryTxtNotEmptyOrLoading ? View.VISIBLE : View.GONE;
        }
        int homeListVisibility = 0;
        // The home list (mboundView9 and swipeRefreshLayout) shows only when noDataVisible is
        // false and searchItems is empty. For example, 2 search items gives GONE, so the home list
        // gives way once search results arrive.
        if ((dirtyFlags & 0x3005L) != 0) {
            // read !viewmodel.searchViewModel.noDataVisible.get() && viewmodel.searchItems.size() == 0
            boolean noSearchData = notViewmodelSearchViewModelNoDataVisibleGet ? searchItemsSizeEquals0 : false;
            if ((dirtyFlags & 0x3005L) != 0) {
                if (noSearchData) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            homeListVisibility = noSearchData ? View.VISIBLE : View.GONE;
        }
        // read queryTxt not empty && !viewmodel.loading.get()
        boolean queryTxtNotEmptyAndNotLoading = false;
        // Query non-empty && not loading; its true branch (0x2000000) is the precondition for the
        // results-empty check on the next line.
        if ((dirtyFlags & 0x3218L) != 0) {
            queryTxtNotEmptyAndNotLoading = queryTxtNotEmpty ? notViewmodelLoadingGet : false;
            if ((dirtyFlags & 0x3218L) != 0) {
                if (queryTxtNotEmptyAndNotLoading) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // True only when that branch was taken and results has length 0; a null results string
        // also gives length 0.
        boolean resultsEmpty = (dirtyFlags & 0x2000000L) != 0 && viewmodelResultsLength == 0;
        // Reached when results and query are both non-empty; loading is read so the results text
        // can be hidden while loading.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.loading
                viewmodelLoading = viewmodel.getLoading();
            }
            updateRegistration(3, viewmodelLoading);
            if (viewmodelLoading != null) {
                viewmodelLoadingGet = viewmodelLoading.get();
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewmodelLoadingGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            notViewmodelLoadingGet = !viewmodelLoadingGet;
        }
        int resultsTextVisibility = 0;
        int mboundView3Visibility = 0;
        // Final text states: mboundView2 needs results, query and !loading, and mboundView3 needs
        // query, !loading and empty results, so at most one of them is visible. Example: query
        // "ab", loading false and results "" shows mboundView3 and hides mboundView2.
        if ((dirtyFlags & 0x3218L) != 0) {
            boolean resultsTextVisible = resultsNotEmptyAndQueryTxtNotEmpty ? notViewmodelLoadingGet : false;
            boolean noResults = queryTxtNotEmptyAndNotLoading ? resultsEmpty : false;
            if ((dirtyFlags & 0x3218L) != 0) {
                if (resultsTextVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3218L) != 0) {
                if (noResults) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            resultsTextVisibility = resultsTextVisible ? View.VISIBLE : View.GONE;
            mboundView3Visibility = noResults ? View.VISIBLE : View.GONE;
        }

        // View writes: each block uses the same mask as the values it consumes, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x3201L) != 0) {
            this.emptySearchView.getRoot().setVisibility(emptySearchViewVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // errorNoData and its negation go to BindingUtilsAdapter.setVisibility, keeping the
            // error panel and the feed list in opposite states.
            BindingUtilsAdapter.setVisibility(this.mboundView10, viewmodelErrorNoDataGet);
            BindingUtilsAdapter.setVisibility(this.mboundView8, notViewmodelErrorNoDataGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // setContentDescription exists from API level 4; on those levels the results string
            // also becomes the content description.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewmodelResultsGet);
            }
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelResultsGet);
        }
        if ((dirtyFlags & 0x3218L) != 0) {
            this.mboundView2.setVisibility(resultsTextVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView4.setVisibility(viewmodelLoadingVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView6.setVisibility(viewmodelSearchItemsVisibility);
            // Rebuilds the search list binding from onSearchItemBind and searchItems; the
            // remaining optional arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, BindingCollectionAdapters.toItemBinding(viewmodelOnSearchItemBind), viewmodelSearchItems, null, null, null, null);
        }
        // Listener wiring runs only on 0x1000 or 0x2000. Both lists share the same scroll
        // listener, and the feed list also gets the items-loaded listener.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingUtilsAdapter.setScrollListener(this.mboundView6, viewmodelScrollListener);
            BindingUtilsAdapter.setScrollListenerForRecyclerView(this.mboundView8, viewmodelItemsLoadedListener);
            BindingUtilsAdapter.setScrollListener(this.mboundView8, viewmodelScrollListener);
            BindingUtilsAdapter.setSearchListener(this.searchView, viewmodelSearchViewModelQueryTextListener);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView8, BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelAllItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3005L) != 0) {
            // The progress container and the swipe layout share one visibility: the home-list
            // condition.
            this.mboundView9.setVisibility(homeListVisibility);
            this.swipeRefreshLayout.setVisibility(homeListVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView91.getRoot().setVisibility(viewmodelProgressVisibility);
        }
        if ((dirtyFlags & 0x3208L) != 0) {
            this.results.setVisibility(resultsVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Called on each change of clearFocus with its current int value.
            BindingUtilsAdapter.clearFocus(this.searchView, viewmodelSearchViewModelClearFocusGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Pushes the current query text into the search view through a String overload of the
            // adapter method that also takes the listener above.
            BindingUtilsAdapter.setSearchListener(this.searchView, viewmodelSearchViewModelQueryTxtGet);
        }
        // 0x2000 is set only by invalidateAll. These one-time settings (search hint,
        // pull-to-refresh change listener, try-again click) are therefore applied on full
        // invalidation, not on data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingUtilsAdapter.setSearchConfig(this.searchView, this.searchView.getResources().getString(R.string.search_hint));
            BindingUtilsAdapter.setPullRefreshChangeListener(this.swipeRefreshLayout, swipeRefreshLayoutpullRefreshAttrChanged);
            this.tryAgainButton.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Applies the refresh flag to the swipe layout; the inverse listener attached above
            // carries user pulls back to viewmodel.refresh.
            BindingUtilsAdapter.setPullRefreshing(this.swipeRefreshLayout, viewmodelRefreshGet);
        }
        // The included bindings are run last, after this binding has set their root visibility.
        executeBindingsOn(emptySearchView);
        executeBindingsOn(mboundView91);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.home.SerialViewModel viewmodel = mViewmodel;


        // sourceId is not checked, since mCallback40 (source id 1) is the only callback; a click
        // with no view model attached does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.reloadHomeFeed();
        }
    }
}
