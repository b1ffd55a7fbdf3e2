/*
 * Room type converter keeping a list of Tag objects as a JSON array and reading it back, never
 * returning null on read.
 */
package com.galrovio.serialboxV2.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagTypeConverter {

    @TypeConverter
    public static String tagToString(List<Tag> tagList) {
        // A null list is stored as null, yet it reads back as an empty list, so null and empty are
        // not told apart after a round trip.
        if (tagList == null) return null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.writeValueAsString(tagList);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static List<Tag> stringToTag(String list) {
        // Unlike the other converters, missing text yields an empty mutable ArrayList instead of
        // null.
        if (TextUtils.isEmpty(list)) return new ArrayList<>();
        try {
            ObjectMapper mapper = new ObjectMapper();
            Tag[] data = mapper.readValue(list, Tag[].class);
            // Successful parses return a fixed-size list from Arrays.asList, while empty or failed
            // reads return a growable ArrayList.
            return Arrays.asList(data);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
