/*
 * Holds the fixed strings, numbers and enums the app shares, with no logic beyond enum getters.
 * Prefs groups preference key strings, two preference file names and a few defaults. Its nested
 * EpubSettings adds reader setting keys, a KEYS list over most of them, and min, max and step
 * bounds for adjustable reader values. LibraryStatus, PublishState and EPubSettings each carry a
 * string returned by a getter, while the other enums rely only on their constant names.
 */
package com.galrovio.serialboxV2.utils;

public class Constants {

    /**
     * Every member is static, so callers reach each one as Constants.Prefs.NAME without an
     * instance.
     */
    public static final class Prefs {
        /**
         * These two file names differ, so a key stored under one is not visible under the other,
         * and nothing here records which file a key belongs to.
         */
        public static final String PREFS_NAME = "serialbox.prefs";
        public static final String APP_PREFS_NAME = "serialbox-persist.prefs";

        /**
         * Most keys reuse their constant name as the string, but several below don't, so a key's
         * stored form must be read from its value, and changing the value, not the constant name,
         * is what changes the key.
         */
        public static final String PREFS_ACTIVE_SERIAL = "PREFS_ACTIVE_SERIAL";
        public static final String PREFS_ACTIVE_EPISODE = "PREFS_ACTIVE_EPISODE";
        public static final String PREFS_END_POINT = "PREFS_END_POINT";
        public static final String PREFS_API_URL = "PREFS_API_URL";
        public static final String PREFS_API_KEY = "PREFS_API_KEY";
        public static final String PREFS_ACTION = "PREFS_ACTION";

        public static final String PREFS_FETCH_CUSTOMER_INFO = "PREFS_FETCH_CUSTOMER_INFO";

        public static final String PREFS_PURCHASE_COUNT = "PREFS_PURCHASE_COUNT";
        public static final String PREFS_PURCHASE_TEMP_COUNT = "PREFS_PURCHASE_TEMP_COUNT";
        public static final String PREFS_BOOKBURNER_STATUS = "PREFS_BOOKBURNER_STATUS";
        public static final String PREFS_SIMULATE_EPISODE_CONTENT = "PREFS_SIMULATE_EPISODE_CONTENT";
        public static final String PREFS_LOG_PURCHASE_ALERTS = "PREFS_LOG_PURCHASE_ALERTS";
        public static final String PREFS_LOG_PURCHASE_TO_SERVER = "PREFS_LOG_PURCHASE_TO_SERVER";

        public static final String PREFS_RESET_RELEASE_DATE = "PREFS_RESET_RELEASE_DATE";

        /**
         * Its value is camelCase and doesn't match the constant name, as with
         * PREFS_SHOW_PREVIEW_EPISODES, PREFS_SHOULD_USE_PRICE_GUIDE and PREFS_SHOULD_USE_GRAPHQL.
         */
        public static final String PREFS_SHOULD_USE_GRAPHQL_FEED = "shouldUseGraphQlFeed";
        public static final String PREFS_SHOW_PREVIEW_EPISODES = "showPreviewEpisodes";
        public static final String PREFS_SHOW_RETRY_MSGS = "PREFS_SHOW_RETRY_MSGS";
        public static final String PREFS_BACKGROUND_REFRESH = "PREFS_BACKGROUND_REFRESH";

        public static final String PREFS_PR_NUMBER="PREFS_PR_NUMBER";
        public static final String PREFS_SPEED = "PREFS_SPEED";
        public static final String PREFS_TERRITORY_RESTRICTED = "PREFS_TERRITORY_RESTRICTED";
        public static final String PREFS_FIREBASE_REG_ID = "PREFS_FIREBASE_REG_ID";
        public static final String PREFS_COUNTRY_CODE = "PREFS_COUNTRY_CODE";

        public static final String PREFS_LAST_OPEN_DATE = "PREFS_LAST_OPEN_DATE";

        public static final String PREFS_CONTENT_EXPIRE_CHECK = "PREFS_CONTENT_EXPIRE_CHECK";

