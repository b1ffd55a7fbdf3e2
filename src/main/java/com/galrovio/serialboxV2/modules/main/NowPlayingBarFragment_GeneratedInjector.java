/*
 * Declares one method that injects dependencies into a given NowPlayingBarFragment.
 */
package com.galrovio.serialboxV2.modules.main;

public interface NowPlayingBarFragment_GeneratedInjector {
  void injectNowPlayingBarFragment(NowPlayingBarFragment nowPlayingBarFragment);
}
