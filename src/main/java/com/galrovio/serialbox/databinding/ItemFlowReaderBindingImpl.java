/*
 * Row binding that shows item.getContent() in a text view and sets that view's alpha from
 * item.getAlpha(). Taps on the row container go to item.spaceClicked(), and taps on the text view
 * go to item.itemClicked(). Bits in mDirtyFlags decide which writes a pass repeats. A new item
 * redoes text and alpha, a change of the alpha observable redoes alpha alone, and the click
 * listeners are attached in the pass after invalidateAll. The click handlers read mItem at click
 * time, so they act on whatever item is bound when the tap happens.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFlowReaderBindingImpl extends ItemFlowReaderBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback107;
  /**
   * mCallback107 carries source id 1 (row container, spaceClicked), and mCallback108 carries
   * source id 2 (text view, itemClicked); both route into _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback108;

  public ItemFlowReaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFlowReaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, number 0, watches item.alpha.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback107 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    mCallback108 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
    // Comes after the listeners are built, so the pass it schedules has them ready to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the bit the listener block in executeBindings tests, and it also lies in
            // masks 0x6 and 0x7, so this pass refreshes text, alpha and listeners.
            mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the item unchanged.
    if (9 == variableId) {
      setItem((com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x2 lies in both 0x6 and 0x7, so a new item refreshes both content and alpha.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemAlpha((androidx.databinding.ObservableFloat) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemAlpha(androidx.databinding.ObservableFloat ItemAlpha, int fieldId) {
    // Only fieldId 0 sets 0x1, which lies in mask 0x7 but not in 0x6, so an alpha change
    // re-applies alpha without touching the text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      // Copy and clear under the lock so changes made during the pass are kept for the next one.
      mDirtyFlags = 0;
    }
    com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem item = mItem;
    float itemAlphaGet = 0.0f;
    java.lang.String itemContent = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // Mask 0x6 re-reads content when the item is replaced or everything is invalid, but not when
      // only alpha changed.
      if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
              // read item.content
              itemContent = item.getContent();
            }
      }
      // With a null item or alpha field, itemAlphaGet stays 0.0f, so setAlpha(0.0f) leaves the
      // text view fully transparent.
      if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.ObservableFloat itemAlpha = null;
            if (item != null) {
              // read item.alpha
              itemAlpha = item.getAlpha();
            }
            // Re-points slot 0 at the current item's alpha observable, or at null when there is no
            // item.
            updateRegistration(0, itemAlpha);

            if (itemAlpha != null) {
              // read item.alpha.get()
              itemAlphaGet = itemAlpha.get();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // 0x4 comes from invalidateAll; the listeners need no re-attaching on item changes, because
      // they look up mItem when clicked.
      this.mboundView0.setOnClickListener(mCallback107);
      this.mboundView1.setOnClickListener(mCallback108);
    }
    // View.setAlpha needs API 11
    if ((dirtyFlags & 0x7L) != 0 && getBuildSdkInt() >= 11) {

      // On SDK levels below 11 the alpha is not applied.
      this.mboundView1.setAlpha(itemAlphaGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null item or null content results in setText(null).
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each listener in the constructor: 1 for the container and 2 for
    // the text view.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem item = mItem;



        // mItem is read once into a local, so the null check and the call use the same reference
        // even if setItem runs meanwhile.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




          // With no item bound, the tap does nothing.
          item.spaceClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.galrovio.serialboxV2.modules.player.flowreader.Item.FlowReaderItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




          // The text view's own listener sends its taps here rather than to the container's
          // spaceClicked.
          item.itemClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.alpha
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
