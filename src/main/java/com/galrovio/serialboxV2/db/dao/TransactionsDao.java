/*
 * Room DAO for the purchases table, where buyType holds a Constants.BuyType ordinal. The default
 * methods fix that ordinal and delegate to the parameterized queries at the end, so stored
 * integers only match while the enum keeps its order. Results come as Room Flowables that re-query
 * when the tables they read change, as Singles, or as blocking values.
 */
package com.galrovio.serialboxV2.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface TransactionsDao {
    /**
     * REPLACE drops a row that clashes on a key and inserts the new one; the returned long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPurchase(Purchase purchase);

    /**
     * Returns one row id per purchase, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertPurchases(List<Purchase> purchases);

    /**
     * Purchases of the episode itself or of its whole season.
     */
    default Flowable<List<Purchase>> isEpisodePurchased(String episodeId, String seasonId) {
        // A season purchase matches even when no row names the episode, since the two conditions
        // are joined by OR.
        return episodePurchases(episodeId, seasonId, Constants.BuyType.Episode.ordinal(), Constants.BuyType.Season.ordinal());
    }

    /**
     * Matches only the Season ordinal, so season rentals and subscriptions are left out.
     */
    default Flowable<List<Purchase>> isSeasonPurchased(String seasonId) {
        return seasonPurchases(seasonId, Constants.BuyType.Season.ordinal());
    }

    /**
     * Calls the two-argument overload of the same name, narrowing to Episode-type rows.
     */
    default Flowable<List<String>> episodesPurchasedForSeason(String seasonId) {
        return episodesPurchasedForSeason(seasonId, Constants.BuyType.Episode.ordinal());
    }

    @Query("SELECT * FROM purchases")
    Flowable<List<Purchase>> listAllPurchases();

    /**
     * Any row for the season, bought or only added to the library.
     */
    @Query("SELECT COUNT(*) FROM purchases WHERE buySeasonId = :seasonId")
    Integer seasonExists(String seasonId);

    /**
     * Blocking form of the season check; seasonRented and seasonSubscribed run the same query with
     * their own ordinals.
     */
    default List<Purchase> seasonPurchased(String seasonId) {
        return seasonPurchasesSync(seasonId, Constants.BuyType.Season.ordinal());
    }

    default List<Purchase> seasonRented(String seasonId) {
        return seasonPurchasesSync(seasonId, Constants.BuyType.SeasonRental.ordinal());
    }

    default List<Purchase> seasonSubscribed(String seasonId) {
        return seasonPurchasesSync(seasonId, Constants.BuyType.SeasonSubscription.ordinal());
    }

    /**
     * Counts matching rows: an episode row plus a season row for its season gives 2, and 0 means
     * neither exists.
     */
    default Single<Integer> episodePurchased(String episodeId, String seasonId) {
        return episodePurchaseCount(episodeId, seasonId, Constants.BuyType.Episode.ordinal(), Constants.BuyType.Season.ordinal());
    }

    @Query("SELECT * FROM purchases WHERE serialId = :serialId")
    Single<List<Purchase>> userPurchasesForSerial(String serialId);

    @Query("SELECT * FROM purchases")
    Single<List<Purchase>> userPurchases();

    /**
     * userNotLoggedIn is stored as an integer, so 1 selects rows whose flag is set.
     */
    @Query("SELECT * FROM purchases WHERE userNotLoggedIn = 1")
    List<Purchase> fetchAnonymousPurchases();

    @Query("DELETE FROM purchases")
    void deletePurchases();

    /**
     * Removes every row with that buySeasonId, whatever its buyType.
     */
    @Query("DELETE FROM purchases WHERE buySeasonId = :seasonId")
    void deletePurchasesForSeason(String seasonId);

    // The queries behind the methods above, with the Constants.BuyType ordinals they select.

    @Query("SELECT * FROM purchases WHERE (buyEpisodeId = :episodeId AND buyType = :episodeType) " +
            "OR (buySeasonId = :seasonId AND buyType = :seasonType)")
    Flowable<List<Purchase>> episodePurchases(String episodeId, String seasonId, int episodeType, int seasonType);

    @Query("SELECT COUNT(*) FROM purchases WHERE (buyEpisodeId = :episodeId AND buyType = :episodeType) " +
            "OR (buySeasonId = :seasonId AND buyType = :seasonType)")
    Single<Integer> episodePurchaseCount(String episodeId, String seasonId, int episodeType, int seasonType);

    @Query("SELECT * FROM purchases WHERE buySeasonId = :seasonId AND buyType = :buyType")
    Flowable<List<Purchase>> seasonPurchases(String seasonId, int buyType);

    @Query("SELECT * FROM purchases WHERE buySeasonId = :seasonId AND buyType = :buyType")
    List<Purchase> seasonPurchasesSync(String seasonId, int buyType);

    /**
     * The subquery keeps only episode ids whose episode row has the given seasonId, so the
     * Flowable also re-queries when the episode table changes.
     */
    @Query("SELECT buyEpisodeId FROM purchases WHERE buyType = :buyType " +
            "AND buyEpisodeId IN (SELECT id FROM episode WHERE seasonId = :seasonId)")
    Flowable<List<String>> episodesPurchasedForSeason(String seasonId, int buyType);
}
