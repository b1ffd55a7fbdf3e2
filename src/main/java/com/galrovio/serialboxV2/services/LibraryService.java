/*
 * Keeps the user's library as one entity per purchased season and publishes it through two
 * subjects: the latest entity list and a refreshing flag. initialize combines the purchase stream
 * with the reading-position stream, copies the purchases into userPurchases and calls refresh.
 * Download status changes also call refresh. refresh runs buildLibraryEntities, which resolves
 * seasons, series and continue episodes, then tags each entity through searchFilters. Callers read
 * the latest list from subscribeLibrarySeasons and narrow it with searchFilterAndSort.
 * setSeasonArchived writes the archive status to the database and the server.
 */
package com.galrovio.serialboxV2.services;

import android.text.TextUtils;
import android.util.Pair;

import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.model.SerialEpisodeMap;
import com.galrovio.serialboxV2.modules.library.LibraryEntity;
import com.galrovio.serialboxV2.services.interfaces.IApiService;
import com.galrovio.serialboxV2.services.interfaces.IConfigService;
import com.galrovio.serialboxV2.services.interfaces.IDbService;
import com.galrovio.serialboxV2.services.interfaces.IDownloadService;
import com.galrovio.serialboxV2.services.interfaces.ILibraryService;
import com.galrovio.serialboxV2.services.interfaces.ILoggingService;
import com.galrovio.serialboxV2.services.interfaces.IReadService;
import com.galrovio.serialboxV2.services.interfaces.IUserService;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.DateUtils;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * A single instance whose constructor starts its subscriptions, so the library starts loading as
 * soon as it is injected.
 */
@Singleton
public class LibraryService implements ILibraryService {

  private final String TAG = getClass().getSimpleName();

  /**
   * The latest purchase snapshot, replaced as a whole on each emission of the purchase stream;
   * refresh builds from a copy of it.
   */
  private final List<Purchase> userPurchases;
  private final CompositeDisposable compositeDisposable;
  private final IConfigService configService;
  private final ResourceLoader resourceLoader;
  /**
   * A BehaviorSubject, so a late subscriber gets the last built list at once; it has no initial
   * value, so nothing is emitted until the first build finishes.
   */
  private final BehaviorSubject<List<LibraryEntity>> libraryEntitySubject;
  /**
   * Set to true when refresh starts and back to false when the build emits or fails.
   */
  private final BehaviorSubject<Boolean> refreshingSubject;
  private final IReadService readService;
  private final IDbService dbService;
  private final Scheduler networkScheduler;
  /**
   * Holds only the current refresh build; refresh clears it first, which drops any build still
   * running.
   */
  private final CompositeDisposable localDisposable;
  private final IDownloadService downloadService;
  private final ILoggingService loggingService;
  private final IApiService apiService;
  private final IUserService userService;

  @Inject
  public LibraryService(
    IDbService dbService,
    IReadService readService,
    @ForNetwork Scheduler networkScheduler,
    IConfigService configService,
    IDownloadService downloadService,
    ILoggingService loggingService,
    IUserService userService,
    ResourceLoader resourceLoader,
    IApiService apiService) {
    userPurchases = new ArrayList<>();
    localDisposable = new CompositeDisposable();
    compositeDisposable = new CompositeDisposable();
    libraryEntitySubject = BehaviorSubject.create();
    refreshingSubject = BehaviorSubject.create();
    this.dbService = dbService;
    this.readService = readService;
    this.networkScheduler = networkScheduler;
    this.configService = configService;
    this.downloadService = downloadService;
    this.loggingService = loggingService;
    this.userService = userService;
    this.resourceLoader = resourceLoader;
    this.apiService = apiService;
    // Runs last because its subscriptions use the injected services and can call refresh at once.
    initialize();
  }

  /**
   * Keeps the filter list free of duplicates; for example, NotStarted can be added at two points
   * in searchFilters but appears once.
   */
  private void addFilter(Constants.LibraryFilters filterToAdd, List<Constants.LibraryFilters> filters) {
    if (!filters.contains(filterToAdd)) {
      filters.add(filterToAdd);
    }
  }

