/*
 * Keeps one font row in step with its FontSettingItemViewModel: the title and font strings, a
 * selected flag, and a click that calls onItemClick. setViewmodel, invalidateAll and the three
 * onChange handlers record changes as bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which snapshots and clears those bits, rereads only the affected observables
 * and pushes them into fontTextView, line and the root layout. Observable slots 0, 1 and 2 hold
 * title, font and selected, so onFieldChange and updateRegistration must keep the same numbering.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public class EpubFontSettingItemBindingImpl extends EpubFontSettingItemBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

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
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback35;

  public EpubFontSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers three views by index, and the private constructor reads them as 0 the
    // root RelativeLayout, 1 the line view and 2 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EpubFontSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.galrovio.serialboxV2.ui.components.TextViewWithoutPaddings) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.fontTextView.setTag(null);
    this.line.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback35 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    // Runs last so the first rebind sees every view field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is set, but it lies in the 0x19, 0x1a and 0x1c masks. The next pass
        // therefore rereads title, font and selected and also reattaches the click listener.
        mDirtyFlags = 0x10L;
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
    // Only variable id 19 is accepted, which is the same id setViewmodel reports through
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (19 == variableId) {
      setViewmodel((com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 belongs to all three property masks, so a new view model makes executeBindings
      // reregister and reread title, font and selected from it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldId matches the slot number passed to updateRegistration in executeBindings. An
    // unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewmodelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
    // Only fieldId 0 sets the bit and returns true; any other id is ignored. The font and selected
    // handlers follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelFont(androidx.databinding.ObservableField<java.lang.String> ViewmodelFont, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelSelected(androidx.databinding.ObservableBoolean ViewmodelSelected, int fieldId) {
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
    // The flags are copied and cleared under the lock. A change that lands while the views are
    // being updated then sets new bits for the following pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelFontGet = null;
    java.lang.String viewmodelTitleGet = null;
    boolean viewmodelSelectedGet = false;
    androidx.databinding.ObservableBoolean viewmodelSelected = null;
    int viewmodelSelectedViewVISIBLEViewINVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
    com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel viewmodel = mViewmodel;
    int viewmodelSelectedViewColorGreyDarkGreySetting = 0;
    androidx.databinding.ObservableField<java.lang.String> viewmodelFont = null;

    // 0x1f covers flags 0 to 4. For example, when only selected changes the snapshot is 0x4, which
    // fails the 0x19 and 0x1a tests, so only the colour and line visibility are recomputed.
    if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.title;
                    }
                    // Registration runs even when the view model is null, passing null so that
                    // slot 0 stops following the previous title field.
                    updateRegistration(0, viewmodelTitle);


                    if (viewmodelTitle != null) {
                        // read viewmodel.title.get()
                        viewmodelTitleGet = viewmodelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.font
                        viewmodelFont = viewmodel.font;
                    }
                    updateRegistration(1, viewmodelFont);


                    if (viewmodelFont != null) {
                        // read viewmodel.font.get()
                        viewmodelFontGet = viewmodelFont.get();
                    }
            }
            // With no view model or a null selected field, viewmodelSelectedGet stays false, which
            // gives an invisible line and the dark_grey_setting colour. A true value gives a
            // visible line and grey1.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selected
                        viewmodelSelected = viewmodel.selected;
                    }
                    updateRegistration(2, viewmodelSelected);


                    if (viewmodelSelected != null) {
                        // read viewmodel.selected.get()
                        viewmodelSelectedGet = viewmodelSelected.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelSelectedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewmodel.selected.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelSelectedViewVISIBLEViewINVISIBLE = ((viewmodelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewmodel.selected.get() ? @color/grey1 : @color/dark_grey_setting
                    viewmodelSelectedViewColorGreyDarkGreySetting = ((viewmodelSelectedGet) ? (getColorFromResource(fontTextView, R.color.grey1)) : (getColorFromResource(fontTextView, R.color.dark_grey_setting)));
            }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

        // The content description receives the same title string as the text, including null.
        if (getBuildSdkInt() >= 4) {
            fontTextView.setContentDescription(viewmodelTitleGet);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView, viewmodelTitleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.fontTextView.setTextColor(viewmodelSelectedViewColorGreyDarkGreySetting);
        this.line.setVisibility(viewmodelSelectedViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The font string, possibly null, is handed unchanged to BindingUtilsAdapter.setFontStyle.
        com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setFontStyle(this.fontTextView, viewmodelFontGet);
    }
    // Bit 0x10 is set only by invalidateAll, so the listener is attached on the first pass and not
    // again when the view model is swapped. It reads mViewmodel at click time instead.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback35);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    com.galrovio.serialboxV2.epub.settings.FontSettingItemViewModel viewmodel = mViewmodel;



    // A click with no view model attached does nothing.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {




        viewmodel.onItemClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.title
      flag 1 (0x2L): viewmodel.font
      flag 2 (0x4L): viewmodel.selected
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewmodel.selected ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): viewmodel.selected ? View.VISIBLE : View.INVISIBLE
      flag 7 (0x80L): viewmodel.selected ? @color/grey1 : @color/dark_grey_setting
      flag 8 (0x100L): viewmodel.selected ? @color/grey1 : @color/dark_grey_setting
    flag mapping end*/
}
