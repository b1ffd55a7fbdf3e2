/*
 * Room type converter that stores an Episode as a Jackson JSON string in one column and parses it
 * back on read.
 */
package com.galrovio.serialboxV2.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.Episode;

public class EpisodeConverter {

    @TypeConverter
    public static String episodeToString(Episode episode) {
        if (episode == null) return null;
        // A new ObjectMapper is built on each call; any serialization error is swallowed and the
        // column is written as null.
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.writeValueAsString(episode);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static Episode stringToEpisode(String json) {
        // Null or empty text reads as null, and malformed JSON also returns null instead of
        // throwing.
        if (TextUtils.isEmpty(json)) return null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(json, Episode.class);
        } catch (Exception e) {
            return null;
        }
    }
}
