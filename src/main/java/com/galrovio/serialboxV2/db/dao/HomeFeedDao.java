/*
 * Blocking and Flowable access to home_feed, which holds both feeds split by type. Types are
 * stored as FeedType ordinals, so reordering that enum changes which rows count as home.
 */
package com.galrovio.serialboxV2.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.galrovio.serialboxV2.model.HomeFeedModel;
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The home feed is stored with type FeedType.Home; every other type belongs to the serial feed.
 * Blocks come back in the order they were saved.
 */
@Dao
public interface HomeFeedDao {
    /**
     * Delete and insert share one transaction: observers see either the old feed or the new one,
     * never an empty table in between, and a failed insert rolls the delete back.
     */
    @Transaction
    default void insertAndDeleteHomeFeed(List<HomeFeedModel> models) {
        deleteFeed(Constants.FeedType.Home.ordinal());
        insertFeedModels(models);
    }

    @Transaction
    default void insertAndDeleteSerialFeed(List<HomeFeedModel> models) {
        deleteOtherFeeds(Constants.FeedType.Home.ordinal());
        insertFeedModels(models);
    }

    /**
     * Room re-emits on any change to home_feed, so a serial feed write also sends the home list
     * again.
     */
    default Flowable<List<HomeFeedModel>> loadHomeFeedModels() {
        return loadFeedModels(Constants.FeedType.Home.ordinal());
    }

    default Flowable<List<HomeFeedModel>> loadSerialFeedModels() {
        return loadOtherFeedModels(Constants.FeedType.Home.ordinal());
    }

    @Query("DELETE FROM home_feed")
    void removeAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeedModels(List<HomeFeedModel> models);

    @Query("DELETE FROM home_feed WHERE type = :type")
    void deleteFeed(int type);

    @Query("DELETE FROM home_feed WHERE type != :type")
    void deleteOtherFeeds(int type);

    @Query("SELECT * FROM home_feed WHERE type = :type ORDER BY rowid")
    Flowable<List<HomeFeedModel>> loadFeedModels(int type);

    @Query("SELECT * FROM home_feed WHERE type != :type ORDER BY rowid")
    Flowable<List<HomeFeedModel>> loadOtherFeedModels(int type);
}
