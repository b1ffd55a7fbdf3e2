/*
 * Contract for recording user activity as analytics events: subscriptions, purchases, downloads,
 * reader settings, reading and listening progress, feed browsing, sign-up and login, sharing and
 * screen views. Many calls take SBAnalytics enum values that name the event or its context, and
 * many accept the Serial, Season and Episode models the event refers to. It also sets user and
 * global properties, flushes events and reports opened notifications. It exposes one Boolean
 * stream about ad origin changes. The interface sets no required order between calls.
 */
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

public interface IAnalyticsService {
    void logSubscriptionEvent(SBAnalytics.AnalyticEvent event, SBAnalytics.AnalyticsPlanType planType);

    void logSwitchFormat(SBAnalytics.AnalyticsMediaType fromType, SBAnalytics.AnalyticsMediaType toType);

    void logDownloadEvent(Episode episode);

    void logReaderSetting(SBAnalytics.AnalyticsReaderSetting setting, String value);

    /**
     * Takes an event together with its serial, season and episode context, plus a free-form string
     * map of extra properties.
     */
    void logEvent(SBAnalytics.AnalyticEvent event, Serial serial, Season season, Episode episode, HashMap<String, String> dataDict);

    /**
     * Progress is tied to a specific serial, season and episode, together with the media type it
     * was consumed in.
     */
    void logProgressEvent(Serial serial,
                          Season season,
                          Episode episode,
                          SBAnalytics.AnalyticsMediaType mediaType,
                          int progress);

    /**
     * Links the store transaction id and the Play Billing SkuDetails of the product to the
     * episode, season and buy type.
     */
    void logPurchaseEvent(SBAnalytics.AnalyticEvent event, Episode episode, Season season, Constants.BuyType buyType, String googleTransactionId, SkuDetails skuDetails);

    void updateUserProperty();

    void appActivated();

    void addIdsProperty(User user);

    void registerGlobalProperty(String prop, String value);

    void logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey key);

    void logFeedViewScrollEvent(float scrollDepth);

    void logFeedViewEvent();

    void logFeedViewEndEvent();

    /**
     * Viewed, scrolled and clicked feed-block events share the same block identity fields: id,
     * title, type and the block's position in the feed.
     */
    void logFeedBlockViewed(String feedBlockId,
                            String feedBlockTitle,
                            String feedBlockType,
                            int feedBlockPosition,
                            Serial serial,
                            Season season,
                            Episode episode);

    void logFeedBlockScrolled(String feedBlockId,
                              String feedBlockTitle,
                              String feedBlockType,
                              int feedBlockPosition,
                              Serial serial,
                              Season season,
                              Episode episode);

    /**
     * In addition to feedBlockPosition, itemPosition locates the clicked item within the block,
     * and target names what was clicked.
     */
    void logFeedBlockClickEvent(SBAnalytics.AnalyticsFeedClick target,
                                String feedBlockId,
                                String feedBlockTitle,
                                String feedBlockType,
                                int feedBlockPosition,
                                int itemPosition,
                                Serial serial,
                                Season season,
                                Episode episode);

    void logAnalyticEvent(SBAnalytics.AnalyticEvent eventName);

    Observable<Boolean> subscribeAdOriginChanges();

    /**
     * The completion time is passed as a Joda DateTime, not taken when the call is made.
     */
    void sendSignUpCompleteEvent(SBAnalytics.AnalyticsAccountType accountType, DateTime completedAt);

    void sendSignUpStartEvent(SBAnalytics.AnalyticsAccountType accountType);

    //application events
    void sendEvent(SBAnalytics.AnalyticEvent event);

    /**
     * Carries a default duration and the actual duration, plus show and swipe dates, for one
     * carousel. The units of the durations are not stated here.
     */
    void sendFeedCarouselEvent(String contentBlockId, String eggCartonId, DateTime carouselShowDate, long defaultDuration, long carouselActualDuration, DateTime carouselSwipeDate);

    void sendFeedSelectEvent(String contentId, String eggCartonId, DateTime feedDate);

    void sendFeedShowEvent(String feedId);

    void sendDateEvent(SBAnalytics.AnalyticEvent event, DateTime date);

    void sendLoginEvent(SBAnalytics.AnalyticEvent event, SBAnalytics.AnalyticsAccountType accountType);

    /**
     * Wide overload of sendEvent that passes content fields as plain strings and numbers instead
     * of model objects.
     */
    void sendEvent(SBAnalytics.AnalyticEvent event, String blogURL, String contentId, String serialId, String seasonId, String episodeId, String name, int seasonNum, int episodeNum, String episodeName, String price, String currency, float progress);

    //application screens
    void sendScreenEvent(Activity activity, String screenName);

    void sendShareEvent(SBAnalytics.AnalyticsShareType shareType);

    void flushEvents();

    /**
     * inFront tells whether the app was in the foreground when the notification was opened. intent
     * is the notification's intent.
     */
    void notificationOpen(boolean inFront, Intent intent);
}
