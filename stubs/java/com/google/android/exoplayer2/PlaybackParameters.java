// Stand-in of ExoPlayer's PlaybackParameters (library not served).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);
    public final float speed;

    public PlaybackParameters(float speed) { this.speed = speed; }
}
