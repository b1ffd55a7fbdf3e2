/*
 * Declares one method that injects dependencies into a given FeedFragment.
 */
package com.galrovio.serialboxV2.modules.main;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
