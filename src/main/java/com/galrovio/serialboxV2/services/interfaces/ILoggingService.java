/*
 * Contract for logging exceptions, debug, info and error messages, with variants that tie a
 * failure to an episode download or a season purchase.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;

public interface ILoggingService {
    void logException(Throwable throwable);

    void logDebug(String message);

    void logDownloadError(Throwable throwable, Episode episode);

    void logPurchaseError(Throwable throwable, Season season);

    void logError(Throwable throwable, String tag);

    void logInfo(String tag, String message);
}
