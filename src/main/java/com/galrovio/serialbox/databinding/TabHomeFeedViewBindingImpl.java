/*
 * Drives the home feed tab from a FeedViewModel. The tab has a swipe-to-refresh root, a progress
 * overlay from the included view_progress layout, an error panel with a try-again button, and a
 * VideoPlayerRecyclerView fed with the model's items. Four observables are watched in listener
 * slots 0 to 3 (refresh, progress, errorNoData, allItems), each owning one bit in mDirtyFlags;
 * 0x10 marks a new model and 0x20 a full invalidation. Setters and change handlers only set bits,
 * and executeBindings applies each view whose mask those bits hit, then runs the included binding.
 * User swipes flow back into viewmodel.refresh through an inverse listener, and the try-again
 * button calls reloadHomeFeed.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;
import com.galrovio.serialboxV2.utils.ObservableSBList;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TabHomeFeedViewBindingImpl extends TabHomeFeedViewBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots are mapped in all; the view in slot 1 holds the view_progress layout, whose
    // binding fills slot 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] { "view_progress" },
        new int[] { 5 },
        new int[] { R.layout.view_progress });
    // These five views are found by resource id instead of a binding tag and fill slots 6 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.vertical_end_guideline, 7);
    sViewsWithIds.put(R.id.vertical_start_guideline, 8);
    sViewsWithIds.put(R.id.error_cannnot_find_anything, 9);
    sViewsWithIds.put(R.id.home_error_message, 10);
  }

  // views

  @NonNull

  private final android.widget.RelativeLayout mboundView1;

  /**
   * Binding of the included progress layout. This binding invalidates it, forwards its lifecycle
   * owner and runs its pending work at the end of each pass.
   */
  @NonNull
  private final com.galrovio.serialbox.databinding.ViewProgressBinding mboundView11;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  @NonNull
  private final com.galrovio.serialboxV2.video.VideoPlayerRecyclerView mboundView4;

  /**
   * Click listener for the try-again button; its source id 1 is handed back to
   * _internalCallbackOnClick.
   */
  @Nullable

  private final android.view.View.OnClickListener mCallback151;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public TabHomeFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TabHomeFeedViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root SwipeRefreshLayout and slot 3 is the try-again button; 4 is the number of
    // watched observables, matching the four cases in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.galrovio.serialbox.databinding.ViewProgressBinding) bindings[5];
    // Links the included progress binding to this one as its container.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (com.galrovio.serialboxV2.video.VideoPlayerRecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.tryAgainButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback151 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // Also invalidates the included progress layout, so its views are fully refreshed on the next
    // pass as well.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included binding counts as pending here too.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 19 is the id for viewmodel; other ids are refused with false.
      if (19 == variableId) {
        setViewmodel((com.galrovio.serialboxV2.modules.home.FeedViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.home.FeedViewModel viewmodel) {
    this.mViewmodel = viewmodel;
    synchronized(this) {
        // Bit 0x10 is in every value mask (0x31, 0x38, 0x32, 0x30, 0x34) but not in 0x20. A new
        // model therefore rereads all its values and moves the registrations to its observables,
        // but the button and refresh listeners are not attached again.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same lifecycle owner as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 is refresh, 1
    // progress, 2 errorNoData and 3 allItems.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewmodelErrorNoData((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewmodelAllItems((ObservableSBList<BaseViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelRefresh(androidx.databinding.ObservableBoolean ViewmodelRefresh,
      int fieldId) {
    // Only field id 0, the whole-value change that ObservableBoolean.set reports, marks the bit;
    // other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelProgress(androidx.databinding.ObservableBoolean ViewmodelProgress,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelErrorNoData(
      androidx.databinding.ObservableBoolean ViewmodelErrorNoData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelAllItems(
      ObservableSBList<BaseViewModel> ViewmodelAllItems,
      int fieldId) {
    // Only a change reported with field id 0 marks the list; bit 0x8 then makes the next pass set
    // the adapter again with the current list.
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
      // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and gets
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewmodelProgressGet = false;
    OnItemBind<BaseViewModel> viewmodelOnItemBind = null;
    int viewmodelProgressViewVISIBLEViewGONE = 0;
    ObservableSBList<BaseViewModel> viewmodelAllItems = null;
    androidx.databinding.ObservableBoolean viewmodelRefresh = null;
    com.galrovio.serialboxV2.modules.home.FeedViewModel viewmodel = mViewmodel;
    boolean viewmodelProgressViewVISIBLEInt8In4Out0 = false;
    com.galrovio.serialboxV2.ui.components.CustomRecycleView.OnItemsLoadedListener viewmodelItemsLoadedListener = null;
    androidx.databinding.ObservableBoolean viewmodelProgress = null;
    androidx.databinding.ObservableBoolean viewmodelErrorNoData = null;
    boolean viewmodelRefreshGet = false;
    boolean viewmodelErrorNoDataGet = false;

    // 0x3f covers all six bits, so any pending bit enters the read phase.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 combines a refresh change, a new model and invalidation.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.refresh
                    viewmodelRefresh = viewmodel.getRefresh();
                }
                // A null model or refresh field drops the slot 0 registration, and the swipe state
                // below is then set to false.
                updateRegistration(0, viewmodelRefresh);


                if (viewmodelRefresh != null) {
                    // read viewmodel.refresh.get()
                    viewmodelRefreshGet = viewmodelRefresh.get();
                }
        }
        // onItemBind is not observed; it is reread only alongside allItems, on bit 0x8, 0x10 or
        // 0x20.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.onItemBind
                    viewmodelOnItemBind = viewmodel.getOnItemBind();
                    // read viewmodel.allItems
                    viewmodelAllItems = viewmodel.getAllItems();
                }
                // Watching allItems in slot 3 routes list changes back through
                // onChangeViewmodelAllItems.
                updateRegistration(3, viewmodelAllItems);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.progress
                    viewmodelProgress = viewmodel.getProgress();
                }
                updateRegistration(1, viewmodelProgress);


                if (viewmodelProgress != null) {
                    // read viewmodel.progress.get()
                    viewmodelProgressGet = viewmodelProgress.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelProgressGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.progress.get() ? View.VISIBLE : View.GONE
                viewmodelProgressViewVISIBLEViewGONE = ((viewmodelProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // itemsLoadedListener is a plain property, so it is reread only when the model is replaced
        // or everything is invalidated (0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.itemsLoadedListener
                    viewmodelItemsLoadedListener = viewmodel.getItemsLoadedListener();
                }
        }
        // errorNoData feeds two views with opposite flags: true passes true to the error panel and
        // false to the recycler view. A null model or field counts as false.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.errorNoData
                    viewmodelErrorNoData = viewmodel.getErrorNoData();
                }
                updateRegistration(2, viewmodelErrorNoData);


                if (viewmodelErrorNoData != null) {
                    // read viewmodel.errorNoData.get()
                    viewmodelErrorNoDataGet = viewmodelErrorNoData.get();
                }


                // read !viewmodel.errorNoData.get()
                viewmodelProgressViewVISIBLEInt8In4Out0 = !viewmodelErrorNoDataGet;
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The visibility goes on the root view of the included progress layout.
        this.mboundView11.getRoot().setVisibility(viewmodelProgressViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setVisibility(this.mboundView2, viewmodelErrorNoDataGet);
        com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setVisibility(this.mboundView4, viewmodelProgressViewVISIBLEInt8In4Out0);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        BindingUtilsAdapter.setScrollListenerForRecyclerView(this.mboundView4, viewmodelItemsLoadedListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Builds the adapter from the current item binding and list, with the remaining adapter
        // options passed as null.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView4, BindingCollectionAdapters.toItemBinding(viewmodelOnItemBind), viewmodelAllItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Pushes viewmodel.refresh into the swipe layout; the inverse listener below carries user
        // swipes the other way.
        BindingUtilsAdapter.setPullRefreshing(this.swipeRefreshLayout, viewmodelRefreshGet);
    }
    // Only invalidation sets 0x20, so both listeners are attached on the first pass and after each
    // invalidateAll, not when the model changes.
    if ((dirtyFlags & 0x20L) != 0) {

        // The inverse listener is a field initializer, and Java runs field initializers before the
        // constructor body, so it already exists here.
        BindingUtilsAdapter.setPullRefreshChangeListener(this.swipeRefreshLayout, swipeRefreshLayoutpullRefreshAttrChanged);
        this.tryAgainButton.setOnClickListener(mCallback151);
    }
    // Runs the included progress binding's pending work after this layout's views are updated.
    executeBindingsOn(mboundView11);
  }

  /**
   * Reads mViewmodel once, so the null check and the call use the same object. sourceId is not
   * examined, because mCallback151 is the only callback this binding creates; with no model the
   * click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel
    com.galrovio.serialboxV2.modules.home.FeedViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {




        viewmodel.reloadHomeFeed();
    }
  }

  // writes the pull-to-refresh state of the view back to viewmodel.refresh
  private final InverseBindingListener swipeRefreshLayoutpullRefreshAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Setting the swipe state into viewmodel.refresh fires slot 0, so the next pass writes
          // the same value back through setPullRefreshing. Nothing is stored when the model or its
          // refresh field is null.
          boolean return1 = BindingUtilsAdapter.isPullRefreshing(swipeRefreshLayout);
          // viewmodel
          com.galrovio.serialboxV2.modules.home.FeedViewModel viewmodel = mViewmodel;

          // localize variables for thread safety
          // viewmodel.refresh != null
          boolean viewmodelRefreshJavaLangObjectNull = false;
          // viewmodel.refresh
          androidx.databinding.ObservableBoolean viewmodelRefresh = null;
          // viewmodel != null
          boolean viewmodelJavaLangObjectNull = false;



          viewmodelJavaLangObjectNull = (viewmodel) != (null);
          if (viewmodelJavaLangObjectNull) {



              // viewmodel.refresh
              viewmodelRefresh = viewmodel.getRefresh();

              viewmodelRefreshJavaLangObjectNull = (viewmodelRefresh) != (null);
              if (viewmodelRefreshJavaLangObjectNull) {
                  // viewmodel.refresh.set(boolean)
                  viewmodelRefresh.set(return1);
              }
          }
      }
  };
}
