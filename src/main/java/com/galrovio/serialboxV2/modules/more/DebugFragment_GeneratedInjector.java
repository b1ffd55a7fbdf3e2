/*
 * Declares one method that injects dependencies into a given DebugFragment.
 */
package com.galrovio.serialboxV2.modules.more;

public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}