        public static final String PREFS_ID_TOKEN = "PREFS_ID_TOKEN";
        public static final String PREFS_SEGMENT_KEY = "PREFS_SEGMENT_KEY";

        public static final String PREFS_APPFLYER_MEDIA_SOURCE = "PREFS_APPFLYER_MEDIA_SOURCE";

        //feed prefs
        public static final String PREFS_FEED_ID = "PREFS_FEED_ID";
        public static final String PREFS_FEED_TEMPLATE_PARENT_ID = "PREFS_FEED_TEMPLATE_PARENT_ID";
        public static final String PREFS_FEED_TEMPLATE_ID = "PREFS_FEED_TEMPLATE_ID";
        public static final String PREFS_FEED_TITLE = "PREFS_FEED_TITLE";

        public static final String PREFS_CURRENT_USER = "PREFS_CURRENT_USER";
        public static final String PREFS_USER_SUBSCRIBER = "PREFS_USER_SUBSCRIBER";
        public static final String PREFS_EPISODE_LOCATOR = "PREFS_EPISODE_LOCATOR";
        public static final String PREFS_AUDIO_AUTOPLAY = "PREFS_AUDIO_AUTOPLAY";
        public static final String PREFS_VIDEO_AUTOPLAY = "PREFS_VIDEO_AUTOPLAY";
        public static final String PREFS_SOUNDS_PLAY = "PREFS_SOUNDS_PLAY";
        public static final String PREFS_DISK_SPACE_TO_USE = "PREFS_DISK_SPACE_TO_USE";
        public static final String PREFS_DISK_SPACE_DIALOG_SHOWN = "PREFS_DISK_SPACE_DIALOG_SHOWN";

        public static final String PREFS_PACK_COUNT = "PREFS_PACK_COUNT";

        public static final String PREFS_SHOULD_PERFORM_LOCAL_SEARCH = "PREFS_SHOULD_PERFORM_LOCAL_SEARCH";
        public static final String PREFS_SHOULD_PERFORM_NETWORK_SEARCH = "PREFS_SHOULD_PERFORM_NETWORK_SEARCH";

        public static final String PREFS_HAS_READ_CONTENT = "PREFS_HAS_READ_CONTENT";
        public static final String PREFS_NOTIFICATIONS_SCHEDULED = "PREFS_NOTIFICATIONS_SCHEDULED";
        /**
         * The value is lower-case with an underscore, matching neither the constant name nor the
         * camelCase keys.
         */
        public static final String PREFS_EMAIL = "user_email";

        public static final String PREFS_ENVIRONMENT = "PREFS_ENVIRONMENT";
        public static final String PREFS_RANDOM_ASPECT_COVER_IMAGE = "PREFS_RANDOM_ASPECT_COVER_IMAGE";
        public static final String PREFS_DEBUGGER_ON = "PREFS_DEBUGGER_ON";
        public static final String PREFS_FLOW_READER = "PREFS_FLOW_READER";
        public static final String PREFS_LAST_SEASON_FOR_SERIAL = "PREFS_LAST_SEASON_FOR_SERIAL";
        /**
         * This is the only value here ending in an underscore, so it reads as the start of a
         * longer key rather than a complete one.
         */
        public static final String PREFS_SERIAL_LOADED = "PREFS_SERIAL_LOADED_";
        /**
         * Both values spell Significant while the constant names spell SIGNIFICATION, and lookups
         * go by the values.
         */
        public static final String PREFS_SIGNIFICATION_EVENT_SHOWN = "prefsSignificantShown";
        public static final String PREFS_SIGNIFICATION_EVENT_COUNT = "prefsSignificantCount";

        public static final String PREFS_DARK_MODE = "PREFS_DARK_MODE";

        public static final String PREFS_SB_USER_ID = "PREFS_SB_USER_ID";

        public static final String PREFS_MULTI_VIDEOS_IN_FEED = "PREFS_MULTI_VIDEOS_IN_FEED";

        /**
         * These two are plain values, not PREFS_ keys.
         */
        public static final String TYPE_PAGE = "page";
        public static final String TYPE_SCROLL = "scroll";

