/*
 * Connects the manage_notifications views to a NotificationViewModel through a dirty-flag scheme.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * then takes and clears those bits under the object lock, rereads enablePushNotifications and
 * toggleNotifications, and updates visibility, the toggle state and its content description. The
 * toggle's inverse listener writes user changes back into toggleNotifications, and the enable
 * button's click is routed through _internalCallbackOnClick to enableNotifications. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.galrovio.serialbox.R;
import com.galrovio.serialbox.generated.callback.OnClickListener;
import com.galrovio.serialboxV2.modules.more.NotificationViewModel;
import com.galrovio.serialboxV2.utils.BindingUtilsAdapter;

public class ManageNotificationsBindingImpl extends ManageNotificationsBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine view slots in all; slot 5 inside the root (slot 0) is filled by inflating
    // view_top_nav_bar, which becomes incToolbar.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"view_top_nav_bar"},
        new int[] {5},
        new int[] {R.layout.view_top_nav_bar});
    // Views with ids but no binding expressions are mapped to slots 6, 7 and 8 so mapBindings can
    // place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.pushEnabledText, 7);
    sViewsWithIds.put(R.id.library_action_text, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Container in slot 3 whose visibility is the inverse of enablePushNotifications: shown when the
   * flag is false.
   */
  @NonNull
  private final ConstraintLayout mboundView3;
  // listeners
  private final View.OnClickListener mCallback41;
  // Inverse Binding Event Handlers
  private InverseBindingListener toggleswitchStatusAttrChanged = new InverseBindingListener() {
    // Called when the toggle's status changes from the view side; reads it with
    // BindingUtilsAdapter.getSwitchStatus and stores it in toggleNotifications, doing nothing when
    // the model or that field is null.
    @Override
    public void onChange() {
      //         is viewmodel.getToggleNotifications().get()
      boolean toggleNotifications = BindingUtilsAdapter.getSwitchStatus(toggle);
      // localize variables for thread safety
      // viewmodel.getToggleNotifications()
      ObservableBoolean viewmodelToggleNotifications = null;
      // viewmodel
      NotificationViewModel viewmodel = mViewmodel;
      // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel.getToggleNotifications() != null
      boolean viewmodelToggleNotificationsJavaLangObjectNull = false;



      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {


        viewmodelToggleNotifications = viewmodel.getToggleNotifications();

        viewmodelToggleNotificationsJavaLangObjectNull = (viewmodelToggleNotifications) != (null);
        if (viewmodelToggleNotificationsJavaLangObjectNull) {




          // A changed value notifies the callback registered in executeBindings, which sets bit
          // 0x2 and schedules another pass over the toggle group.
          viewmodelToggleNotifications.set(((boolean) (toggleNotifications)));
        }
      }
    }
  };

  /**
   * Pending-update bits: 0x1 enablePushNotifications changed, 0x2 toggleNotifications changed, 0x4
   * toolbar changed, 0x8 model replaced, 0x10 full refresh. The constructor's invalidateAll
   * replaces the initial all-ones value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ManageNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills the nine slots described by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ManageNotificationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed fields: slots 0 and 1 for the two observable booleans and 2 for the toolbar,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (com.galrovio.serialbox.databinding.ViewTopNavBarBinding) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[1]
      );
    this.enablePushNotification.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.pushTextView.setTag(null);
    this.toggle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback41 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone is enough because both group masks, 0x19 and 0x1a,
        // include it, so every view is recomputed.
        mDirtyFlags = 0x10L;
    }
    incToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in either this binding or the included toolbar counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (incToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the view model's yields false, telling the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 19 is the id of the viewmodel variable
    if (19 == variableId) {
      setViewmodel((NotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable NotificationViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 lies in both group masks, so a new model refreshes the push visibility and the
      // toggle state together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar layout observes with the same lifecycle owner.
    incToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 come from updateRegistration in executeBindings; a true result makes the caller
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelEnablePushNotifications((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewmodelToggleNotifications((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeIncToolbar((com.galrovio.serialbox.databinding.ViewTopNavBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelEnablePushNotifications(
      androidx.databinding.ObservableBoolean ViewmodelEnablePushNotifications, int fieldId) {
    // Only fieldId 0, the whole-object change that ObservableBoolean.set reports, marks the value
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelToggleNotifications(
      androidx.databinding.ObservableBoolean ViewmodelToggleNotifications, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncToolbar(
      com.galrovio.serialbox.databinding.ViewTopNavBarBinding IncToolbar, int fieldId) {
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
      // Flags are read and cleared in one locked step, so changes arriving during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelEnablePushNotificationsViewGONE = 0;
    int viewmodelEnablePushNotificationsViewVISIBLE = 0;
    // viewmodel.toggleNotifications.get() ? R.string.toggle_on : R.string.toggle_off
    java.lang.String viewmodelToggleNotificationsGetContentDescription = null;
    // viewmodel.enablePushNotifications
    androidx.databinding.ObservableBoolean viewmodelEnablePushNotifications = null;
    // viewmodel.toggleNotifications
    androidx.databinding.ObservableBoolean viewmodelToggleNotifications = null;
    // viewmodel.enablePushNotifications.get()
    boolean viewmodelEnablePushNotificationsGet = false;
    // viewmodel.toggleNotifications.get()
    boolean viewmodelToggleNotificationsGet = false;
    // viewmodel
    NotificationViewModel viewmodel = mViewmodel;

    // 0x1f covers all five input bits; with only 0x4 set, just the toolbar is executed at the end.
    if ((dirtyFlags & 0x1fL) != 0) {



        // Push group runs for its own change, a new model or a full refresh. Example: dirtyFlags
        // 0x8 gives 0x8 & 0x19 = 0x8, so the field is reread and re-registered.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.enablePushNotifications
                    viewmodelEnablePushNotifications = viewmodel.getEnablePushNotifications();
                }
            // Registering even a null value drops the observer on a previous model's field, so an
            // old model no longer triggers rebinds.
            updateRegistration(0, viewmodelEnablePushNotifications);

                if (viewmodelEnablePushNotifications != null) {
                    // read viewmodel.enablePushNotifications.get()
                    viewmodelEnablePushNotificationsGet = viewmodelEnablePushNotifications.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewmodelEnablePushNotificationsGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewmodel.enablePushNotifications.get() ? GONE : VISIBLE
                viewmodelEnablePushNotificationsViewGONE = ((viewmodelEnablePushNotificationsGet) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.enablePushNotifications.get() ? VISIBLE : GONE
                viewmodelEnablePushNotificationsViewVISIBLE = ((viewmodelEnablePushNotificationsGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x1a is bit 0x2 plus 0x8 and 0x10; a push-only change (0x1) skips this group.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.toggleNotifications
                    viewmodelToggleNotifications = viewmodel.getToggleNotifications();
                }
            updateRegistration(1, viewmodelToggleNotifications);

                if (viewmodelToggleNotifications != null) {
                    // read viewmodel.toggleNotifications.get()
                    viewmodelToggleNotificationsGet = viewmodelToggleNotifications.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelToggleNotificationsGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.toggleNotifications.get() ? R.string.toggle_on : R.string.toggle_off
                viewmodelToggleNotificationsGetContentDescription = ((viewmodelToggleNotificationsGet) ? (this.toggle.getResources().getString(R.string.toggle_on)) : (this.toggle.getResources().getString(R.string.toggle_off)));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
        // api target 1

        this.enablePushNotification.setOnClickListener(mCallback41);
        // This listener and the button's click callback are attached only when bit 0x10 is set, as
        // after invalidateAll.
        BindingUtilsAdapter.setSwitchStatusListener(this.toggle, toggleswitchStatusAttrChanged);
    }
    // With a null model or field the flag reads false, so mboundView3 is shown and the push text
    // and toggle are hidden.
    if ((dirtyFlags & 0x19L) != 0) {
        // api target 1

        this.mboundView3.setVisibility(viewmodelEnablePushNotificationsViewGONE);
        this.pushTextView.setVisibility(viewmodelEnablePushNotificationsViewVISIBLE);
        this.toggle.setVisibility(viewmodelEnablePushNotificationsViewVISIBLE);
    }
    // The SDK check guards only the content description; the switch status is written whenever
    // this group runs.
    if ((dirtyFlags & 0x1aL) != 0) {
        // api target 4

        if(getBuildSdkInt() >= 4) {
            this.toggle.setContentDescription(viewmodelToggleNotificationsGetContentDescription);
        }
        BindingUtilsAdapter.setSwitchStatus(this.toggle, viewmodelToggleNotificationsGet);
    }
    // The toolbar's pending bindings run after this layout's own updates.
    executeBindingsOn(incToolbar);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel
    NotificationViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;


    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {


      // With no model bound the click is ignored.
      viewmodel.enableNotifications();
    }
  }
}
