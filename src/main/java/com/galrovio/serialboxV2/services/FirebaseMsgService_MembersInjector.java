package com.galrovio.serialboxV2.services;

import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMsgService_MembersInjector implements MembersInjector<FirebaseMsgService> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FirebaseMsgService_MembersInjector(Provider<PushManager> pushManagerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FirebaseMsgService> create(Provider<PushManager> pushManagerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FirebaseMsgService_MembersInjector(pushManagerProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(FirebaseMsgService instance) {
    injectPushManager(instance, pushManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.services.FirebaseMsgService.pushManager")
  public static void injectPushManager(FirebaseMsgService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  @InjectedFieldSignature("com.galrovio.serialboxV2.services.FirebaseMsgService.sharedPref")
  public static void injectSharedPref(FirebaseMsgService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
