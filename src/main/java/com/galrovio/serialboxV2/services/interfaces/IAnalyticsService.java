package com.galrovio.serialboxV2.services.interfaces;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.SkuDetails;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.User;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SBAnalytics;

import io.reactivex.Observable;

import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Analytics sink. Almost every method returns void, so callers get no success or failure signal;
 * only subscribeAdOriginChanges returns a stream.
 */
public interface IAnalyticsService {
    void logSubscriptionEvent(SBAnalytics.AnalyticEvent event, SBAnalytics.AnalyticsPlanType planType);

    void logSwitchFormat(SBAnalytics.AnalyticsMediaType fromType, SBAnalytics.AnalyticsMediaType toType);

    void logDownloadEvent(Episode episode);

    void logReaderSetting(SBAnalytics.AnalyticsReaderSetting setting, String value);

    /**
     * Generic event with content context and extra key/value pairs, all passed in one call.
     */
    void logEvent(SBAnalytics.AnalyticEvent event, Serial serial, Season season, Episode episode, HashMap<String, String> dataDict);

    /**
     * seconds is a whole-second int, unlike the millisecond long used by sendFeedCarouselEvent.
     */
    void logProgressEvent(Serial serial,
                          Season season,
                          Episode episode,
                          SBAnalytics.AnalyticsMediaType mediaType,
                          int seconds);

    /**
     * Carries both a store transaction id string and the billing library's SkuDetails for the same
     * purchase.
     */
    void logPurchaseEvent(SBAnalytics.AnalyticEvent event, Episode episode, Season season, Constants.BuyType buyType, String storeKitTransactionId, SkuDetails skuDetails);

    void updateUserProperty();

    void appActivated();

    void addIdsProperty(User user);

    void registerGlobalProperty(String prop, String value);

    void logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey key);

    void logFeedViewScrollEvent(float scrollDepth);

    void logFeedViewEvent();

    void logFeedViewEndEvent();

    /**
     * position is a String while cellIndex is an int, so the two are separate values, not one
     * index in two forms.
     */
    void logFeedBlockViewed(String blockName,
                            String blockType,
                            String position,
                            int cellIndex,
                            Serial serial,
                            Season season,
                            Episode episode);

    void logFeedBlockScrolled(String blockName,
                              String blockType,
                              String section,
                              int percentageScrolled,
                              Serial serial,
                              Season season,
                              Episode episode);

    /**
     * Two indices locate a clicked cell: cellIndex, plus horizontalCellIndex for a cell inside a
     * horizontal row.
     */
    void logFeedBlockClickEvent(SBAnalytics.AnalyticsFeedClick type,
                                String blockName,
                                String blockType,
                                String position,
                                int cellIndex,
                                int horizontalCellIndex,
                                Serial serial,
                                Season season,
                                Episode episode);

    void logAnalyticEvent(SBAnalytics.AnalyticEvent eventName);

    Observable<Boolean> subscribeAdOriginChanges();

    void sendSignUpCompleteEvent(SBAnalytics.AnalyticsAccountType accountType, DateTime completedAt);

    void sendSignUpStartEvent(SBAnalytics.AnalyticsAccountType accountType);

    //application events
    void sendEvent(SBAnalytics.AnalyticEvent event);

    /**
     * Time is given twice: as start and end DateTimes and as timeViewedMsec in milliseconds.
     * carouselItemIndex is a long.
     */
    void sendFeedCarouselEvent(String carouselName, String carouselId, DateTime startDate, long timeViewedMsec, long carouselItemIndex, DateTime endDate);

    void sendFeedSelectEvent(String sectionName, String blockName, DateTime time);

    void sendFeedShowEvent(String templateName);

    void sendDateEvent(SBAnalytics.AnalyticEvent event, DateTime date);

    void sendLoginEvent(SBAnalytics.AnalyticEvent event, SBAnalytics.AnalyticsAccountType accountType);

    /**
     * Many positional String parameters share one type, so swapped arguments still compile. Keep
     * the order exactly as declared.
     */
    void sendEvent(SBAnalytics.AnalyticEvent event, String contentAction, String contentIds, String contentTitle, String searchQuery, String filters, String sort, int numberResults, int numberActiveFilters, String activeFilters, String contentType, String shareType, float percentScrolled);

    //application screens
    void sendScreenEvent(Activity activity, String screenName);

    void sendShareEvent(SBAnalytics.AnalyticsShareType shareType);

    void flushEvents();

    /**
     * inFront tells the tracker whether the app was in the foreground when the notification was
     * opened.
     */
    void notificationOpen(boolean inFront, Intent intent);
}
