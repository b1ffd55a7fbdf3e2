/*
 * Room stores one row per episode in table serial_episode_map, keyed by episode id and holding its
 * season id, serial id and a timestamp. Jackson reads the same class from JSON and skips any
 * unknown fields.
 */
package com.galrovio.serialboxV2.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "serial_episode_map")
public class SerialEpisodeMap implements Serializable {
    // One row per episode read; the newest by timestamp is where a season or serial continues.
    @PrimaryKey
    @NonNull
    private String episodeId;
    private String seasonId;

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSerialId() {
        return serialId;
    }

    private String serialId;
    /**
     * Defaults to 0 until setTimestamp is called.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * True when either the serial id or the episode id is null or empty; the season id is not
     * checked.
     */
    public boolean isNone(){
        return TextUtils.isEmpty(serialId) || TextUtils.isEmpty(episodeId);
    }

    public void setEpisodeId(String val) {
        episodeId = val;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSerialId(String val) {
        serialId = val;
    }

    public void setTimestamp(long val) {
        timestamp = val;
    }
}