  /**
   * Emits one list of the entities whose tags contain the filter, then completes; an error yields
   * an empty list instead of an error. Since every non-archived entity is tagged None, filtering
   * by None keeps all non-archived seasons.
   */
  private Observable<List<LibraryEntity>> applyFilters(List<LibraryEntity> libraryEntities, Constants.LibraryFilters libraryFilter) {
    return Observable.create(e -> {
      compositeDisposable.add(Observable.just(libraryEntities).flatMapIterable(l -> l)
        .filter(le -> le.getFilters().contains(libraryFilter))
        .toList().toObservable()
        .subscribe(list -> {
          e.onNext(list);
          e.onComplete();
        }, error -> {
          e.onNext(Collections.emptyList());
          e.onComplete();
        }));
    });
  }

  /**
   * A season purchase gives its season id directly, and an episode purchase is mapped to that
   * episode's season. The HashSet merges duplicates, so three episode purchases from one season
   * produce a single entity.
   */
  private final Observable<List<LibraryEntity>> buildLibraryEntities(List<Purchase> localPurchaseList) {
    return Observable.create(e -> {
      //collecting the season ids of the purchases, then building one entity per season
      HashSet<String> seasonIds = new HashSet<>();
      for (Purchase item : localPurchaseList) {
        if (!TextUtils.isEmpty(item.getBuySeasonId())) {
          seasonIds.add(item.getBuySeasonId());
        } else if (!TextUtils.isEmpty(item.getBuyEpisodeId())) {
          Episode eps = dbService.fetchEpisodeSync(item.getBuyEpisodeId());
          if (!TextUtils.isEmpty(eps.getSeasonId())) {
            seasonIds.add(eps.getSeasonId());
          }
        }
      }
      loggingService.logInfo(TAG, "sorting of the items based on serial done");
      List<LibraryEntity> items = new ArrayList<>();
      for (String seasonId : seasonIds) {
        // Seasons not found in the database are skipped and produce no entity.
        Season season = dbService.fetchSeasonSync(seasonId);
        if (season != null) {
          Serial serial = dbService.fetchSerialSync(season.getSerialId());
          // blockingFirst waits on the thread running this create until the continue-episode map
          // for the season is available.
          SerialEpisodeMap latestMap = readService.continueEpisodeForSeason(season).observeOn(networkScheduler).blockingFirst();
          // Stays null when the map is none, so entities without a reading position carry no
          // episode.
          Episode nextEps = null;
          if (!latestMap.isNone()) {
            nextEps = dbService.fetchEpisodeSync(latestMap.getEpisodeId());
          }
          items.add(new LibraryEntity(serial, season, nextEps, latestMap));
        }
      }

      // The filters computed by searchFilters are appended to each entity's own filter list before
      // the list is collected. The resulting order follows no sort; applySort sets the order
      // later.
      compositeDisposable.add(Observable.just(items).flatMapIterable(i -> i)
        .flatMap(entity -> searchFilters(entity)
          .flatMap((filters) -> {
            entity.getFilters().addAll(filters);
            return Observable.just(entity);
          }))
        .observeOn(networkScheduler).toList()
        .subscribe((s, t) -> {
          // On any error the whole library becomes an empty list rather than an error, so refresh
          // still gets a value and resets its flag.
          if (t != null) {
            loggingService.logInfo(TAG, "error in grouping the libraries:" + t.toString());
            loggingService.logException(t);
            e.onNext(Collections.emptyList());
          } else
            e.onNext(s);
          e.onComplete();
        }));
    });
  }

