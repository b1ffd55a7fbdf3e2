/*
 * Offers one static factory for the debug action, which carries no arguments, so
 * ActionOnlyNavDirections with just the action id is enough.
 */
package com.galrovio.serialboxV2.modules.more;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.serialboxpublish.serialbox.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDebug() {
    return new ActionOnlyNavDirections(R.id.action_debug);
  }
}
