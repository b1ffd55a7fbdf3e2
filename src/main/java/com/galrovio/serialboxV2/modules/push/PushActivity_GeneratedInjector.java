/*
 * Declares one method through which a component injects dependencies into PushActivity.
 */
package com.galrovio.serialboxV2.modules.push;

public interface PushActivity_GeneratedInjector {
  void injectPushActivity(PushActivity pushActivity);
}