  /**
   * combineLatest emits only after both streams have emitted once, then again on every change of
   * either. A change in reading positions therefore rebuilds the library even when purchases are
   * unchanged.
   */
  private void initialize() {
    //always process on the background thread
    compositeDisposable.add(Flowable.combineLatest(dbService.listAllPurchases().subscribeOn(networkScheduler),
      readService.listAllSerialEpisodeMap().subscribeOn(networkScheduler),
      (purchases, serialEpisodeMaps) -> {
        return Pair.create(purchases, serialEpisodeMaps);
      } //making it safe against any operators processing on the UI thread
    ).subscribeOn(networkScheduler).observeOn(networkScheduler)
      .subscribe(pair -> {
        userPurchases.clear();
        userPurchases.addAll(pair.first);
        loggingService.logInfo(TAG, "library purchase items found:" + userPurchases.size());
        // Called on the network scheduler after the snapshot has been replaced, so the build
        // copies the new purchases.
        refresh();
      }));
    // download items are changing and we need to refresh the library view
    compositeDisposable.add(downloadService.subscribeStatusChanges()
      .observeOn(networkScheduler)
      .debounce(1, TimeUnit.SECONDS)
      .subscribe(e -> refresh()));
  }

  /**
   * search items based on the query
   *
   * @param libraryEntities list of items to search from
   * @param query           search query
   * @return list of items
   */
  private Observable<List<LibraryEntity>> search(List<LibraryEntity> libraryEntities, String query) {
    // An empty or null query returns the given list itself; otherwise only entities whose series
    // dbService.filter matches against the query are kept.
    if (TextUtils.isEmpty(query))
      return Observable.just(libraryEntities);
    else {
      return Observable.just(libraryEntities).flatMapIterable(l -> l)
        .filter(i -> dbService.filter(i.getSerial(), query)).toList().toObservable();
    }
  }

