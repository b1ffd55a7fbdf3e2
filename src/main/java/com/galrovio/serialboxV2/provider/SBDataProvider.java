/*
 * Supplies serials, seasons, episodes and feeds to the app, looking in the local database first
 * and falling back to the web API when a local lookup fails or is out of date. Most single-item
 * lookups wrap an inner subscription inside Observable.create, keep it in a local
 * CompositeDisposable, and pass the result or error on through the emitter. All of this runs on
 * the injected network scheduler. SharedPref holds a per-season timestamp under
 * "sync_season_<id>": loadSerialDetails and fetchSeasonDetails write it, and fetchSeasonDetails
 * reads it to decide whether a season must be refetched. Episode details come from getEpisode,
 * which finds a usable record, chained to epubDownloaded, which makes sure the text epub is on
 * disk unless the episode is audio.
 */
package com.galrovio.serialboxV2.provider;

import android.text.TextUtils;

import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.preference.SharedPref;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

/**
 * Every collaborator is injected through the constructor, so the provider keeps no data of its own
 * apart from the timestamps held in SharedPref.
 */
public final class SBDataProvider implements DataProvider {

    /**
     * Used as the log tag for every info message written by this class.
     */
    private final String TAG = SBDataProvider.class.getSimpleName();
    /**
     * 1000 * 60 * 60 * 6 = 21,600,000 ms, which is six hours. seasonEpisodeSyncRequired compares
     * the time since the last sync against this value.
     */
    private static final long SYNC_TIME_INTERVAL = 1000 * 60 * 60 * 6;
    private final SharedPref sharedPref;
    /**
     * Single access point to the api, db, download and logging services used throughout.
     */
    private final IServices services;
    /**
     * Used in subscribeOn/observeOn throughout, so database and network work and the emitted
     * results run on this scheduler rather than on the caller's thread.
     */
    private final Scheduler networkScheduler;

    public SBDataProvider(IServices services, SharedPref sharedPref, Scheduler networkScheduler) {
        this.services = services;
        this.sharedPref = sharedPref;
        this.networkScheduler = networkScheduler;
    }

    /**
     * Emits the episode once its text epub is on disk. Audio episodes pass straight through with
     * no file check, and an epub that is already downloaded is emitted at once. Otherwise it
     * subscribes to downloadEpub: a true result emits the episode, while false or a thrown error
     * becomes an error.
     */
    private Observable<Episode> epubDownloaded(Episode episode, boolean podcast) {
        return Observable.create(e -> {
                    if (podcast) {
                        e.onNext(episode);
                        e.onComplete();
                        return;
                    }

                    if (services.downloadService().isEpubDownloaded(episode)) {
                        services.loggingService().logInfo(TAG, "episode epub downloaded, returning");
                        e.onNext(episode);
                        e.onComplete();
                        return;
                    }

                    // The download subscription is held in this local container, and each callback
                    // clears it once the emitter has been signalled.
                    CompositeDisposable disposable = new CompositeDisposable();
                    disposable.add(services.downloadService().downloadEpub(episode).subscribe(success -> {
                                if (success) {
                                    services.loggingService().logInfo(TAG, "epub downloaded completed");
                                    e.onNext(episode);
                                } else {
                                    services.loggingService().logInfo(TAG, "error in downloading epub");
                                    // The message carries the epub file name, so the log shows
                                    // which file failed.
                                    e.onError(new SerialBoxException("unable to download the epub:" + episode.getTextEpubFile()));
                                }

                                e.onComplete();
                                disposable.clear();
                            }, throwable -> {
                                services.loggingService().logInfo(TAG, "error in downloading epub from server");
                                e.onError(throwable);
                                e.onComplete();
                                disposable.clear();
                            })
                    );
                }
        );
    }

    /**
     * Passes straight to the API and does not write to the database, unlike fetchSerialFromWeb.
     */
    private Observable<Season> fetchSeasonFromWeb(String seasonId) {
        return services.apiService().fetchSeason(seasonId);
    }

    /**
     * Fetches the serial, saves it with the true flag, and then reads it back by id. The emitted
     * Serial is therefore the database copy, not the object that came over the network.
     */
    private Observable<Serial> fetchSerialFromWeb(String serialId) {
        // A null or empty id becomes an error observable before any network call is made.
        if (TextUtils.isEmpty(serialId)) {
            return Observable.error(new SerialBoxException("fetchSerialFromWeb : serial id cannot be empty"));
        }

        return services.apiService().fetchSerial(serialId)
                .observeOn(networkScheduler)
                .flatMap(serial -> services.dbService().saveSerial(serial, true)
                        .subscribeOn(networkScheduler)
                        .observeOn(networkScheduler)
                        .flatMap(isSaved -> services.dbService().fetchSerial(serialId)));
    }

