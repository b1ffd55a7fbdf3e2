/*
 * Tracks per-episode reading and listening progress in SharedPref, chooses which episode a serial
 * or season should open next, decides whether content counts as expired, and schedules the
 * WorkManager sync workers. Progress is stored as a 0.0–1.0 float under the episode id, with
 * companion "_timestamp" and "_sync" keys; text and audio saves write locally first and then post
 * to the API, queuing the value through dbService.insertProgress when the post fails with a
 * network error or timeout. Episode resolution goes from the saved serial or season map in the
 * database to the episode's progress: at 98 or more it moves to a later published episode,
 * otherwise it reopens the same one. compositeDisposable holds in-flight posts and timers, and two
 * PublishSubjects broadcast the active episode and expiry signals to current subscribers only.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.apollographql.apollo.exception.ApolloNetworkException;
import com.galrovio.serialboxV2.graphql.GraphQlService;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.SerialEpisodeMap;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IBillingService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.utils.SerialBoxException;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.workers.SyncLibraryStatusWorker;
import com.galrovio.serialboxV2.workers.SyncProgressWorker;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Singleton
public class ReadService implements IReadService {
    /**
     * Two hours in milliseconds (2 × 60 × 60 × 1000), used as the repeat interval of both periodic
     * sync requests.
     */
    private static final long MIN_PERIODIC_INTERVAL_MILLIS = 7200000L;
    private static final String TAG = "ReadService";
    /**
     * Threshold on the 0–100 progress scale at or above which an episode is treated as finished,
     * so resolution moves on to a later episode; 97 reopens the same episode, 98 moves on.
     */
    public static final int PERCENT_COMPLETE = 98;

    private final Context appContext;
    private final SharedPref sharedPref;
    private final Scheduler networkScheduler;
    private final IApiService apiService;
    private final IDbService dbService;
    private final IBillingService billingService;
    /**
     * Emits a serial/episode pair each time setEpisodeInProgress runs; as a PublishSubject it does
     * not replay the last pair to late subscribers.
     */
    private final PublishSubject<Pair<Serial, Episode>> _episodeInProgress = PublishSubject.create();
    /**
     * Holds subscriptions for progress posts and the expiry timer; removeWhenDone drops entries
     * once they are disposed so the container does not keep finished work.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Receives true from checkForContentExpired and is exposed by subscribeContentExpire.
     */
    private final PublishSubject<Boolean> contentExpireSubject = PublishSubject.create();

    @Inject
    public ReadService(Context context,
                       SharedPref sharedPref,
                       @ForNetwork Scheduler networkScheduler,
                       IApiService apiService,
                       IDbService dbService,
                       IBillingService billingService) {
        this.appContext = context;
        this.sharedPref = sharedPref;
        this.networkScheduler = networkScheduler;
        this.apiService = apiService;
        this.dbService = dbService;
        this.billingService = billingService;
    }

    @Override
    public void checkForContentExpired(final Serial serial, final Season season, final Episode episode) {
        // Pushes true to contentExpireSubject one second later, whatever the arguments; the timer
        // subscription is tracked in compositeDisposable.
        compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(item -> {
                    contentExpireSubject.onNext(true);
                }));
    }

    @Override
    public Observable<SerialEpisodeMap> continueEpisodeForSeason(Season season) {
        // Resolves the episode through getEpisodeForSeason with the Library mode and wraps its ids
        // in a new map; any failure emits an empty SerialEpisodeMap instead of an error, so
        // callers always get one value.
        return Observable.create(emitter -> {
            getEpisodeForSeason(season, ContentEpisode.Library)
                    .subscribeOn(networkScheduler)
                    .subscribe(episode -> {

                        final SerialEpisodeMap map = fetchContinueEpisodeForSeason(season.getId());
                        final SerialEpisodeMap newMap = new SerialEpisodeMap();
                        newMap.setEpisodeId(episode.getId());
                        newMap.setSeasonId(episode.getSeasonId());
                        newMap.setSerialId(episode.getSerialId());

                        // The timestamp follows the stored continue map when one exists, e.g.
                        // stored episode A finished at 98% and resolved episode B gets A's
                        // timestamp; with no stored map the resolved episode's own timestamp is
                        // used.
                        if (!map.isNone()) {
                            newMap.setTimestamp(getLastTimeStamp(map.getEpisodeId()));
                        } else {
                            newMap.setTimestamp(getLastTimeStamp(episode.getId()));
                        }

                        emitter.onNext(newMap);
                        emitter.onComplete();
                    }, t -> {
                        emitter.onNext(new SerialEpisodeMap());
                        emitter.onComplete();
                    });
        });
    }

    @Override
    public PublishSubject<Pair<Serial, Episode>> episodeInProgress() {
        return _episodeInProgress;
    }

    @Override
    public SerialEpisodeMap fetchContinueEpisodeForSeason(String seasonId) {
        // The database may return null when nothing is saved for the season; an empty map is
        // substituted so callers can call isNone without a null check.
        SerialEpisodeMap map = dbService.fetchContinueEpisodeForSeason(seasonId);

        if (map == null) {
            map = new SerialEpisodeMap();
        }
        return map;
    }

    @Override
    public Observable<SerialEpisodeMap> fetchLastEpisodeForSerial(String serialId) {
        return dbService.fetchLastEpisodeForSerial(serialId)
                .subscribeOn(networkScheduler);
    }

    @Override
    public Observable<Episode> getEpisodeForSeason(Season season, ContentEpisode contentEpisode) {
        // Looks up the season's saved map and either reopens that episode or searches onward when
        // there is no map or its progress has reached PERCENT_COMPLETE.
        return lastEpisodeForSeason(season.getId())
                .flatMap(lastMap -> {
                    if (lastMap.isNone() || getReadProgress(lastMap.getEpisodeId()) >= PERCENT_COMPLETE) {
                        return fetchNextEpisodeForSeason(season, contentEpisode, lastMap)
                                .subscribeOn(networkScheduler);
                    }
                    return dbService.fetchEpisode(lastMap.getEpisodeId());
                });
    }

    /**
     * resolve episode for serial
     * first lookup for serialEpisodeMap
     * if empty then lookup first episode in first season
     * if episode found then lookup its progress
     * if progress is completed then lookup for next episode
     *
     * @param serial Serial
     * @return Observable<Episode>
     */
    @Override
    public Observable<Episode> getEpisodeForSerial(Serial serial, ContentEpisode contentEpisode) {
        return Observable.create(emitter -> {
            fetchLastEpisodeForSerial(serial.getId())
                    .subscribeOn(networkScheduler)
                    .subscribe(lastEpisodeSerialMap -> {
                        // No saved position for the serial, so the starting episode is chosen by
                        // firstEpisodeForSerial.
                        if (lastEpisodeSerialMap.isNone()) {
                            firstEpisodeForSerial(serial)
                                    .subscribeOn(networkScheduler)
                                    .subscribe(episode -> {
                                        emitter.onNext(episode);
                                        emitter.onComplete();
                                    }, throwable -> {
                                        emitter.onError(throwable);
                                        emitter.onComplete();
                                    });
                        } else {
                            dbService.fetchEpisode(lastEpisodeSerialMap.getEpisodeId())
                                    .subscribeOn(networkScheduler)
                                    .subscribe(episode -> {
                                        // A finished episode triggers a search for the next one in
                                        // its season; getNextEpisode is called with isOffline
                                        // false, so no purchase check is made.
                                        if (getReadProgress(episode.getId()) >= PERCENT_COMPLETE) {
                                            getNextEpisode(episode, false)
                                                    .subscribeOn(networkScheduler)
                                                    .subscribe(nextEpisode -> {
                                                        // An unpublished next episode keeps the reader on
                                                        // the finished one instead of opening unreleased
                                                        // content.
                                                        if (nextEpisode.isPublished()) {
                                                            emitter.onNext(nextEpisode);
                                                            emitter.onComplete();
                                                        } else {
                                                            emitter.onNext(episode);
                                                            emitter.onComplete();
                                                        }
                                                    }, t -> {
                                                        emitter.onNext(episode);
                                                        emitter.onComplete();
                                                    });
                                        } else {
                                            // continue where left
                                            emitter.onNext(episode);
                                            emitter.onComplete();
                                        }
                                    }, throwable -> {
                                        emitter.onError(throwable);
                                    });
                        }
                    });
        });
    }

    @Override
    public float getEpubReadProgress(String episodeId) {
        // Reads the stored float fraction; if that read throws, the value is taken from
        // getReadProgress and scaled down, e.g. 45 becomes 0.45.
        float progress = 0; // 0.0 - 1.0
        try {
            progress = sharedPref.getFloat(episodeId, 0);
        } catch (Exception e) {
            progress = getReadProgress(episodeId) / 100f; // int (0-100)
        }
        return progress;
    }

    @Override
    public String getLastSeasonIdforSerial(String serialId) {
        // Key is the fixed prefix plus the serial id; returns null when no season was ever saved
        // for that serial.
        return sharedPref.getString("PREFS_LAST_SEASON_FOR_SERIAL_" + serialId, null);
    }

    @Override
    public long getLastTimeStamp(String episodeId) {
        // Value is written by saveProgress under id + "_timestamp" only for unsynced saves,
        // holding UTC epoch milliseconds.
        return sharedPref.getLong(episodeId + "_timestamp");
    }

    @Override
    public int getReadProgress(String episodeId) {
        // Reads an int percent; if that read throws, the float fraction is scaled up and
        // truncated, e.g. 0.576 becomes 57.
        int progress = 0; // 0 - 100
        try {
            progress = sharedPref.getInt(episodeId, 0);
        } catch (Exception e) {
            progress = (int) (getEpubReadProgress(episodeId) * 100f);
        }
        return progress;
    }

    @Override
    public Observable<Boolean> isContentExpired(Episode episode) {
        // Purchased episodes are never expired; otherwise expiry is decided by whether an
        // accessExpiresAt value is present on the episode, then on its season, without comparing
        // it to the current time.
        return Observable.create(emitter -> {
            // check if subscribed or purchased
            // check for episode accessExpiresAt
            // check for season accessExpiresAt
            Disposable disposable = billingService.isEpisodePurchased(episode)
                    .subscribeOn(networkScheduler)
                    .subscribe(isPurchased -> {
                        if (isPurchased) {
                            emitter.onNext(false);
                            emitter.onComplete();
                        } else {
                            if (episode.getAccessExpiresAt() != null) {
                                emitter.onNext(true);
                                emitter.onComplete();
                            } else {
                                // Synchronous database lookup on the network scheduler thread; a
                                // missing season is treated as not expired.
                                Season season = dbService.fetchSeasonSync(episode.getSeasonId());

                                if (season != null && season.getAccessExpiresAt() != null) {
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                } else {
                                    emitter.onNext(false);
                                    emitter.onComplete();
                                }
                            }
                        }
                    });
            // Disposing the returned observable also disposes the billing subscription.
            emitter.setCancellable(disposable::dispose);
        });
    }

    @Override
    public boolean isEpisodeProgressSynced(String episodeId) {
        // Defaults to true, so an episode with no recorded sync flag counts as synced.
        return sharedPref.getBoolean(episodeId + "_sync", true);
    }

    @Override
    public Observable<SerialEpisodeMap> lastEpisodeForSeason(String seasonId) {
        // Runs the database query on the network scheduler and adapts the result to an Observable
        // for flatMap in getEpisodeForSeason.
        return dbService.fetchLastEpisodeForSeason(seasonId).subscribeOn(networkScheduler).toObservable();
    }

    @Override
    public Flowable<List<SerialEpisodeMap>> listAllSerialEpisodeMap() {
        return dbService.listAllSerialEpisodeMap()
                .subscribeOn(networkScheduler);
    }

    @Override
    public Flowable<Integer> progress(String episodeId) {
        // Re-reads progress each time the episode's preference key changes and emits it as a 0–100
        // int.
        return sharedPref.observePreferenceChanges(episodeId)
                .observeOn(networkScheduler)
                .map(preference -> getReadProgress(episodeId));
    }

    @Override
    public void saveAudioProgress(Episode episode, int progress, boolean isOnline, GraphQlService.ProgressType progressType) {
        // The int percent is converted to the stored fraction, e.g. 40 becomes 0.4, and saved as
        // unsynced before any network call so the local value exists even if posting fails.
        saveProgress(episode.getId(), progress / 100f);
        if (isOnline) {
            // The AtomicReference lets the doFinally callback reach the Disposable, which is only
            // known after subscribe returns.
            final AtomicReference<Disposable> post = new AtomicReference<>();
            post.set(apiService.postAudioProgress(episode.getId(), progress, progressType)
                    .timeout(4, TimeUnit.SECONDS)
                    .subscribeOn(networkScheduler)
                    .observeOn(networkScheduler)
                    .doFinally(() -> removeWhenDone(post))
                    .subscribe(result -> {
                        // Overwrites the "_sync" flag with the server result, replacing the false
                        // written by saveProgress.
                        sharedPref.save(episode.getId() + "_sync", result);
                    }, throwable -> {
                        // Only network failures and timeouts are queued in the database; other
                        // errors leave the "_sync" flag false. The third argument is true here and
                        // false in saveTextProgress.
                        if (throwable instanceof ApolloNetworkException ||
                                throwable instanceof TimeoutException) {
                            dbService.insertProgress(episode.getId(), (progress / 100f), true);
                        }
                    }));
            // The subscription is added and then checked again, because if the post finished
            // before post.set, doFinally saw a null reference and could not remove it.
            compositeDisposable.add(post.get());
            removeWhenDone(post);
        }
    }

    /**
     * save continueEpisodeForSerial
     * save episode progress in sharedPref
     * sets episode in progress on observer
     * notify billing service that the episode was opened
     *
     * @param serial Serial
     * @param episode Episode
     */
    @Override
    public void saveContinueEpisodeForSerial(Serial serial, Episode episode) {
        // save progress in sharedPref
        saveProgress(episode.getId(), getEpubReadProgress(episode.getId()));
        // Local progress is refreshed first, then the active episode is broadcast, the serial map
        // persisted and billing told the episode was opened.
        setEpisodeInProgress(serial, episode);
        dbService.saveSerialEpisodeMap(serial, episode);
        billingService.episodeOpen(episode);
    }

    @Override
    public void saveLastSeasonIdForSerial(String serialId, String seasonId) {
        // Same key format that getLastSeasonIdforSerial reads.
        sharedPref.save("PREFS_LAST_SEASON_FOR_SERIAL_" + serialId, seasonId);
    }

    /**
     * Shorthand that always records the save as unsynced, which also stamps a fresh timestamp.
     */
    public void saveProgress(String id, float progress) {
        saveProgress(id, progress, false);
    }

    @Override
    public void saveProgress(String id, float progress, boolean isSynced) {
        // Example: saveProgress("e1", 0.4f, false) writes e1=0.4, e1_timestamp=current UTC millis
        // and e1_sync=false; with isSynced true the old timestamp is kept and e1_sync becomes
        // true.
        sharedPref.save(id, progress);
        if (!isSynced) {
            sharedPref.save(id + "_timestamp", new DateTime(DateTimeZone.UTC).getMillis());
        }
        sharedPref.save(id + "_sync", isSynced);
    }

    @Override
    public void saveTextProgress(String episodeId, float progress) {
        saveProgress(episodeId, progress);
        // sync progress with server
        final AtomicReference<Disposable> post = new AtomicReference<>();
        // The fraction is posted as an int percent, e.g. 0.576 becomes 57, using the same 4-second
        // timeout and queueing rules as saveAudioProgress.
        post.set(apiService.postReadProgress(episodeId, (int) (progress * 100f))
                .timeout(4, TimeUnit.SECONDS)
                .subscribeOn(networkScheduler)
                .observeOn(networkScheduler)
                .doFinally(() -> removeWhenDone(post))
                .subscribe(result -> {
                    sharedPref.save(episodeId + "_sync", result);
                }, throwable -> {
                    if (throwable instanceof ApolloNetworkException ||
                            throwable instanceof TimeoutException) {
                        dbService.insertProgress(episodeId, progress, false);
                    }
                }));
        compositeDisposable.add(post.get());
        removeWhenDone(post);
    }

    @Override
    public void schedulerOneTimeWorkers() {
        // Both one-time requests wait for any connected network.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Linear backoff adds 20 seconds per retry attempt when the worker asks to retry.
        OneTimeWorkRequest progressSyncRequest = new OneTimeWorkRequest.Builder(SyncProgressWorker.class)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        20L,
                        TimeUnit.SECONDS
                )
                .setConstraints(constraints)
                .build();

        // REPLACE cancels any pending "sync_progress" request so only the newest one runs.
        WorkManager.getInstance(appContext)
                .enqueueUniqueWork("sync_progress",
                        ExistingWorkPolicy.REPLACE, progressSyncRequest);


        OneTimeWorkRequest seasonSyncRequest = new OneTimeWorkRequest.Builder(SyncLibraryStatusWorker.class)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        20L,
                        TimeUnit.SECONDS
                )
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(appContext)
                .enqueueUniqueWork("sync_seasons",
                        ExistingWorkPolicy.REPLACE, seasonSyncRequest);
    }

    @Override
    public void schedulerWorkers() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Periodic request every two hours under unique names distinct from the one-time names, so
        // both kinds can coexist.
        PeriodicWorkRequest progressSyncRequest =
                new PeriodicWorkRequest.Builder(SyncProgressWorker.class,
                        MIN_PERIODIC_INTERVAL_MILLIS,
                        TimeUnit.MILLISECONDS)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                20L,
                                TimeUnit.SECONDS
                        )
                        .setConstraints(constraints)
                        .build();

        // REPLACE swaps out an existing "progress_sync" schedule on each call instead of adding a
        // duplicate.
        WorkManager.getInstance(appContext)
                .enqueueUniquePeriodicWork("progress_sync",
                        ExistingPeriodicWorkPolicy.REPLACE, progressSyncRequest);


        PeriodicWorkRequest seasonSyncRequest =
                new PeriodicWorkRequest.Builder(SyncLibraryStatusWorker.class,
                        MIN_PERIODIC_INTERVAL_MILLIS,
                        TimeUnit.MILLISECONDS)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                20L,
                                TimeUnit.SECONDS
                        )
                        .setConstraints(constraints)
                        .build();

        WorkManager.getInstance(appContext)
                .enqueueUniquePeriodicWork("season_sync",
                        ExistingPeriodicWorkPolicy.REPLACE, seasonSyncRequest);
    }

    @Override
    public void setEpisodeInProgress(Serial serial, Episode episode) {
        // Active ids are persisted before the pair is emitted, so subscribers reading preferences
        // see the new values.
        sharedPref.save("PREFS_ACTIVE_EPISODE", episode.getId());
        sharedPref.save("PREFS_ACTIVE_SERIAL", serial.getId());

        _episodeInProgress.onNext(new Pair<>(serial, episode));
    }

    @Override
    public Observable<Boolean> subscribeContentExpire() {
        // Returns the subject itself, so subscribers receive only values pushed after they
        // subscribe.
        return contentExpireSubject;
    }

    private Observable<Episode> fetchNextEpisodeForSeason(Season season,
                                                          ContentEpisode contentEpisode,
                                                          SerialEpisodeMap lastMap) {
        // Scans the season's episodes in database order, skipping unpublished ones and those
        // without episode text, and emits the first with a higher episode number than the last one
        // read. Example: last number 3, episodes 1–5 with 4 unpublished gives 5; if none is higher
        // the last episode is re-emitted, and with no last episode and no usable one it errors.
        return Observable.create(emitter -> {
            Episode lastEpisode = null;

            if (!lastMap.isNone()) {
                lastEpisode = dbService.fetchEpisodeSync(lastMap.getEpisodeId());
            }

            final List<Episode> episodes = dbService.fetchAllEpisodes(season);
            for (Episode episode : episodes) {
                if (!episode.isPublished() ||
                        TextUtils.isEmpty(episode.getEpisodeTxt())) continue;
                // fetch "continue where left"
                if (lastEpisode == null ||
                        (episode.getEpisodeNumber() > lastEpisode.getEpisodeNumber())) {
                    emitter.onNext(episode);
                    emitter.onComplete();
                    return;
                }
            }

            if (lastEpisode != null) {
                emitter.onNext(lastEpisode);
                emitter.onComplete();
                return;
            }

            emitter.onError(new SerialBoxException("no episode found for season :" + season.getTitle()));
            emitter.onComplete();
        });
    }

    private Observable<Episode> firstEpisodeForSerial(Serial serial) {
        return Observable.create(emitter -> {
            // Prefers the first published non-preview episode of the first season in database
            // order; failing that the pilot if published, then the first published preview
            // episode, else an error.
            final List<Season> seasons = dbService.fetchAllSeasons(serial);
            final List<Episode> episodes = new ArrayList<>();

            // Paid episode first
            // fetch first season if not empty
            // fetch all episodes for first season skip preview episodes
            // if no episodes found then lookup for preview episode
            if (seasons.size() > 0) {
                // episodes stays empty when the serial has no seasons, so the later preview loops
                // find nothing.
                episodes.addAll(dbService.fetchAllEpisodes(seasons.get(0)));
                for (Episode episode : episodes) {
                    if (!episode.isPublished() || episode.isPreview()) continue;
                    emitter.onNext(episode);
                    emitter.onComplete();
                    return;
                }
            }

            if (serial.pilotEpisodeAvailable()) {
                // Pilot lookup is asynchronous; the preview fallback runs inside its callback
                // using the episodes list filled above.
                dbService.fetchEpisode(serial.getPilotEpisodeId())
                        .subscribeOn(networkScheduler)
                        .subscribe(pilotEpisode -> {
                            if (pilotEpisode.isPublished()) {
                                emitter.onNext(pilotEpisode);
                                emitter.onComplete();
                                return;
                            }
                            for (Episode episode : episodes) {
                                if (!episode.isPublished() || !episode.isPreview()) continue;
                                emitter.onNext(episode);
                                emitter.onComplete();
                                return;
                            }
                            emitter.onError(new SerialBoxException("no episode found"));
                            emitter.onComplete();
                        }, throwable -> {
                            emitter.onError(throwable);
                            emitter.onComplete();
                        });
            } else {
                for (Episode episode : episodes) {
                    if (!episode.isPublished() || !episode.isPreview()) continue;
                    emitter.onNext(episode);
                    emitter.onComplete();
                    return;
                }
                emitter.onError(new SerialBoxException("no episode found"));
                emitter.onComplete();
            }
        });
    }

    private void removeWhenDone(AtomicReference<Disposable> ref) {
        // Removes the subscription only once it is disposed; a live post stays tracked so it can
        // still be cleared with the container.
        Disposable disposable = ref.get();
        if (disposable != null && disposable.isDisposed()) {
            compositeDisposable.remove(disposable);
        }
    }

    private Observable<Episode> getNextEpisode(Episode episode, boolean isOffline) {
        // Picks the first episode in the season's database order with a higher episode number that
        // is published. Example: current number 2, season [1, 2, 3 unpublished, 4] gives 4. When
        // offline, that episode must also be purchased or an error is emitted.
        return Observable.create(emitter -> {
            // fetch all episodes for season
            // emit next episode id greater from episode
            dbService
                    .fetchEpisodesForSeason(episode.getSeasonId())
                    .subscribe(episodes -> {
                        for (Episode nextEpisode : episodes) {
                            if (nextEpisode.getEpisodeNumber() > episode.getEpisodeNumber() &&
                                    nextEpisode.isPublished()) {
                                if (isOffline) {
                                    Disposable disposable = billingService.isEpisodePurchased(nextEpisode)
                                            .subscribe(purchased -> {
                                                if (purchased) {
                                                    emitter.onNext(nextEpisode);
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onError(new SerialBoxException("no episode found"));
                                                    emitter.onComplete();
                                                }
                                            });
                                    // Ties the purchase-check subscription to the emitter so
                                    // disposing the result cancels it.
                                    emitter.setCancellable(disposable::dispose);
                                } else {
                                    emitter.onNext(nextEpisode);
                                    emitter.onComplete();
                                }
                                // Stops after the first candidate so later episodes are not
                                // emitted even while the offline purchase check is still pending.
                                return;
                            }
                        }
                        emitter.onError(new SerialBoxException("no episode found"));
                        emitter.onComplete();
                    });
        });
    }
}
