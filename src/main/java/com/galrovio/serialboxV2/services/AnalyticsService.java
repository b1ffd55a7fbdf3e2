/*
 * Collects app analytics events and sends them to Firebase Analytics and to Segment, which is
 * configured here at construction. Public methods put event properties into a string map. The
 * private logEvent adds the customer type and user id, then pushes the event onto a
 * PublishSubject. One subscription reads that subject on the network scheduler, adds platform and
 * version, logs to Firebase and then hands the same map to logSegmentEvent. That method renames
 * the event and its keys through the swap tables and keeps only the keys that the JSON asset
 * allows for that event name.
 */
package com.galrovio.serialboxV2.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;

import com.android.billingclient.api.SkuDetails;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.User;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.interfaces.IAnalyticsService;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.SBAnalytics;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticEvent;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsAccountType;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsFeedClick;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsKey;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsMediaType;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsPlanType;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsReaderSetting;
import com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticsShareType;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Shares one Firebase instance, one Segment client, one event stream and one set of lookup tables
 * across the app; the tables are filled once in initialize and only read afterwards.
 */
@Singleton
public class AnalyticsService implements IAnalyticsService {

    private final String TAG = getClass().getSimpleName();
    /**
     * Screen names that sendScreenEvent checks before it registers a location super property.
     */
    private final List<String> filteredScreenNames = Arrays.asList("Buy Episode", "Buy Season");
    /**
     * Maps an event's Firebase name to the name Segment expects; a name not listed here is sent to
     * Segment unchanged.
     */
    private final HashMap<String, String> eventSwapList = new HashMap<>();
    /**
     * Maps a parameter key to the Segment property name; logSegmentEvent renames keys through it
     * before filtering them against the JSON asset.
     */
    private final HashMap<String, String> propertiesSwapList = new HashMap<>();
    /**
     * Maps screen names passed to sendScreenEvent to the location sent to Segment as a super
     * property; screens missing from this map leave the location unchanged.
     */
    private final HashMap<String, SBAnalytics.AnalyticsEventLocation> locationMapping = new HashMap<>();
    private final Context context;
    private final IConfigService configService;
    private final DataProvider dataProvider;
    private final Scheduler networkScheduler;
    private final ILoggingService loggingService;
    /**
     * Fixed to true in the constructor, so the early returns that check it never stop an event.
     */
    private final boolean captureAnalytics;
    private final PublishSubject<Boolean> adOriginFoundSubject = PublishSubject.create();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final AppPreferences appPreferences;
    private final FirebaseService firebaseService;
    private final SharedPref sharedPref;
    private final ResourceLoader resourceLoader;
    private final ObjectMapper objectMapper;
    private static final String SHORT_DATE_TO_STRING = "MM/dd/yyyy";
    private static final String LONG_DATE_TO_STRING = "MM/dd/yyyy - HH:mm:ss";
    private FirebaseAnalytics analytics;
    private Analytics segmentAnalytics;
    /**
     * Every event goes through this subject; logEvent feeds it and observeAnalyticEvents is its
     * only subscriber, so events are processed one at a time in the order they were pushed.
     */
    private PublishSubject<Pair<SBAnalytics.AnalyticEvent, HashMap>> eventSubject = PublishSubject.create();
    /**
     * Tree read from the asset: each field name is a Segment event name and its value is an array
     * of the property names allowed for it. It stays null if the asset can't be read, and then
     * nothing is sent to Segment.
     */
    private JsonNode segmentNodes;


    /**
     * Dependencies are injected, and initialize runs last so that every field it reads (prefs,
     * resource loader, config, mapper) has already been assigned.
     */
    @Inject
    public AnalyticsService(Context context,
                            AppPreferences appPreferences,
                            SharedPref sharedPref,
                            @ForNetwork Scheduler networkScheduler,
                            DataProvider dataProvider,
                            IConfigService configService,
                            FirebaseService firebaseService,
                            ILoggingService loggingService,
                            ResourceLoader resourceLoader,
                            ObjectMapper objectMapper) {

        this.context = context;
        this.appPreferences = appPreferences;
        this.sharedPref = sharedPref;
        this.networkScheduler = networkScheduler;
        this.dataProvider = dataProvider;
        this.configService = configService;
        this.firebaseService = firebaseService;
        this.loggingService = loggingService;
        this.objectMapper = objectMapper;
        this.resourceLoader = resourceLoader;
        this.captureAnalytics = true;
        initialize();
    }


    /**
     * helper method for building event params from content models
     *
     * @param serial     serial model
     * @param season     season model
     * @param episode    episode model
     * @return a HashMap
     */
    private HashMap<String, String> buildParams(Serial serial, Season season, Episode episode) {

        HashMap<String, String> params = new HashMap<>();

        // Each model is optional; a null model simply leaves its keys out, so callers can pass
        // only the level they know.
        if (serial != null) {
            params.put(SBAnalytics.AnalyticsKey.serialID.getName(), serial.getId());
            params.put(SBAnalytics.AnalyticsKey.serialName.getName(), serial.getTitle());
        }

        if (season != null) {
            params.put(SBAnalytics.AnalyticsKey.seasonID.getName(), season.getId());
            params.put(SBAnalytics.AnalyticsKey.seasonTitle.getName(), season.getTitle());
            params.put(SBAnalytics.AnalyticsKey.seasonNumber.getName(), String.valueOf(season.getSeasonNumber()));
        }

        if (episode != null) {
            params.put(SBAnalytics.AnalyticsKey.episodeID.getName(), episode.getId());
            params.put(SBAnalytics.AnalyticsKey.episodeName.getName(), episode.getTitle());
            params.put(SBAnalytics.AnalyticsKey.episodeNumber.getName(), episode.getEpisodeNumberTxt());
            params.put(SBAnalytics.AnalyticsKey.contentID.getName(), episode.getProductId());
        }

        return params;
    }

