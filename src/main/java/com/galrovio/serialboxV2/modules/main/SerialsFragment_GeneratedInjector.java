/*
 * Declares one method that injects dependencies into a given SerialsFragment.
 */
package com.galrovio.serialboxV2.modules.main;

public interface SerialsFragment_GeneratedInjector {
  void injectSerialsFragment(SerialsFragment serialsFragment);
}
