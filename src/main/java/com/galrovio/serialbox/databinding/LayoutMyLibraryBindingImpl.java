/*
 * Binds the library screen's layout to a MyLibraryViewModel. It looks up the layout's views and
 * two included layouts, watches twelve observed slots on the view model, its search view model and
 * the empty-search include, and turns their values into visibility, text, listeners and a list
 * adapter. Each observed slot owns one bit in mDirtyFlags. Field-change callbacks and setViewmodel
 * set bits and request a rebind, and executeBindings later snapshots the bits, reads only the
 * fields those bits call for and writes only the affected views. A pull-to-refresh gesture flows
 * the other way, through an inverse listener, into viewmodel.refresh.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.modules.library.MyLibraryViewModel;
import com.galrovio.serialboxV2.modules.library.SearchViewModel;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * The view model and search view model references live in inherited fields mViewmodel and
 * mSearchViewModel. Every view write happens on the executeBindings pass, never directly in a
 * setter or a change callback.
 */
public class LayoutMyLibraryBindingImpl extends LayoutMyLibraryBinding {

    /**
     * Describes the two included layouts; it is sized 25 to match the 25-slot bindings array that
     * mapBindings fills in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 0, the root ConstraintLayout, hosts the view_progress include, whose binding object
        // lands in slot 14 and becomes mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {14},
            new int[] {com.galrovio.serialbox.R.layout.view_progress});
        // Slot 8, the LinearLayout mboundView8, hosts the view_search_empty include, whose binding
        // object lands in slot 13 and becomes emptySearchView.
        sIncludes.setIncludes(8, 
            new String[] {"view_search_empty"},
            new int[] {13},
            new int[] {com.galrovio.serialbox.R.layout.view_search_empty});
        // Views found by resource id rather than by binding tag go to slots 15 through 24. None of
        // them has a binding expression; they are only handed to the base constructor as plain
        // view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.vertical_end_guideline, 17);
        sViewsWithIds.put(R.id.vertical_start_guideline, 18);
        sViewsWithIds.put(R.id.empty_library_text, 19);
        sViewsWithIds.put(R.id.library_title, 20);
        sViewsWithIds.put(R.id.library_action_text, 21);
        sViewsWithIds.put(R.id.library_signin_text, 22);
        sViewsWithIds.put(R.id.browse_all_serials_button, 23);
        sViewsWithIds.put(R.id.btn_sign_in, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress layout; executeBindings only toggles its root visibility
     * and then runs its own bindings.
     */
    @NonNull
    private final com.galrovio.serialbox.databinding.ViewProgressBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Held so that its binding tag can be cleared; the empty-search include sits inside it and is
     * shown or hidden through emptySearchView instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener swipeRefreshLayoutpullRefreshAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.refresh
            //         is viewmodel.refresh.set((boolean) callbackArg_0)
            boolean callbackArg_0 = BindingUtilsAdapter.isPullRefreshing(swipeRefreshLayout);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.refresh
            androidx.databinding.ObservableBoolean viewmodelRefresh = null;
            // viewmodel
            com.galrovio.serialboxV2.modules.library.MyLibraryViewModel viewmodel = mViewmodel;
            // viewmodel.refresh != null
            boolean viewmodelRefreshJavaLangObjectNull = false;



            // If there is no view model, or it has no refresh field, the gesture state is dropped
            // and nothing is written.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRefresh = viewmodel.getRefresh();

