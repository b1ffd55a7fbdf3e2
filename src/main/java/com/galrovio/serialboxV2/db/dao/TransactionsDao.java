package com.galrovio.serialboxV2.db.dao;

import com.galrovio.serialboxV2.model.Purchase;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * The Flowable and Single methods do their work when subscribed. All other methods run on the
 * calling thread and return their result directly.
 */
public interface TransactionsDao {
    long insertPurchase(Purchase purchase);

    Long[] insertPurchases(List<Purchase> purchases);

    Flowable<List<Purchase>> isEpisodePurchased(String serialId, String episodeId);

    Flowable<List<Purchase>> isSeasonPurchased(String seasonId);

    Flowable<List<String>> episodesPurchasedForSeason(String seasonId);

    Flowable<List<Purchase>> listAllPurchases();

    Integer seasonExists(String seasonId);

    List<Purchase> seasonPurchased(String seasonId);

    List<Purchase> seasonRented(String seasonId);

    List<Purchase> seasonSubscribed(String seasonId);

    Single<Integer> episodePurchased(String serialId, String episodeId);

    Single<List<Purchase>> userPurchasesForSerial(String serialId);

    Single<List<Purchase>> userPurchases();

    List<Purchase> fetchAnonymousPurchases();

    void deletePurchases();

    void deletePurchasesForSeason(String seasonId);
}