    /**
     * Finds a usable episode record. If the database lookup fails, the server is used. For audio,
     * a local record is enough only when it has an audio URL. For text, a record whose epub is
     * already downloaded, or whose epub is marked available, is emitted locally. Any other case
     * goes to the server.
     */
    private Observable<Episode> getEpisode(String episodeId, boolean podcast) {
        return Observable.create(e -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(services.dbService().fetchEpisode(episodeId)
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .subscribe(localEpisode -> {
                        services.loggingService().logInfo(TAG, "found the episode, checking if its downloaded");
                        if (podcast) {
                            // An audio episode stored without an audio URL counts as incomplete,
                            // so its full details are fetched from the server.
                            if (TextUtils.isEmpty(localEpisode.getAudioUrl())) {
                                loadEpisodeDetailsFromServer(e, episodeId);
                            } else {
                                e.onNext(localEpisode);
                                e.onComplete();
                                disposable.clear();
                            }
                            return;
                        }

                        if (services.downloadService().isEpubDownloaded(localEpisode)) {
                            services.loggingService().logInfo(TAG, "episode downloaded, returning");
                            e.onNext(localEpisode);
                            e.onComplete();
                            disposable.clear();
                            return;
                        }

                        services.loggingService().logInfo(TAG, "episode not downloaded, checking if epub file exists");
                        // When the epub is unavailable, the local record lacks the epub details
                        // and the server copy is needed. When it is available, the local record is
                        // returned and the download is left to epubDownloaded.
                        if (!localEpisode.isEpubAvailable()) {
                            services.loggingService().logInfo(TAG, "epub file url doesnt exists, downloading episode from server");
                            loadEpisodeDetailsFromServer(e, episodeId);
                        } else {
                            e.onNext(localEpisode);
                            e.onComplete();
                            disposable.clear();
                        }

                    }, throwable -> {
                        // Any database error, including a missing record, is treated as "not
                        // stored locally" and leads to a server fetch.
                        services.loggingService().logInfo(TAG, "episode not found, downloading again");
                        loadEpisodeDetailsFromServer(e, episodeId);
                    }));
        });
    }

    /**
     * Returns the local season, or on any database error fetches it from the web without saving
     * it. A web failure is logged under DBError.Season and passed on as an error.
     */
    private Observable<Season> getSeason(String seasonId) {
        return Observable.create(e -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(services.dbService().fetchSeason(seasonId)
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .subscribe(localSeason -> {
                        e.onNext(localSeason);
                        e.onComplete();
                        disposable.clear();
                    }, error -> disposable.add(fetchSeasonFromWeb(seasonId)
                            .observeOn(networkScheduler)
                            .subscribe(webSeason -> {
                                e.onNext(webSeason);
                                e.onComplete();
                                disposable.clear();
                            }, webError -> {
                                reportException(webError, DBError.Season);
                                e.onError(webError);
                                e.onComplete();
                                disposable.clear();
                            }))));
        });
    }

    /**
     * Same local-then-web pattern as getSeason. Its fallback, fetchSerialFromWeb, stores the
     * serial and emits the database copy.
     */
    private Observable<Serial> getSerial(String serialId) {
        return Observable.create(e -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(services.dbService().fetchSerial(serialId)
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .subscribe(localSerial -> {
                        e.onNext(localSerial);
                        e.onComplete();
                        disposable.clear();
                    }, error -> disposable.add(fetchSerialFromWeb(serialId)
                            .subscribeOn(networkScheduler)
                            .observeOn(networkScheduler)
                            .subscribe(webSerial -> {
                                e.onNext(webSerial);
                                e.onComplete();
                                disposable.clear();
                            }, webError -> {
                                reportException(webError, DBError.Serial);
                                e.onError(webError);
                                e.onComplete();
                            }))));
        });
    }

    /**
     * Reads the timestamp under the same key that seasonEpisodesSynced writes, so both must keep
     * the "sync_season_" prefix.
     */
    private long lastSyncTimeForSeasonEpisodes(Season season) {
        return sharedPref.getLong("sync_season_" + season.getId());
    }

    /**
     * Forwards one web fetch of the episode into an emitter owned by the caller. The value or the
     * error is passed on as received and is not saved to the database.
     */
    private void loadEpisodeDetailsFromServer(ObservableEmitter<Episode> e, String episodeId) {
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(fetchEpisodeFromWeb(episodeId)
                .observeOn(networkScheduler)
                .subscribe(episode -> {
                            e.onNext(episode);
                            e.onComplete();
                            disposable.clear();
                        }, throwable -> {
                            e.onError(throwable);
                            e.onComplete();
                            disposable.clear();
                        }
                ));
    }

    /**
     * The tag is "dataProvider:" plus the enum ordinal. For example, DBError.Season has ordinal 4
     * and gives "dataProvider:4", so reordering DBError changes the logged tags.
     */
    private void reportException(Throwable throwable, DBError type) {
        services.loggingService().logError(throwable, "dataProvider:" + type.ordinal());
    }

    /**
     * The database returns row ids, which are dropped. The input list is mapped back through, so
     * downstream code receives the seasons themselves.
     */
    private Observable<List<Season>> saveSeasons(List<Season> seasons) {
        return services.dbService().saveSeasons(seasons)
                .subscribeOn(networkScheduler)
                .map(rowIds -> seasons);
    }

    /**
     * Example: last sync at 1,000,000 and now 22,600,000 gives a difference of 21,600,000. That
     * equals SYNC_TIME_INTERVAL, so a sync is required.
     */
    private boolean seasonEpisodeSyncRequired(Season season) {
        return System.currentTimeMillis() - lastSyncTimeForSeasonEpisodes(season) >= SYNC_TIME_INTERVAL;
    }

    /**
     * Stamps the current time. This is called only after a web fetch of the season succeeds or
     * after a season list has been saved.
     */
    private void seasonEpisodesSynced(Season season) {
        sharedPref.save("sync_season_" + season.getId(), System.currentTimeMillis());
    }

    @Override
    public Observable<Episode> fetchEpisode(String episodeId) {
        // Returns the database episode, or on a database error the web episode, which is not
        // saved. Each terminal callback disposes the shared container once the emitter has been
        // signalled.
        return Observable.create(e -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(services.dbService().fetchEpisode(episodeId)
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .subscribe(episode -> {
                        e.onNext(episode);
                        e.onComplete();
                        disposable.dispose();
                    }, throwable ->
                            disposable.add(fetchEpisodeFromWeb(episodeId)
                                    .observeOn(networkScheduler)
                                    .subscribe(webEpisode -> {
                                        e.onNext(webEpisode);
                                        e.onComplete();
                                        disposable.dispose();
                                    }, webError -> {
                                        e.onError(webError);
                                        e.onComplete();
                                        disposable.dispose();
                                    }))));
        });
    }

    @Override
    public Observable<Episode> fetchEpisodeDetails(String episodeId, boolean audio) {
        // Each episode found by getEpisode is passed through epubDownloaded. The same audio flag
        // reaches both, so audio episodes skip all epub checks. An error from either step ends the
        // stream.
        return getEpisode(episodeId, audio)
                .subscribeOn(networkScheduler)
                .flatMap(episode -> epubDownloaded(episode, audio).subscribeOn(networkScheduler));
    }

    @Override
    public Observable<Episode> fetchEpisodeFromWeb(String episodeId) {
        // Direct API call with no scheduler applied and no database write.
        return services.apiService().fetchEpisode(episodeId);
    }

    @Override
    public Flowable<List<Episode>> fetchEpisodes(Season season, boolean refresh) {
        // Each list emitted by the database is sorted in place by ascending episode number before
        // it is passed on.
        return services.dbService().listAllEpisodes(season)
                .subscribeOn(networkScheduler)
                .map(episodes -> {
                    Collections.sort(episodes, (e1, e2) -> e1.getEpisodeNumber() < e2.getEpisodeNumber() ? -1 : 1);
                    return episodes;
                });
    }

    @Override
    public Flowable<List<HomeFeedModel>> fetchHomeFeed() {
        // The home feed is read only from the database, with no network fallback.
        return services.dbService()
                .fetchHomeFeedData()
                .subscribeOn(networkScheduler);
    }

    @Override
    public Observable<Season> fetchSeason(String seasonId) {
        // Runs getSeason on the network scheduler and delivers its result there.
        return getSeason(seasonId).subscribeOn(networkScheduler)
                .observeOn(networkScheduler);
    }

    /**
     * Fetch season details, returns from db, pass error in case of network call
     */
    @Override
    public Observable<Season> fetchSeasonDetails(String seasonId) {
        // Three outcomes. A fresh, downloaded local season is emitted directly. A stale or
        // not-downloaded one is refetched from the web. A database miss also goes to the web. Each
        // successful web result is stamped as synced.
        return Observable.create(e -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(services.dbService().fetchSeason(seasonId)
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .subscribe(localSeason -> {
                        // A refetch is needed when the local season was never downloaded or its
                        // last sync was six or more hours ago.
                        if (!localSeason.isDownloaded() || seasonEpisodeSyncRequired(localSeason)) {
                            disposable.add(fetchSeasonFromWeb(seasonId)
                                    .observeOn(networkScheduler)
                                    .subscribe(webSeason -> {
                                        seasonEpisodesSynced(webSeason);
                                        e.onNext(webSeason);
                                        e.onComplete();
                                        disposable.clear();
                                    }, webError -> {
                                        reportException(webError, DBError.Season);

                                        // If the refresh fails, a stale season that was downloaded
                                        // is still served. A season that was never downloaded has
                                        // nothing usable, so the network error is passed on.
                                        if (localSeason.isDownloaded()) {
                                            e.onNext(localSeason);
                                        } else {
                                            e.onError(webError);
                                        }

                                        e.onComplete();
                                        disposable.clear();
                                    }));
                        } else {
                            e.onNext(localSeason);
                            e.onComplete();
                            disposable.clear();
                        }
                    }, error -> disposable.add(fetchSeasonFromWeb(seasonId)
                            .observeOn(networkScheduler)
                            .subscribe(webSeason -> {
                                // On a database miss, the fetched season is stamped as synced, so
                                // the next call within six hours does not refetch it.
                                seasonEpisodesSynced(webSeason);
                                e.onNext(webSeason);
                                e.onComplete();
                                disposable.clear();
                            }, webError -> {
                                reportException(webError, DBError.Season);

                                e.onError(webError);
                                e.onComplete();
                                disposable.clear();
                            }))));
        });
    }

    @Override
    public Flowable<List<Season>> fetchSeasons(Serial serial) {
        // Each emitted list is sorted in place by ascending season number and wrapped in
        // Flowable.just, so every database emission yields exactly one sorted list.
        return services.dbService().listAllSeasons(serial)
                .subscribeOn(networkScheduler)
                .observeOn(networkScheduler)
                .flatMap(seasons -> {
                    Collections.sort(seasons, (s1, s2) -> s1.getSeasonNumber() < s2.getSeasonNumber() ? -1 : 1);
                    return Flowable.just(seasons);
                });
    }

    @Override
    public Observable<Serial> fetchSerial(String serialId) {
        // Same empty-id guard as fetchSerialFromWeb; it fails before any database or network work.
        if (TextUtils.isEmpty(serialId)) {
            return Observable.error(new SerialBoxException("fetchSerial: serial id cannot be empty"));
        }

        return getSerial(serialId).subscribeOn(networkScheduler)
                .observeOn(networkScheduler);
    }

    @Override
    public Flowable<List<HomeFeedModel>> fetchSerialFeed() {
        // The serial feed is read only from the database, like fetchHomeFeed.
        return services.dbService()
                .fetchSerialsFeedData()
                .subscribeOn(networkScheduler);
    }

    @Override
    public Single<List<Season>> loadSeasons(Serial serial) {
        // fetchAllSeasons runs synchronously on whichever thread subscribes, because no scheduler
        // is applied here. Its return value is passed to onSuccess.
        return Single.create(e -> e.onSuccess(services.dbService().fetchAllSeasons(serial)));
    }

    @Override
    public Observable<Boolean> loadSerialDetails(Serial serial) {
        // Fetches the serial's seasons from the API, saves them, and stamps each season as synced
        // before emitting true. Any failure is logged under DBError.Seasons and emitted as false
        // rather than as an error, so subscribers must check the value.
        return Observable.create(e -> {
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(services.apiService().fetchSeasons(serial)
                    .observeOn(networkScheduler)
                    .flatMap(seasons -> saveSeasons(seasons))
                    .subscribe(seasons -> {
                        for (Season season : seasons) {
                            seasonEpisodesSynced(season);
                        }
                        e.onNext(true);
                        e.onComplete();
                        disposable.clear();
                    }, throwable -> {
                        reportException(throwable, DBError.Seasons);
                        e.onNext(false);
                        e.onComplete();
                        disposable.clear();
                    })
            );
        });
    }

    @Override
    public Observable<Boolean> loadSerials() {
        // The fetched feed itself is discarded, and each API emission becomes true. Unlike
        // loadSerialDetails, failures arrive as errors.
        return services.apiService()
                .fetchHomeSerials()
                .subscribeOn(networkScheduler)
                .observeOn(networkScheduler)
                .flatMap(feed -> Observable.just(true));
    }

    /**
     * Only the ordinal of these values is used, as the numeric suffix in reportException's log
     * tag.
     */
    public enum DBError {
        Serials,
        Episode,
        Episodes,
        Serial,
        Season,
        Seasons,
        General
    }
}
