/*
 * Supplies the feed's navigation action to serial details by delegating to TabHomeDirections in
 * another package.
 */
package com.galrovio.serialboxV2.modules.main;

import androidx.navigation.NavDirections;

import com.galrovio.serialbox.TabHomeDirections;

public class FeedFragmentDirections {
  private FeedFragmentDirections() {
  }

  public static NavDirections actionSerialDetails() {
    return TabHomeDirections.actionSerialDetails();
  }
}
