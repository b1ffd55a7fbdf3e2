// Stand-in of ExoPlayer's MediaSourceFactory (library not served).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public interface MediaSourceFactory {
    LoadErrorHandlingPolicy getLoadErrorHandlingPolicy();
}
