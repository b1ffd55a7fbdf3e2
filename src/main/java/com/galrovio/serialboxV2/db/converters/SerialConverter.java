/*
 * Room type converter that stores a Serial as a JSON string through Jackson and reads it back.
 */
package com.galrovio.serialboxV2.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.Serial;

public class SerialConverter {


    @TypeConverter
    public static String serialToString(Serial serial) {
        if (serial == null) return null;
        // If Jackson cannot write the Serial, null is stored and the error is dropped.
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.writeValueAsString(serial);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static Serial stringToSerial(String serial) {
        // A null or empty column and unreadable JSON all produce a null Serial.
        if (TextUtils.isEmpty(serial)) return null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(serial, Serial.class);
        } catch (Exception e) {
            return null;
        }
    }
}
