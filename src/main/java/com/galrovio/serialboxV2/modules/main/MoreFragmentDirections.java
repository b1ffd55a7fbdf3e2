/*
 * Creates argument-free navigation directions for the settings, manage-account and download-series
 * actions, each wrapping only an action id from R.
 */
package com.galrovio.serialboxV2.modules.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.serialboxpublish.serialbox.R;

public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  /**
   * Returns a new object on each call, carrying nothing beyond the action id.
   */
  public static NavDirections actionSettings() {
    return new ActionOnlyNavDirections(R.id.action_settings);
  }

  public static NavDirections actionManageAccount() {
    return new ActionOnlyNavDirections(R.id.action_manage_account);
  }

  public static NavDirections actionDownloadSeries() {
    return new ActionOnlyNavDirections(R.id.action_download_series);
  }
}
