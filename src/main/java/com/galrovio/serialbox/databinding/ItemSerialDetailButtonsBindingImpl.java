/*
 * Binds a ButtonItem to a row of two buttons. The membership button gets the item's text and a
 * visibility flag that is the negation of full access, and the listen button's flag is the item's
 * audioAvailable value. setButton sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and re-reads all three item properties together. Clicks reach
 * _internalCallbackOnClick with source id 2 for the membership button and 1 for the listen button,
 * which call buyClicked or playClicked on the item bound at click time.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSerialDetailButtonsBindingImpl extends ItemSerialDetailButtonsBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback106;
  @Nullable
  private final android.view.View.OnClickListener mCallback105;

  /**
   * With no item bound, a click does nothing; a source id other than 1 or 2 matches no case.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // button
    com.galrovio.serialboxV2.modules.details.items.ButtonItem button = mButton;
    // button != null
    boolean buttonJavaLangObjectNull = false;



    switch(sourceId) {
      case 2: {
        // button != null
        buttonJavaLangObjectNull = (button) != (null);
        if (buttonJavaLangObjectNull) {



          button.buyClicked();
        }
        break;
      }
      case 1: {
        // button != null
        buttonJavaLangObjectNull = (button) != (null);
        if (buttonJavaLangObjectNull) {



          button.playClicked();
        }
        break;
      }
    }
  }

  public ItemSerialDetailButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 3 bound views: the root at index 0, the listen button at 1 and the membership
    // button at 2, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSerialDetailButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable slots. The item's properties are read as plain values, so a change
    // inside the same ButtonItem shows only after setButton or invalidateAll.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
      );
    this.btnFreeMembership.setTag(null);
    this.btnListen.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 2 takes the buyClicked branch and source id 1 the playClicked branch.
    mCallback106 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
    mCallback105 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is in both the 0x3 mask and the listener check, so a full invalidate refreshes text,
      // visibility and listeners.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the button item; any other id returns false.
    if (1 == variableId) {
      setButton((com.galrovio.serialboxV2.modules.details.items.ButtonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButton(@Nullable com.galrovio.serialboxV2.modules.details.items.ButtonItem Button) {
    this.mButton = Button;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the item changed, then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a setButton during the pass sets fresh
    // bits and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galrovio.serialboxV2.modules.details.items.ButtonItem button = mButton;
    boolean buttonFullAccess = false;
    boolean AndroidxDatabindingViewDataBindingSafeUnboxButtonGetFullAccess = false;
    boolean buttonAudioAvailable = false;
    java.lang.String buttonButtonText = null;

    if ((dirtyFlags & 0x3L) != 0L) {



                // With a null item the reads keep their defaults: full access false, text null,
                // audio false. The membership button then gets true with null text, and the listen
                // button gets false.
                if (button != null) {
                    // read button.fullAccess
                    buttonFullAccess = button.getFullAccess();
                    // read button.buttonText
                    buttonButtonText = button.getButtonText();
                    // read button.audioAvailable
                    buttonAudioAvailable = button.getAudioAvailable();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(button.getFullAccess())
                AndroidxDatabindingViewDataBindingSafeUnboxButtonGetFullAccess = !androidx.databinding.ViewDataBinding.safeUnbox(buttonFullAccess);
        // safeUnbox returns a primitive boolean unchanged, so the membership button's flag is just
        // the negation. Example: fullAccess true passes false, and fullAccess false passes true.
        if((dirtyFlags & 0x3L) != 0) {
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.btnFreeMembership, AndroidxDatabindingViewDataBindingSafeUnboxButtonGetFullAccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFreeMembership, buttonButtonText);
            com.galrovio.serialboxV2.modules.details.DetailBindingsKt.setVisibility(this.btnListen, buttonAudioAvailable);
        }
    }
    // Both click listeners are attached only on a full invalidate. They read mButton on each
    // click, so a new item needs no re-attach.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnFreeMembership.setOnClickListener(mCallback106);
      this.btnListen.setOnClickListener(mCallback105);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): button
      flag 1 (0x2L): null
    flag mapping end*/
}
