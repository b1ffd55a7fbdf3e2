/*
 * Supplies the serials screen's navigation action to serial details by delegating to
 * TabSearchDirections.
 */
package com.galrovio.serialboxV2.modules.main;

import androidx.navigation.NavDirections;

import com.galrovio.serialbox.TabSearchDirections;

public class SerialsFragmentDirections {
  private SerialsFragmentDirections() {
  }

  public static NavDirections actionSerialDetails() {
    return TabSearchDirections.actionSerialDetails();
  }
}
