/*
 * Room type converter keeping a Media object as JSON text, written and read with Jackson.
 */
package com.galrovio.serialboxV2.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.Media;

public class ImageConverter {

    @TypeConverter
    public static String imageToString(Media image) {
        if (image == null) return null;
        // Serialization errors are swallowed, so a Media that cannot be written is stored as null.
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.writeValueAsString(image);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static Media stringToImage(String media) {
        // Null, empty or unparsable text all read back as a null Media.
        if (TextUtils.isEmpty(media)) return null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(media, Media.class);
        } catch (Exception e) {
            return null;
        }
    }
}
