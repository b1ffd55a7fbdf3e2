/*
 * One prepared navigation step, run against whichever activity is passed in.
 */
package com.galrovio.serialboxV2.navigation;

import android.app.Activity;

public interface Navigation {
    void from(Activity activity);
}
