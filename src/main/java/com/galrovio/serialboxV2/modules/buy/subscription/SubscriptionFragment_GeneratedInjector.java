package com.galrovio.serialboxV2.modules.buy.subscription;

/**
 * Generated entry point for Hilt.
 */
public interface SubscriptionFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected members.
   */
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
