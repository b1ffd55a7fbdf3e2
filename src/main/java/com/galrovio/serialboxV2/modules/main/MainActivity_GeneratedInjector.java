/*
 * Declares one method that injects dependencies into a given MainActivity.
 */
package com.galrovio.serialboxV2.modules.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
