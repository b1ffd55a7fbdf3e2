// Stand-in of ExoPlayer (library not served): the interface and its Builder, which builds a ClockPlayer.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;

public interface ExoPlayer extends Player {
    void setWakeMode(int wakeMode);

    final class Builder {
        private final Context context;
        private MediaSourceFactory mediaSourceFactory;
        private LoadControl loadControl;
        private long seekBackMs = 5000, seekForwardMs = 15000;

        public Builder(Context context) { this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context; }

        public Builder setMediaSourceFactory(MediaSourceFactory f) { mediaSourceFactory = f; return this; }
        public Builder setLoadControl(LoadControl c) { loadControl = c; return this; }
        public Builder setSeekBackIncrementMs(long ms) { seekBackMs = ms; return this; }
        public Builder setSeekForwardIncrementMs(long ms) { seekForwardMs = ms; return this; }

        /**
         * The load control and seek increments set above are ignored here, unlike ExoPlayer, whose
         * built player uses them.
         */
        public ExoPlayer build() {
            return new ClockPlayer(context, mediaSourceFactory != null ? mediaSourceFactory : new DefaultMediaSourceFactory(context));
        }
    }
}
