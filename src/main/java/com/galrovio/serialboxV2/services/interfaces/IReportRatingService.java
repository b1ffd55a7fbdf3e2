/*
 * Declares tracking of significant events and rating-dialog display, plus unsynced transactions
 * delivered as a File stream.
 */
package com.galrovio.serialboxV2.services.interfaces;

import io.reactivex.Observable;

import java.io.File;

public interface IReportRatingService {
    void ratingDialogShown();

    void significantEvent();

    boolean showRatingDialog();

    Observable<File> getUnsyncedTranasctions();
}
