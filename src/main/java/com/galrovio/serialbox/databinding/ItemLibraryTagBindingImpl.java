/*
 * Drives a single AppCompatTextView tag from an ItemTagViewModel. The title sets its text, the
 * first and last flags set its left and right margins, and the selected flag picks its background
 * and text colour. Setters and observable change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads only the view model fields whose bits are set, re-registers observers on them and
 * writes the results to the view. A click on the view reaches _internalCallbackOnClick, which
 * hands the current view model to the listener.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public class ItemLibraryTagBindingImpl extends ItemLibraryTagBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback169;

  /**
   * Receives clicks from the callback built in the constructor with source id 1. The view has only
   * that one click source, so sourceId is not checked. With no listener set, a click does nothing,
   * and the view model passed on may be null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // viewmodel
    com.galrovio.serialboxV2.modules.library.ItemTagViewModel viewmodel = mViewmodel;
    // listener
    com.galrovio.serialboxV2.utils.OnItemClickListener listener = mListener;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      // The view model comes from the field at click time, so it is whatever was last set, even if
      // no rebind has run since.
      listener.onItemClick(viewmodel);
    }
  }

  /**
   * mapBindings walks root and collects 1 bound view into bindings[0], which is the root text view
   * itself.
   */
  public ItemLibraryTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemLibraryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots: first, last, title and selected. They match
    // localFieldId 0 to 3 in onFieldChange and the updateRegistration calls in executeBindings.
    super(bindingComponent, root, 4
      );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    // Clearing the tag removes the marker the layout placed on the view once the binding has
    // captured it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 is the value _internalCallbackOnClick receives. This one listener object is kept
    // for the binding's life and is attached to the view only when bit 0x40 is set.
    mCallback169 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces the all-ones starting value with 0x40, the bit with no variable
      // behind it. That bit alone still triggers every step, because each mask in executeBindings
      // (0x61, 0x62, 0x64, 0x68) and the click-listener check contain 0x40.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is pending; the read takes the same lock the writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 10 selects the listener and id 19 the view model. Any other id returns false so the caller
   * knows this layout does not declare it. A value of the wrong type fails the cast with
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setListener((com.galrovio.serialboxV2.utils.OnItemClickListener) variable);
    }
    else if (19 == variableId) {
      setViewmodel((com.galrovio.serialboxV2.modules.library.ItemTagViewModel) variable);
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
      // Bit 0x10 is in none of the view masks, because the click callback reads mListener directly
      // on each click.
      mDirtyFlags |= 0x10L;
    }
    // Tells observers of this binding that the listener changed, then schedules executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.library.ItemTagViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x20 is in every view-model mask (0x61, 0x62, 0x64, 0x68), so a new view model
      // re-reads all four fields and moves their observers to it.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 first, 1 last, 2 title, 3 selected.
    // Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelFirst((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelLast((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewmodelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelFirst(androidx.databinding.ObservableBoolean ViewmodelFirst, int fieldId) {
    // Only fieldId 0, the id sent when the whole observable value is set, marks the field dirty;
    // other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
                // Bit 0x1 recomputes only the left margin.
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelLast(androidx.databinding.ObservableBoolean ViewmodelLast, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                // Bit 0x2 recomputes only the right margin.
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                // Bit 0x4 refreshes only the text.
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelSelected(androidx.databinding.ObservableBoolean ViewmodelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                // Bit 0x8 refreshes both the background and the text colour.
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared in one locked step. A change that arrives while bindings run
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewmodelLastBoolean = false;
    android.graphics.drawable.Drawable viewmodelSelectedBooleanDrawable = null;
    boolean viewmodelSelectedBoolean = false;
    java.lang.String viewmodelTitleGet = null;
    boolean viewmodelFirstBoolean = false;
    int mboundView0GetColorViewmodelSelectedBooleanR_color_whiteR_color_tag_text = 0;
    android.content.res.Resources mboundView0GetResources = null;
    float viewmodelFirstBooleanMarginLeft = 0;
    float viewmodelLastBooleanMarginRight = 0;
    androidx.databinding.ObservableBoolean viewmodelFirst = null;
    androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
    androidx.databinding.ObservableBoolean viewmodelSelected = null;
    com.galrovio.serialboxV2.modules.library.ItemTagViewModel viewmodel = mViewmodel;
    androidx.databinding.ObservableBoolean viewmodelLast = null;

    // 0x6f is 0x1|0x2|0x4|0x8|0x20|0x40, every change that needs a view-model read. A change to
    // the listener alone (0x10) skips all reads.
    if ((dirtyFlags & 0x6fL) != 0L) {


        if ((dirtyFlags & 0x61L) != 0L) {

                if (viewmodel != null) {
                    // read viewmodel.first
                    viewmodelFirst = viewmodel.getFirst();
                }
                // Registers first in slot 0 and replaces any earlier registration there, so a
                // later set() on it arrives as localFieldId 0. Passing null drops the observer
                // when the view model or field is missing.
                updateRegistration(0, viewmodelFirst);


                if (viewmodelFirst != null) {
                    // read viewmodel.first.get()
                    viewmodelFirstBoolean = viewmodelFirst.get();
                }
            // Bits 0x4000 and 0x2000 only record which branch was taken; nothing below reads them.
            if ((dirtyFlags & 0x61L) != 0) {
                if(viewmodelFirstBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // Example: first true gives a left margin of _16sdp; false, including a missing
                // view model, gives _1sdp, both as pixel floats from getDimension.
                mboundView0GetResources = this.mboundView0.getResources();
                // read viewmodel.first.get() ? @dimen/_16sdp : @dimen/_1sdp
                viewmodelFirstBooleanMarginLeft = ((viewmodelFirstBoolean) ? (mboundView0GetResources.getDimension(R.dimen._16sdp)) : (mboundView0GetResources.getDimension(R.dimen._1sdp)));
        }
        // Same pattern for last in slot 1: true gives a right margin of _16sdp, and false or
        // missing gives _4sdp.
        if ((dirtyFlags & 0x62L) != 0L) {

                if (viewmodel != null) {
                    // read viewmodel.last
                    viewmodelLast = viewmodel.getLast();
                }
                updateRegistration(1, viewmodelLast);


                if (viewmodelLast != null) {
                    // read viewmodel.last.get()
                    viewmodelLastBoolean = viewmodelLast.get();
                }
            if ((dirtyFlags & 0x62L) != 0) {
                if(viewmodelLastBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewmodel.last.get() ? @dimen/_16sdp : @dimen/_4sdp
                viewmodelLastBooleanMarginRight = ((viewmodelLastBoolean) ? (this.mboundView0.getResources().getDimension(R.dimen._16sdp)) : (this.mboundView0.getResources().getDimension(R.dimen._4sdp)));
        }
        // Title is observed in slot 2; a missing view model or title field leaves the text null.
        if ((dirtyFlags & 0x64L) != 0L) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateRegistration(2, viewmodelTitle);


                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
        }
        // Selected is observed in slot 3. True gives white text on strok_tag_sel, and false or
        // missing gives tag_text on strok_tag.
        if ((dirtyFlags & 0x68L) != 0L) {

                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.getSelected();
                }
                updateRegistration(3, viewmodelSelected);


                if (viewmodelSelected != null) {
                    // read viewmodel.selected.get()
                    viewmodelSelectedBoolean = viewmodelSelected.get();
                }
            if ((dirtyFlags & 0x68L) != 0) {
                if(viewmodelSelectedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(viewmodelSelectedBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewmodel.selected.get() ? @color/white : @color/tag_text
                mboundView0GetColorViewmodelSelectedBooleanR_color_whiteR_color_tag_text = ((viewmodelSelectedBoolean) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.tag_text)));
                // read viewmodel.selected.get() ? @drawable/strok_tag_sel : @drawable/strok_tag
                viewmodelSelectedBooleanDrawable = ((viewmodelSelectedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.strok_tag_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.strok_tag)));
        }
    }
        // Each view write uses the same mask as the value it writes, so a default value from a
        // step that was skipped is never written.
        if((dirtyFlags & 0x61L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setLayoutMarginLeft(this.mboundView0, viewmodelFirstBooleanMarginLeft);
        }
        if((dirtyFlags & 0x62L) != 0) {
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setLayoutMarginRight(this.mboundView0, viewmodelLastBooleanMarginRight);
        }
        if((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewmodelSelectedBooleanDrawable);
            this.mboundView0.setTextColor(mboundView0GetColorViewmodelSelectedBooleanR_color_whiteR_color_tag_text);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click callback is attached only on a full invalidate. A later setListener needs
            // no re-attach, because the callback reads mListener each time.
            this.mboundView0.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewmodelTitleGet);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.first
      flag 1 (0x2L): viewmodel.last
      flag 2 (0x4L): viewmodel.title
      flag 3 (0x8L): viewmodel.selected
      flag 4 (0x10L): listener
      flag 5 (0x20L): viewmodel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewmodel.selected.get() ? @drawable/strok_tag_sel : @drawable/strok_tag
      flag 8 (0x100L): viewmodel.selected.get() ? @drawable/strok_tag_sel : @drawable/strok_tag
      flag 9 (0x200L): viewmodel.selected.get() ? @drawable/strok_tag_sel : @drawable/strok_tag
      flag 10 (0x400L): viewmodel.selected.get() ? @drawable/strok_tag_sel : @drawable/strok_tag
      flag 11 (0x800L): viewmodel.last.get() ? @dimen/_16sdp : @dimen/_4sdp
      flag 12 (0x1000L): viewmodel.last.get() ? @dimen/_16sdp : @dimen/_4sdp
      flag 13 (0x2000L): viewmodel.first.get() ? @dimen/_16sdp : @dimen/_1sdp
      flag 14 (0x4000L): viewmodel.first.get() ? @dimen/_16sdp : @dimen/_1sdp
    flag mapping end*/
}
