/*
 * Contract for app-wide settings: the API and web URLs, feature switches, maintenance title and
 * text, search debounce times, membership and pricing values, reading speed and UI copy. init
 * takes a FirebaseApp, initialize returns an Observable and refresh reloads the values. Every
 * other getter takes no arguments.
 */
package com.galrovio.serialboxV2.services.interfaces;

import com.google.firebase.FirebaseApp;
import com.galrovio.serialboxV2.model.SubscriptionModel;

import io.reactivex.Observable;

public interface IConfigService {
    void init(FirebaseApp app);

    int getCarouselInterval();

    String getApiUrl();

    void refresh();

    boolean isSBTester();

    Observable<Boolean> initialize();

    boolean isCarouselAnalyticsCaptureEnabled();

    String linkAccountUrl();

    String getMembershipPlan();

    String getMaintainenceTitle();

    String getMaintainenceDesc();

    /**
     * Returns a count of days as a long.
     */
    long backOffDaysUntilNewVersionAlert();

    boolean isAppVersionCheckEnabled();

    boolean shouldPerformLocalSearch();

    boolean segmentCaptureEnabled();

    boolean maintenanceMode();

    /**
     * Returns the discount as an integer percentage.
     */
    int membershipDiscountPercentage();

    String getTermsUrl();

    String getHelpUrl();

    String getPrivacyUrl();

    String getManageAccountUrl();

    String facebookRemovalMessage();

    String facebookRemovalTitle();

    String getSupportEmail();

    /**
     * Returns the delay as a long. Its unit is not stated here.
     */
    long getFlowReaderResetDelay();

    boolean excludeUnreleasedSeasonPreviewReadsFromLibrary();

    String recommendationQuizURL();

    void logout();

    String signInBackgrondImage();

    String tellYourFriendShareLink();

    int getAppRatingSignificantEventCount();

    boolean isRedeemEnabled();

    String getRedeemUrl();

    boolean shouldForceDarkMode();

    int expiringSubscriptionWindowDurationInDays();

    /**
     * There are two debounce settings, one for network search and one for local search
     * (searchLocalDebounceDuration).
     */
    int searchDebounceDuration();

    boolean shouldUsePriceGuides();

    /**
     * Used as a reading-speed figure in words per minute.
     */
    int averageReadingWordsPerMinute();

    String instabugManualAppRatingToken();

    String paidContentUnavailableTitle();

    String paidInMembershipContentUnavailableMessage();

    String paidNonMembershipContentUnavailableMessage();

    SubscriptionModel getSubscriptionModel();

    boolean shouldPerformNetworkSearch();

    int searchLocalDebounceDuration();

    boolean isAnalyticsCaptureEnabled();

    String getMerchUrl();

    String howItWorks();
}
