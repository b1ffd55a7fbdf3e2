package com.galrovio.serialboxV2.modules.buy.subscription;

/**
 * Generated entry point for Hilt.
 */
public interface SubscriptionActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected members.
   */
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
