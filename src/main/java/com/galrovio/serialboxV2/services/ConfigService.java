/*
 * Reads app settings from Firebase Remote Config and hands them to the rest of the app, replacing
 * empty or zero values with fixed fallbacks in many getters. init() must run first because it
 * creates the remoteConfig instance that nearly every getter reads. initialize() fetches and
 * activates remote values and then saves the resulting API URL to shared preferences, and
 * refresh() runs that same fetch on the network scheduler. Getters read the active values on each
 * call, so their results change once a fetch has been activated. Some flags also consult shared
 * preferences, which lets testers (see isSBTester) override remote values locally.
 */
package com.galrovio.serialboxV2.services;

import android.text.TextUtils;

import java.util.regex.Pattern;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.model.Preference;
import com.galrovio.serialboxV2.model.SubscriptionItem;
import com.galrovio.serialboxV2.model.SubscriptionModel;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigService implements IConfigService {

    /**
     * Remote Config key names; each getter passes one of these, or a literal key, to remoteConfig.
     */
    private static final String KEY_MAINTAINENCE_TITLE = "maintenanceModeTitleV2";
    private static final String KEY_MAINTAINENCE_DESC = "maintenanceModeTextV2";
    private static final String KEY_MAINTAINENCE_MODE = "maintenanceModeV2";
    private static final String KEY_CAROUSEL_INTERVAL = "carouselInterval";
    private static final String KEY_MEMBERSHIP_BENEFIT_TITLE_A = "membershipBenefitTitleA";
    private static final String KEY_MEMBERSHIP_BENEFIT_TITLE_B = "membershipBenefitTitleB";
    private static final String KEY_MEMBERSHIP_BENEFIT_TITLE_D = "membershipBenefitTitleD";
    private static final String KEY_MEMBERSHIP_BENEFIT_DESC_A = "membershipBenefitDescriptionA";
    private static final String KEY_MEMBERSHIP_BENEFIT_DESC_B = "membershipBenefitDescriptionB";
    private static final String KEY_MEMBERSHIP_BENEFIT_DESC_D = "membershipBenefitDescriptionD";
    private static final String KEY_SELECT_MEMBERSHIP_PLAN = "selectMembershipPlan";
    private static final String KEY_INSTABUG_MANUAL_APP_RATING_TOKEN = "instabugManualAppRatingToken";
    private static final String KEY_EXPIRING_SUBSCRIPTION_WINDOW = "expiringSubscriptionContentWindowDurationInSeconds";
    private static final String KEY_SIGN_IN_BACKGROND_IMAGE = "signInScreenBackgroundImage";
    private static final String KEY_MEMBERSHIP_CTA = "membershipCTA";
    private static final String KEY_MEMBERSHIP_DESC = "membershipDESC";
    private static final String KEY_MEMBERSHIP_RC_ENTITLEMENT_IDENTIFIER = "membershipRevenueCatEntitlementIdentifier";
    private static final String KEY_FLOW_READER_RESET_DELAY = "flowReaderResetDelay";
    private static final String KEY_AVERAGE_READING_WORDS_PER_MIN = "averageReadingWordsPerMinute";
    private static final String KEY_APP_RATING_SIGNIFICANT_COUNT = "appRatingSignificantEventsCount";

    /**
     * Keeps each subscription started by refresh().
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final SharedPref sharedPref;

    private final Scheduler networkScheduler;

    /**
     * Null until init() runs; most methods read it and throw a NullPointerException if called
     * earlier.
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Minimum fetch interval in seconds, which initialize() passes to fetch(); it is read from the
     * config active at that moment, so on a first run it comes from the defaults, or is 0 if the
     * key is absent.
     */
    private static final String KEY_REMOTE_CONFIG_CACHE_DURATION = "remoteConfigCacheDuration";
    private static final String KEY_EXCLUDE_UNRELEASED_SEASON_PREVIEW_FROM_LIBRARY =
            "excludeUnreleasedSeasonPreviewReadsFromLibrary";

    private static final String KEY_MEMBERSHIP_DISCOUNT_PERCENTAGE = "membershipDiscountPercentage";

    private static final String KEY_MANAGE_ACCOUNT_URL = "manageAccountURL";
    private static final String KEY_TELL_YOUR_FRIEND_SHARE_LINK = "tellYourFriendShareLink";
    private static final String KEY_SEGMENT_CAPTURE_ENABLED = "isSegmentAnalyticsCaptureEnabled";
    private static final String KEY_VERSION_CHECK_ENABLED = "isAppVersionCheckEnabled";
    private static final String KEY_DAYS_UNTIL_VERSION_ALERT = "daysUntilNewAppVersionAlert";
    private static final String KEY_CAROUSEL_ANALYTICS_ENABLED = "isCarouselAnalyticsCaptureEnabled";
    private static final String KEY_PERFORMANCE_ANALYTICS_DISABLED = "isPerformanceAnalyticsDisabled";
    private static final String KEY_ANALYTICS_ENABLED = "isAnalyticsCaptureEnabled";
    private static final String KEY_SB_TESTERS_LIST = "sb_testers_list";
    private static final String KEY_REDEEM_ENABLED = "isRedeemEnabled";
    private static final String KEY_REDEEM_URL = "redeemUrl";

    /**
     * Only stores the dependencies; Remote Config is not touched until init().
     */
    @Inject
    public ConfigService(SharedPref sharedPref, @ForNetwork Scheduler scheduler) {


        this.sharedPref = sharedPref;
        this.networkScheduler = scheduler;


    }

    /**
     * Uses the Remote Config instance bound to the given app, or the default app's when app is
     * null. The settings builder keeps its default values, and the XML resource supplies in-app
     * defaults that getters return until a fetch is activated; both setters return tasks that are
     * not awaited here.
     */
    @Override
    public void init(FirebaseApp app) {
        if(app != null){
            remoteConfig = FirebaseRemoteConfig.getInstance(app);
        } else {
            remoteConfig = FirebaseRemoteConfig.getInstance();
        }
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /**
     * Each subscription starts a new fetch because the work sits inside Observable.create.
     * activate() runs only after a successful fetch, but the completion listener fires on success
     * or failure, so a failed fetch still saves the current API URL and ends with true followed by
     * completion.
     */
    @Override
    public Observable<Boolean> initialize() {
        return Observable.create(emitter -> {
            long cacheExpiry = remoteConfig.getLong(KEY_REMOTE_CONFIG_CACHE_DURATION);
            remoteConfig.fetch(cacheExpiry).onSuccessTask((fetched) -> remoteConfig.activate())
                    .addOnCompleteListener((task) -> {
                // Saved after activation so the stored URL reflects any newly fetched apiUrl
                // value.
                sharedPref.save("PREFS_API_URL", getApiUrl());
                emitter.onNext(true);
                emitter.onComplete();

            });
        });
    }

    /**
     * Overwrites the stored API URL with the one from the currently active config.
     */
    @Override
    public void logout(){
        sharedPref.save("PREFS_API_URL", getApiUrl());
    }



    /**
     * getLong gives 0 for an unset key, and the cast keeps only the low 32 bits of the long.
     */
    @Override
    public int getCarouselInterval(){
        return (int)remoteConfig.getLong(KEY_CAROUSEL_INTERVAL);
    }


    /**
     * Base for the how-it-works, terms, privacy and account links; an empty baseURL, including an
     * unset key, falls back to a fixed site address.
     */
    private String getBaseUrl(){
        String baseUrl = remoteConfig.getString("baseURL");

        if(TextUtils.isEmpty(baseUrl)){
            baseUrl = "https://www.publisher.example";
        }

        return baseUrl;
    }

    @Override
    public String getMaintainenceTitle(){
        return remoteConfig.getString(KEY_MAINTAINENCE_TITLE);
    }

    @Override
    public String getMaintainenceDesc(){
        return remoteConfig.getString(KEY_MAINTAINENCE_DESC);
    }

    @Override
    public boolean maintenanceMode(){
        return remoteConfig.getBoolean(KEY_MAINTAINENCE_MODE);
    }

    @Override
    public boolean isAppVersionCheckEnabled(){
        return remoteConfig.getBoolean(KEY_VERSION_CHECK_ENABLED);
    }

    /**
     * Returns false when the key is absent from the config map; otherwise the stored boolean
     * decides.
     */
    @Override
    public boolean shouldForceDarkMode() {
        if(remoteConfig.getAll().containsKey("shouldForceDarkMode")) {
            return remoteConfig.getBoolean("shouldForceDarkMode");
        }
        return false;
    }

    @Override
    public long backOffDaysUntilNewVersionAlert() {
        return remoteConfig.getLong(KEY_DAYS_UNTIL_VERSION_ALERT);
    }

    @Override
    public boolean isCarouselAnalyticsCaptureEnabled() {
        return remoteConfig.getBoolean(KEY_CAROUSEL_ANALYTICS_ENABLED);
    }

    private boolean isPerformanceAnalyticsDisabled() {
        return remoteConfig.getBoolean(KEY_PERFORMANCE_ANALYTICS_DISABLED);
    }

    // Testers may override a flag through a locally saved preference; missing remote keys default to true.
    private boolean sendPreference(String key) {
        if (isSBTester()) {
            Preference preference = sharedPref.getPreference(key);
            if (preference != null) {
                try {
                    // Reached only when a tester has a saved preference; Boolean.parseBoolean is
                    // true only for "true" in any letter case, so any other stored text yields
                    // false and remote config is not consulted.
                    return Boolean.parseBoolean(preference.getValue());
                } catch (Exception e) {
                }
            }
        }

        if (!remoteConfig.getAll().containsKey(key)) {
            return true;
        } else return remoteConfig.getBoolean(key);
    }

    @Override
    public boolean isAnalyticsCaptureEnabled() {
        return remoteConfig.getBoolean(KEY_ANALYTICS_ENABLED);
    }

    /**
     * A local debugger flag makes the user a tester outright; otherwise the saved user email must
     * be non-empty and must appear in the remote tester list.
     */
    @Override
    public boolean isSBTester() {
        if(sharedPref.getBoolean("PREFS_DEBUGGER_ON")) {
            return true;
        } else {
            if(TextUtils.isEmpty(sharedPref.getString("user_email"))){
                return false;
            }

            // The list is searched as raw text rather than split into entries. For example, if the
            // saved email is the tail of a longer entry, the letter before it fails the lookbehind
            // and nothing matches, whereas commas, spaces or quotes around an entry allow a match;
            // Pattern.quote makes dots and plus signs literal.
            String testerListString = remoteConfig.getString(KEY_SB_TESTERS_LIST);

            if(TextUtils.isEmpty(testerListString)){
                return false;
            } else {
                // The email must appear as a whole entry in the raw list string, bounded by
                // characters that cannot be part of an email address.
                return Pattern.compile("(?<![\\w.%+@-])" + Pattern.quote(sharedPref.getString("user_email"))
                        + "(?![\\w.%+@-])").matcher(testerListString).find();
            }

        }
    }

    /**
     * Runs initialize() on the network scheduler with empty result and error callbacks, so callers
     * see new values only by reading the getters later.
     */
    @Override
    public void refresh() {
        compositeDisposable.add(
                initialize()
                        .subscribeOn(networkScheduler)
                        .subscribe((result)->{

                        }, (error)->{

                        })
        );
    }

    /**
     * The remote value is a fraction scaled to a percentage, so 0.25 becomes 25, and the int cast
     * drops any fractional part; an absent key gives 30.
     */
    @Override
    public int membershipDiscountPercentage() {
        if (!remoteConfig.getAll().containsKey(KEY_MEMBERSHIP_DISCOUNT_PERCENTAGE))
            return 30;
        else
            return (int) (remoteConfig.getDouble(KEY_MEMBERSHIP_DISCOUNT_PERCENTAGE) * 100);
    }

    /**
     * Each of these links appends a fixed path to getBaseUrl(); this one also adds a query
     * parameter that requests the embedded layout.
     */
    @Override
    public String howItWorks() {
        return getBaseUrl()+"/how-it-works?applayout=embedded";
    }

    @Override
    public String getTermsUrl() {
        return getBaseUrl()+"/terms";
    }

    @Override
    public String getPrivacyUrl() {
        return getBaseUrl()+"/privacy";
    }

    @Override
    public String linkAccountUrl() {
        return getBaseUrl()+"/account";
    }

    /**
     * An empty or unset remote value is replaced by a fixed default, so this never returns an
     * empty string; the URL getters below follow the same rule.
     */
    @Override
    public String getMerchUrl(){
        String url = remoteConfig.getString("merchURL");
        if(TextUtils.isEmpty(url)){
            url = "https://www.publisher.example/merch";
        }

        return url;
    }

    @Override
    public String getHelpUrl(){
        String url = remoteConfig.getString("helpURL");
        if(TextUtils.isEmpty(url)){
            url = "https://help.publisher.example/hc/en-us";
        }

        return url;
    }


    @Override
    public String getManageAccountUrl() {
        String url =  remoteConfig.getString(KEY_MANAGE_ACCOUNT_URL);

        if(TextUtils.isEmpty(url)){
            url = "https://www.publisher.example/account";
        }

        return url;
    }

    @Override
    public String getRedeemUrl() {
        String url = remoteConfig.getString(KEY_REDEEM_URL);

        if (TextUtils.isEmpty(url)) {
            url = "https://www.publisher.example/redeem";
        }

        return url;
    }

    /**
     * Builds a new model on each call from the current remote strings. Benefit items are added in
     * the order A, D, B, each with its matching icon, and that insertion order is the list order
     * callers receive.
     */
    @Override
    public SubscriptionModel getSubscriptionModel(){
        SubscriptionModel model = new SubscriptionModel();

        model.setMembershipCTA(remoteConfig.getString(KEY_MEMBERSHIP_CTA));
        model.setMembershipDesc(remoteConfig.getString(KEY_MEMBERSHIP_DESC));
        model.setMembershipRevenueTitle(remoteConfig.getString(KEY_MEMBERSHIP_RC_ENTITLEMENT_IDENTIFIER));

        model.getSubscriptionItems().add(new SubscriptionItem(R.drawable.ic_membershipiapicona,
                remoteConfig.getString(KEY_MEMBERSHIP_BENEFIT_TITLE_A),
                remoteConfig.getString(KEY_MEMBERSHIP_BENEFIT_DESC_A)));

        model.getSubscriptionItems().add(new SubscriptionItem(R.drawable.ic_membershipiapicond,
                remoteConfig.getString(KEY_MEMBERSHIP_BENEFIT_TITLE_D),
                remoteConfig.getString(KEY_MEMBERSHIP_BENEFIT_DESC_D)));

        model.getSubscriptionItems().add(new SubscriptionItem(R.drawable.ic_membershipiapiconb,
                remoteConfig.getString(KEY_MEMBERSHIP_BENEFIT_TITLE_B),
                remoteConfig.getString(KEY_MEMBERSHIP_BENEFIT_DESC_B)));

        return model;
    }

    /**
     * initialize() and logout() persist this value, so the fallback becomes the stored URL
     * whenever apiUrl is empty.
     */
    @Override
    public String getApiUrl(){
        String url = remoteConfig.getString("apiUrl");
        if(TextUtils.isEmpty(url)){
            url = "https://api.publisher.example/api/graphql";
        }

        return url;
    }

    @Override
    public String getSupportEmail(){
        String email  = remoteConfig.getString("supportEmail");
        if(TextUtils.isEmpty(email)){
            email = "support@publisher.example";
        }

        return email;
    }

    @Override
    public boolean isRedeemEnabled() {
        return remoteConfig.getBoolean(KEY_REDEEM_ENABLED);
    }

    @Override
    public String tellYourFriendShareLink() {
        String link = remoteConfig.getString(KEY_TELL_YOUR_FRIEND_SHARE_LINK);

        if(TextUtils.isEmpty(link)){
            link = "https://share.publisher.example/download";
        }

        return link;
    }

    @Override
    public boolean segmentCaptureEnabled() {
        return remoteConfig.getBoolean(KEY_SEGMENT_CAPTURE_ENABLED);
    }

    /**
     * The remote flag is always read, but only non-testers get it; testers get their saved
     * preference, which is true when none is stored.
     */
    @Override
    public boolean shouldPerformLocalSearch() {
        boolean baseValue = remoteConfig.getBoolean("shouldPerformLocalSearch");
        if(isSBTester()) {
            return sharedPref.getBoolean("PREFS_SHOULD_PERFORM_LOCAL_SEARCH", true);
        } else {
            return baseValue;
        }
    }

    /**
     * Depends only on the saved preference, which is true when unset; remote config plays no part.
     */
    @Override
    public boolean shouldPerformNetworkSearch() {
        return sharedPref.getBoolean("PREFS_SHOULD_PERFORM_NETWORK_SEARCH", true);
    }


    /**
     * Zero, negative or unset values fall back to 300; searchDebounceDuration() applies the same
     * rule with 700.
     */
    @Override
    public int searchLocalDebounceDuration() {
        long value = remoteConfig.getLong("searchDebounceDurationLocalCache");

        if(value <= 0){
            value = 300;
        }

        return (int) value;
    }

    @Override
    public int searchDebounceDuration() {
        long value = remoteConfig.getLong("searchDebounceDuration");

        if(value <= 0){
            value = 700;
        }

        return (int) value;
    }

    @Override
    public String getMembershipPlan() {
        return remoteConfig.getString(KEY_SELECT_MEMBERSHIP_PLAN);
    }


    /**
     * Constant true; no remote key is consulted.
     */
    @Override
    public boolean shouldUsePriceGuides(){
        return true;
    }


    /**
     * Only an exact 0, which includes an unset key, falls back to 10; a negative remote value is
     * returned unchanged.
     */
    @Override
    public int getAppRatingSignificantEventCount(){

        int count = (int)remoteConfig.getLong(KEY_APP_RATING_SIGNIFICANT_COUNT);

        if(count == 0){
            count = 10;
        }

        return count;

    }


    @Override
    public String recommendationQuizURL() {
        String recommendationQuizURL = remoteConfig.getString("recommendationQuizURL");

        if(TextUtils.isEmpty(recommendationQuizURL)){
            recommendationQuizURL = "https://quiz.publisher.example";
        }
        return recommendationQuizURL;
    }



    @Override
    public String facebookRemovalTitle(){
        return remoteConfig.getString("facebookRemovalTitle");
    }

    /**
     * The remote text uses "###" as a paragraph marker, so "A###B" becomes A, then a blank line,
     * then B.
     */
    @Override
    public String facebookRemovalMessage(){
        return remoteConfig.getString("facebookRemovalMessage")
                .replace("###", "\n\n");
    }


    @Override
    public String instabugManualAppRatingToken(){
        String token = remoteConfig.getString(KEY_INSTABUG_MANUAL_APP_RATING_TOKEN);

        if(TextUtils.isEmpty(token)){
            token = "";
        }

        return token;
    }

    @Override
    public String paidContentUnavailableTitle() {
        return remoteConfig.getString("paidContentUnavailableTitle");
    }

    @Override
    public String paidInMembershipContentUnavailableMessage() {
        return remoteConfig.getString("paidInMembershipContentUnavailableMessage");
    }

    @Override
    public String paidNonMembershipContentUnavailableMessage() {
        return remoteConfig.getString("paidNonMembershipContentUnavailableMessage");
    }




    /**
     * The remote value is in seconds and is converted to whole days by integer division: 1,209,600
     * gives 14, and anything under 86,400 gives 0. Only an exact 0, including an unset key, gives
     * the default of 7.
     */
    @Override
    public int expiringSubscriptionWindowDurationInDays(){
        long seconds = remoteConfig.getLong(KEY_EXPIRING_SUBSCRIPTION_WINDOW);
        if(seconds == 0){
            return 7;
        } else{
            return (int)(seconds / 86400);
        }
    }

    @Override
    public boolean excludeUnreleasedSeasonPreviewReadsFromLibrary(){
        return remoteConfig.getBoolean(KEY_EXCLUDE_UNRELEASED_SEASON_PREVIEW_FROM_LIBRARY);
    }

    @Override
    public String signInBackgrondImage(){

        String url = remoteConfig.getString(KEY_SIGN_IN_BACKGROND_IMAGE);

        if(TextUtils.isEmpty(url)){
            url = "";
        }

        return url;
    }

    /**
     * Zero or unset falls back to 250.
     */
    @Override
    public int averageReadingWordsPerMinute() {
        int words =  (int)remoteConfig.getLong(KEY_AVERAGE_READING_WORDS_PER_MIN);
        if(words == 0){
            words = 250;
        }

        return words;
    }

    /**
     * Zero or unset falls back to 5000; negative values pass through unchanged.
     */
    @Override
    public long getFlowReaderResetDelay() {
        long delay = remoteConfig.getLong(KEY_FLOW_READER_RESET_DELAY);

        if (delay == 0)
            delay = 5000l;

        return delay;
    }
}