  /**
   * Tags an entity from season-level flags first, then widens isSeasonPurchased to mean "has
   * access" and picks the episodes that count. Archived seasons get only Archived beyond the
   * earlier Owned and Following tags. Other seasons get None plus progress, download and ownership
   * tags taken from the counted episodes.
   */
  private Observable<List<Constants.LibraryFilters>> searchFilters(LibraryEntity libEntity) {
    return dbService.userPurchasesForSerial(libEntity.getSerial().getId())
      .toObservable().flatMap((pL) -> {
        final String seasonId = libEntity.getSeason().getId();
        List<Episode> seasonSpecificEpisodes = new ArrayList<>();
        ArrayList<Constants.LibraryFilters> sq = new ArrayList<>();
        boolean isSeasonPurchased = dbService.seasonPurchased(libEntity.getSeason());
        if (isSeasonPurchased) {
          addFilter(Constants.LibraryFilters.Owned, sq);
        }
        if (Constants.LibraryStatus.FOLLOWED.value().equals(libEntity.getSeason().getLibraryStatus())) {
          addFilter(Constants.LibraryFilters.Following, sq);
        }
        //find the owned settings
        // first pass - check the season expiration
        if (libEntity.getSeason().getAccessExpiresAt() != null && !isSeasonPurchased) {
          // Unexpired access grants access even without a purchase; this is only checked when the
          // season was not bought.
          isSeasonPurchased = DateTime.now().withMillis(libEntity.getSeason().getAccessExpiresAt().getTime()).isAfterNow();
        }
        if (dbService.seasonSubscribed(libEntity.getSeason())
          && libEntity.getSeason().subscriptionAvailabilityWindow() == Season.SubscriptionAvailabilityWindow.current) {
          // For a subscribed season in the current window, this assignment overrides the value set
          // above, so it follows membership status.
          isSeasonPurchased = userService.hasActiveMembership();
        }

        //if season is not purchased let's check individual episodes
        if (isSeasonPurchased) {
          // With access, every episode of the season counts toward the progress tags.
          seasonSpecificEpisodes.addAll(dbService.fetchAllEpisodes(libEntity.getSeason()));
        } else {
          //getting the list of episodes for this season purchased or subscribed.
          Iterator<Purchase> pii = pL.iterator();
          // Without access, only purchases for this season count. A purchase with no episode id
          // falls back to the entity's continue episode, if there is one.
          while (pii.hasNext()) {
            Purchase p = pii.next();
            if (!TextUtils.isEmpty(p.getBuySeasonId())) {
              if (p.getBuySeasonId().equals(seasonId)) {
                String targetEpsId = p.getBuyEpisodeId();
                if (targetEpsId == null && libEntity.getEpisode() != null) {
                  targetEpsId = libEntity.getEpisode().getId();
                }
                if (!TextUtils.isEmpty(targetEpsId)) {
                  Episode eps = dbService.fetchEpisodeSync(targetEpsId);
                  if (eps != null) {
                    seasonSpecificEpisodes.add(eps);
                  }
                }
              }
            }
          }
        }
        if (isSeasonArchived(libEntity.getSeason())) {
          addFilter(Constants.LibraryFilters.Archived, sq);
        } else {
          addFilter(Constants.LibraryFilters.None, sq);
          //empty season
          if (seasonSpecificEpisodes.size() == 0) {
            addFilter(Constants.LibraryFilters.NotStarted, sq);
          }
          //taking the finished / in progress / not started / downloaded into consideration
          boolean hasPlaybackInProgress = false;
          boolean allFinished = true;
          for (Episode episode : seasonSpecificEpisodes) {
            // Unpublished episodes and previews are ignored both for progress and for the
            // Downloaded and Owned tags.
            if (episode.isPublished() && (!episode.isPreview())) {
              int status = readService.getReadProgress(episode.getId());
              if (status > 0) {
                addFilter(Constants.LibraryFilters.InProgress, sq);
                hasPlaybackInProgress = true;
              }
              // A single counted episode below ReadService.PERCENT_COMPLETE keeps the season from
              // being Finished.
              if (status < ReadService.PERCENT_COMPLETE) {
                allFinished = false;
              }
              //if any one of the audio is downloaed to the user's device
              if (downloadService.isAudioDownloaded(episode)) {
                addFilter(Constants.LibraryFilters.Downloaded, sq);
              }
              // blockingFirst waits for the ownership check for each counted episode.
              if (dbService.episodePurchased(episode).blockingFirst()) {
                addFilter(Constants.LibraryFilters.Owned, sq);
              }
            }
          }
          // Finished needs at least one counted episode, all of them complete, a released season
          // and access. If every episode is a preview or unpublished, allFinished stays true but
          // nothing was read.
          if (allFinished && seasonSpecificEpisodes.size() > 0 && libEntity.getSeason().isReleased() && isSeasonPurchased) {
            addFilter(Constants.LibraryFilters.Finished, sq);
          }
          // For example, counted episodes at progress 0 and 40 add InProgress and skip NotStarted;
          // with every episode at 0, NotStarted is added.
          if (!hasPlaybackInProgress) {
            addFilter(Constants.LibraryFilters.NotStarted, sq);
          }
        }
        return Observable.just(sq);
      });
  }

