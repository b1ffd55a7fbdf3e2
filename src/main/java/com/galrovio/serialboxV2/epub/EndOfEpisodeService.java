/*
 * Works out what a reader should see after finishing an episode and fills a bundled HTML template
 * with it. getEOEHtml starts the search through episodeOpened, which fetches the episode's season
 * and serial and hands them to lookForNextContent. That method picks a later released episode in
 * the same season, an episode of the following season or a recommended season, and routes the
 * choice through loadData. loadData and loadInfoForEpisode fetch the models needed, a params
 * method turns them into overriding values, and configure merges those with the per-status
 * defaults built in init and pushes an (episode id, html) pair to a subject that getEOEHtml
 * filters. Network work runs on the injected scheduler and is tracked in one CompositeDisposable,
 * which several steps clear so that only the latest chain stays alive.
 */
package com.galrovio.serialboxV2.epub;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

/**
 * One instance can serve successive episodes: each getEOEHtml call restarts the lookup and tags
 * its result with that episode's id.
 */
public class EndOfEpisodeService {
    /**
     * Tracks every in-flight fetch chain. clear() is called when an episode is opened, when next
     * content is looked for and when some results arrive, so a new lookup disposes any chain still
     * running for an earlier one, including pending configure work.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Fixed default values per screen status, filled once by init from the constructor and only
     * read afterwards; configure merges request-specific values over them.
     */
    private final HashMap<Status, HashMap<DataKeys, String>> screenMap = new HashMap<>();
    private final Scheduler networkScheduler;
    /**
     * Carries (episode id, html) pairs; it keeps no history, so HTML produced before a subscriber
     * arrives is lost.
     */
    private final PublishSubject<Pair<String, String>> eoeHtmlSubject = PublishSubject.create();
    private final DataProvider dataProvider;
    private final ResourceLoader resourceLoader;
    private final IServices services;

    /**
     * Written by episodeOpened on the caller's thread and read in configure from callbacks on
     * scheduler threads, hence volatile.
     */
    private volatile Episode currentEpisode = null;

    /**
     * Text longer than a limit is cut to that many characters plus "...", so a 200-character
     * season description becomes 163 characters.
     */
    private static final int taglineExcerptLength = 160;
    /**
     * Applied to the formatted next-episode line, so a 300-character line becomes 263 characters.
     */
    private static final int descriptionExcerptLength = 260;

    public EndOfEpisodeService(Scheduler networkScheduler,
                               DataProvider dataProvider,
                               ResourceLoader resourceLoader,
                               IServices services) {
        this.networkScheduler = networkScheduler;
        this.dataProvider = dataProvider;
        this.resourceLoader = resourceLoader;
        this.services = services;
        // init reads strings through resourceLoader, so it must run after the fields are assigned.
        init();
    }

