// Stand-in of Fresco's entry point (its native loader does not start under Robolectric): images of
// SimpleDraweeView are loaded through Glide, so there is nothing to set up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static boolean initialized;

    public static void initialize(Context context) { initialized = true; }

    public static boolean hasBeenInitialized() { return initialized; }
}