  /**
   * Sorts the given list in place and emits that same list. A list of zero or one entity is
   * returned unchanged.
   */
  @Override
  public Observable<List<LibraryEntity>> applySort(List<LibraryEntity> libraryEntities, Constants.LibrarySort sort) {
    if (libraryEntities.size() <= 1) {
      return Observable.just(libraryEntities);
    }
    return Observable.create(o -> {
      switch (sort) {
        case TitleAsc:
        case TitleDesc:
          // Different series are ordered by title, ignoring case; entries of the same series are
          // ordered by season number, ascending for TitleAsc and descending for TitleDesc.
          Collections.sort(libraryEntities, (o1, o2) -> {
            if (sort == Constants.LibrarySort.TitleAsc) {
              if (o1.getSerial().getId().equals(o2.getSerial().getId())) {
                return o1.getSeason().getSeasonNumber() < o2.getSeason().getSeasonNumber() ? -1 : 1;
              } else {
                return o1.getSerial().getTitle().compareToIgnoreCase(o2.getSerial().getTitle());
              }
            } else {
              if (o1.getSerial().getId().equals(o2.getSerial().getId())) {
                return o1.getSeason().getSeasonNumber() >= o2.getSeason().getSeasonNumber() ? -1 : 1;
              } else {
                return o2.getSerial().getTitle().compareToIgnoreCase(o1.getSerial().getTitle());
              }
            }
          });
          o.onNext(libraryEntities);
          o.onComplete();
          break;
        // Entities with a reading map go first, sorted by the chosen order, and entities without
        // one follow.
        default:
          List<LibraryEntity> withSem = new ArrayList<>();
          List<LibraryEntity> withNoSem = new ArrayList<>();
          for (LibraryEntity le : libraryEntities) {
            if (le.getSerialEpisodeMap().isNone()) {
              withNoSem.add(le);
            } else {
              withSem.add(le);
            }
          }
          if (withSem.size() > 1) {
            Collections.sort(withSem, (le1, le2) -> {
              SerialEpisodeMap sem1 = le1.getSerialEpisodeMap();
              SerialEpisodeMap sem2 = le2.getSerialEpisodeMap();
              // A newer timestamp comes first; on a tie, seasons of one series are ascending by
              // number and different series are ordered by title.
              if (sort == Constants.LibrarySort.RecentlyPlayed) {
                //sort based on the recency
                if (sem1.getTimestamp() == sem2.getTimestamp()) {
                  if (le1.getSerial().getId().equals(le2.getSerial().getId())) {
                    return le1.getSeason().getSeasonNumber() >= le2.getSeason().getSeasonNumber() ? 1 : -1;
                  } else {
                    return le1.getSerial().getTitle().compareToIgnoreCase(le2.getSerial().getTitle());
                  }
                } else {
                  return sem1.getTimestamp() > sem2.getTimestamp() ? -1 : 1;
                }
              } else { // otherwise the leftover play time of the current episode decides the order
                // These entities have a map, so buildLibraryEntities looked up their continue
                // episode.
                Episode eps1 = le1.getEpisode();
                Episode eps2 = le2.getEpisode();
                // Listening time is used when positive, otherwise reading time.
                int secondsForS1 = eps1.getSecondsToListen() > 0 ? eps1.getSecondsToListen() : eps1.getSecondsToRead();
                int secondsForS2 = eps2.getSecondsToListen() > 0 ? eps2.getSecondsToListen() : eps2.getSecondsToRead();
                // For example, 600 seconds at 25 percent progress gives (100 - 25) * 600 / 100 =
                // 450 remaining seconds; fewer remaining seconds sort first.
                int remainingSeconds1 = (100 - readService.getReadProgress(sem1.getEpisodeId())) * secondsForS1 / 100;
                int remainingSeconds2 = (100 - readService.getReadProgress(sem2.getEpisodeId())) * secondsForS2 / 100;
                if (remainingSeconds1 == remainingSeconds2) {
                  if (le1.getSerial().getId().equals(le2.getSerial().getId())) {
                    return le1.getSeason().getSeasonNumber() >= le2.getSeason().getSeasonNumber() ? 1 : -1;
                  } else {
                    return le1.getSerial().getTitle().compareToIgnoreCase(le2.getSerial().getTitle());
                  }
                } else {
                  return remainingSeconds1 > remainingSeconds2 ? 1 : -1;
                }
              }
            });
          }
          //items without any serial episode map record go last, in the order of the title
          if (withNoSem.size() > 1) {
            Collections.sort(withNoSem, (le1, le2) -> {
              if (le1.getSerial().getId().equals(le2.getSerial().getId())) {
                return le1.getSeason().getSeasonNumber() < le2.getSeason().getSeasonNumber() ? -1 : 1;
              } else {
                return le1.getSerial().getTitle().compareToIgnoreCase(le2.getSerial().getTitle());
              }
            });
          }
          //adding both the sorted items back to the list
          libraryEntities.clear();
          libraryEntities.addAll(withSem);
          libraryEntities.addAll(withNoSem);
          o.onNext(libraryEntities);
          o.onComplete();
          break;
      }
    });
  }