    /**
     * Builds the end of episode html from the screen map entry of the given status
     * and emits it for the current episode.
     *
     * @param status           the section of the screen map that is used
     * @param additionalParams values that take precedence over the screen map values
     */
    private void configure(Status status, HashMap<DataKeys, String> additionalParams) {
        // init fills an entry for each of the four statuses, so every current call passes this
        // check.
        if (!screenMap.containsKey(status)) return;
        Episode episode = currentEpisode;
        // The template is read and filled on the network scheduler; the Completable is tracked so
        // a later clear() can cancel it before it emits.
        compositeDisposable.add(Completable.fromAction(() -> {
            HashMap<DataKeys, String> dict = screenMap.get(status);
            String html;
            String title = "";
            String subtitle = "";
            String imageURL = "";
            String caption = "";
            String cta = "";
            String suggestion = "";
            String suggestionInfo = "";
            String topButton = "";
            String topButtonInfo = "";
            String bottomButton = "";
            String bottomButtonInfo = "";
            // Title, subtitle, image, caption and call to action come only from the status
            // defaults; callers cannot override them.
            if (dict.containsKey(DataKeys.title)) {
                title = dict.get(DataKeys.title);
            }
            if (dict.containsKey(DataKeys.subtitle)) {
                subtitle = dict.get(DataKeys.subtitle);
            }
            if (dict.containsKey(DataKeys.imageURL)) {
                imageURL = dict.get(DataKeys.imageURL);
            }
            if (dict.containsKey(DataKeys.imageCaption)) {
                caption = dict.get(DataKeys.imageCaption);
            }
            if (dict.containsKey(DataKeys.callToAction)) {
                cta = dict.get(DataKeys.callToAction);
            }

            // For the suggestion and both buttons the caller's value wins, then the default, then
            // the empty string. For example, the purchased defaults give topButton the
            // next-episode label, and a caller putting "" there blanks it.
            if (additionalParams.containsKey(DataKeys.suggestion)) {
                suggestion = additionalParams.get(DataKeys.suggestion);
            } else if (dict.containsKey(DataKeys.suggestion)) {
                suggestion = dict.get(DataKeys.suggestion);
            }
            if (additionalParams.containsKey(DataKeys.suggestionInfo)) {
                suggestionInfo = additionalParams.get(DataKeys.suggestionInfo);
            } else if (dict.containsKey(DataKeys.suggestionInfo)) {
                suggestionInfo = dict.get(DataKeys.suggestionInfo);
            }
            if (additionalParams.containsKey(DataKeys.topButton)) {
                topButton = additionalParams.get(DataKeys.topButton);
            } else if (dict.containsKey(DataKeys.topButton)) {
                topButton = dict.get(DataKeys.topButton);
            }
            if (additionalParams.containsKey(DataKeys.topButtonInfo)) {
                topButtonInfo = additionalParams.get(DataKeys.topButtonInfo);
            } else if (dict.containsKey(DataKeys.topButtonInfo)) {
                topButtonInfo = dict.get(DataKeys.topButtonInfo);
            }
            if (additionalParams.containsKey(DataKeys.bottomButton)) {
                bottomButton = additionalParams.get(DataKeys.bottomButton);
            } else if (dict.containsKey(DataKeys.bottomButton)) {
                bottomButton = dict.get(DataKeys.bottomButton);
            }
            if (additionalParams.containsKey(DataKeys.bottomButtonInfo)) {
                bottomButtonInfo = additionalParams.get(DataKeys.bottomButtonInfo);
            } else if (dict.containsKey(DataKeys.bottomButtonInfo)) {
                bottomButtonInfo = dict.get(DataKeys.bottomButtonInfo);
            }

            // Placeholders are filled by literal replacement. PRIMARY_BUTTON_TEXT_GOES_HERE must
            // be replaced before PRIMARY_BUTTON, and likewise for SECONDARY, because the short
            // name is a prefix of the long one and would otherwise overwrite part of the label
            // placeholder. Button info is Base64-encoded with the DEFAULT flag, which adds line
            // breaks; empty info encodes to an empty string.
            html = resourceLoader.getAssetFile("end-of-episode.html")
                    .replace("IMAGE_SOURCE_URL_GOES_HERE", imageURL)
                    .replace("CAPTION_LABEL_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(caption))
                    .replace("TITLE_LABEL_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(title))
                    .replace("SUB_LABEL_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(subtitle))
                    .replace("CTA_LABEL_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(cta))
                    .replace("SUGGESTION_LABEL_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(suggestion))
                    .replace("SUGGESTION_INFO_LABEL_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(suggestionInfo))
                    .replace("PRIMARY_BUTTON_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(topButton))
                    .replace("PRIMARY_BUTTON", Base64.encodeToString(topButtonInfo.getBytes(), Base64.DEFAULT))
                    .replace("SECONDARY_BUTTON_TEXT_GOES_HERE", replaceApostrophesWithFiveAtSigns(bottomButton))
                    .replace("SECONDARY_BUTTON", Base64.encodeToString(bottomButtonInfo.getBytes(), Base64.DEFAULT));
            // The pair is keyed with the episode that was current when configure was called, not
            // when the HTML is finished. Nothing is emitted if no episode has been opened.
            if (episode != null) {
                eoeHtmlSubject.onNext(Pair.create(episode.getId(), html));
            }
        }).subscribeOn(networkScheduler).subscribe());
    }

    /**
     * Builds the four default maps; text comes from string resources, so it is resolved once when
     * the service is constructed.
     */
    private void init() {
        // Image shared by the loading, normal and purchased defaults; the end of season entry uses
        // its own image.
        String imageUrl = "https://res.cloudinary.com/example-cloud/image/upload/f_auto,q_auto:best/reader/end_of_episode.gif";

        // for preloading
        {
            HashMap<DataKeys, String> dict = new HashMap<>();
            {
                dict.put(DataKeys.title, resourceLoader.getText(R.string.loadingNextInfo));
                dict.put(DataKeys.imageURL, imageUrl);
            }
            // Loading defaults hold only a title and an image, no buttons.
            screenMap.put(Status.loading, dict);
        }

        // normal
        {
            // Normal defaults label the bottom button as a sample of the next episode; its action
            // comes only from paramsForNormalEndOfScreen.
            HashMap<DataKeys, String> dict = new HashMap<>();
            {
                dict.put(DataKeys.title, resourceLoader.getText(R.string.read_end_page_title));
                dict.put(DataKeys.imageURL, imageUrl);
                dict.put(DataKeys.imageCaption, resourceLoader.getText(R.string.there_more));
                dict.put(DataKeys.bottomButton, resourceLoader.getText(R.string.sample_next_episode));
            }
            screenMap.put(Status.normal, dict);
        }

        // purchased
        {
            // Purchased defaults label the top button for the next episode, with the action
            // supplied per call. The empty subtitle gives the same result as leaving it out.
            HashMap<DataKeys, String> dict = new HashMap<>();
            {
                dict.put(DataKeys.title, resourceLoader.getText(R.string.read_end_page_title));
                dict.put(DataKeys.subtitle, "");
                dict.put(DataKeys.imageURL, imageUrl);
                dict.put(DataKeys.imageCaption, resourceLoader.getText(R.string.there_more));
                dict.put(DataKeys.topButton, resourceLoader.getText(R.string.btn_next_episode));
            }
            screenMap.put(Status.purchased, dict);
        }

        // end of season
        {
            // End of season defaults carry no buttons; paramsForNextSeasonEndOfScreen and
            // paramsForSuggestedEndOfScreen add the top button.
            HashMap<DataKeys, String> dict = new HashMap<>();
            {
                dict.put(DataKeys.title, resourceLoader.getText(R.string.congrats));
                dict.put(DataKeys.subtitle, resourceLoader.getText(R.string.you_have_finished));
                dict.put(DataKeys.imageURL, "https://res.cloudinary.com/example-cloud/image/upload/f_auto,q_auto:best/reader/end_of_season.gif");
                dict.put(DataKeys.callToAction, resourceLoader.getText(R.string.now_what));
            }
            screenMap.put(Status.endOfSeason, dict);
        }
    }

    /**
     * Dispatches a chosen outcome to the fetches it needs. Status.loading matches no case, so it
     * starts no fetch and emits nothing.
     */
    private void loadData(EOEData data) {
        switch (data.status) {
            case normal: {
                loadInfoForEpisode(data.status, data.nextEpisodeId);
                break;
            }
            case purchased: {
                loadInfoForEpisode(data.status, data.nextEpisodeId);
                break;
            }
            case endOfSeason: {
                // A next episode id, set by lookForNextContent from the following season, takes
                // precedence; otherwise a suggested season id leads to fetching that season and
                // its serial for the suggested-season screen. With neither, nothing happens.
                if (!TextUtils.isEmpty(data.nextEpisodeId)) {
                    loadInfoForEpisode(data.status, data.nextEpisodeId);
                } else if (!TextUtils.isEmpty(data.suggestedSeasonID)) {
                    compositeDisposable.add(dataProvider.fetchSeason(data.suggestedSeasonID)
                            .subscribeOn(networkScheduler)
                            .subscribe(nextSeason ->
                                    compositeDisposable.add(dataProvider.fetchSerial(nextSeason.getSerialId())
                                            .subscribeOn(networkScheduler)
                                            .observeOn(networkScheduler)
                                            .subscribe(serial -> paramsForSuggestedEndOfScreen(nextSeason, serial)))));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fetches the next episode, then its season, then that season's serial, and passes all three
     * to the params method for the status. A failure at any of the three steps falls back to
     * loadData(EOEData.loading()).
     */
    private void loadInfoForEpisode(Status status, String nextEpisodeId) {
        compositeDisposable.add(dataProvider.fetchEpisode(nextEpisodeId)
                .subscribeOn(networkScheduler)
                .observeOn(networkScheduler)
                .subscribe(episode -> compositeDisposable.add(dataProvider.fetchSeason(episode.getSeasonId())
                        .subscribeOn(networkScheduler)
                        .subscribe(season -> compositeDisposable.add(dataProvider.fetchSerial(season.getSerialId())
                                .subscribeOn(networkScheduler)
                                .observeOn(networkScheduler)
                                .subscribe(serial -> {
                                    // Only loadData calls this, and only with normal, purchased or
                                    // endOfSeason, so one of the three branches always applies.
                                    if (status == Status.purchased) {
                                        paramsForPurchasedEndOfScreen(episode, season, serial);
                                    } else if (status == Status.normal) {
                                        paramsForNormalEndOfScreen(episode, season, serial);
                                    } else if (status == Status.endOfSeason) {
                                        paramsForNextSeasonEndOfScreen(episode, season, serial);
                                    }
                                }, throwable -> loadData(EOEData.loading()))),
                                throwable -> loadData(EOEData.loading()))),
                        throwable -> loadData(EOEData.loading())));
    }

    /**
     * Decides what follows the episode in three tiers: a later released episode in the same
     * season, else an episode of the following season, else the season's recommended season.
     * Example: for episode 3 of a 10-episode season, the stored episodes are searched for a
     * released one numbered above 3.
     */
    private void lookForNextContent(Episode episode, Season season, Serial serial) {
        Episode nextEpisode = null;
        // Cancels the chain that delivered these models and any other pending work, so only this
        // lookup's results proceed.
        compositeDisposable.clear();
        if (episode.getEpisodeNumber() < season.getTotalEpisodes()) {
            // Episodes come from the local database service; the first qualifying one in list
            // order is taken.
            List<Episode> episodes = services.dbService().fetchAllEpisodes(season);
            for (Episode e : episodes) {
                // Unreleased later episodes are skipped; if none qualifies, the loop ends and the
                // season tier is tried.
                if (e.getEpisodeNumber() > episode.getEpisodeNumber() && e.isReleased()) {
                    //Check to see if the episode is purchased.
                    compositeDisposable.add(services.billingService().isEpisodePurchased(e)
                            .subscribeOn(networkScheduler)
                            .subscribe(isPurchased -> {
                                // Clears again so the purchase check and anything else pending is
                                // disposed before the screen data loads.
                                compositeDisposable.clear();
                                // Owned episodes get the purchased screen; others get the normal
                                // screen with a membership offer.
                                if (isPurchased) {
                                    loadData(EOEData.purchased(e.getId()));
                                } else {
                                    loadData(EOEData.normal(e.getId()));
                                }
                            }));
                    // Returns right after starting the purchase check; its result drives the rest
                    // asynchronously.
                    return;
                }
            }
        }
        // no more episodes found so we need to find the next season if there is one.
        if (season.getSeasonNumber() < serial.getSeasonCount()) {
            List<Season> seasons = services.dbService().fetchAllSeasons(serial);
            for (Season s : seasons) {
                // Skips this and earlier seasons; list order decides which later season is
                // examined.
                if (s.getSeasonNumber() <= season.getSeasonNumber()) continue;
                List<Episode> nextSeasonEpisodes = services.dbService().fetchAllEpisodes(s);
                if (nextSeasonEpisodes.size() > 0) {
                    // The first episode in that season's returned list becomes the next episode.
                    nextEpisode = nextSeasonEpisodes.get(0);
                    loadData(EOEData.endOfSeason(null, nextEpisode.getId()));
                    return;
                }
                // only the first following season is checked
                break;
            }
        }
        // no more seasons so we show the end of season screen with the recommended season
        if (!TextUtils.isEmpty(season.getRecommendedSeasonId())) {
            // A recommended season that was removed, or a failed fetch, leads to the loading
            // status instead.
            compositeDisposable.add(dataProvider.fetchSeason(season.getRecommendedSeasonId())
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .subscribe(
                            recommendedSeason -> {
                                if (!recommendedSeason.isRemoved()) {
                                    loadData(EOEData.endOfSeason(recommendedSeason.getId(), null));
                                } else {
                                    loadData(EOEData.loading());
                                }
                            },
                            throwable -> loadData(EOEData.loading())
                    ));
        } else {
            loadData(EOEData.loading());
        }
    }

    /**
     * Builds the screen for continuing into a following season. The same formatted line appears
     * upper-cased as the suggestion and unchanged as the button label.
     */
    private void paramsForNextSeasonEndOfScreen(Episode nextEpisode, Season nextSeason, Serial serial) {
        String result;
        String nextSeasonTxt = String.format(resourceLoader.getText(R.string.next_season_recommended), nextSeason.getSeasonNumber(), serial.getTitle());
        String seasonDescription = "";
        if (!TextUtils.isEmpty(nextSeason.getDescription())) {
            seasonDescription = nextSeason.getDescription();
        }
        if (seasonDescription.length() > taglineExcerptLength) {
            seasonDescription = seasonDescription.substring(0, taglineExcerptLength) + "...";
        }
        result = nextSeasonTxt.toUpperCase();

        HashMap<DataKeys, String> dict = new HashMap<>();
        dict.put(DataKeys.suggestion, result);
        dict.put(DataKeys.suggestionInfo, seasonDescription);
        dict.put(DataKeys.topButton, nextSeasonTxt);
        // For a season id of 42 the button info is {"seasonId" : "42"}, which configure then
        // Base64-encodes.
        dict.put(DataKeys.topButtonInfo, OPEN_SEASON.replace("SEASON_ID", nextSeason.getId()));
        configure(Status.endOfSeason, dict);
    }

    /**
     * Needs the membership price before building anything, so all work happens in the price
     * callback; this subscription gets no scheduler of its own here.
     */
    private void paramsForNormalEndOfScreen(Episode nextEpisode, Season season, Serial serial) {
        compositeDisposable.add(services.billingService().membershipPriceForSeason(season)
                .subscribe(price -> {
                    // Disposes this price subscription and any other pending chain once the price
                    // arrives.
                    compositeDisposable.clear();
                    String result;
                    // Same next-episode line as on the purchased screen, cut to
                    // descriptionExcerptLength.
                    String sampleTxt = String.format(resourceLoader.getText(R.string.next_episode_info), nextEpisode.getEpisodeNumber(resourceLoader.getText(R.string.episode)), serial.getTitle());
                    if (sampleTxt.length() > descriptionExcerptLength) {
                        sampleTxt = sampleTxt.substring(0, descriptionExcerptLength) + "...";
                    }
                    String tagline = "";
                    if (!TextUtils.isEmpty(nextEpisode.getTagline())) {
                        tagline = nextEpisode.getTagline();
                    }
                    // Unlike on the purchased screen, the tagline is trimmed too, to 160
                    // characters plus "...".
                    if (tagline.length() > taglineExcerptLength) {
                        tagline = tagline.substring(0, taglineExcerptLength) + "...";
                    }
                    // Button text depends on the season, its price and whether the user has an
                    // active membership; its action opens the purchase for the season.
                    String topButton = resourceLoader.getMembershipTxtForSeason(season, price, services.userService().hasActiveMembership());
                    result = topButton;

                    HashMap<DataKeys, String> dict = new HashMap<>();
                    dict.put(DataKeys.topButton, result);
                    dict.put(DataKeys.topButtonInfo, OPEN_PURCHASE.replace("SEASON_ID", season.getId()));
                    // With no epub the sample label is blanked, and since neither the defaults nor
                    // this branch set bottomButtonInfo, the encoded action is empty.
                    if (nextEpisode.isEpubAvailable()) {
                        dict.put(DataKeys.bottomButton, resourceLoader.getText(R.string.sample_next_episode));
                        dict.put(DataKeys.bottomButtonInfo, OPEN_EPISODE.replace("EPISODE_ID", nextEpisode.getId()));
                    } else {
                        dict.put(DataKeys.bottomButton, "");
                    }

                    dict.put(DataKeys.suggestion, sampleTxt);
                    dict.put(DataKeys.suggestionInfo, tagline);
                    configure(Status.normal, dict);
                }, throwable -> loadData(EOEData.loading())));
    }

    /**
     * Builds the screen for an owned next episode. The tagline is passed untrimmed, and a null
     * tagline becomes an empty label through replaceApostrophesWithFiveAtSigns.
     */
    private void paramsForPurchasedEndOfScreen(Episode nextEpisode, Season season, Serial serial) {
        String result;
        String sampleTxt = String.format(resourceLoader.getText(R.string.next_episode_info), nextEpisode.getEpisodeNumber(resourceLoader.getText(R.string.episode)), serial.getTitle());

        if (sampleTxt.length() > descriptionExcerptLength) {
            sampleTxt = sampleTxt.substring(0, descriptionExcerptLength) + "...";
        }
        result = sampleTxt;

        HashMap<DataKeys, String> dict = new HashMap<>();
        dict.put(DataKeys.suggestion, result);
        dict.put(DataKeys.suggestionInfo, nextEpisode.getTagline());
        // With an epub only the action is supplied and the label comes from the purchased
        // defaults; without one the label is blanked and the action is empty.
        if (nextEpisode.isEpubAvailable()) {
            dict.put(DataKeys.topButtonInfo, OPEN_EPISODE.replace("EPISODE_ID", nextEpisode.getId()));
        } else {
            dict.put(DataKeys.topButton, "");
        }
        configure(Status.purchased, dict);
    }

    /**
     * Builds the end of season screen that points to a suggested season, reached when no next
     * episode is known. The season description is trimmed to the 160-character tagline limit.
     */
    private void paramsForSuggestedEndOfScreen(Season season, Serial serial) {
        String result;
        String tagline = "";
        if (!TextUtils.isEmpty(season.getDescription())) {
            tagline = season.getDescription();
        }
        if (tagline.length() > taglineExcerptLength) {
            tagline = tagline.substring(0, taglineExcerptLength) + "...";
        }
        String purchaseTxt = String.format(resourceLoader.getText(R.string.next_season_details), serial.getTitle());
        // The upper-cased copy is the suggestion heading; the original case is the button label.
        result = purchaseTxt.toUpperCase();

        HashMap<DataKeys, String> dict = new HashMap<>();
        dict.put(DataKeys.suggestion, result);
        dict.put(DataKeys.suggestionInfo, tagline);
        dict.put(DataKeys.topButton, purchaseTxt);
        dict.put(DataKeys.topButtonInfo, OPEN_SEASON.replace("SEASON_ID", season.getId()));
        configure(Status.endOfSeason, dict);
    }

    /**
     * Slots of the HTML template; configure maps each to one or two placeholders.
     */
    private enum DataKeys {
        title,
        subtitle,
        imageURL,
        imageCaption,
        callToAction,
        suggestion,
        suggestionInfo,
        topButton,
        topButtonInfo,

        bottomButton,
        bottomButtonInfo
    }

    /**
     * Selects which default map and which params method apply.
     */
    enum Status {
        loading,
        normal,
        purchased,
        endOfSeason
    }

    /**
     * Outcome of the content search handed to loadData; only the factory methods set its fields.
     */
    private static class EOEData {
        final Status status;
        /**
         * Only used by endOfSeason, when no next episode id is given.
         */
        String suggestedSeasonID;
        /**
         * Set for normal and purchased, and for endOfSeason when a following season has episodes;
         * null for loading.
         */
        String nextEpisodeId;

        private EOEData(Status status) {
            this.status = status;
        }

        public static EOEData endOfSeason(String suggestedSeasonID, String nextEpisodeId) {
            EOEData data = new EOEData(Status.endOfSeason);
            data.suggestedSeasonID = suggestedSeasonID;
            data.nextEpisodeId = nextEpisodeId;
            return data;
        }

        public static EOEData loading() {
            return new EOEData(Status.loading);
        }

        public static EOEData normal(String episodeId) {
            EOEData data = new EOEData(Status.normal);
            data.nextEpisodeId = episodeId;
            return data;
        }

        public static EOEData purchased(String episodeId) {
            EOEData data = new EOEData(Status.purchased);
            data.nextEpisodeId = episodeId;
            return data;
        }
    }

    /**
     * Searches for the next content to read after the given episode.
     *
     * @param episode the episode that is being read
     */
    void episodeOpened(Episode episode) {
        // Stored first so any HTML configured from here on is tagged with this episode.
        this.currentEpisode = episode;
        // Drops every chain from a previous episode before starting this one's lookup.
        compositeDisposable.clear();
        // Season, then serial, are fetched on the network scheduler; a failure in either falls
        // back to loading.
        compositeDisposable.add(dataProvider.fetchSeason(episode.getSeasonId())
                .subscribeOn(networkScheduler)
                .subscribe(
                        season ->
                                compositeDisposable.add(dataProvider.fetchSerial(season.getSerialId())
                                        .subscribeOn(networkScheduler)
                                        .observeOn(networkScheduler)
                                        .subscribe(serial -> lookForNextContent(episode, season, serial),
                                                throwable -> loadData(EOEData.loading()))),
                        throwable -> loadData(EOEData.loading())));
    }

    // region User Actions For JS
    private static final String OPEN_PURCHASE = "{\"purchaseId\" : \"SEASON_ID\"}";
    /**
     * JSON action payloads: the placeholder is replaced with a raw id and configure Base64-encodes
     * the result. OPEN_PURCHASE carries a season id under purchaseId.
     */
    private static final String OPEN_EPISODE = "{\"episodeId\" : \"EPISODE_ID\"}";
    private static final String OPEN_SEASON = "{\"seasonId\" : \"SEASON_ID\"}";
    // endregion

    /*
     * Gets the end of episode screen and emits it when the episode is opened.
     */
    public Observable<String> getEOEHtml(Episode forEpisode) {
        // Starts the lookup before returning. The subject does not replay, so the returned
        // Observable must be subscribed before the background work emits, or that HTML is missed.
        episodeOpened(forEpisode);

        // Keeps only pairs for this episode, so results for other episodes opened on the same
        // service are dropped; the stream never completes.
        return eoeHtmlSubject.filter(pair -> pair.first.equals(forEpisode.getId()))
                .map(pair -> pair.second);
    }

    /**
     * Returns the end-of-episode script with its stylesheet inlined. The Observable is cold:
     * nothing is read until subscription, and each subscriber gets one value and then completion,
     * on the subscribing thread.
     */
    public Observable<String> getEOEJs() {
        return Observable.create((ObservableEmitter<String> emitter) -> {
            // The stylesheet's text colour placeholder is set to the hex value of the black colour
            // resource before the stylesheet is embedded.
            String css = resourceLoader.getAssetFile("end-of-episode.css")
                    .replace("<PRIMARY_TEXT_COLOR_GOES_HERE>", resourceLoader.getHexColor(com.example.base_ui.R.color.black));
            emitter.onNext(resourceLoader.getAssetFile("end-of-episode.js")
                    .replace("${end-of-episode-css-goes-here}", css));
            emitter.onComplete();
        });
    }

    private static String replaceApostrophesWithFiveAtSigns(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replace("'", "@@@@@")
                .replace("’", "@@@@@")
                .replace("&", "&amp;");
    }
}
