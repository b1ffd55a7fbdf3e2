// Stand-in of ExoPlayer's DefaultLoadControl (library not served): the buffer sizes asked for.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    public static final int DEFAULT_MIN_BUFFER_MS = 50000;
    public static final int DEFAULT_MAX_BUFFER_MS = 50000;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000;

    final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs;

    DefaultLoadControl(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    public static final class Builder {
        private int min = DEFAULT_MIN_BUFFER_MS, max = DEFAULT_MAX_BUFFER_MS,
                playback = DEFAULT_BUFFER_FOR_PLAYBACK_MS, rebuffer = DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;

        /**
         * No argument checks here, unlike ExoPlayer, whose builder throws IllegalArgumentException
         * when, for example, the max buffer is below the min buffer.
         */
        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            min = minBufferMs; max = maxBufferMs; playback = bufferForPlaybackMs; rebuffer = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public DefaultLoadControl build() { return new DefaultLoadControl(min, max, playback, rebuffer); }
    }
}
