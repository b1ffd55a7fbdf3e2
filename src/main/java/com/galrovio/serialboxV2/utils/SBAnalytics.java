/*
 * Holds the fixed vocabulary for analytics: each nested enum pairs a Java constant with the exact
 * string returned for an event, a property key or a value, and ScreenName holds display names.
 * None of the types keep state or do more than return their strings. Callers pick a constant and
 * call getName(), or getAuth() for account types, to get the text. Changing a string changes that
 * text everywhere the constant is used, while renaming a constant leaves the string as it is.
 */
package com.galrovio.serialboxV2.utils;

/**
 * Final and with no members of its own; it only groups the nested enums and the ScreenName
 * interface under one name.
 */
public final class SBAnalytics {
    /**
     * Event names. Constant names and strings often differ (logout gives "log_out", startAudio
     * gives "first_start_audio", FeedItemSelect gives "cb_hit"), so code wanting the string must
     * call getName(), because name() and toString() return the Java identifier instead.
     */
    public enum AnalyticEvent {
        appFirstOpen("app_first_open"),
        appOpen("app_open"),
        approvePushNotifications("approve_push_notifications"),
        buyCancellation("buy_cancellation"),
        buyComplete("buy_complete"),
        firstPurchaseComplete("first_purchase_complete"),
        buyError("buy_error"),
        buyStart("buy_start"),
        completeText("complete_text"),
        completeAudio("complete_audio"),
        contactError("contact_error"),
        /**
         * FeedItemSelect and FeedItemShow use the "cb_" prefix also used by contentBlockId and the
         * carousel keys in AnalyticsKey, not the "feed_" prefix of the feed events below.
         */
        FeedItemSelect("cb_hit"),
        FeedItemShow("cb_item_show"),
        declinePushNotifications("decline_push_notifications"),
        downloadAudio("download_audio"),
        downloadAudioError("download_audio_error"),
        downloadEPubError("download_epub_error"),
        FeedShow("feed_show"),
        MyLibrary("my_library"),
        /**
         * The "returning_" prefix exists only in the string, so formatAudio.getName() yields
         * "returning_format_audio".
         */
        formatAudio("returning_format_audio"),
        formatText("returning_format_text"),
        goToNextEpisode("go_to_next_episode"),
        help("help"),
        merch("merch"),
        login("login"),
        logout("log_out"),
        orientationChange("orientation_change"),
        progressAudio("progress_audio"),
        progressText("progress_text"),
        rateApp("rate_app"),
        readBlog("read_blog"),
        resetPassword("reset_password"),
        restorePurchases("restore_purchases"),
        selectContent("select_content"),
        share("share"),
        signUpComplete("sign_up_complete"),
        signUpStart("sign_up_start"),
        signInStart("sign_in_start"),
        notificationOpen("notification_open"),
        notificationForeground("notification_foreground"),
        skipRateApp("skip_rate_app"),
        skipUpdateApp("skip_update_app"),
        startAudio("first_start_audio"),
        startText("first_start_text"),
        switchFormat("switch_format"),
        updateApp("update_app"),
        viewAbout("view_about"),
        viewEpisodes("view_episode_list"),
        viewSeasons("view_season_list"),
        showAllSerials("show_all_serials"),
        episodeReaderSettings("episode_reader_settings"),
        MoreTab("show_more_tab"),
        downloadEpisode("download_episode"),
        clickLink("click_link"),
        appInBackground("app_in_background"),
        feedView("feed_view"),
        feedClickBlock("feed_click_block"),
        feedViewBlock("feed_view_block"),
        feedScroll("feed_scroll"),
        feedScrollBlock("feed_scroll_block"),
        feedViewEnd("feed_view_end"),
        viewSerial("view_serial"),
        membership_checkout_signed_out("membership_checkout_signed_out"),
        membership_checkout_signed_in("membership_checkout_signed_in"),
        membership_checkout_success("membership_checkout_success"),
        /**
         * The semicolon ends the constant list; new events go before it, and each needs a string
         * argument because the only constructor takes one.
         */
        membership_checkout_start_already_member("membership_checkout_start_already_member");

        /**
         * Set once by the constructor and never changed afterwards; this is the text getName()
         * returns.
         */
        private final String name;

