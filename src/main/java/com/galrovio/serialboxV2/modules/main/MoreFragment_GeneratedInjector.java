/*
 * Declares one method that injects dependencies into a given MoreFragment.
 */
package com.galrovio.serialboxV2.modules.main;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
