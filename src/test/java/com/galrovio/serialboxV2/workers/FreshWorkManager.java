package com.galrovio.serialboxV2.workers;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import java.lang.reflect.Field;

/**
 * WorkManager keeps one process-wide instance and constraint trackers, made for the first test's Application;
 * Robolectric gives every test a new Application (graph, database, folders, system services). Dropping them lets the
 * next WorkManager.getInstance make them for this test's app, from its Configuration.Provider (the Hilt worker factory).
 */
final class FreshWorkManager {
    private FreshWorkManager() {
    }

    static void reset() throws Exception {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field f = WorkManagerImpl.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        Trackers.setInstance(null);
    }
}
