/*
 * Declares the single method through which an AppMaintainenceActivity gets its dependencies
 * injected.
 */
package com.galrovio.serialboxV2.modules.splash;

public interface AppMaintainenceActivity_GeneratedInjector {
  void injectAppMaintainenceActivity(AppMaintainenceActivity appmaintainenceActivity);
}
