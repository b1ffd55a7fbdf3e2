/*
 * Room type converter that keeps a PriceGuide in one text column as Jackson JSON and restores it
 * on read.
 */
package com.galrovio.serialboxV2.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.galrovio.serialboxV2.model.PriceGuide;

public class PriceGuideConverter {

    @TypeConverter
    public static String priceGuideToString(PriceGuide priceGuide) {
        if (priceGuide == null) return null;
        // A null PriceGuide or one Jackson cannot serialize is stored as null, with no exception
        // reaching Room.
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.writeValueAsString(priceGuide);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter
    public static PriceGuide stringToPriceGuide(String priceGuide) {
        // An empty column and invalid JSON both come back as null, so callers must handle a
        // missing PriceGuide.
        if (TextUtils.isEmpty(priceGuide)) return null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(priceGuide, PriceGuide.class);
        } catch (Exception e) {
            return null;
        }
    }
}
