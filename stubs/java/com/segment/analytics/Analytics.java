// Stand-in of Segment's Analytics client (closed service; the real one posts to Segment's cloud): track and
// identify calls are queued with the current user and written to the log on flush.
package com.segment.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    public enum LogLevel { NONE, INFO, DEBUG, VERBOSE }

    private static Analytics singleton;
    private final String writeKey;
    private final LogLevel logLevel;
    private final List<String> queue = new ArrayList<>();
    private String userId;
    private Traits traits = new Traits();

    private Analytics(String writeKey, LogLevel logLevel) {
        this.writeKey = writeKey;
        this.logLevel = logLevel;
    }

    /**
     * Replaces any earlier instance in this stub, unlike Segment, which throws once a singleton is
     * set.
     */
    public static synchronized void setSingletonInstance(Analytics analytics) { singleton = analytics; }

    public static synchronized Analytics with(Context context) { return singleton; }

    public synchronized void track(String event, Properties properties) {
        queue.add("track " + event + " user=" + userId + " " + properties);
        if (queue.size() >= 20) flush();
    }

    public synchronized void identify(String userId, Traits newTraits, Options options) {
        this.userId = userId;
        if (newTraits != null) traits.putAll(newTraits);
        queue.add("identify " + userId + " " + traits);
    }

    public void identify(String userId) { identify(userId, null, null); }

    public synchronized void flush() {
        if (logLevel != LogLevel.NONE) for (String e : queue) Log.d("Segment", e);
        queue.clear();
    }

    public synchronized void reset() {
        userId = null;
        traits = new Traits();
        queue.clear();
    }

    public static class Builder {
        private final String writeKey;
        private LogLevel logLevel = LogLevel.NONE;

        public Builder(Context context, String writeKey) { this.writeKey = writeKey; }

        /**
         * These three options do nothing here, unlike Segment, which then records lifecycle
         * events, deep links and screen views itself.
         */
        public Builder trackApplicationLifecycleEvents() { return this; }
        public Builder trackDeepLinks() { return this; }
        public Builder recordScreenViews() { return this; }
        public Builder logLevel(LogLevel level) { logLevel = level; return this; }
        public Analytics build() { return new Analytics(writeKey, logLevel); }
    }
}
