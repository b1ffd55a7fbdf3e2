/*
 * Builds the Intent for one destination from the given context.
 */
package com.galrovio.serialboxV2.navigation;

import android.content.Context;
import android.content.Intent;

public interface Route {
    Intent with(Context context);
}
