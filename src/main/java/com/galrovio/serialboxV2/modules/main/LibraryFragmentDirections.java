/*
 * Supplies the library's navigation action to serial details by delegating to TabLibraryDirections
 * in another package.
 */
package com.galrovio.serialboxV2.modules.main;

import androidx.navigation.NavDirections;

import com.galrovio.serialbox.TabLibraryDirections;

public class LibraryFragmentDirections {
  private LibraryFragmentDirections() {
  }

  public static NavDirections actionSerialDetails() {
    return TabLibraryDirections.actionSerialDetails();
  }
}
