/*
 * Room type converter storing a list of strings as a JSON array and parsing it back into a list.
 */
package com.galrovio.serialboxV2.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.List;

public class StringListConverter {

    @TypeConverter
    public static String listToString(List<String> list) {
        if (list == null) return null;
        try {
            // A null list or a serialization failure is stored as null.
            ObjectMapper mapper = new ObjectMapper();
            return mapper.writeValueAsString(list);
        } catch (Exception e) {
            return null;
        }

    }

    @TypeConverter
    public static List<String> stringToList(String list) {
        if (TextUtils.isEmpty(list)) return null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Reading into a String array and wrapping it with Arrays.asList gives a fixed-size
            // list, so add or remove on the result throws UnsupportedOperationException.
            String[] data = mapper.readValue(list, String[].class);
            return Arrays.asList(data);
        } catch (Exception e) {
            return null;
        }
    }
}
