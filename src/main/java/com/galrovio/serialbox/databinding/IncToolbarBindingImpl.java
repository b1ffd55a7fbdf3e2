/*
 * Concrete toolbar binding that copies the view model's barTitle text into the title text view,
 * and copies it again when the model or its barTitle field changes. setViewmodel and the barTitle
 * listener set bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings
 * takes and clears those bits under the lock, then reads the model and calls setText.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncToolbarBindingImpl extends IncToolbarBinding {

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
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public IncToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects two views: index 0 is the toolbar and index 1 is the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private IncToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 is used for viewmodel.barTitle.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the title even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the 'null' flag in the mapping below, and it lies inside mask 0x7, which
            // every check in executeBindings tests, so the next pass does the full update.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Bindings stay pending until executeBindings has copied and zeroed mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable.
    if (19 == variableId) {
      setViewmodel((com.galrovio.serialboxV2.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.galrovio.serialboxV2.base.BaseViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x2 is the viewmodel bit; it falls inside mask 0x7, so the next pass re-reads barTitle
      // from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the barTitle field registered in executeBindings through updateRegistration(0,
        // ...).
        return onChangeViewmodelBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelBarTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelBarTitle, int fieldId) {
    // Only fieldId 0 marks the title dirty; any other id returns false and changes nothing.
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
      // Copying and clearing inside the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galrovio.serialboxV2.base.BaseViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelBarTitleGet = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
            // read viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // read viewmodel.barTitle
            androidx.databinding.ObservableField<java.lang.String> viewmodelBarTitle = null;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelBarTitle = viewmodel.barTitle;
            }
            // Re-points slot 0 at whatever barTitle the current model holds, null included, so
            // after a model swap the new model's field is the one watched.
            updateRegistration(0, viewmodelBarTitle);

            if (viewmodelBarTitle != null) {
                // read viewmodel.barTitle.get()
                viewmodelBarTitleGet = viewmodelBarTitle.get();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model or a null field, the text stays null; for example, viewmodel null gives
      // viewmodelBarTitleGet null and setText(null).
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelBarTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.barTitle
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