  @Override
  public final String getSubscribedSeasonTxt(Season season) {
    // Without an end date the plain membership text is used; otherwise the end date, formatted as
    // month and day, fills the "until" text.
    DateTime endDate = season.getSubscriptionEndDate();
    if (endDate == null) {
      return resourceLoader.getText(R.string.in_membership);
    } else {
      return String.format(resourceLoader.getText(R.string.in_membership_until), DateUtils.format(endDate,
        "MMM dd", true));
    }
  }

  @Override
  public boolean isSeasonArchived(Season season) {
    return season.isArchived();
  }

  @Override
  public void refresh() {
    // Clearing first cancels an earlier build, so only the latest build publishes a list.
    localDisposable.clear();
    refreshingSubject.onNext(true);
    localDisposable.add(buildLibraryEntities(new ArrayList<>(userPurchases))
      .subscribeOn(networkScheduler)
      .subscribe(libraryEntities -> {
        refreshingSubject.onNext(false);
        libraryEntitySubject.onNext(libraryEntities);
      }, (t) -> {
        loggingService.logException(t);
        refreshingSubject.onNext(false);
      }));
  }

  /**
   * search items matching the query, then filter and sort them
   *
   * @param libraryEntities list of items to start with
   * @param query           search query
   * @param libraryFilter   filter to apply
   * @param librarySort     sort order
   * @return list of LibraryEntities
   */
  @Override
  public Observable<List<LibraryEntity>> searchFilterAndSort(List<LibraryEntity> libraryEntities,
                                                             String query,
                                                             Constants.LibraryFilters libraryFilter,
                                                             Constants.LibrarySort librarySort) {
    // Search runs first, then the filter, then the sort. applyFilters collects into a new list, so
    // applySort never reorders the list the caller passed in.
    return search(libraryEntities, query).subscribeOn(networkScheduler)
      .flatMap(list -> applyFilters(list, libraryFilter).subscribeOn(networkScheduler))
      .flatMap(list -> applySort(list, librarySort).subscribeOn(networkScheduler))
      .subscribeOn(networkScheduler);
  }

  @Override
  public void setSeasonArchived(Season season, boolean isArchived) {
    // Unarchiving sets the DEFAULT status, not FOLLOWED.
    String status = (isArchived ?
      Constants.LibraryStatus.ARCHIVED :
      Constants.LibraryStatus.DEFAULT).value();
    season.setLibraryStatus(status);
    // The season is saved as unsynced first, so the local change is kept even if the server call
    // fails.
    season.setLibraryStatusSynced(false);
    // updating item status on the db
    compositeDisposable.add(dbService.saveSeason(season, false, true)
      .subscribeOn(networkScheduler).subscribe());
    // updaring status on the server
    compositeDisposable.add(apiService
      .updateLibrarySeasonStatus(
        season,
        isArchived ? Constants.LibraryStatus.ARCHIVED : Constants.LibraryStatus.DEFAULT)
      .subscribeOn(networkScheduler).subscribe((apiInvoked) -> {
        // Only a successful server call marks the status as synced and saves the season again.
        if (apiInvoked) {
          season.setLibraryStatusSynced(true);
          compositeDisposable.add(dbService.saveSeason(season, false, true)
            .subscribeOn(networkScheduler).subscribe());
        }
      }));
    // Archiving deletes the downloaded audio of every episode in the season.
    if (isArchived) {
      compositeDisposable.add(Completable.fromAction(() -> {
        for (Episode episode : dbService.fetchAllEpisodes(season)) {
          this.downloadService.delete(episode);
        }
      }).subscribeOn(networkScheduler).subscribe());
    }
  }

  @Override
  public Observable<Boolean> subscribeLibraryRefreshing() {
    // Subscribers get the current flag at once and then each change.
    return refreshingSubject;
  }

  @Override
  public Observable<List<LibraryEntity>> subscribeLibrarySeasons() {
    // Subscribers get the last built library at once and then each rebuild.
    return libraryEntitySubject;
  }
}
