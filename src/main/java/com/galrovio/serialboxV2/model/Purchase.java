/*
 * Room entity for the purchases table that Jackson also maps from JSON, ignoring unknown fields.
 * It links a purchase to a serial and to the episode or season bought. The buy type is kept as a
 * raw int, and getPurchaseType turns it into a Constants.BuyType.
 */
package com.galrovio.serialboxV2.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.galrovio.serialboxV2.utils.Constants;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "purchases")
public class Purchase extends SBEntity implements Serializable {
    /**
     * Non-null primary key, which Room requires for the purchases table.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String serialId;
    private String buyEpisodeId;
    private String buySeasonId;
    /**
     * Index into Constants.BuyType.values(), read back through getPurchaseType.
     */
    private int buyType;
    private boolean userNotLoggedIn;

    public String getBuyEpisodeId() {
        return buyEpisodeId;
    }

    public String getBuySeasonId() {
        return buySeasonId;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getId() {
        return id;
    }

    public Constants.BuyType getPurchaseType() {
        // Values below the number of BuyType constants map by ordinal, so 0 gives the first
        // constant. A value at or past that count, such as a code the enum does not know, falls
        // back to Episode.
        if (buyType < Constants.BuyType.values().length) {
            return Constants.BuyType.values()[buyType];
        } else {
            return Constants.BuyType.Episode;
        }
    }

    public String getSerialId() {
        return serialId;
    }

    public boolean isUserNotLoggedIn() {
        return userNotLoggedIn;
    }

    public void setBuyEpisodeId(String buyEpisodeId) {
        this.buyEpisodeId = buyEpisodeId;
    }

    public void setBuySeasonId(String buySeasonId) {
        this.buySeasonId = buySeasonId;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public void setUserNotLoggedIn(boolean userNotLoggedIn) {
        this.userNotLoggedIn = userNotLoggedIn;
    }
}
