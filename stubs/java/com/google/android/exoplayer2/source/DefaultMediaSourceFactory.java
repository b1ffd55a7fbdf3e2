// Stand-in of ExoPlayer's DefaultMediaSourceFactory (library not served): carries the load-error policy the
// player applies when media can't be reached.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class DefaultMediaSourceFactory implements MediaSourceFactory {
    private LoadErrorHandlingPolicy policy = new DefaultLoadErrorHandlingPolicy();

    public DefaultMediaSourceFactory(Context context) { }

    /**
     * The extractors factory is ignored here, unlike ExoPlayer, which uses it to read progressive
     * media.
     */
    public DefaultMediaSourceFactory(Context context, ExtractorsFactory extractorsFactory) { }

    public DefaultMediaSourceFactory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        this.policy = policy == null ? new DefaultLoadErrorHandlingPolicy() : policy;
        return this;
    }

    @Override
    public LoadErrorHandlingPolicy getLoadErrorHandlingPolicy() { return policy; }
}