    /**
     * Identifies the customer type from purchase count and reading history
     * @return CustomerType Enum
     */
    private SBAnalytics.AnalyticsCustomerType customerType() {

        // Purchase count takes precedence over reading history: 3 purchases gives repeatPurchaser,
        // 1 gives singlePurchaser, and 0 gives previewer only if content was read, otherwise
        // newUser. A negative count falls to the same branch as 0.
        SBAnalytics.AnalyticsCustomerType customerType = SBAnalytics.AnalyticsCustomerType.newUser;
        int purchaseCount = sharedPref.getInt("PREFS_PURCHASE_COUNT");

        if (purchaseCount > 1) {
            customerType = SBAnalytics.AnalyticsCustomerType.repeatPurchaser;
        } else if (purchaseCount == 1) {
            customerType = SBAnalytics.AnalyticsCustomerType.singlePurchaser;
        } else {
            boolean hasReadContent = sharedPref.getBoolean("PREFS_HAS_READ_CONTENT");
            if (hasReadContent) {
                customerType = SBAnalytics.AnalyticsCustomerType.previewer;
            }
        }

        return customerType;
    }

    /**
     * Prefers the stored user id; when it is empty, uses the Firebase service's user id. Used as
     * the Segment identify id.
     */
    private final String getCustomerId() {
        String userId = sharedPref.getString("PREFS_SB_USER_ID");
        if (TextUtils.isEmpty(userId)) {
            userId = firebaseService.getUserId();
        }

        return userId;
    }

    /**
     * Fills the three lookup tables; it runs from initialize, after the event subscription is set
     * up.
     */
    private void init() {
        initEventSwapList();
        initPropertiesSwapList();
        initLocationMapping();

    }

    /**
     * initialize a collection to maps firebase events to segment events
     */

    private void initEventSwapList() {
        // Keys are the Firebase names from getName(), so lookups in logSegmentEvent match on the
        // exact string.
        eventSwapList.put(SBAnalytics.AnalyticEvent.login.getName(), "sign_in_complete");
        eventSwapList.put(SBAnalytics.AnalyticEvent.buyError.getName(), "purchase_error");
        eventSwapList.put(SBAnalytics.AnalyticEvent.buyComplete.getName(), "purchase_complete");
        eventSwapList.put(SBAnalytics.AnalyticEvent.buyStart.getName(), "purchase_start");
        eventSwapList.put(SBAnalytics.AnalyticEvent.buyCancellation.getName(), "purchase_cancellation");
        eventSwapList.put(SBAnalytics.AnalyticEvent.viewSeasons.getName(), "show_serial");
        // viewSeasons and viewSerial both map to the same Segment event, so Segment can't tell
        // them apart.
        eventSwapList.put(SBAnalytics.AnalyticEvent.viewSerial.getName(), "show_serial");
        eventSwapList.put(SBAnalytics.AnalyticEvent.logout.getName(), "sign_out");
        eventSwapList.put(SBAnalytics.AnalyticEvent.viewEpisodes.getName(), "show_season");
        eventSwapList.put(SBAnalytics.AnalyticEvent.selectContent.getName(), "show_episode");
        eventSwapList.put(SBAnalytics.AnalyticEvent.share.getName(), "social_share");
        eventSwapList.put(SBAnalytics.AnalyticEvent.viewAbout.getName(), "show_serial_authors");
        eventSwapList.put(SBAnalytics.AnalyticEvent.FeedItemSelect.getName(), "select_content_block_item");
        eventSwapList.put(SBAnalytics.AnalyticEvent.FeedItemShow.getName(), "show_content_block_item");
        eventSwapList.put(SBAnalytics.AnalyticEvent.downloadAudio.getName(), "download_audio_app");
        eventSwapList.put(SBAnalytics.AnalyticEvent.downloadAudioError.getName(), "download_audio_app_error");
        eventSwapList.put(SBAnalytics.AnalyticEvent.FeedShow.getName(), "show_feed");
        eventSwapList.put(SBAnalytics.AnalyticEvent.MyLibrary.getName(), "show_my_library");

    }

