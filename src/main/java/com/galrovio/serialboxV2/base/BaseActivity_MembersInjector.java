/*
 * Sets the four injected fields of a BaseActivity: the push manager, the UI and network
 * schedulers, and the SharedPref. An injector instance keeps one Provider per dependency and calls
 * get() on each only inside injectMembers, so nothing is resolved until an activity is injected,
 * and each injection asks its provider anew. The static setters each do one plain field write and
 * need no injector instance. The two schedulers share the Scheduler type and differ only by their
 * ForUI and ForNetwork qualifiers.
 */
package com.galrovio.serialboxV2.base;

import androidx.databinding.ViewDataBinding;

import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Field injection shared by every activity built on BaseActivity; each screen's own injector calls
 * these static setters first.
 */
@QualifierMetadata({
    "com.galrovio.serialboxV2.utils.rx.ForUI",
    "com.galrovio.serialboxV2.utils.rx.ForNetwork"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseActivity<B>> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  // The two Scheduler providers have the same type, so only the argument order decides which one
  // feeds uiScheduler and which feeds networkScheduler; swapping them at a call site still
  // compiles.
  public BaseActivity_MembersInjector(Provider<PushManager> pushManagerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> networkSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BaseActivity<B>> create(
      Provider<PushManager> pushManagerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider, Provider<SharedPref> sharedPrefProvider) {
    return new BaseActivity_MembersInjector<B>(pushManagerProvider, uiSchedulerProvider, networkSchedulerProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BaseActivity<B> instance) {
    // The fields are filled in this fixed order, with one get() each; whether a provider returns a
    // shared or a fresh object depends on how its binding is scoped.
    injectPushManager(instance, pushManagerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.base.BaseActivity.pushManager")
  public static <B extends ViewDataBinding> void injectPushManager(BaseActivity<B> instance,
      PushManager pushManager) {
    // This is a direct field write from another class, so the field in BaseActivity cannot be
    // private.
    instance.pushManager = pushManager;
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.base.BaseActivity.uiScheduler")
  @ForUI
  public static <B extends ViewDataBinding> void injectUiScheduler(BaseActivity<B> instance,
      Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.base.BaseActivity.networkScheduler")
  @ForNetwork
  public static <B extends ViewDataBinding> void injectNetworkScheduler(BaseActivity<B> instance,
      Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.base.BaseActivity.sharedPref")
  public static <B extends ViewDataBinding> void injectSharedPref(BaseActivity<B> instance,
      SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
