/*
 * Keeps in-app purchases locally with an integer status and reads them back by status.
 */
package com.galrovio.serialboxV2.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrovio.serialboxV2.model.InAppPurchase;
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface InAppPurchaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPurchase(InAppPurchase purchase);

    /**
     * Purchases the server has not yet logged.
     */
    default Single<List<InAppPurchase>> getPendingInAppPurchases() {
        // Matches the ordinal of PurchaseApiStatus.Pending, so reordering that enum changes which
        // rows match.
        return getInAppPurchases(Constants.PurchaseApiStatus.Pending.ordinal());
    }

    @Query("SELECT * FROM inapp_purchase WHERE status = :status")
    Single<List<InAppPurchase>> getInAppPurchases(int status);

    /**
     * Removes every row, whatever its status.
     */
    @Query("DELETE FROM inapp_purchase")
    void deletePurchases();
}
