/*
 * Exposes the views of the view_tab_more layout as typed fields and binds them to a MoreViewModel.
 * Callers get an instance either by inflating the layout through one of the static inflate
 * methods, or by wrapping an already inflated view through bind. Both routes go through
 * ViewDataBinding's own factories keyed by R.layout.view_tab_more, which choose the concrete
 * subclass. That subclass pushes view-model data into the fields declared here whenever
 * setViewmodel is called.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.more.MoreViewModel;

public abstract class ViewTabMoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView PrivacyPolicy;

  @NonNull
  public final ImageView aAudioFiles;

  @NonNull
  public final ImageView arrowHomeNavHelp;

  @NonNull
  public final ImageView arrowHomeNavMerch;

  @NonNull
  public final ImageView arrowManageAccount;

  @NonNull
  public final ImageView arrowPrivacyPolicy;

  @NonNull
  public final ImageView arrowSettings;

  @NonNull
  public final ImageView arrowtermsConditions;

  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final AppCompatTextView homeNavHelp;

  @NonNull
  public final AppCompatTextView homeNavMerch;

  @NonNull
  public final AppCompatTextView homeNavRestorePurchases;

  @NonNull
  public final AppCompatTextView homeNavSettings;

  @NonNull
  public final AppCompatTextView manageAccount;

  @NonNull
  public final AppCompatTextView manageAccountEnabled;

  @NonNull
  public final AppCompatTextView manageAudioFiles;

  @NonNull
  public final AppCompatTextView membershipTextView;

  @NonNull
  public final AppCompatTextView settingsReportProblem;

  @NonNull
  public final AppCompatTextView settingsTellYourFriends;

  @NonNull
  public final AppCompatTextView signIn;

  @NonNull
  public final AppCompatTextView termsConditions;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView userEmail;

  @Bindable
  protected MoreViewModel mViewmodel;

  /**
   * Subclasses pass the views positionally, so the parameter order must match the assignment order
   * below or fields would hold the wrong views.
   */
  protected ViewTabMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView PrivacyPolicy, ImageView aAudioFiles, ImageView arrowHomeNavHelp,
      ImageView arrowHomeNavMerch, ImageView arrowManageAccount, ImageView arrowPrivacyPolicy,
      ImageView arrowSettings, ImageView arrowtermsConditions, AppCompatTextView contactUs,
      AppCompatTextView homeNavHelp, AppCompatTextView homeNavMerch,
      AppCompatTextView homeNavRestorePurchases, AppCompatTextView homeNavSettings,
      AppCompatTextView manageAccount, AppCompatTextView manageAccountEnabled,
      AppCompatTextView manageAudioFiles, AppCompatTextView membershipTextView,
      AppCompatTextView settingsReportProblem, AppCompatTextView settingsTellYourFriends,
      AppCompatTextView signIn, AppCompatTextView termsConditions, AppCompatTextView titleTextView,
      AppCompatTextView userEmail) {
    // The binding component and local field count go to ViewDataBinding first, so the base state
    // exists before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.PrivacyPolicy = PrivacyPolicy;
    this.aAudioFiles = aAudioFiles;
    this.arrowHomeNavHelp = arrowHomeNavHelp;
    this.arrowHomeNavMerch = arrowHomeNavMerch;
    this.arrowManageAccount = arrowManageAccount;
    this.arrowPrivacyPolicy = arrowPrivacyPolicy;
    this.arrowSettings = arrowSettings;
    this.arrowtermsConditions = arrowtermsConditions;
    this.contactUs = contactUs;
    this.homeNavHelp = homeNavHelp;
    this.homeNavMerch = homeNavMerch;
    this.homeNavRestorePurchases = homeNavRestorePurchases;
    this.homeNavSettings = homeNavSettings;
    this.manageAccount = manageAccount;
    this.manageAccountEnabled = manageAccountEnabled;
    this.manageAudioFiles = manageAudioFiles;
    this.membershipTextView = membershipTextView;
    this.settingsReportProblem = settingsReportProblem;
    this.settingsTellYourFriends = settingsTellYourFriends;
    this.signIn = signIn;
    this.termsConditions = termsConditions;
    this.titleTextView = titleTextView;
    this.userEmail = userEmail;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind; null is
   * accepted and clears the bound model.
   */
  public abstract void setViewmodel(@Nullable MoreViewModel viewmodel);

  @Nullable
  public MoreViewModel getViewmodel() {
    // Returns null when no view model has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static ViewTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from any parent
    // are not resolved here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabMoreBinding>inflateInternal(inflater, R.layout.view_tab_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding still
    // refers to the inflated views.
    return ViewDataBinding.<ViewTabMoreBinding>inflateInternal(inflater, R.layout.view_tab_more, root, attachToRoot, component);
  }

  public static ViewTabMoreBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // narrows its general result to this type.
    return (ViewTabMoreBinding)bind(component, view, R.layout.view_tab_more);
  }
}
