/*
 * Declares a single method that takes a SettingsActivity instance.
 */
package com.galrovio.serialboxV2.epub.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