        public static final String DEFAULT_PREVIEW_SERIAL_ID = "cfb87035-3b85-4f00-9bf3-746cfd319338";

        public static final String PREFS_SHOULD_USE_PRICE_GUIDE = "shouldUsePriceGuides";

        public static final String PREFS_SHOULD_USE_GRAPHQL = "shouldUseGraphQL";

        /**
         * All three defaults are true.
         */
        public static final boolean DEFAULT_VIDEO_PLAY = true;
        public static final boolean DEFAULT_AUDIO_PLAY = true;
        public static final boolean DEFAULT_SOUNDS_PLAY = true;

        public static class EpubSettings {

            /**
             * Most values carry the --USER__ prefix, but PREFS_EPUB_BACKGROUND and
             * PREFS_EPUB_SCROLL are plain words, and PREFS_EPUB_SCROLL is a separate key from
             * PREFS_EPUB_SCROLL_MODE.
             */
            public static final String PREFS_EPUB_APPEARANCE = "--USER__appearance";
            public static final String PREFS_EPUB_ADVANCED_SETTINGS = "--USER__advancedSettings";
            public static final String PREFS_EPUB_BACKGROUND = "background";
            public static final String PREFS_EPUB_COLUMN_COUNT = "--USER__colCount";
            public static final String PREFS_EPUB_FONT_FAMILY = "--USER__fontFamily";
            public static final String PREFS_EPUB_FONT_SIZE = "--USER__fontSize";
            public static final String PREFS_EPUB_LINE_HEIGHT = "--USER__lineHeight";
            public static final String PREFS_EPUB_WORD_SPACING = "--USER__wordSpacing";
            public static final String PREFS_EPUB_LETTER_SPACING = "--USER__letterSpacing";
            public static final String PREFS_EPUB_PAGE_MARGIN = "--USER__pageMargins";
            public static final String PREFS_EPUB_TEXT_ALIGN = "--USER__textAlign";
            public static final String PREFS_EPUB_SCROLL_MODE = "--USER__scroll";
            public static final String PREFS_EPUB_SCROLL = "scrollMode";
            public static final String PREFS_EPUB_FONT_OVERRIDE = "--USER__fontOverride";
            public static final String PREFS_EPUB_BRIGHTNESS = "--USER__brightness";

            /**
             * Holds twelve of the fifteen keys above, in an order different from declaration
             * order; PREFS_EPUB_BACKGROUND, PREFS_EPUB_SCROLL and PREFS_EPUB_BRIGHTNESS are left
             * out, so any loop over KEYS skips them.
             */
            public static final String[] KEYS = {PREFS_EPUB_ADVANCED_SETTINGS, PREFS_EPUB_FONT_OVERRIDE, PREFS_EPUB_COLUMN_COUNT, PREFS_EPUB_APPEARANCE, PREFS_EPUB_PAGE_MARGIN, PREFS_EPUB_TEXT_ALIGN, PREFS_EPUB_FONT_FAMILY, PREFS_EPUB_FONT_SIZE, PREFS_EPUB_LINE_HEIGHT, PREFS_EPUB_WORD_SPACING, PREFS_EPUB_LETTER_SPACING, PREFS_EPUB_SCROLL_MODE};

            /**
             * Font size runs from 100 to 300 in steps of 25, eight steps in all, and the default
             * of 175 sits three steps above the minimum, so stepping from it lands exactly on both
             * bounds.
             */
            public static final float EPUB_DEFAULT_FONT_SIZE = 175;
            public static final float EPUB_MIN_FONT_SIZE = 100;
            public static final float EPUB_MAX_FONT_SIZE = 300;

            public static final float EPUB_FONT_SIZE_INCREMENTS = 25;

            /**
             * The float steps (0.25 and 0.0625) are powers of two that floats hold exactly, so
             * repeated adding reaches each max without drift; line height gives five values: 1,
             * 1.25, 1.5, 1.75 and 2.
             */
            public static final float EPUB_MIN_LINE_HEIGHT = 1;
            public static final float EPUB_MAX_LINE_HEIGHT = 2;
            public static final float EPUB_LINE_HEIGHT_INCREMENTS = 0.25f;

