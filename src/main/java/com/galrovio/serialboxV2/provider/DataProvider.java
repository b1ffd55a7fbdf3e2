/*
 * Declares the content data contract as RxJava streams over episodes, seasons, serials and home
 * feed entries. Lookups by id return Observable, list loads return Flowable, and loadSeasons
 * returns a Single list. The load methods that emit Boolean return a status value rather than the
 * loaded objects, which leaves storage and network choices to implementations.
 */
package com.galrovio.serialboxV2.provider;

import com.galrovio.serialboxV2.model.Episode;
import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DataProvider {
   Observable<Episode> fetchEpisode(String episodeId);

   Observable<Episode> fetchEpisodeFromWeb(String episodeId);

   Observable<Episode> fetchEpisodeDetails(String episodeId, boolean audio);

   Flowable<List<HomeFeedModel>> fetchHomeFeed();

   Flowable<List<HomeFeedModel>> fetchSerialFeed();

   Flowable<List<Episode>> fetchEpisodes(Season season, boolean refresh);

   Observable<Boolean> loadSerialDetails(Serial serial);

   Single<List<Season>> loadSeasons(Serial serial);

   Observable<Boolean> loadSerials();

   Observable<Season> fetchSeason(String seasonId);

   Observable<Serial> fetchSerial(String serialId);

   Observable<Season> fetchSeasonDetails(String seasonId);

   Flowable<List<Season>> fetchSeasons(Serial serial);
}
