// Stand-in of ExoPlayer's DefaultLoadErrorHandlingPolicy (library not served): 3 retries, a second more
// each time, up to 5 s.
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;

    @Override
    public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        return Math.min((loadErrorInfo.errorCount - 1) * 1000L, 5000L);
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) { return DEFAULT_MIN_LOADABLE_RETRY_COUNT; }
}
