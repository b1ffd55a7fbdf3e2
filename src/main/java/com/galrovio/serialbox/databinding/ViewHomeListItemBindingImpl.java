/*
 * Binds a home list row (a LinearLayout with a title text view, a plain View and a
 * CustomRecycleView) to a BrowseSerialViewModel. Bits in mDirtyFlags record which inputs changed:
 * the model itself, the initial pass, and four registered observables (dataLoaded, playShelf,
 * itemList, title). executeBindings snapshots and clears those bits, reads only the matching
 * values, and then applies each result to its view; the recycler gets an adapter built from the
 * model's item list and onItemBind. Clicking the row calls the model's itemClicked when a model is
 * set.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewHomeListItemBindingImpl extends ViewHomeListItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1 dataLoaded, 0x2 playShelf, 0x4 itemList, 0x8 title, 0x10 viewmodel, 0x20 initial binding
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Index 2 view: its visibility follows dataLoaded, and it also receives setPlayShelfImage with
     * the playShelf value.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Index 3 recycler: receives the list adapter and the items-loaded listener, plus fixed cache
     * and overscroll settings.
     */
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.CustomRecycleView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    public ViewHomeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: root, title, the plain View and the recycler, at bindings indices 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.galrovio.serialboxV2.ui.components.CustomRecycleView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        // Starts with only the initial-pass bit, which every mask in executeBindings includes, so
        // the first pass sets everything up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 19 is the id that setViewmodel also passes to notifyPropertyChanged; any other id
        // returns false.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.home.feed.BrowseSerialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.feed.BrowseSerialViewModel Viewmodel) {
        // The model is stored before the 0x10 bit is set, so the scheduled pass reads it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 dataLoaded, 1 playShelf, 2 itemList, 3 title;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelPlayShelf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelItemList((androidx.databinding.ObservableList<com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoaded(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlayShelf(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemList(androidx.databinding.ObservableList<com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel> Viewmodel, int fieldId) {
        // A list change reported with fieldId 0 sets 0x4, which re-runs the adapter step guarded
        // by 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive during the pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        com.galrovio.serialboxV2.modules.home.feed.BrowseSerialViewModel viewmodel = mViewmodel;
        int viewmodelDataLoadedInt0Int8 = 0;
        com.galrovio.serialboxV2.ui.components.CustomRecycleView.OnItemsLoadedListener viewmodelItemsLoadedListener = null;
        boolean viewmodelPlayShelfGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel> viewmodelOnItemBind = null;
        java.lang.String viewmodelTitleGet = null;
        androidx.databinding.ObservableList<com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel> viewmodelItemList = null;
        androidx.databinding.ObservableBoolean viewmodelDataLoaded = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        androidx.databinding.ObservableBoolean viewmodelPlayShelf = null;
        int viewmodelDataLoadedGetViewVISIBLEViewGONE = 0;
        boolean viewmodelDataLoadedGet = false;

        // 0x3f spans all six bits; each block below tests its observable bit together with 0x10
        // (model) and 0x20 (initial).
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.dataLoaded
                        viewmodelDataLoaded = viewmodel.dataLoaded;
                    }
                updateRegistration(0, viewmodelDataLoaded);


                // Example: dataLoaded true gives View.GONE, while false or missing gives
                // View.VISIBLE, so the plain View shows only while dataLoaded is not true.
                if (viewmodelDataLoaded != null) {
                    // read viewmodel.dataLoaded.get()
                    viewmodelDataLoadedGet = viewmodelDataLoaded.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelDataLoadedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodelDataLoaded.get() ? View.GONE : View.VISIBLE
                viewmodelDataLoadedGetViewVISIBLEViewGONE = ((viewmodelDataLoadedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x30 holds no observable bit: itemsLoadedListener is a plain field that is never
            // registered, so it is read again only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemsLoadedListener
                        viewmodelItemsLoadedListener = viewmodel.itemsLoadedListener;
                    }


            }
            // With no model or observable, playShelf is false, and that false is still passed to
            // setPlayShelfImage.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.playShelf
                        viewmodelPlayShelf = viewmodel.playShelf;
                    }
                updateRegistration(1, viewmodelPlayShelf);


                if (viewmodelPlayShelf != null) {
                    // read viewmodel.playShelf.get()
                    viewmodelPlayShelfGet = viewmodelPlayShelf.get();
                }
            }
            // onItemBind is read together with itemList but is not registered, so it is refreshed
            // only when the list reports a change, the model is replaced, or on the initial pass.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.itemList
                        viewmodelItemList = viewmodel.itemList;
                        // read viewmodel.onItemBind
                        viewmodelOnItemBind = viewmodel.onItemBind;
                    }
                updateRegistration(2, viewmodelItemList);


            }
            // title may be null; it is passed unchanged to TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                updateRegistration(3, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
        }
        // Initial pass only: the row click listener, a view cache of 10 and overscroll enabled on
        // the recycler, none of which depend on model data.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback104);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setViewCacheSize(this.mboundView3, 10);
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setOverScroll(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView2 is updated by two separate steps: visibility from dataLoaded (0x31) and
            // setPlayShelfImage from playShelf (0x32).
            this.mboundView2.setVisibility(viewmodelDataLoadedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setPlayShelfImage(this.mboundView2, viewmodelPlayShelfGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passes null when no model is set, so the recycler is updated with no listener.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setScrollListenerForRecyclerView(this.mboundView3, viewmodelItemsLoadedListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // toItemBinding wraps onItemBind for the adapter, and the list is cast to a plain
            // List; the four trailing nulls leave the library's optional arguments at their
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), (java.util.List<com.galrovio.serialboxV2.modules.home.feed.BrowseSerialItemViewModel>) viewmodelItemList, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.home.feed.BrowseSerialViewModel viewmodel = mViewmodel;



        // sourceId is not checked, and unlike the gallery item no view is passed to itemClicked;
        // with no model the click is dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.itemClicked();
        }
    }
}
