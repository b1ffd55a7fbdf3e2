/*
 * The single method through which a SettingsFragment receives its injected dependencies.
 */
package com.galrovio.serialboxV2.modules.more;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