    /*
        initialize mapping table
     */
    private void initLocationMapping() {

        // Several screens share one location; for example "Log In" and "Sign Up" both report
        // onboarding.
        locationMapping.put("Splash", SBAnalytics.AnalyticsEventLocation.unknown);
        locationMapping.put("App Title Screen", SBAnalytics.AnalyticsEventLocation.home);
        locationMapping.put("Serial Details", SBAnalytics.AnalyticsEventLocation.serialDetails);
        locationMapping.put("Log In", SBAnalytics.AnalyticsEventLocation.onboarding);
        locationMapping.put("Sign Up", SBAnalytics.AnalyticsEventLocation.onboarding);
        locationMapping.put("Now Playing Bar", SBAnalytics.AnalyticsEventLocation.unknown);
        locationMapping.put("Change Audio Speed", SBAnalytics.AnalyticsEventLocation.episodeContent);
        locationMapping.put("Audio Player", SBAnalytics.AnalyticsEventLocation.episodeContent);
        locationMapping.put("Text Reader", SBAnalytics.AnalyticsEventLocation.episodeContent);
        locationMapping.put("Table of Contents", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("Read Blog", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("Home Feed", SBAnalytics.AnalyticsEventLocation.home);
        locationMapping.put("All Serials", SBAnalytics.AnalyticsEventLocation.browseSerials);
        locationMapping.put("Library", SBAnalytics.AnalyticsEventLocation.myLibrary);
        locationMapping.put("About Serial Box", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("Downloaded Audio Files", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("Downloaded Series", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("More", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("Notification Settings", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("Settings", SBAnalytics.AnalyticsEventLocation.settings);
        locationMapping.put("Portrait Text Controls", SBAnalytics.AnalyticsEventLocation.episodeContent);
        locationMapping.put("Maintenance", SBAnalytics.AnalyticsEventLocation.settings);

    }

    /**
     * set the properties swap list, used to swap out properties before so they can be sent to segment
     */
    private void initPropertiesSwapList() {
        // Only the key is renamed; the value is kept as it is. For example, a price parameter
        // arrives in Segment as "value".
        propertiesSwapList.put(SBAnalytics.AnalyticsKey.shareMethod.getName(), "social_platform");
        propertiesSwapList.put(SBAnalytics.AnalyticsKey.serialName.getName(), "serial_title");
        propertiesSwapList.put(SBAnalytics.AnalyticsKey.url.getName(), "sub_location");
        propertiesSwapList.put(SBAnalytics.AnalyticsKey.price.getName(), "value");
        propertiesSwapList.put(SBAnalytics.AnalyticsKey.signUpMethod.getName(), "sign_in_method");
        propertiesSwapList.put(SBAnalytics.AnalyticsKey.episodeNumber.getName(), "episode_number");
        propertiesSwapList.put(SBAnalytics.AnalyticsKey.episodeName.getName(), "episode_title");
    }

    /**
     * Order matters here: the Segment client must be built before registerSuperProperties calls
     * identify on it, and the subscription starts before any public method can push an event.
     */
    private void initialize() {
        analytics = FirebaseAnalytics.getInstance(context);
        // A write key saved in preferences wins; otherwise the key depends on whether
        // resourceLoader reports a production build.
        String segmentWriteKey = sharedPref.getString("PREFS_SEGMENT_KEY");
        if (TextUtils.isEmpty(segmentWriteKey)) {
            //test
            if (!resourceLoader.isProdBuild()) {
                segmentWriteKey = "YOUR_SEGMENT_TEST_WRITE_KEY";
            } else {
                segmentWriteKey = "YOUR_SEGMENT_PROD_WRITE_KEY";
            }
        }

        // Segment records lifecycle events, deep links and screen views automatically, with its
        // own logging turned off.
        segmentAnalytics = new Analytics.Builder(context, segmentWriteKey)
                .trackApplicationLifecycleEvents() // Enable this to record certain application events automatically!
                .logLevel(Analytics.LogLevel.NONE)
                .trackDeepLinks()
                .recordScreenViews() // Enable this to record screen views automatically!
                .build();
        // Registers this client as Segment's global instance so other code that calls
        // Analytics.with(context) gets the same client.
        Analytics.setSingletonInstance(segmentAnalytics);

        // Sends platform "Android" as an identify trait at startup; this is skipped when Segment
        // capture is disabled in config.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(SBAnalytics.SegmentSuperProps.platform.getName(), "Android");
        registerSuperProperties(properties);


        //rx stream
        observeAnalyticEvents();
        init();

        // A failed read leaves segmentNodes null and the exception is swallowed, so Firebase
        // logging still works while every Segment track is skipped.
        try {
            InputStream stream = context.getAssets().open("mixpanel.json");
            segmentNodes = objectMapper.readTree(stream);
        } catch (Exception e){

        }


    }

    /**
     * Touch exploration is on when a screen reader such as TalkBack is running; addIdsProperty
     * reports the result as a super property.
     */
    private boolean isTalkbackActive() {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am.isTouchExplorationEnabled();
    }

    /**
     * notifies host app of an analytic event
     *
     * @param event  an AnalyticEvent
     * @param params a HashMap of property values associated with the event.
     */
    private void logEvent(SBAnalytics.AnalyticEvent event, HashMap params) {

        // The shared path for all events: it mutates the caller's map, then emits it. Firebase and
        // Segment calls happen later, on the network scheduler.
        if (!captureAnalytics) {
            return;
        }
        // Uses the signed-in Firebase user's uid, or the anonymous account type name when no one
        // is signed in.
        String uid = SBAnalytics.AnalyticsAccountType.anonymous.getName();
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        }
        // These two keys are written last, so they overwrite any value the caller supplied for
        // them.
        params.put(SBAnalytics.AnalyticsKey.customerType.getName(), customerType().getName());
        params.put(SBAnalytics.AnalyticsKey.userID.getName(), uid);
        // Emitting only queues the work; the map is read and changed again on the network thread,
        // so callers must not reuse it after this call.
        eventSubject.onNext(new Pair<>(event, params));
    }

    private void logFeedBlockEvent(SBAnalytics.AnalyticEvent event,
                                   String feedBlockId, String feedBlockTitle, String feedBlockType, int feedBlockPosition, int itemPosition,
                                   Serial serial, Season season, Episode episode,
                                   HashMap<String, String> params) {

        // Empty strings are treated like null and leave the key out.
        if (!TextUtils.isEmpty(feedBlockId)) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedBlockId.getName(), feedBlockId);
        }

        if (!TextUtils.isEmpty(feedBlockTitle)) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedBlockTitle.getName(), feedBlockTitle);
        }

        if (!TextUtils.isEmpty(feedBlockType)) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedBlockType.getName(), feedBlockType);
        }

        // Negative positions mean the position doesn't apply; logFeedBlockScrolled and
        // logFeedBlockViewed pass -1 as the item position, so only the block position is sent.
        if (feedBlockPosition >= 0) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedBlockPosition.getName(), String.valueOf(feedBlockPosition));
        }
        if (itemPosition >= 0) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedBlockListPosition.getName(), String.valueOf(itemPosition));
        }

        if (serial != null) {
            params.put(SBAnalytics.AnalyticsKey.serialID.getName(), serial.getId());
            params.put(SBAnalytics.AnalyticsKey.serialName.getName(), serial.getTitle());
        }

        if (season != null) {
            params.put(SBAnalytics.AnalyticsKey.seasonID.getName(), season.getId());
            params.put(SBAnalytics.AnalyticsKey.seasonTitle.getName(), season.getTitle());
        }

        if (episode != null) {
            params.put(SBAnalytics.AnalyticsKey.episodeID.getName(), episode.getId());
            params.put(SBAnalytics.AnalyticsKey.episodeName.getName(), episode.getTitle());
        }

        // Unlike buildParams, this adds no season number, episode number or content id, only ids
        // and titles.
        logFeedEvent(event, params);
    }

    private void logFeedEvent(SBAnalytics.AnalyticEvent event, HashMap<String, String> params) {

        // Adds the current feed's ids and title from preferences to every feed event, each only
        // when its stored value is non-empty.
        if (!TextUtils.isEmpty(sharedPref.getString("PREFS_FEED_ID"))) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedId.getName(), sharedPref.getString("PREFS_FEED_ID"));
        }

        if (!TextUtils.isEmpty(sharedPref.getString("PREFS_FEED_TEMPLATE_ID"))) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedTemplateId.getName(), sharedPref.getString("PREFS_FEED_TEMPLATE_ID"));
        }

        if (!TextUtils.isEmpty(sharedPref.getString("PREFS_FEED_TEMPLATE_PARENT_ID"))) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedTemplateParentId.getName(), sharedPref.getString("PREFS_FEED_TEMPLATE_PARENT_ID"));
        }

        if (!TextUtils.isEmpty(sharedPref.getString("PREFS_FEED_TITLE"))) {
            params.put(SBAnalytics.AnalyticsFeedKey.feedTitle.getName(), sharedPref.getString("PREFS_FEED_TITLE"));
        }

        // Location is always "home" for feed events, overwriting any location key the caller set.
        params.put(SBAnalytics.AnalyticsFeedKey.location.getName(), "home");

        logEvent(event, params);

    }

    /* segment track events */
    private void logSegmentEvent(SBAnalytics.AnalyticEvent event, HashMap params) {

        // Runs on the network thread after Firebase has logged the event. A disabled config, a
        // missing asset or an unknown event name each end the Segment path without affecting
        // Firebase.
        if (!configService.segmentCaptureEnabled()) {
            return;
        }

        if(segmentNodes == null){
            Log.e("Segments", "segment nodes is null");
            return;
        }

        String eventName = event.getName();

        // Renames first, so the asset must list the renamed event; for example the share event is
        // looked up as "social_share".
        if (eventSwapList.containsKey(eventName)) {
            eventName = eventSwapList.get(eventName);
        }


        // Events the asset doesn't list are dropped for Segment, with an error log.
        if(!segmentNodes.has(eventName)){
            Log.e("Segments", "invalid segment event::" + eventName);
            return;
        }

        HashMap<String, String> properties = new HashMap<>();
        Set keys = params.keySet();
        Iterator itr = keys.iterator();
        while (itr.hasNext()) {
            String key = itr.next().toString();

            // Null values are skipped and logged at debug level, so no key is sent with a null
            // value.
            if(params.get(key) == null){
                loggingService.logDebug("no value found for key:" + key + ", for event  :  " + eventName);
                continue;
            }

            String value = params.get(key).toString();

            // Renames a key through the swap table after its value has been read under the
            // original key.
            if (propertiesSwapList.containsKey(key)) {
                key = propertiesSwapList.get(key);
            }
            properties.put(key, value);
        }

        // Acts as a whitelist: only keys named in the event's array are copied, so a parameter
        // missing from the asset never reaches Segment.
        JsonNode eventArray = segmentNodes.get(eventName);
        Properties segmentProperty = new Properties();

        // If the entry isn't an array, no parameters are copied and only platform and version are
        // sent.
        if(eventArray.isArray()){
            for (int i = 0; i < eventArray.size(); i++) {
                String key = eventArray.get(i).asText();

                if(properties.containsKey(key)){
                    segmentProperty.put(key, properties.get(key));
                }
            }
        }

        // Platform and version are added after filtering, so they reach Segment even when the
        // asset doesn't list them.
        segmentProperty.put(SBAnalytics.SegmentSuperProps.platform.getName(), "Android");
        segmentProperty.put(SBAnalytics.SegmentSuperProps.version.getName(), resourceLoader.getAppVersion());

        // Segment queues the track call and sends it in batches; flushEvents forces the queued
        // calls out.
        segmentAnalytics.track(eventName, segmentProperty);

    }

    /**
     * The single consumer of eventSubject. Each event is logged to Firebase first and then passed
     * to logSegmentEvent with the same map.
     */
    private void observeAnalyticEvents() {
        compositeDisposable.add(eventSubject
                .observeOn(networkScheduler)
                .subscribe(analyticEventPair -> {
                    // Catching everything keeps the subscription alive; an exception escaping this
                    // consumer would end the stream and no later event would be logged.
                    try {

                        final Pair<SBAnalytics.AnalyticEvent, HashMap> p = analyticEventPair;
                        SBAnalytics.AnalyticEvent event = p.first;

                        // The remote config switch is read per event, so turning capture off drops
                        // events already queued, for both Firebase and Segment.
                        if (!configService.isAnalyticsCaptureEnabled()) {
                            return;
                        }

                        HashMap params = p.second;
                        // Added to the map itself, so the Segment path also sees platform and
                        // version.
                        params.put(SBAnalytics.SegmentSuperProps.platform.getName(), "Android");
                        params.put(SBAnalytics.SegmentSuperProps.version.getName(), resourceLoader.getAppVersion());

                        Set keys = params.keySet();
                        Iterator itr = keys.iterator();
                        Bundle bundle = new Bundle();
                        while (itr.hasNext()) {
                            String key = itr.next().toString();

                            // Every non-null value is stored as its toString(); null values are
                            // left out of the Bundle.
                            if (params.get(key) != null)
                                bundle.putString(key, params.get(key).toString());
                        }

                        // Firebase receives the internal event name; only Segment uses the swapped
                        // name.
                        analytics.logEvent(event.getName(), bundle);
                        logSegmentEvent(event, params);

                    } catch (Exception e) {
                        loggingService.logException(e);
                    }
                }));
    }

    /*
     * helper method for registering super properties for segment
     * */
    private void registerSuperProperties(HashMap<String, Object> props) {


        // Super properties go to Segment only, so this does nothing while Segment capture is
        // disabled in config.
        if (!configService.segmentCaptureEnabled()) {
            return;
        }

        Set set = props.keySet();
        Iterator iterator = set.iterator();
        Traits segmentTraits = new Traits();

        while (iterator.hasNext()) {
            String key = iterator.next().toString();
            // Each call sends only the traits passed to it; earlier traits are not resent here.
            segmentTraits.put(key, props.get(key));
        }

        // The identify call is tied to getCustomerId(), so traits attach to the stored user id or
        // else the Firebase user id.
        segmentAnalytics.identify(getCustomerId(), segmentTraits, null);

    }

    /* helper method for sending date */
    private void sendDateEvent(SBAnalytics.AnalyticEvent event, String date) {
        // Builds an event whose only caller-supplied parameter is a preformatted date string.
        HashMap<String, String> params = new HashMap<>();
        params.put(SBAnalytics.AnalyticsKey.date.getName(), date);
        logEvent(event, params);
    }


    @Override
    public void addIdsProperty(User user) {

        // The email is replaced by an empty string when empty. Crashlytics receives customerId even
        // when it is empty, while Firebase and Segment are updated only with non-empty ids.
        String customerId = user.getCustomerId();
        String email = TextUtils.isEmpty(user.getEmail()) ? "" : user.getEmail();
        String authId = firebaseService.getUserId();

        if (!TextUtils.isEmpty(customerId) && analytics != null) {
            analytics.setUserProperty("customer_id", customerId);
        }

        if (!TextUtils.isEmpty(authId) && analytics != null) {
            analytics.setUserProperty("auth_id", authId);
        }

        if (!TextUtils.isEmpty(customerId)) {
            segmentAnalytics.identify(customerId);
        }

        FirebaseCrashlytics.getInstance().setUserId(customerId);
        FirebaseCrashlytics.getInstance().setCustomKey("email", email);

        // Sends the screen reader state as a string, "true" or "false", on each identity update.
        registerGlobalProperty(SBAnalytics.SegmentSuperProps.isUsingScreenReader.getName(), String.valueOf(isTalkbackActive()));
    }

    @Override
    public void appActivated() {

        // The date is formatted in UTC with the short MM/dd/yyyy pattern, so it has no time part.
        DateTime now = DateTime.now().toDateTime(DateTimeZone.UTC);
        final String date = AppUtils.formatDateTime(now, SHORT_DATE_TO_STRING);
        AnalyticEvent openEvent = com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticEvent.appFirstOpen;
        // Any stored last-open date means this isn't the first launch. The date is saved only
        // after the event, so the very first call sends appFirstOpen and every later call sends
        // appOpen.
        if (!TextUtils.isEmpty(sharedPref.getString("PREFS_LAST_OPEN_DATE"))) {
            openEvent = com.galrovio.serialboxV2.utils.SBAnalytics.AnalyticEvent.appOpen;
        }

        sendDateEvent(openEvent, date);
        // The stored value is the formatted UTC date string from this call.
        sharedPref.save("PREFS_LAST_OPEN_DATE", date);
    }

    @Override
    public void flushEvents() {

        // Only Segment is flushed, and only when Segment capture is enabled.
        if (!configService.segmentCaptureEnabled()) {
            return;
        }
        segmentAnalytics.flush();
    }

    @Override
    public void logAnalyticEvent(SBAnalytics.AnalyticEvent event) {
        // Sends an event with no parameters of its own; logEvent still adds customer type and user
        // id.
        logEvent(event, new HashMap<>());
    }

    @Override
    public void logDownloadEvent(Episode episode) {

        // A null episode produces no event at all.
        if (episode == null) {
            return;
        }
        // Fetches the season by the episode's season id, then the serial by the season's serial
        // id, and pairs them so buildParams gets all three models; a failed fetch is swallowed and
        // no event is sent.
        compositeDisposable.add(dataProvider.fetchSeason(episode.getSeasonId())
                .subscribeOn(networkScheduler)
                .flatMap(season -> dataProvider.fetchSerial(season.getSerialId())
                        .subscribeOn(networkScheduler)
                        .flatMap(serial -> Observable.just(new Pair<>(serial, season))))
                .observeOn(networkScheduler)
                .subscribe(response -> {
                    Pair<Serial, Season> serialSeasonPair = response;
                    Serial serial = serialSeasonPair.first;
                    Season season = serialSeasonPair.second;
                    HashMap params = buildParams(serial, season, episode);
                    params.put(SBAnalytics.AnalyticsKey.downloadFormat.getName(), "mp3");
                    // Download events always report the format "mp3".
                    logEvent(AnalyticEvent.downloadEpisode, params);
                }, throwable -> {/*Error*/}));
    }

    @Override
    public void logEvent(AnalyticEvent event, Serial serial, Season season, Episode episode, HashMap<String, String> params) {

        // Caller params are merged after the model params, so a caller key that matches a model
        // key replaces the model value.
        HashMap<String, String> paramMap = buildParams(serial, season, episode);

        if (params != null) {
            paramMap.putAll(params);
        }

        logEvent(event, paramMap);
    }

    @Override
    public void logFeedBlockClickEvent(AnalyticsFeedClick target,
                                       String feedBlockId, String feedBlockTitle, String feedBlockType, int feedBlockPosition, int itemPosition,
                                       Serial serial, Season season, Episode episode) {

        HashMap<String, String> params = new HashMap<>();
        // The click target is sent as the enum constant's name() rather than a getName() value.
        params.put(SBAnalytics.AnalyticsFeedKey.feedBlockClickTarget.getName(), target.name());
        logFeedBlockEvent(AnalyticEvent.feedClickBlock,
                feedBlockId, feedBlockTitle, feedBlockType, feedBlockPosition, itemPosition,
                serial, season, episode, params);
    }

    @Override
    public void logFeedBlockScrolled(String feedBlockId, String feedBlockTitle, String feedBlockType, int feedBlockPosition,
                                     Serial serial, Season season, Episode episode) {

        HashMap<String, String> params = new HashMap<>();
        // Scroll and view events pass -1 as the item position, so no list position key is added.
        logFeedBlockEvent(AnalyticEvent.feedScrollBlock,
                feedBlockId, feedBlockTitle, feedBlockType, feedBlockPosition, -1,
                serial, season, episode, params);
    }

    @Override
    public void logFeedBlockViewed(String feedBlockId, String feedBlockTitle, String feedBlockType, int feedBlockPosition,
                                   Serial serial, Season season, Episode episode) {

        HashMap<String, String> params = new HashMap<>();
        logFeedBlockEvent(AnalyticEvent.feedViewBlock,
                feedBlockId, feedBlockTitle, feedBlockType, feedBlockPosition, -1,
                serial, season, episode, params);
    }

    @Override
    public void logFeedViewEndEvent() {
        // Feed view start and end carry only the feed ids from preferences and the fixed "home"
        // location.
        logFeedEvent(SBAnalytics.AnalyticEvent.feedViewEnd, new HashMap<String, String>());
    }

    @Override
    public void logFeedViewEvent() {
        logFeedEvent(SBAnalytics.AnalyticEvent.feedView, new HashMap<String, String>());
    }

    @Override
    public void logFeedViewScrollEvent(float percent) {

        HashMap<String, String> params = new HashMap<>();
        // The percent is sent as a float string, so 42.5 is sent as "42.5".
        params.put(SBAnalytics.AnalyticsFeedKey.scrollPercent.getName(), String.valueOf(percent));
        logFeedEvent(SBAnalytics.AnalyticEvent.feedScroll, params);
    }

    @Override
    public void logMoreAnalyticEvent(SBAnalytics.AnalyticsMoreKey link) {

        HashMap params = new HashMap();
        params.put(SBAnalytics.AnalyticsKey.destination.getName(), link.getName());
        logEvent(SBAnalytics.AnalyticEvent.clickLink, params);
    }

    @Override
    public void logProgressEvent(Serial serial, Season season, Episode episode, AnalyticsMediaType mediaType, int progress) {

        // Serial, season and episode keys come from buildParams, and any of them may be absent.
        HashMap<String, String> params = buildParams(serial, season, episode);
        SBAnalytics.AnalyticEvent event = SBAnalytics.AnalyticEvent.progressAudio;

        // At 100 or more the event becomes a completion: audio gives completeAudio and any other
        // media type gives completeText. Below 100, audio gives progressAudio and any other type
        // gives progressText. For example, 100 with audio sends completeAudio.
        if (progress >= 100) {
            event = (mediaType == SBAnalytics.AnalyticsMediaType.audio) ? SBAnalytics.AnalyticEvent.completeAudio : SBAnalytics.AnalyticEvent.completeText;
        } else {
            event = (mediaType == SBAnalytics.AnalyticsMediaType.audio) ? SBAnalytics.AnalyticEvent.progressAudio : SBAnalytics.AnalyticEvent.progressText;
        }

        // Progress -1 or lower still sends the event but leaves out the progress key.
        if (progress > -1) {
            params.put(SBAnalytics.AnalyticsKey.progress.getName(), String.valueOf(progress));
        }

        logEvent(event, params);
    }

    @Override
    public void logPurchaseEvent(AnalyticEvent event, Episode episode, Season season, Constants.BuyType buyType, String googleTransactionId, SkuDetails skuDetails) {

        HashMap<String, String> params = buildParams(null, season, episode);
        if (skuDetails != null) {
            // Converts micros to hundredths of the currency unit: 1,990,000 micros divided by
            // 10000 gives "199".
            String price = String.valueOf(skuDetails.getPriceAmountMicros() / 10000);
            String currencyCode = skuDetails.getPriceCurrencyCode();
            params.put(SBAnalytics.AnalyticsKey.currency.getName(), currencyCode);
            params.put(SBAnalytics.AnalyticsKey.price.getName(), price);
            // parse products

            String productIdsString = "";
            try {
                // Serializes the single SKU as a JSON array such as ["sku"]; if serialization
                // fails, the value stays an empty string.
                List<String> productIds = Arrays.asList(skuDetails.getSku());
                productIdsString = objectMapper.writeValueAsString(productIds);
            } catch (Exception e) {
            }

            params.put(SBAnalytics.AnalyticsKey.productIds.getName(), productIdsString);
        }

        if (!TextUtils.isEmpty(googleTransactionId)) {
            params.put(SBAnalytics.AnalyticsKey.googleTransactionid.getName(), googleTransactionId);
        }

        // When the stored purchase count equals 1 at call time, a completed purchase also sends
        // firstPurchaseComplete with the same map, before the buyComplete event itself.
        if (event == SBAnalytics.AnalyticEvent.buyComplete) {
            int count = sharedPref.getInt("PREFS_PURCHASE_COUNT");
            if (count == 1) {
                logEvent(SBAnalytics.AnalyticEvent.firstPurchaseComplete, params);
            }
        }

        // The event passed in is always logged, whatever the branches above did.
        logEvent(event, params);
    }

    @Override
    public void logReaderSetting(AnalyticsReaderSetting setting, String value) {

        HashMap params = new HashMap();
        params.put(SBAnalytics.AnalyticsKey.setting.getName(), setting.getName());
        params.put(SBAnalytics.AnalyticsKey.settingValue.getName(), value);
        logEvent(SBAnalytics.AnalyticEvent.episodeReaderSettings, params);
    }

    @Override
    public void logSubscriptionEvent(SBAnalytics.AnalyticEvent event, AnalyticsPlanType planType) {

        HashMap params = new HashMap();

        if (planType != null) {
            params.put(SBAnalytics.AnalyticsKey.plan.getName(), planType.getName());
        }

        logEvent(event, params);
    }

    @Override
    public void logSwitchFormat(SBAnalytics.AnalyticsMediaType fromType, SBAnalytics.AnalyticsMediaType toType) {

        HashMap params = new HashMap();
        params.put(SBAnalytics.AnalyticsKey.fromMediaType.getName(), fromType.getName());
        params.put(SBAnalytics.AnalyticsKey.toMediaType.getName(), toType.getName());
        logEvent(SBAnalytics.AnalyticEvent.switchFormat, params);
    }

    @Override
    public void notificationOpen(boolean foreground, Intent intent) {

        HashMap<String, String> params = new HashMap<>();
        SBAnalytics.AnalyticEvent event = foreground ? SBAnalytics.AnalyticEvent.notificationForeground :
                SBAnalytics.AnalyticEvent.notificationOpen;
        logEvent(event, params);
    }

    @Override
    public void registerGlobalProperty(String key, String value) {
        HashMap<String, Object> globalProps = new HashMap<>();
        globalProps.put(key, value);
        registerSuperProperties(globalProps);
    }

    @Override
    public void sendDateEvent(AnalyticEvent event, DateTime dateTime) {
        String date = AppUtils.formatDateTime(dateTime.toDateTime(DateTimeZone.UTC), SHORT_DATE_TO_STRING);
        sendDateEvent(event, date);
    }

    @Override
    public void sendEvent(AnalyticEvent event) {
        // On logout the Segment identity and traits are reset before the event is logged, and only
        // when Segment capture is enabled.
        if(event == AnalyticEvent.logout) {
            if(configService.segmentCaptureEnabled())
            segmentAnalytics.reset();
        }
        logEvent(event, new HashMap());
    }

    @Override
    public void sendEvent(AnalyticEvent event, String blogURL, String contentId, String serialId, String seasonId, String episodeId,
                          String name, int seasonNum, int episodeNum, String episodeName, String price, String currency, float progress) {
        if (!captureAnalytics) {
            return;
        }
        // Each argument is optional. Empty strings, season and episode numbers of 0 or less, and
        // progress of -1 or less leave their keys out.
        HashMap params = new HashMap();
        if (!TextUtils.isEmpty(blogURL)) {
            params.put(SBAnalytics.AnalyticsKey.blogURL.getName(), blogURL);
        }

        if (!TextUtils.isEmpty(contentId)) {
            params.put(AnalyticsKey.contentID.getName(), contentId);
        }

        if (!TextUtils.isEmpty(serialId)) {
            params.put(SBAnalytics.AnalyticsKey.serialID.getName(), serialId);
        }

        if (!TextUtils.isEmpty(seasonId)) {
            params.put(SBAnalytics.AnalyticsKey.seasonID.getName(), seasonId);
        }

        if (!TextUtils.isEmpty(episodeId)) {
            params.put(SBAnalytics.AnalyticsKey.episodeID.getName(), episodeId);
        }

        if (!TextUtils.isEmpty(name)) {
            params.put(SBAnalytics.AnalyticsKey.serialName.getName(), name);
        }

        if (seasonNum > 0) {
            params.put(SBAnalytics.AnalyticsKey.seasonNumber.getName(), String.valueOf(seasonNum));
        }

        if (episodeNum > 0) {
            params.put(SBAnalytics.AnalyticsKey.episodeNumber.getName(), String.valueOf(episodeNum));
        }

        if (!TextUtils.isEmpty(episodeName)) {
            params.put(SBAnalytics.AnalyticsKey.episodeName.getName(), episodeName);
        }

        if (!TextUtils.isEmpty(price)) {
            params.put(SBAnalytics.AnalyticsKey.price.getName(), price);
        }

        if (!TextUtils.isEmpty(currency)) {
            params.put(SBAnalytics.AnalyticsKey.currency.getName(), currency);
        }

        // Progress is a float here, so 50 is sent as "50.0". logProgressEvent sends an int string
        // instead.
        if (progress > -1) {
            params.put(SBAnalytics.AnalyticsKey.progress.getName(), String.valueOf(progress));
        }

        logEvent(event, params);
    }

    @Override
    public void sendFeedCarouselEvent(String contentBlockId, String eggCartonId, DateTime carouselShowDate, long defaultDuration,
                                      long carouselActualDuration, DateTime carouselSwipeDate) {

        // Also gated by a separate carousel switch in config, so feed item show events can be
        // turned off on their own.
        if (!captureAnalytics || !configService.isCarouselAnalyticsCaptureEnabled()) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(contentBlockId)) {
            params.put(SBAnalytics.AnalyticsKey.contentBlockId.getName(), contentBlockId);
        }
        if (!TextUtils.isEmpty(eggCartonId)) {
            params.put(SBAnalytics.AnalyticsKey.contentID.getName(), eggCartonId);
        }

        if (carouselShowDate != null) {
            params.put(SBAnalytics.AnalyticsKey.CarouselShowDate.getName(), AppUtils.formatDateTime(carouselShowDate.toDateTime(DateTimeZone.UTC), LONG_DATE_TO_STRING));
        }

        // Both durations are always sent, even when they are 0.
        params.put(SBAnalytics.AnalyticsKey.CarouselDefaultDur.getName(), String.valueOf(defaultDuration));
        params.put(SBAnalytics.AnalyticsKey.CarouselActualDur.getName(), String.valueOf(carouselActualDuration));

        if (carouselSwipeDate != null) {
            // The swipe date goes under the feed date-time key, in UTC with the long pattern.
            params.put(SBAnalytics.AnalyticsKey.feedDateTime.getName(), AppUtils.formatDateTime(carouselSwipeDate.toDateTime(DateTimeZone.UTC), LONG_DATE_TO_STRING));
        }

        logEvent(SBAnalytics.AnalyticEvent.FeedItemShow, params);
    }

    @Override
    public void sendFeedSelectEvent(String contentId, String eggCartonId, DateTime feedDate) {

        if (!captureAnalytics) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(contentId)) {
            params.put(SBAnalytics.AnalyticsKey.contentBlockId.getName(), contentId);
        }
        if (!TextUtils.isEmpty(eggCartonId)) {
            params.put(SBAnalytics.AnalyticsKey.contentID.getName(), eggCartonId);
        }

        if (feedDate != null) {
            params.put(SBAnalytics.AnalyticsKey.feedDateTime.getName(), AppUtils.formatDateTime(feedDate.toDateTime(DateTimeZone.UTC), LONG_DATE_TO_STRING));
        }

        logEvent(SBAnalytics.AnalyticEvent.FeedItemSelect, params);
    }

    @Override
    public void sendFeedShowEvent(String feedId) {

        HashMap<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(feedId)) {
            params.put(SBAnalytics.AnalyticsKey.feedId.getName(), feedId);
        }

        // The show time is taken from the current time in UTC and formatted with the long pattern,
        // which includes hours, minutes and seconds.
        params.put(SBAnalytics.AnalyticsKey.feedShowDate.getName(), AppUtils.formatDateTime(DateTime.now(DateTimeZone.UTC), LONG_DATE_TO_STRING));

        logEvent(SBAnalytics.AnalyticEvent.FeedShow, params);
    }

    @Override
    public void sendLoginEvent(AnalyticEvent event, SBAnalytics.AnalyticsAccountType type) {

        // Builds the same uid and customer type that logEvent adds, so only the login method is
        // unique to this event.
        String uid = SBAnalytics.AnalyticsAccountType.anonymous.getName();
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        }

        HashMap params = new HashMap();
        params.put(SBAnalytics.AnalyticsKey.loginMethod.getName(), type.getName());
        params.put(SBAnalytics.AnalyticsKey.customerType.getName(), customerType().getName());
        params.put(SBAnalytics.AnalyticsKey.userID.getName(), uid);
        logEvent(event, params);
    }

    @Override
    public void sendScreenEvent(Activity activity, String screenName) {

        if (!captureAnalytics) {
            return;
        }
        // Firebase receives every screen name. Only names in locationMapping update the Segment
        // location below, through an identify call.
        if (analytics != null) {
            analytics.setCurrentScreen(activity, screenName, null /* class override */);
        }


        /* Segment related stuff */
        if (locationMapping.containsKey(screenName)) {

            if (filteredScreenNames.contains(screenName)) {
                return;
            }
            // For example, "Library" sets the location to the name of myLibrary.
            String locationName = locationMapping.get(screenName).getName();

            HashMap<String, Object> trait = new HashMap<>();
            trait.put(SBAnalytics.SegmentSuperProps.location.getName(), locationName);
            registerSuperProperties(trait);
        }
    }

    @Override
    public void sendShareEvent(AnalyticsShareType method) {
        HashMap<String, String> params = new HashMap<>();
        params.put(SBAnalytics.AnalyticsKey.shareMethod.getName(), method.getName());
        logEvent(SBAnalytics.AnalyticEvent.share, params);
    }

    @Override
    public void sendSignUpCompleteEvent(AnalyticsAccountType method, DateTime dateTime) {
        HashMap params = new HashMap();
        params.put(SBAnalytics.AnalyticsKey.signUpMethod.getName(), method.getName());
        params.put(SBAnalytics.AnalyticsKey.date.getName(), AppUtils.formatDateTime(dateTime.toDateTime(DateTimeZone.UTC), SHORT_DATE_TO_STRING));
        logEvent(SBAnalytics.AnalyticEvent.signUpComplete, params);
    }

    @Override
    public void sendSignUpStartEvent(AnalyticsAccountType method) {
        HashMap params = new HashMap();
        params.put(SBAnalytics.AnalyticsKey.signUpMethod.getName(), method.getName());
        logEvent(SBAnalytics.AnalyticEvent.signUpStart, params);
    }

    @Override
    public Observable<Boolean> subscribeAdOriginChanges() {

        // Returns the subject itself. Since it is a PublishSubject, a subscriber receives only
        // values emitted after it subscribes.
        return adOriginFoundSubject;
    }

    /**
     * Updates the customer type user property.
     */
    @Override
    public void updateUserProperty() {
        // Recomputes the customer type from preferences, so call this after the purchase count or
        // the read flag changes.
        if (analytics != null)
            analytics.setUserProperty("customer_type", customerType().getName());

        // Segment gets the same value as an identify trait, under the same customer id that
        // registerSuperProperties uses.
        if (configService.segmentCaptureEnabled()) {
            Traits traits = new Traits();
            traits.put("customer_type", customerType().getName());
            segmentAnalytics.identify(getCustomerId(), traits, null);
        }
    }

}
