/*
 * Keeps the event count and a shown flag in SharedPref, so both survive restarts. significantEvent
 * raises the count, and showRatingDialog compares it with the Remote Config threshold while the
 * flag is unset. Callers should call ratingDialogShown once the dialog is up; until then
 * showRatingDialog keeps returning true at every later check. Separately, getUnsyncedTranasctions
 * turns the database's pending purchases into a file.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IReportRatingService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.File;

/**
 * Counts significant events (app starts, content opened) and asks for a store rating once the count
 * reaches the Remote Config threshold, only once.
 */
public class ReportRatingService implements IReportRatingService {
    private final IDbService dbService;
    private final IConfigService configService;
    private final Context context;
    private final Scheduler networkScheduler;
    private final SharedPref sharedPref;

    public ReportRatingService(IDbService dbService, IConfigService configService, Context context,
                               Scheduler networkScheduler, SharedPref sharedPref) {
        this.dbService = dbService;
        this.configService = configService;
        this.context = context;
        this.networkScheduler = networkScheduler;
        this.sharedPref = sharedPref;
    }

    @Override
    public void ratingDialogShown() {
        sharedPref.save(Constants.Prefs.PREFS_SIGNIFICATION_EVENT_SHOWN, true);
    }

    @Override
    public void significantEvent() {
        // A missing count reads as 0. For example, with a stored count of 4 and a threshold of 5,
        // one more call stores 5 and makes showRatingDialog true.
        int count = sharedPref.getInt(Constants.Prefs.PREFS_SIGNIFICATION_EVENT_COUNT, 0);
        sharedPref.save(Constants.Prefs.PREFS_SIGNIFICATION_EVENT_COUNT, count + 1);
    }

    @Override
    public boolean showRatingDialog() {
        // Both conditions must hold. Once the shown flag is saved, a count far above the threshold
        // still returns false.
        return !sharedPref.getBoolean(Constants.Prefs.PREFS_SIGNIFICATION_EVENT_SHOWN)
                && sharedPref.getInt(Constants.Prefs.PREFS_SIGNIFICATION_EVENT_COUNT, 0) >= configService.getAppRatingSignificantEventCount();
    }

    /** Writes the purchases not yet logged to the server into a JSON file, for a support report. */
    @Override
    public Observable<File> getUnsyncedTranasctions() {
        return dbService.getPendingInAppPurchases()
                .map(purchases -> {
                    // The file name is fixed, so each emission overwrites the file from the
                    // previous one.
                    File file = new File(context.getCacheDir(), "unsynced-transactions.json");
                    new ObjectMapper().writeValue(file, purchases);
                    return file;
                })
                .subscribeOn(networkScheduler);
    }
}
