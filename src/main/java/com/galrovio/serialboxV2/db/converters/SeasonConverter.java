/*
 * Room type converter storing a Season as JSON text via Jackson and parsing it back.
 */
package com.galrovio.serialboxV2.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.Season;

public class SeasonConverter {

    @TypeConverter
    public static String seasonToString(Season season) {
        if (season == null) return null;
        // Any failure while writing yields null instead of an exception.
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.writeValueAsString(season);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static Season stringToSeason(String season) {
        // Empty or null text returns null; so does JSON that does not match Season.
        if (TextUtils.isEmpty(season)) return null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(season, Season.class);
        } catch (Exception e) {
            return null;
        }
    }
}