        AnalyticEvent(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Has no string field, so its only text is the identifier from name() or toString(), for
     * example "read".
     */
    public enum AnalyticsFeedClick {
        read, listen, serial, season
    }

    public enum AnalyticsOrientationType {
        landscape("landscape"),
        portrait("portrait");

        private final String name;

        AnalyticsOrientationType(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Here each string equals its identifier, so name() and getName() agree; that stops holding as
     * soon as a string is edited.
     */
    public enum AnalyticsMediaType {
        text("text"),
        audio("audio"),
        flow("flow");

        private final String name;

        AnalyticsMediaType(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Property keys. adPointOfOrigin and addsPointOfOrigin both give "ad_point_of_origin", so
     * values set through either end up under the same key. price maps to "in_app_price" and userID
     * to "auth_id", so a constant's name is no guide to its key.
     */
    public enum AnalyticsKey {
        adPointOfOrigin("ad_point_of_origin"),
        fromMediaType("from_media_type"),
        toMediaType("to_media_type"),
        blogURL("blog_url"),
        contentID("content_id"),
        contentBlockId("cb_id"),
        feedId("feed_id"),
        location("location"),
        platform("platform"),
        firstPurchase("first_purchase"),
        googleTransactionid("google_transaction_id"),
        mediaType("media_type"),
        seasonTitle("season_title"),
        setting("setting"),
        settingValue("setting_value"),
        currency("currency"),
        customerID("customer_id"),
        customerType("customer_type"),
        date("date"),
        email("email"),
        episodeID("episode_id"),
        episodeName("episode_name"),
        episodeNumber("episode_num"),
        loginMethod("login_method"),
        orientation("orientation"),
        price("in_app_price"),
        progress("progress"),
        seasonID("season_id"),
        seasonNumber("season_num"),
        serialID("serial_id"),
        serialName("serial_name"),
        shareMethod("share_method"),
        signUpMethod("sign_up_method"),
        signUpDate("sign_up_date"),
        url("url"),
        userID("auth_id"),
        /**
         * The feedDateTime key and the carousel date and duration keys share the "cb_" prefix with
         * the FeedItemSelect and FeedItemShow event strings.
         */
        feedDateTime("cb_hit_dt"),
        feedShowDate("feed_show_dt"),
        CaroselHideDate("cb_hide_dt"),
        CarouselShowDate("cb_show_dt"),
        CarouselDefaultDur("cb_default_dur"),
        CarouselActualDur("cb_actual_dur"),
        productIds("product_ids"),
        downloadFormat("download_format"),
        destination("destination"),
        addsPointOfOrigin("ad_point_of_origin"),
        plan("plan");

        private final String name;

        AnalyticsKey(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Feed keys. feedId and location repeat strings that AnalyticsKey also holds ("feed_id",
     * "location"), so either enum produces the same key.
     */
    public enum AnalyticsFeedKey {
        feedId("feed_id"),
        feedTemplateId("feed_template_id"),
        feedTitle("feed_title"),
        feedTemplateParentId("feed_template_parent_id"),
        feedBlockId("feed_block_id"),
        feedBlockTitle("feed_block_title"),
        feedBlockType("feed_block_type"),
        feedBlockPosition("feed_block_position"),
        feedBlockListPosition("feed_block_list_position"),
        scrollPercent("scroll_percent"),
        location("location"),
        feedBlockClickTarget("feed_block_click_target");

        private final String name;

        AnalyticsFeedKey(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Several strings add words that the constant names omit, for example reportProblem gives
     * "report_a_problem" and HowitWorks gives "how_it_works".
     */
    public enum AnalyticsMoreKey {
        settings("settings"),
        HowitWorks("how_it_works"),
        help("help"),
        merch("merch"),
        tellYourFriends("tell_your_friends"),
        reviewOurApp("review_our_app"),
        contactUs("contact_us"),
        reportProblem("report_a_problem"),
        privacy("privacy"),
        terms("terms"),
        restorePurchases("restore_purchases");

        private final String name;

        AnalyticsMoreKey(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    public enum AnalyticsPlanType {
        monthly("monthly"),
        yearly("yearly");

        private final String name;

        AnalyticsPlanType(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Each constant carries two strings, returned by getName() and getAuth(); for example, gmail
     * has the name "gmail" and the auth "google.com", while email uses "password" as its auth.
     */
    public enum AnalyticsAccountType {
        email("email", "password"),
        facebook("facebook", "facebook.com"),
        gmail("gmail", "google.com"),
        twitter("twitter", "twitter.com"),
        apple("apple", "apple.com"),
        /**
         * anonymous is the only constant whose two strings are the same.
         */
        anonymous("anonymous", "anonymous");

        private final String name;
        /**
         * The second string for each constant, readable only through getAuth().
         */
        private final String auth;

        AnalyticsAccountType(String s, String auth) {
            name = s;
            this.auth = auth;
        }
        public String getAuth() {
            return auth;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * textMessage is the only string here in camel case rather than lower case, so its text is
     * "textMessage".
     */
    public enum AnalyticsShareType {
        email("email"),
        facebook("facebook"),
        gmail("gmail"),
        twitter("twitter"),
        textMessage("textMessage"),
        other("other");

        private final String name;

        AnalyticsShareType(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /** Where on screen an event happened; the strings follow the snake case of the other values. */
    public enum AnalyticsEventLocation {
        unknown("unknown"),
        home("home"),
        serialDetails("serial_details"),
        onboarding("onboarding"),
        episodeContent("episode_content"),
        settings("settings"),
        browseSerials("browse_serials"),
        myLibrary("my_library");

        private final String name;

        AnalyticsEventLocation(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * previewer's string ("content_previewer") differs from its identifier, and the purchaser
     * strings turn the camel case of their identifiers into snake case.
     */
    public enum AnalyticsCustomerType {
        newUser("new_user"),
        previewer("content_previewer"),
        singlePurchaser("single_purchaser"), // 1 purchase
        repeatPurchaser("repeat_purchaser"); // 2+ purchases

        private final String name;

        AnalyticsCustomerType(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Values for the style entry of AnalyticsReaderSetting; each string equals its identifier.
     */
    public enum AnalyticsReaderStyle {
        scroll("scroll"),
        page("page");

        private final String name;

        AnalyticsReaderStyle(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    public enum AnalyticsReaderSize {
        small("small"),
        medium("medium"),
        large("large");

        private final String name;

        AnalyticsReaderSize(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    public enum AnalyticsReaderColor {
        dark("dark"),
        light("light");

        private final String name;

        AnalyticsReaderColor(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Names the reader option concerned. style, size and color have value enums above
     * (AnalyticsReaderStyle, AnalyticsReaderSize, AnalyticsReaderColor), while font has no enum of
     * values here.
     */
    public enum AnalyticsReaderSetting {
        size("size"),
        style("style"),
        font("font"),
        color("color");

        private final String name;

        AnalyticsReaderSetting(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * platform and location repeat strings held in AnalyticsKey, and the reader_* entries match
     * the options in AnalyticsReaderSetting, with "reader_font_size" standing for size.
     */
    public enum SegmentSuperProps {
        platform("platform"),
        version("version"),
        location("location"),
        isUsingScreenReader("is_using_screen_reader"),
        readerFontSize("reader_font_size"),
        readerFont("reader_font"),
        readerColor("reader_color"),
        readerStyle("reader_style"),
        audioSpeed("audio_speed");

        private final String name;

        SegmentSuperProps(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Kept apart from AnalyticEvent, and unlike those strings these are in camel case, equal to
     * their identifiers.
     */
    public enum FacebookEvent {
        ViewEpisode("ViewEpisode"),
        Consumed30Sec("Consumed30Sec");

        private final String name;
        FacebookEvent(String s) {
            name = s;
        }
        public String getName() {
            return name;
        }
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time String
     * constants read as ScreenName.feed; unlike the enum strings, they are title-case text with
     * spaces, such as "Home Feed".
     */
    public interface ScreenName {
        String feed = "Home Feed";
        String myLibrary = "Library";
        String allSerials = "All Serials";
        String serialDetails = "Serial Details";
        String seasonsList = "Seasons List";
        String portraitTextControls = "Portrait Text Controls";
        String landscapeTextControls= "Landscape Text Controls";
        String tableOfContents = "Table of Contents";
        String textReader = "Text Reader";
        String nowPlaying = "Now Playing Bar";
        String changeAudioSpeed = "Change Audio Speed";
        String audioPlayer = "Audio Player";
        String more = "More";
        String maintenance = "Maintenance";
        String settings = "Settings";
        String debug = "Debug";
        String howItWorks = "How It Works";
        String aboutSerial = "About Serial";
        String aboutSerialBox = "About Serial Box";
        String manageAccount = "Manage Account";
        String notificationSettings = "Notification Settings";
        String titleScreen = "App Title Screen";
        String splash = "Splash"; // what you see when first opening the app
        String signUp = "Sign Up";
        String login = "Log In";
        String loginSignup = "Login Sign up";

        /**
         * Wording can differ from the constant: downloadSerial gives "Downloaded Series", and blog
         * gives "Read Blog".
         */
        String blog = "Read Blog";
        String buyEpisode = "Buy Episode";
        String buySeason = "Buy Season";
        String downloadFiles = "Downloaded Audio Files";
        String downloadSerial = "Downloaded Series";
    }
}
