/*
 * Passes serial, season and search unchanged to SerialDetailsDirections.actionSerialDetails, so
 * this screen's action is the one defined there; the private constructor blocks instances.
 */
package com.galrovio.serialboxV2.modules.details;

import com.galrovio.serialbox.SerialDetailsDirections;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;

public class FragmentSerialDetailDirections {
  private FragmentSerialDetailDirections() {
  }

  public static SerialDetailsDirections.ActionSerialDetails actionSerialDetails(
      Serial serial, Season season, Boolean search) {
    return SerialDetailsDirections.actionSerialDetails(serial, season, search);
  }
}
