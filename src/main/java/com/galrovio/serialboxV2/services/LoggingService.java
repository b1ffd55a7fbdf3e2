/*
 * Sends log calls to Android's Log, under the fixed tag "SerialBox" or a tag the caller gives, and
 * to Crashlytics. Errors with a throwable become recorded non-fatal exceptions. Download and
 * purchase failures first add a Crashlytics log line naming the episode or season id, so the
 * recorded exception carries that context. The methods are independent and share no mutable state.
 */
package com.galrovio.serialboxV2.services;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Scheduler;

/**
 * Writes to the device log and reports errors to Crashlytics, with the episode or season they concern.
 */
public class LoggingService implements ILoggingService {
    private static final String TAG = "SerialBox";
    private final ObjectMapper objectMapper;
    private final Scheduler networkScheduler;

    public LoggingService(ObjectMapper objectMapper, Scheduler networkScheduler) {
        this.objectMapper = objectMapper;
        this.networkScheduler = networkScheduler;
    }

    @Override
    public void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void logDebug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void logDownloadError(Throwable throwable, Episode episode) {
        // A null episode gives an empty id, so the message ends after "episode ".
        String id = episode != null ? episode.getId() : "";
        FirebaseCrashlytics.getInstance().log("download failed for episode " + id);
        Log.e(TAG, "download failed for episode " + id, throwable);
        // With a null throwable the log lines are still written, but no exception is recorded.
        if (throwable != null) FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void logPurchaseError(Throwable throwable, Season season) {
        String id = season != null ? season.getId() : "";
        FirebaseCrashlytics.getInstance().log("purchase failed for season " + id);
        Log.e(TAG, "purchase failed for season " + id, throwable);
        if (throwable != null) FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void logError(Throwable throwable, String tag) {
        // Falls back to "error" when there is no throwable; String.valueOf turns a null exception
        // message into "null" rather than passing null to Log.
        Log.e(tag, throwable == null ? "error" : String.valueOf(throwable.getMessage()), throwable);
        if (throwable != null) FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public void logInfo(String tag, String message) {
        Log.i(tag, message);
        // Only a Crashlytics log line, in the form "tag: message", which shows up with a later
        // crash or recorded exception.
        FirebaseCrashlytics.getInstance().log(tag + ": " + message);
    }
}
