package com.galrovio.serialbox;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.serialboxpublish.serialbox.R;

/**
 * The tab graph's global action into the included serial_details graph; the arguments are put on
 * the action by SerialDetailsDirections.
 */
public class TabLibraryDirections {
  private TabLibraryDirections() {
  }

  @NonNull
  public static NavDirections actionSerialDetails() {
    return new ActionOnlyNavDirections(R.id.action_serial_details);
  }
}