                viewmodelRefreshJavaLangObjectNull = (viewmodelRefresh) != (null);
                if (viewmodelRefreshJavaLangObjectNull) {




                    // Writing refresh fires the slot 7 callback, which sets bit 0x80. The next
                    // pass then pushes the value back onto the layout through setPullRefreshing,
                    // which keeps the two in step.
                    viewmodelRefresh.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 through 0x800 belong to observed slots 0 through 11, 0x2000 marks a new view model,
     * and 0x4000 marks a full invalidation. Higher bits appear only in executeBindings' local
     * copy, as branch markers for dependent expressions. The -1 start value is replaced by
     * invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 25-entry array, using the tags, the
        // include table and the id table. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutMyLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed slots, matching cases 0 to 11 in onFieldChange. The
        // listed slots are passed to the base class in the order of its own view fields.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.Button) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.galrovio.serialbox.databinding.ViewSearchEmptyBinding) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (com.galrovio.serialboxV2.ui.components.CustomRecycleView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            );
        // Registers the include as a child binding so its pending work is counted in
        // hasPendingBindings and it can report changes through slot 3.
        setContainedBinding(this.emptySearchView);
        // Binding tags are only needed to locate views during mapping, so each bound view's tag is
        // cleared once it has been captured.
        this.libraryEmptyDisplay.setTag(null);
        this.libraryEmptyImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galrovio.serialbox.databinding.ViewProgressBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.results.setTag(null);
        this.searchLayout.setTag(null);
        this.searchView.setTag(null);
        this.serials.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.userNotLoggedIn.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to run every branch, even before a view model is
        // set; at that point every value takes its null-safe default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits. That is enough because every
                // 0x6xxx mask tested in executeBindings includes 0x4000, and 0x4000 alone also
                // gates the one-time setup of the search hint and the refresh listener.
                mDirtyFlags = 0x4000L;
        }
        emptySearchView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the two includes are then asked, so work
        // pending only in a child still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptySearchView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 14 selects the search view model and 19 the view model. Any other id returns false so
        // that a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (14 == variableId) {
            setSearchViewModel((com.galrovio.serialboxV2.modules.library.SearchViewModel) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.library.MyLibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.library.MyLibraryViewModel Viewmodel) {
        // The reference is stored before the dirty bit is set, so a pass triggered by the bit
        // always sees the new object.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2000 is part of every 0x6xxx mask, so a new view model re-reads every field and
            // moves each observer registration onto the new object's fields.
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id, 19, that setVariable maps to the view model, so observers of this
        // binding hear the change.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The two includes are separate bindings, so the lifecycle owner is forwarded to each
        // explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        emptySearchView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case routes to a handler that sets that slot's own dirty bit. Unknown slots return
        // false, meaning no work is pending.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelSearchViewModelNoDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelAllItemsList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.galrovio.serialboxV2.base.BaseViewModel>) object, fieldId);
            case 3 :
                return onChangeEmptySearchView((com.galrovio.serialbox.databinding.ViewSearchEmptyBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelResults((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelScrollToTop((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewmodelRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelSearchViewModelClearFocus((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewmodelLibraryEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelCrystalBall((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelSearchViewModelQueryTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0, meaning the whole observable changed, sets the bit
     * and returns true. Any other field id leaves the flags untouched and returns false. Each
     * handler below follows this pattern with its own bit.
     */
    private boolean onChangeViewmodelUserLoggedIn(androidx.databinding.ObservableBoolean ViewmodelUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchViewModelNoDataVisible(androidx.databinding.ObservableBoolean ViewmodelSearchViewModelNoDataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAllItemsList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.galrovio.serialboxV2.base.BaseViewModel> ViewmodelAllItemsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is left out of the outer 0x6ff7 gate and out of every view-update mask. A change
     * reported by the include therefore updates none of this layout's views; it only leads to a
     * pass that ends by running the include's own bindings.
     */
    private boolean onChangeEmptySearchView(com.galrovio.serialbox.databinding.ViewSearchEmptyBinding EmptySearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.databinding.ObservableBoolean ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResults(androidx.databinding.ObservableField<java.lang.String> ViewmodelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScrollToTop(androidx.databinding.ObservableInt ViewmodelScrollToTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefresh(androidx.databinding.ObservableBoolean ViewmodelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchViewModelClearFocus(androidx.databinding.ObservableInt ViewmodelSearchViewModelClearFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLibraryEmpty(androidx.databinding.ObservableBoolean ViewmodelLibraryEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCrystalBall(androidx.databinding.ObservableField<java.lang.String> ViewmodelCrystalBall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchViewModelQueryTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchViewModelQueryTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only stores the reference, with no dirty bit. executeBindings reads the search view model
     * through viewmodel.getSearchViewModel() rather than through this field.
     */
    @Override
    public void setSearchViewModel(@Nullable com.galrovio.serialboxV2.modules.library.SearchViewModel searchViewModel) {
        this.mSearchViewModel = searchViewModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the whole pass works against one view model even
        // if setViewmodel runs concurrently.
        MyLibraryViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelUserLoggedIn = null;
        boolean viewmodelUserLoggedInGet = false;
        boolean viewmodelUserLoggedInNot = false;
        int viewmodelUserLoggedInVisibility = 0;
        MergeObservableList<BaseViewModel> viewmodelAllItemsList = null;
        OnItemBind<BaseViewModel> viewmodelOnItemBind = null;
        SearchViewModel viewmodelSearchViewModel = null;
        ObservableBoolean viewmodelSearchViewModelNoDataVisible = null;
        boolean viewmodelSearchViewModelNoDataVisibleGet = false;
        SearchView.OnQueryTextListener viewmodelSearchViewModelQueryTextListener = null;
        int viewmodelSearchViewModelClearFocusGet = 0;
        String viewmodelSearchViewModelQueryTxtGet = null;
        boolean viewmodelSearchViewModelQueryTxtNotEmpty = false;
        ObservableBoolean viewmodelLoading = null;
        boolean viewmodelLoadingGet = false;
        int viewmodelLoadingVisibility = 0;
        ObservableField<String> viewmodelResults = null;
        String viewmodelResultsGet = null;
        int viewmodelResultsGetLength = 0;
        boolean viewmodelResultsNotEmpty = false;
        boolean viewmodelRefreshGet = false;
        boolean viewmodelLibraryEmptyGet = false;
        boolean viewmodelLibraryEmptyNot = false;
        String viewmodelCrystalBallGet = null;
        RecyclerView.OnScrollListener viewmodelScrollListener = null;

        // 0x6ff7 covers every observed bit except 0x8, plus 0x2000 and 0x4000, so a change from
        // the empty-search include alone skips all field reads.
        if ((dirtyFlags & 0x6ff7L) != 0) {

            // Runs when userLoggedIn changed (0x1), the view model changed, or everything was
            // invalidated. A null view model leaves userLoggedIn false, which maps to GONE.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.userLoggedIn
                    viewmodelUserLoggedIn = viewmodel.getUserLoggedIn();
                }
                // Re-registers slot 0 on whatever object was just read, so a replaced
                // ObservableBoolean is watched instead of the old one.
                updateRegistration(0, viewmodelUserLoggedIn);

                if (viewmodelUserLoggedIn != null) {
                    // read viewmodel.userLoggedIn.get()
                    viewmodelUserLoggedInGet = viewmodelUserLoggedIn.get();
                }
                // These markers record which side of the condition was taken, so later stages know
                // which dependent values they must compute in this pass. For example, logged in
                // sets 0x100000000000.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewmodelUserLoggedInGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // read viewmodel.userLoggedIn.get() ? View.VISIBLE : View.GONE
                viewmodelUserLoggedInVisibility = viewmodelUserLoggedInGet ? View.VISIBLE : View.GONE;
                // read !viewmodel.userLoggedIn.get()
                viewmodelUserLoggedInNot = !viewmodelUserLoggedInGet;
            }

            // The item list and its item-binding callback are read together because the list
            // adapter at the end of the pass needs both.
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.allItemsList
                    viewmodelAllItemsList = viewmodel.getAllItemsList();
                    // read viewmodel.onItemBind
                    viewmodelOnItemBind = viewmodel.getOnItemBind();
                }
                updateRegistration(2, viewmodelAllItemsList);
            }

            // 0x6b32 lists every bit whose branch below reads the search view model:
            // noDataVisible, loading, results, clearFocus, libraryEmpty and queryTxt.
            if ((dirtyFlags & 0x6b32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.searchViewModel
                    viewmodelSearchViewModel = viewmodel.getSearchViewModel();
                }

                // noDataVisible feeds the empty-search view, so it is also read when libraryEmpty
                // (0x200) changes.
                if ((dirtyFlags & 0x6202L) != 0) {
                    if (viewmodelSearchViewModel != null) {
                        // read viewmodel.searchViewModel.noDataVisible
                        viewmodelSearchViewModelNoDataVisible = viewmodelSearchViewModel.getNoDataVisible();
                    }
                    updateRegistration(1, viewmodelSearchViewModelNoDataVisible);

                    if (viewmodelSearchViewModelNoDataVisible != null) {
                        // read viewmodel.searchViewModel.noDataVisible.get()
                        viewmodelSearchViewModelNoDataVisibleGet = viewmodelSearchViewModelNoDataVisible.get();
                    }
                    if((dirtyFlags & 0x6202L) != 0) {
                        if(viewmodelSearchViewModelNoDataVisibleGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // The query listener is not observed, so it is refreshed only on a new view model
                // or a full invalidation.
                if ((dirtyFlags & 0x6000L) != 0) {
                    if(viewmodelSearchViewModel != null) {

                                // read viewmodel.searchViewModel.queryTextListener
                                viewmodelSearchViewModelQueryTextListener = viewmodelSearchViewModel.getQueryTextListener();
                    }
                }

                // Only the current clearFocus number is passed on; a null field gives 0.
                if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableInt viewmodelSearchViewModelClearFocus = null;
                    if(viewmodelSearchViewModel != null) {

                                // read viewmodel.searchViewModel.clearFocus
                                viewmodelSearchViewModelClearFocus = viewmodelSearchViewModel.getClearFocus();
                    }
                    updateRegistration(8, viewmodelSearchViewModelClearFocus);


                    if (viewmodelSearchViewModelClearFocus != null) {
                        // read viewmodel.searchViewModel.clearFocus.get()
                        viewmodelSearchViewModelClearFocusGet = viewmodelSearchViewModelClearFocus.get();
                    }
                }

                // queryTxt is also read when results (0x20) or loading (0x10) changes, because the
                // results-area visibility combines all three.
                if ((dirtyFlags & 0x6830L) != 0) {
                    ObservableField<String> viewmodelSearchViewModelQueryTxt = null;
                    if(viewmodelSearchViewModel != null) {

                                // read viewmodel.searchViewModel.queryTxt
                                viewmodelSearchViewModelQueryTxt = viewmodelSearchViewModel.getQueryTxt();
                    }
                    updateRegistration(11, viewmodelSearchViewModelQueryTxt);


                    if (viewmodelSearchViewModelQueryTxt != null) {
                        // read viewmodel.searchViewModel.queryTxt.get()
                        viewmodelSearchViewModelQueryTxtGet = viewmodelSearchViewModelQueryTxt.get();
                    }


                    // read viewmodel.searchViewModel.queryTxt.get().length() > 0
                    viewmodelSearchViewModelQueryTxtNotEmpty = (viewmodelSearchViewModelQueryTxtGet != null ? viewmodelSearchViewModelQueryTxtGet.length() : 0) > 0;
                    // A null or zero-length query counts as empty. An empty query sets 0x20000,
                    // which makes the block further down read results so the combined condition
                    // has a value. For example, a change to queryTxt alone does not enter the
                    // results branch, so that block supplies it.
                    if((dirtyFlags & 0x6830L) != 0) {
                        if(viewmodelSearchViewModelQueryTxtNotEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }

            // A null view model or null loading field gives false, so the progress bar becomes
            // GONE.
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                updateRegistration(4, viewmodelLoading);

                if (viewmodelLoading != null) {
                    // read viewmodel.loading.get()
                    viewmodelLoadingGet = viewmodelLoading.get();
                }
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewmodelLoadingGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewmodel.loading.get() ? View.VISIBLE : View.GONE
                viewmodelLoadingVisibility = viewmodelLoadingGet ? View.VISIBLE : View.GONE;
            }

            // A null results string counts as length 0, that is, empty.
            if ((dirtyFlags & 0x6030L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.results
                    viewmodelResults = viewmodel.getResults();
                }
                updateRegistration(5, viewmodelResults);

                if (viewmodelResults != null) {
                    // read viewmodel.results.get()
                    viewmodelResultsGet = viewmodelResults.get();
                }
                if (viewmodelResultsGet != null) {
                    // read viewmodel.results.get().length()
                    viewmodelResultsGetLength = viewmodelResultsGet.length();
                }
                // read viewmodel.results.get().length() > 0
                viewmodelResultsNotEmpty = viewmodelResultsGetLength > 0;
                if((dirtyFlags & 0x6030L) != 0) {
                    if(viewmodelResultsNotEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }

            // Records whether scrollToTop is positive in 0x4000000000 or 0x2000000000. The view
            // update driven by this slot depends only on the 0x6040 bits.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableInt viewmodelScrollToTop = null;
                if (viewmodel != null) {
                    // read viewmodel.scrollToTop
                    viewmodelScrollToTop = viewmodel.getScrollToTop();
                }
                updateRegistration(6, viewmodelScrollToTop);

                // read viewmodel.scrollToTop.get() > 0
                boolean viewmodelScrollToTopGreaterThanZero = (viewmodelScrollToTop != null ? viewmodelScrollToTop.get() : 0) > 0;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewmodelScrollToTopGreaterThanZero) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            // Only the current value is kept; it is written to the layout later under the same
            // 0x6080 test.
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableBoolean viewmodelRefresh = null;
                if (viewmodel != null) {
                    // read viewmodel.refresh
                    viewmodelRefresh = viewmodel.getRefresh();
                }
                updateRegistration(7, viewmodelRefresh);

                if (viewmodelRefresh != null) {
                    // read viewmodel.refresh.get()
                    viewmodelRefreshGet = viewmodelRefresh.get();
                }
            }

            // libraryEmpty is read whenever userLoggedIn, noDataVisible or allItemsList changes
            // too (mask 0x6207), since every combined condition involving the library needs it.
            if ((dirtyFlags & 0x6207L) != 0) {
                ObservableBoolean viewmodelLibraryEmpty = null;
                if (viewmodel != null) {
                    // read viewmodel.libraryEmpty
                    viewmodelLibraryEmpty = viewmodel.getLibraryEmpty();
                }
                updateRegistration(9, viewmodelLibraryEmpty);

                if (viewmodelLibraryEmpty != null) {
                    // read viewmodel.libraryEmpty.get()
                    viewmodelLibraryEmptyGet = viewmodelLibraryEmpty.get();
                }
                // Library empty sets 0x100000 and 0x40000000000, and not empty sets 0x80000 and
                // 0x20000000000. These bits later decide whether userLoggedIn must be re-read.
                if((dirtyFlags & 0x6201L) != 0) {
                    if(viewmodelLibraryEmptyGet) {
                            dirtyFlags |= 0x100000L | 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x20000000000L;
                    }
                }
                // read !viewmodel.libraryEmpty.get()
                viewmodelLibraryEmptyNot = !viewmodelLibraryEmptyGet;
                if((dirtyFlags & 0x6201L) != 0) {
                    if(viewmodelLibraryEmptyNot) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A non-empty library sets 0x400000000, which is the only way the item list size
                // gets read further down.
                if((dirtyFlags & 0x6206L) != 0) {
                    if(viewmodelLibraryEmptyNot) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }

            // The crystalBall string is later set as the text of libraryEmptyImage.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewmodelCrystalBall = null;
                if (viewmodel != null) {
                    // read viewmodel.crystalBall
                    viewmodelCrystalBall = viewmodel.getCrystalBall();
                }
                updateRegistration(10, viewmodelCrystalBall);

                if (viewmodelCrystalBall != null) {
                    // read viewmodel.crystalBall.get()
                    viewmodelCrystalBallGet = viewmodelCrystalBall.get();
                }
            }

            // The scroll listener is not observed either, so it follows only view model changes
            // and full invalidations.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.scrollListener
                    viewmodelScrollListener = viewmodel.getScrollListener();
                }
            }
        }

        // userLoggedIn is re-read when the library branch needs it even if slot 0 did not change.
        // For example, a libraryEmpty change alone sets 0x40000000000 or 0x80000 here, and the
        // combined login conditions then need a current login value.
        if ((dirtyFlags & 0x40001080000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.userLoggedIn
                viewmodelUserLoggedIn = viewmodel.getUserLoggedIn();
            }
            updateRegistration(0, viewmodelUserLoggedIn);

            if (viewmodelUserLoggedIn != null) {
                // read viewmodel.userLoggedIn.get()
                viewmodelUserLoggedInGet = viewmodelUserLoggedIn.get();
            }
            if((dirtyFlags & 0x6001L) != 0) {
                if(viewmodelUserLoggedInGet) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // !loggedIn is computed here only on the library-not-empty path (0x80000), where the
            // title condition falls through to it.
            if ((dirtyFlags & 0x80000L) != 0) {
                // read !viewmodel.userLoggedIn.get()
                viewmodelUserLoggedInNot = !viewmodelUserLoggedInGet;
            }
        }

        // Reading the list size only when the library is not empty avoids touching the list
        // otherwise. A null list counts as size 0.
        boolean viewmodelAllItemsListSizeEqualsZero = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.allItemsList
                viewmodelAllItemsList = viewmodel.getAllItemsList();
            }
            updateRegistration(2, viewmodelAllItemsList);

            // read viewmodel.allItemsList.size() == 0
            viewmodelAllItemsListSizeEqualsZero = (viewmodelAllItemsList != null ? viewmodelAllItemsList.size() : 0) == 0;
        }

        // 0x20000 means the query is empty, so whether the results area shows depends on the
        // results text, which this block supplies.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.results
                viewmodelResults = viewmodel.getResults();
            }
            updateRegistration(5, viewmodelResults);

            if (viewmodelResults != null) {
                // read viewmodel.results.get()
                viewmodelResultsGet = viewmodelResults.get();
            }
            // read viewmodel.results.get().length() > 0
            viewmodelResultsNotEmpty = (viewmodelResultsGet != null ? viewmodelResultsGet.length() : viewmodelResultsGetLength) > 0;
            if((dirtyFlags & 0x6030L) != 0) {
                if(viewmodelResultsNotEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }

        boolean viewmodelQueryTxtNotEmptyOrResultsNotEmpty = false;
        // True as soon as either the query or the results text is non-empty. If both are empty,
        // 0x8000 is set so that loading is fetched next.
        if ((dirtyFlags & 0x6830L) != 0) {
            // read viewmodel.searchViewModel.queryTxt.get().length() > 0 ? true : viewmodel.results.get().length() > 0
            viewmodelQueryTxtNotEmptyOrResultsNotEmpty = viewmodelSearchViewModelQueryTxtNotEmpty ? true : viewmodelResultsNotEmpty;
            if((dirtyFlags & 0x6830L) != 0) {
                if(viewmodelQueryTxtNotEmptyOrResultsNotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        boolean viewmodelLibraryEmptyOrUserLoggedInNot = false;
        boolean viewmodelLibraryNotEmptyAndUserLoggedIn = false;
        boolean viewmodelLibraryEmptyAndUserLoggedIn = false;
        // Example: libraryEmpty true and logged in gives libraryEmptyDisplay and titleTextView
        // true and searchLayout false. Logged out gives only titleTextView true, whatever
        // libraryEmpty holds.
        if ((dirtyFlags & 0x6201L) != 0) {
            // read viewmodel.libraryEmpty.get() ? true : !viewmodel.userLoggedIn.get()
            viewmodelLibraryEmptyOrUserLoggedInNot = viewmodelLibraryEmptyGet ? true : viewmodelUserLoggedInNot;
            // read !viewmodel.libraryEmpty.get() ? viewmodel.userLoggedIn.get() : false
            viewmodelLibraryNotEmptyAndUserLoggedIn = viewmodelLibraryEmptyNot ? viewmodelUserLoggedInGet : false;
            // read viewmodel.libraryEmpty.get() ? viewmodel.userLoggedIn.get() : false
            viewmodelLibraryEmptyAndUserLoggedIn = viewmodelLibraryEmptyGet ? viewmodelUserLoggedInGet : false;
        }

        boolean viewmodelLibraryNotEmptyAndAllItemsListEmpty = false;
        // True only when the library has entries but the merged item list has none, which is the
        // case where the progress include may show.
        if ((dirtyFlags & 0x6206L) != 0) {
            // read !viewmodel.libraryEmpty.get() ? viewmodel.allItemsList.size() == 0 : false
            viewmodelLibraryNotEmptyAndAllItemsListEmpty = viewmodelLibraryEmptyNot ? viewmodelAllItemsListSizeEqualsZero : false;
            if((dirtyFlags & 0x6206L) != 0) {
                if(viewmodelLibraryNotEmptyAndAllItemsListEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }

        boolean viewmodelSearchViewModelNoDataVisibleNot = false;
        // noDataVisible is re-read only when the progress include's condition still depends on it;
        // its negation hides that include whenever the empty-search view applies.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.searchViewModel
                viewmodelSearchViewModel = viewmodel.getSearchViewModel();
            }
            if (viewmodelSearchViewModel != null) {
                // read viewmodel.searchViewModel.noDataVisible
                viewmodelSearchViewModelNoDataVisible = viewmodelSearchViewModel.getNoDataVisible();
            }
            updateRegistration(1, viewmodelSearchViewModelNoDataVisible);

            if (viewmodelSearchViewModelNoDataVisible != null) {
                // read viewmodel.searchViewModel.noDataVisible.get()
                viewmodelSearchViewModelNoDataVisibleGet = viewmodelSearchViewModelNoDataVisible.get();
            }
            if((dirtyFlags & 0x6202L) != 0) {
                if(viewmodelSearchViewModelNoDataVisibleGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read !viewmodel.searchViewModel.noDataVisible.get()
            viewmodelSearchViewModelNoDataVisibleNot = !viewmodelSearchViewModelNoDataVisibleGet;
        }

        boolean viewmodelLoadingNot = false;
        // loading is needed either for the results-area fallback (0x8000) or, when results text
        // exists, for hiding the results text while loading (0x1000000000).
        if ((dirtyFlags & 0x1000008000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.loading
                viewmodelLoading = viewmodel.getLoading();
            }
            updateRegistration(4, viewmodelLoading);

            if (viewmodelLoading != null) {
                // read viewmodel.loading.get()
                viewmodelLoadingGet = viewmodelLoading.get();
            }
            if((dirtyFlags & 0x6010L) != 0) {
                if(viewmodelLoadingGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                // read !viewmodel.loading.get()
                viewmodelLoadingNot = !viewmodelLoadingGet;
            }
        }

        int resultsVisibility = 0;
        // The results area shows when the query or results text is non-empty, or while loading.
        // For example, an empty query, empty results and loading true give VISIBLE.
        if ((dirtyFlags & 0x6830L) != 0) {
            // read query or results present ? true : viewmodel.loading.get()
            boolean viewmodelResultsShown = viewmodelQueryTxtNotEmptyOrResultsNotEmpty ? true : viewmodelLoadingGet;
            if((dirtyFlags & 0x6830L) != 0) {
                if(viewmodelResultsShown) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            resultsVisibility = viewmodelResultsShown ? View.VISIBLE : View.GONE;
        }

        int mboundView01Visibility = 0;
        // The progress include shows only for a non-empty library with an empty item list and
        // noDataVisible false. Any other combination gives GONE.
        if ((dirtyFlags & 0x6206L) != 0) {
            boolean mboundView01Shown = viewmodelLibraryNotEmptyAndAllItemsListEmpty ? viewmodelSearchViewModelNoDataVisibleNot : false;
            if((dirtyFlags & 0x6206L) != 0) {
                if(mboundView01Shown) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            mboundView01Visibility = mboundView01Shown ? View.VISIBLE : View.GONE;
        }

        int mboundView4Visibility = 0;
        // The results text view shows only when there is results text and loading is false, so it
        // disappears while a load is in progress.
        if ((dirtyFlags & 0x6030L) != 0) {
            // read viewmodel.results.get().length() > 0 ? !viewmodel.loading.get() : false
            boolean mboundView4Shown = viewmodelResultsNotEmpty ? viewmodelLoadingNot : false;
            if((dirtyFlags & 0x6030L) != 0) {
                if(mboundView4Shown) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            mboundView4Visibility = mboundView4Shown ? View.VISIBLE : View.GONE;
        }

        int emptySearchViewVisibility = 0;
        // The empty-search view shows when the search reports no data, but never when the library
        // itself is empty.
        if ((dirtyFlags & 0x6202L) != 0) {
            // read viewmodel.searchViewModel.noDataVisible.get() ? !viewmodel.libraryEmpty.get() : false
            boolean emptySearchViewShown = viewmodelSearchViewModelNoDataVisibleGet ? viewmodelLibraryEmptyNot : false;
            if((dirtyFlags & 0x6202L) != 0) {
                if(emptySearchViewShown) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            emptySearchViewVisibility = emptySearchViewShown ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6202L) != 0) {
            // From here on, every view write is guarded by the same mask that computed its value,
            // so a view is touched only when one of its inputs changed or on a full pass.
            this.emptySearchView.getRoot().setVisibility(emptySearchViewVisibility);
        }
        if ((dirtyFlags & 0x6201L) != 0) {
                // These helpers receive booleans rather than View constants; the three values come
                // from the combined library and login conditions computed above.
                BindingUtilsAdapter.setVisibility(this.libraryEmptyDisplay, viewmodelLibraryEmptyAndUserLoggedIn);
                BindingUtilsAdapter.setVisibility(this.searchLayout, viewmodelLibraryNotEmptyAndUserLoggedIn);
                BindingUtilsAdapter.setVisibility(this.titleTextView, viewmodelLibraryEmptyOrUserLoggedInNot);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                TextViewBindingAdapter.setText(this.libraryEmptyImage, viewmodelCrystalBallGet);
        }
        if ((dirtyFlags & 0x6206L) != 0) {
                this.mboundView01.getRoot().setVisibility(mboundView01Visibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Content description is set only when the build SDK is at least 4. The text itself is
            // set regardless, from the same results string.
            if(getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(viewmodelResultsGet);
            }
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelResultsGet);
        }
        if ((dirtyFlags & 0x6030L) != 0) {
                this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                this.mboundView5.setVisibility(viewmodelLoadingVisibility);
        }
        if ((dirtyFlags & 0x6830L) != 0) {
                this.results.setVisibility(resultsVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                BindingUtilsAdapter.clearFocus(this.searchView, viewmodelSearchViewModelClearFocusGet);
        }
        // The current query string is pushed into the search view whenever queryTxt changes,
        // separately from the listener set under 0x6000.
        if ((dirtyFlags & 0x6800L) != 0) {
                BindingUtilsAdapter.setSearchListener(this.searchView, viewmodelSearchViewModelQueryTxtGet);
        }
        // Runs only on a full invalidation. It sets the search hint from resources and attaches
        // the inverse refresh listener once, so a new view model does not attach it again.
        if ((dirtyFlags & 0x4000L) != 0) {
                BindingUtilsAdapter.setSearchConfig(this.searchView, this.searchView.getResources().getString(R.string.library_search_hint));
                BindingUtilsAdapter.setPullRefreshChangeListener(this.swipeRefreshLayout, swipeRefreshLayoutpullRefreshAttrChanged);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                BindingUtilsAdapter.setSearchListener(this.searchView, viewmodelSearchViewModelQueryTextListener);
                BindingUtilsAdapter.setScrollListener(this.serials, viewmodelScrollListener);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                // Runs when scrollToTop changed or on a full or view-model pass, always passing 0.
                BindingUtilsAdapter.setRecyclerViewPool(this.serials, 0);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                // Rebuilds the adapter binding from the view model's item-binding callback and
                // merged list. A null view model passes null for both; the remaining arguments are
                // null.
                BindingRecyclerViewAdapters.setAdapter(this.serials, BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind),
                        viewmodelAllItemsList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                // The refresh container uses VISIBLE or GONE directly, while userNotLoggedIn goes
                // through the helper with the negated login flag, so exactly one of the two is
                // meant to show.
                this.swipeRefreshLayout.setVisibility(viewmodelUserLoggedInVisibility);
                BindingUtilsAdapter.setVisibility(this.userNotLoggedIn, viewmodelUserLoggedInNot);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                // Pushes viewmodel.refresh into the layout. Together with the inverse listener,
                // this keeps the spinner and the view model's flag in step in both directions.
                BindingUtilsAdapter.setPullRefreshing(this.swipeRefreshLayout, viewmodelRefreshGet);
        }
        // The includes run last, after this layout has set their root visibility, so their own
        // pending bindings are flushed in the same pass.
        executeBindingsOn(emptySearchView);
        executeBindingsOn(mboundView01);
    }
}
