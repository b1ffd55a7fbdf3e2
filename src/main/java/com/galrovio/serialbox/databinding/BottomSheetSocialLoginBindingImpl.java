/*
 * Binds the social login bottom sheet to a LoginViewModel. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits under the lock
 * and clears them. It refreshes the purchase-login text, the staging indicator and button alpha,
 * and the sign-up spans only where the matching bits are set. A click on the ImageProgressButton
 * goes through mCallback152 to _internalCallbackOnClick, which asks the view model to show the
 * sign-in option.
 */
package com.galrovio.serialbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;

public class BottomSheetSocialLoginBindingImpl extends BottomSheetSocialLoginBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound expressions take slots 5 to 8, after the bound views in
    // slots 0 to 4, so mapBindings returns an array of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hello_logo, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
    sViewsWithIds.put(R.id.description, 8);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final com.galrovio.serialboxV2.ui.components.ImageProgressButton mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback152;

  public BottomSheetSocialLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 passed here must cover the highest slot index in sViewsWithIds, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomSheetSocialLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: slot 0 watches purchaseLogin and slot 1 watches stagingBuild.
    // bindings[0] is the root bottomSheet and bindings[1] is viewStaging.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[1]
        );
    // Binding tags on bound views are cleared once the views are held in fields.
    this.bottomSheet.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.galrovio.serialboxV2.ui.components.ImageProgressButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.viewStaging.setTag(null);
    setRootTag(root);
    // listeners
    mCallback152 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. The masks 0xc, 0xd, 0xe and 0xf all contain it, so every
        // block of executeBindings runs.
        mDirtyFlags = 0x8L;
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
    // Only id 19 belongs to this layout; any other id returns false.
    if (19 == variableId) {
      setViewmodel((com.galrovio.serialboxV2.modules.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.login.LoginViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // 0x4 lies in the 0xc, 0xd and 0xe masks, so a new view model makes the spans,
        // purchaseLogin and stagingBuild be read again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration: 0 for purchaseLogin, 1 for stagingBuild.
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelPurchaseLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewmodelStagingBuild((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelPurchaseLogin(androidx.databinding.ObservableField<java.lang.String> ViewmodelPurchaseLogin, int fieldId) {
    // Only fieldId 0, a whole-value change, marks the text dirty and triggers a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelStagingBuild(androidx.databinding.ObservableBoolean ViewmodelStagingBuild, int fieldId) {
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
      // Copying and clearing under the lock keeps changes that arrive during the pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelPurchaseLoginGet = null;
    androidx.databinding.ObservableBoolean viewmodelStagingBuild = null;
    float viewmodelStagingBuildGetX05 = 0f;
    int viewmodelStagingBuildGetViewVISIBLEViewGONE = 0;
    android.text.style.ClickableSpan firstSpan = null;
    android.text.style.ClickableSpan secondSpan = null;
    boolean viewmodelStagingBuildGet = false;
    com.galrovio.serialboxV2.modules.login.LoginViewModel viewmodel = mViewmodel;
    androidx.databinding.ObservableField<java.lang.String> viewmodelPurchaseLogin = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // The spans are plain getters with no observer, so a new span is picked up only after
        // setViewmodel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getFirstSpan()
                    firstSpan = viewmodel.getFirstSpan();
                    // read viewmodel.getSecondSpan()
                    secondSpan = viewmodel.getSecondSpan();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.purchaseLogin
                    viewmodelPurchaseLogin = viewmodel.getPurchaseLogin();
                }
                // A null view model registers null in slot 0, so the old observable is no longer
                // watched.
                updateRegistration(0, viewmodelPurchaseLogin);


                if (viewmodelPurchaseLogin != null) {
                    // read viewmodel.purchaseLogin.get()
                    viewmodelPurchaseLoginGet = viewmodelPurchaseLogin.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.stagingBuild
                    viewmodelStagingBuild = viewmodel.getStagingBuild();
                }
                updateRegistration(1, viewmodelStagingBuild);


                // A missing stagingBuild observable counts as false.
                if (viewmodelStagingBuild != null) {
                    // read viewmodel.stagingBuild.get()
                    viewmodelStagingBuildGet = viewmodelStagingBuild.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewmodelStagingBuildGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read viewmodel.stagingBuild.get() ? 0.5f : 1f
            viewmodelStagingBuildGetX05 = viewmodelStagingBuildGet ? 0.5f : 1f;
            // read viewmodel.stagingBuild.get() ? View.VISIBLE : View.GONE
            viewmodelStagingBuildGetViewVISIBLEViewGONE = viewmodelStagingBuildGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPurchaseLoginGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Alpha is applied only when the build SDK level is at least 11; visibility is applied at
        // any level.
        if (getBuildSdkInt() >= 11) {
            this.mboundView3.setAlpha(viewmodelStagingBuildGetX05);
        }
        this.viewStaging.setVisibility(viewmodelStagingBuildGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The callback never changes, so it is attached only on a full refresh.
        this.mboundView3.setOnClickListener(mCallback152);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // With no view model both spans are null when passed to setSignUpSpannable.
        com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSignUpSpannable(this.mboundView4, firstSpan, secondSpan);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    com.galrovio.serialboxV2.modules.login.LoginViewModel viewmodel = mViewmodel;


    // A click with no view model set does nothing.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {


        viewmodel.showSignInOption();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
