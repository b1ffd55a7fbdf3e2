// Stand-in of ExoPlayer's Timeline (library not served): empty until a media item is set.
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline(0);
    private final int windowCount;

    Timeline(int windowCount) { this.windowCount = windowCount; }

    public boolean isEmpty() { return windowCount == 0; }

    public int getWindowCount() { return windowCount; }
}
