/*
 * Binds an Item.EndOfEpisode to three buttons. The buy button shows buyTextButton as its text and
 * content description and is hidden when that text is empty. The next-episode and skip-outro
 * buttons are shown or hidden by the nextEpisodeButton and outroButton booleans. Each observable
 * has its own listener slot and dirty bit, and the viewmodel bit and the full-refresh bit fall in
 * all three group masks (0x19, 0x1a, 0x1c), so executeBindings redoes just the groups whose masks
 * hit pending bits. Clicks pass through three listeners with source ids 1 to 3 into
 * _internalCallbackOnClick, which calls buyButtonClicked, nextEpisodeClicked or outroClicked on
 * the model held at click time.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFlowReaderEndEpisodeBindingImpl extends ItemFlowReaderEndEpisodeBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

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
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback102;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;
  /**
   * Source ids are 1 for buy, 2 for next episode and 3 for skip outro, matching the cases in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback101;

  public ItemFlowReaderEndEpisodeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are mapped: index 0 is the root ConstraintLayout, 1 the buy button, 2 next
    // episode and 3 skip outro.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemFlowReaderEndEpisodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 for buyTextButton, 1 for nextEpisodeButton, 2 for outroButton.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
    this.buyButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextEpisode.setTag(null);
    this.skipOutroButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback102 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
    mCallback103 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
    mCallback101 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    // The listeners already exist here, so the first pass can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is the 'null' flag; it lies in 0x19, 0x1a and 0x1c and is the bit the listener
            // block tests, so this pass redoes every group.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings stay pending until executeBindings zeroes mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the model unchanged.
    if (19 == variableId) {
      setViewmodel((com.galrovio.serialboxV2.modules.player.flowreader.Item.EndOfEpisode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.player.flowreader.Item.EndOfEpisode ViewmodelIn) {
    this.mViewmodel = ViewmodelIn;
    synchronized(this) {
      // 0x8 is in every group mask (0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c each give 0x8), so a new
      // model refreshes all three buttons together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 buy text, 1 next
    // episode, 2 outro.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelBuyTextButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelNextEpisodeButton((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewmodelOutroButton((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelBuyTextButton(androidx.databinding.ObservableField<java.lang.String> ViewmodelBuyTextButton, int fieldId) {
    // Only fieldId 0 counts; bit 0x1 matches mask 0x19 alone, so just the buy button's text,
    // description and visibility are re-applied.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelNextEpisodeButton(androidx.databinding.ObservableBoolean ViewmodelNextEpisodeButton, int fieldId) {
    // Bit 0x2 matches mask 0x1a alone, so only the next-episode visibility is redone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelOutroButton(androidx.databinding.ObservableBoolean ViewmodelOutroButton, int fieldId) {
    // Bit 0x4 matches mask 0x1c alone, so only the skip-outro visibility is redone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      // Copying and clearing under the lock keeps changes that arrive during the pass for the next
      // one.
      mDirtyFlags = 0;
    }
    boolean viewmodelNextEpisodeButtonGet = false;
    boolean viewmodelBuyTextButtonGetIsEmpty = false;
    com.galrovio.serialboxV2.modules.player.flowreader.Item.EndOfEpisode viewmodel = mViewmodel;
    boolean viewmodelOutroButtonGet = false;
    int viewmodelNextEpisodeButtonVisibleInt = 0;
    java.lang.String viewmodelBuyTextButtonGet = null;
    boolean viewmodelBuyTextButtonGetIsEmptyNot = false;
    int viewmodelBuyTextButtonGetIsEmptyViewVISIBLEViewGONE = 0;
    int viewmodelOutroButtonVisibleInt = 0;

    // 0x1f covers the five input bits 0x1 to 0x10; the higher bits are set later, in the local
    // copy only.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is the buy text bit 0x1 plus the viewmodel bit 0x8 plus the full-refresh bit 0x10.
      if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.ObservableField<java.lang.String> viewmodelBuyTextButton = null;
            if (viewmodel != null) {
              // read viewmodel.buyTextButton
              viewmodelBuyTextButton = viewmodel.getBuyTextButton();
            }
            // Re-points slot 0 at the current model's buyTextButton, or at null when there is no
            // model.
            updateRegistration(0, viewmodelBuyTextButton);

            if (viewmodelBuyTextButton != null) {
              // read viewmodel.buyTextButton.get()
              viewmodelBuyTextButtonGet = viewmodelBuyTextButton.get();
            }


            // A null text leaves isEmpty false, so the button stays visible with no text; for
            // example "" gives GONE while null gives VISIBLE.
            if (viewmodelBuyTextButtonGet != null) {
              // read viewmodel.buyTextButton.get().isEmpty()
              viewmodelBuyTextButtonGetIsEmpty = viewmodelBuyTextButtonGet.isEmpty();
            }
            // Records the branch taken as in the mapping (0x40 empty, 0x20 not empty) in the local
            // dirtyFlags copy, not in mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
              if(viewmodelBuyTextButtonGetIsEmpty) {
                    dirtyFlags |= 0x40L;
              }
              else {
                    dirtyFlags |= 0x20L;
              }
            }


                viewmodelBuyTextButtonGetIsEmptyNot = !(viewmodelBuyTextButtonGetIsEmpty);
                // read !(viewmodel.buyTextButton.get().isEmpty()) ? View.VISIBLE : View.GONE
                viewmodelBuyTextButtonGetIsEmptyViewVISIBLEViewGONE = ((viewmodelBuyTextButtonGetIsEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1a is the next-episode bit 0x2 plus 0x8 plus 0x10.
      if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.ObservableBoolean viewmodelNextEpisodeButton = null;
            if (viewmodel != null) {
              // read viewmodel.nextEpisodeButton
              viewmodelNextEpisodeButton = viewmodel.getNextEpisodeButton();
            }
            updateRegistration(1, viewmodelNextEpisodeButton);

            // With no model or a null field, the boolean stays false and the button becomes GONE.
            if (viewmodelNextEpisodeButton != null) {
              // read viewmodel.nextEpisodeButton.get()
              viewmodelNextEpisodeButtonGet = viewmodelNextEpisodeButton.get();
            }
            if((dirtyFlags & 0x1aL) != 0) {
              if(viewmodelNextEpisodeButtonGet) {
                    dirtyFlags |= 0x100L;
              }
              else {
                    dirtyFlags |= 0x80L;
              }
            }


                // read viewmodel.nextEpisodeButton.get() ? View.VISIBLE : View.GONE
                viewmodelNextEpisodeButtonVisibleInt = ((viewmodelNextEpisodeButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1c is the outro bit 0x4 plus 0x8 plus 0x10.
      if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.ObservableBoolean viewmodelOutroButton = null;
            if (viewmodel != null) {
              // read viewmodel.outroButton
              viewmodelOutroButton = viewmodel.getOutroButton();
            }
            updateRegistration(2, viewmodelOutroButton);

            // With no model or a null field, the boolean stays false and the skip-outro button
            // becomes GONE.
            if (viewmodelOutroButton != null) {
              // read viewmodel.outroButton.get()
              viewmodelOutroButtonGet = viewmodelOutroButton.get();
            }
            if((dirtyFlags & 0x1cL) != 0) {
              if(viewmodelOutroButtonGet) {
                    dirtyFlags |= 0x400L;
              }
              else {
                    dirtyFlags |= 0x200L;
              }
            }


                // read viewmodel.outroButton.get() ? View.VISIBLE : View.GONE
                viewmodelOutroButtonVisibleInt = ((viewmodelOutroButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
      // setContentDescription needs API 4
      if (getBuildSdkInt() >= 4) {

        // The content description is set to the same string as the visible text, so accessibility
        // services read that label.
        this.buyButton.setContentDescription(viewmodelBuyTextButtonGet);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, viewmodelBuyTextButtonGet);
      // Visibility is applied in the same group as the text, so an empty label and a hidden button
      // change together.
      this.buyButton.setVisibility(viewmodelBuyTextButtonGetIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // 0x10 comes from invalidateAll; the listeners stay valid across model swaps because each
      // handler reads mViewmodel when tapped.
      this.buyButton.setOnClickListener(mCallback101);
      this.nextEpisode.setOnClickListener(mCallback102);
      this.skipOutroButton.setOnClickListener(mCallback103);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.nextEpisode.setVisibility(viewmodelNextEpisodeButtonVisibleInt);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.skipOutroButton.setVisibility(viewmodelOutroButtonVisibleInt);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each listener in the constructor.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.player.flowreader.Item.EndOfEpisode viewmodel = mViewmodel;



        // mViewmodel is read once into a local so the null check and the call see the same model.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




          // With no model bound, the tap is ignored; the same holds in the two cases below.
          viewmodel.buyButtonClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.player.flowreader.Item.EndOfEpisode viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




          viewmodel.nextEpisodeClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.player.flowreader.Item.EndOfEpisode viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




          viewmodel.outroClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.buyTextButton
      flag 1 (0x2L): viewmodel.nextEpisodeButton
      flag 2 (0x4L): viewmodel.outroButton
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): null
      flag 5 (0x20L): !viewmodel.buyTextButton.get().isEmpty()
      flag 6 (0x40L): viewmodel.buyTextButton.get().isEmpty()
      flag 7 (0x80L): !viewmodel.nextEpisodeButton.get()
      flag 8 (0x100L): viewmodel.nextEpisodeButton.get()
      flag 9 (0x200L): !viewmodel.outroButton.get()
      flag 10 (0x400L): viewmodel.outroButton.get()
    flag mapping end*/
}
