/*
 * Room type converter mapping a Date to epoch milliseconds as a Long and back, passing null
 * through both ways.
 */
package com.galrovio.serialboxV2.db.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateTimeConverter {

    @TypeConverter
    public static Date toDateTime(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