            /**
             * Word spacing allows only three values: 0, 0.25 and 0.5.
             */
            public static final float EPUB_MIN_WORD_SPACING = 0;
            public static final float EPUB_MAX_WORD_SPACING = 0.5f;
            public static final float EPUB_WORD_SPACING_INCREMENTS = 0.25f;

            /**
             * Letter spacing covers 0 to 0.5 in sixteenths, which makes eight steps and nine
             * values.
             */
            public static final float EPUB_MIN_LETTER_SPACING = 0;
            public static final float EPUB_MAX_LETTER_SPACING = 0.5f;
            public static final float EPUB_LETTER_SPACING_INCREMENTS = 0.0625f;

            /**
             * Page margin starts at 0.5, not 0, and reaches 4 after fourteen steps of 0.25.
             */
            public static final float EPUB_MIN_PAGE_MARGIN = 0.5f;
            public static final float EPUB_MAX_PAGE_MARGIN = 4;
            public static final float EPUB_PAGE_MARGIN_INCREMENTS = 0.25f;

            /**
             * This is an int with no min, max or step alongside it, unlike the float settings.
             */
            public static final int EPUB_DEFAULT_BRIGHTNESS = 50;

            /**
             * Each constant wraps a literal string that getValue returns, while name() gives the
             * identifier, such as ScrollOn, so the two aren't interchangeable.
             */
            public enum EPubSettings {
                ScrollOn("readium-scroll-on"),
                ScrollOff("readium-scroll-off"),
                FontOff("readium-font-off"),
                FontOn("readium-font-on"),
                DefaultFontFamily("Original"),
                DefaultAppearance("readium-black-coffee-on"),
                DefaultAdvance("readium-advanced-on"),
                AutoCoulmnCount("auto"),
                TextAlignStart("left"),
                DefaultFont("Zarid"),
                TextAlignJustify("justify");

                String value;

                EPubSettings(String value) {
                    this.value = value;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }

    public static final String KEY_PACK = ".pack.";

    public static final String AUDIO_CHANNEL_ID = "serial-box-audio-channel";
    public static final String CHANNEL_ID = "serial-box-channel";


    /**
     * value() returns the string passed to each constant, which here equals the constant's name,
     * including the double underscore in UNKNOWN__.
     */
    public static enum  LibraryStatus {
        DEFAULT("DEFAULT"),
        ARCHIVED("ARCHIVED"),
        FOLLOWED("FOLLOWED"),
        UNKNOWN__("UNKNOWN__");

        private String name;

        LibraryStatus(String name) {
            this.name = name;
        }

        public String value() {
            return name;
        }
    }

    /**
     * Like the enums after it, this is a plain enum whose only data is name() and ordinal(), so
     * renaming or reordering constants changes those results.
     */
    public static enum LibraryFilters {
         Following,
         InProgress,
         NotStarted,
         Downloaded,
         Owned,
         Finished,
         Archived,
         None ;
    }

    public static enum LibrarySort {
        TitleAsc,
        TitleDesc,
        RecentlyPlayed,
        FurthestTotalCompletion ;
    }

    public static enum BuyType {
        Season,
        Episode,
        SeasonRental,
        EpisodeRental,
        SeasonSubscription,
        SeasonDefault
        ;
    }

    public static enum BrowseSerialLayout {
        Vertical,
        PlayShelf,
        Normal
        ;
    }

    public static enum FeedType {
        Home,
        Serial,
        SerialDetails
        ;
    }

    public static enum BtnState {
        Idle,
        Progress,
        Completed,
        Error ;
    }

    public static enum ContentButtonState {
        Hide, Dim, Available
    }

    public static enum PurchaseApiStatus {
        Pending,
        Completed
    }

    /**
     * Each value() string is identical to name(), as in LibraryStatus.
     */
    public static enum PublishState {
        draft("draft"),
        ready_for_review("ready_for_review"),
        ready_for_publication("ready_for_publication"),
        published("published"),
        pulled("pulled");

        private String name;

        PublishState(String name) {
            this.name = name;
        }

        public String value() {
            return name;
        }
    }
}
