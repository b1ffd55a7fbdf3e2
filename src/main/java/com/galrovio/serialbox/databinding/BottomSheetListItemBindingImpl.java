/*
 * Binds one option row, a ConstraintLayout root with a single AppCompatTextView, to an
 * OnItemClickListener and an OptionItemViewModel. Setters and observable-field callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock and
 * clears them, then updates only the views whose bits are set. The view model's text fills the
 * label and the root's content description, and its selected flag picks the label's size and
 * color. A click on the root goes through mCallback36 to _internalCallbackOnClick, which hands the
 * current view model to the listener.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public class BottomSheetListItemBindingImpl extends BottomSheetListItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, mapBindings finds only the two tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback36;

  public BottomSheetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 2 views indexed by binding tag: 0 is the root layout, 1 is the
    // text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BottomSheetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots: slot 0 watches viewmodel.text and slot 1 watches
    // viewmodel.selected.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The binding tag has served to locate the view in mapBindings, so it is cleared once the view
    // is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback36 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    // Forces the first executeBindings pass to fill every view and attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. The masks 0x19, 0x1a and 0x1b all contain it, so this
        // value makes every block of executeBindings run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has views to update.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 10 goes to setListener and 19 to setViewmodel; any other id returns false, so
    // the caller learns that this layout has no such variable.
    if (10 == variableId) {
      setListener((com.galrovio.serialboxV2.utils.OnItemClickListener) variable);
    }
    else if (19 == variableId) {
      setViewmodel((com.galrovio.serialboxV2.modules.dialogs.OptionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.galrovio.serialboxV2.utils.OnItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // executeBindings never reads the listener; the click stub reads mListener when a click
        // happens, so a new listener applies from the next click on.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.dialogs.OptionItemViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // 0x8 is part of both the 0x19 and 0x1a masks, so a new view model makes both its text and
        // its selected observable be read again and registered again.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration: 0 for the text field, 1 for the
    // selected flag.
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewmodelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelText(androidx.databinding.ObservableField<java.lang.String> ViewmodelText, int fieldId) {
    // Only fieldId 0, a change of the whole observable value, marks the text dirty; returning true
    // asks the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelSelected(androidx.databinding.ObservableBoolean ViewmodelSelected, int fieldId) {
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
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewmodelSelectedGet = false;
    float androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedMboundView1AndroidDimenR_dimenX16sspX15ssp = 0f;
    java.lang.String viewmodelTextGet = null;
    int colorRes = 0;
    com.galrovio.serialboxV2.utils.OnItemClickListener listener = mListener;
    com.galrovio.serialboxV2.modules.dialogs.OptionItemViewModel viewmodel = mViewmodel;
    androidx.databinding.ObservableBoolean viewmodelSelected = null;
    int viewmodelSelectedColorResMboundView1AndroidDimenR_dimenBottomBarUnselectedColorBlack = 0;
    androidx.databinding.ObservableField<java.lang.String> viewmodelText = null;

    // 0x1b covers a text change (0x1), a selected change (0x2), a new view model (0x8) and a full
    // refresh (0x10).
    if ((dirtyFlags & 0x1bL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.text
                    viewmodelText = viewmodel.text;
                }
                // Registering slot 0 swaps the watched observable for the current one; a null view
                // model registers null, so the old text field is no longer watched.
                updateRegistration(0, viewmodelText);


                // A null view model or text field leaves viewmodelTextGet null, which clears the
                // label.
                if (viewmodelText != null) {
                    // read viewmodel.text.get()
                    viewmodelTextGet = viewmodelText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.selected;
                }
                updateRegistration(1, viewmodelSelected);


                // A missing selected observable leaves viewmodelSelectedGet false, so the row is
                // drawn unselected.
                if (viewmodelSelected != null) {
                    // read viewmodel.selected.get()
                    viewmodelSelectedGet = viewmodelSelected.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelSelectedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read viewmodel.selected.get() ? @dimen/_16ssp : @dimen/_15ssp
            androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedMboundView1AndroidDimenR_dimenX16sspX15ssp = viewmodelSelectedGet ? (float)mboundView1.getResources().getDimension(R.dimen._16ssp) : (float)mboundView1.getResources().getDimension(R.dimen._15ssp);
            // read viewmodel.selected.get() ? @color/black : @color/bottom_bar_unselected
            colorRes = viewmodelSelectedGet ? R.color.black : R.color.bottom_bar_unselected;
            // Selected gives R.dimen._16ssp and R.color.black, unselected gives R.dimen._15ssp and
            // R.color.bottom_bar_unselected; getColorFromResource turns the resource id into a
            // color int through the text view's resources.
            viewmodelSelectedColorResMboundView1AndroidDimenR_dimenBottomBarUnselectedColorBlack = getColorFromResource(mboundView1, colorRes);
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The content description is set only when the build SDK level is at least 4; the label
        // text below is set at any level.
        if (getBuildSdkInt() >= 4) {
            mboundView0.setContentDescription(viewmodelTextGet);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTextGet);
    }
    // The callback object never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback36);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.mboundView1.setTextColor(viewmodelSelectedColorResMboundView1AndroidDimenR_dimenBottomBarUnselectedColorBlack);
        // The size is a pixel value from getDimension and is applied through
        // BindingUtilsAdapter.setTextSize.
        com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setTextSize(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedMboundView1AndroidDimenR_dimenX16sspX15ssp);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // listener
    com.galrovio.serialboxV2.utils.OnItemClickListener listener = mListener;
    // viewmodel
    com.galrovio.serialboxV2.modules.dialogs.OptionItemViewModel viewmodel = mViewmodel;
    // listener != null
    boolean listenerJavaLangObjectNull = false;


    // With no listener the click does nothing; the view model is passed as it stands, which may be
    // null.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


        listener.onItemClick(viewmodel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
