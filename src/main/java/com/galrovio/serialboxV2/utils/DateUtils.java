/*
 * Converts between Joda DateTime or java.util.Date and strings. format prints with any pattern and
 * can append an English day-of-month suffix. formatDate and parseDate share the date-only pattern
 * in UTC, so they round-trip. parse tries each DATE_FORMATS pattern in turn and returns null on
 * empty or unmatched input.
 */
package com.galrovio.serialboxV2.utils;

import android.text.TextUtils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {

    /**
     * The quoted 'Z' is a literal letter, not a zone pattern, so printing always writes Z whatever
     * the zone.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd"
    };

    public static String format(DateTime dateTime, String format) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format);
        return formatter.print(dateTime);
    }

    public static String format(DateTime dateTime, String format, boolean includeOrdinal) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format);
        String formatted = formatter.print(dateTime);

        // The suffix goes at the very end of the string, so it lands on the day only when the
        // pattern ends with the day; for example, day 22 with pattern d prints 22nd.
        if (includeOrdinal) {
            formatted += getDayOfMonthSuffix(dateTime.getDayOfMonth());
        }
        return formatted;
    }

    public static String formatDate(Date date) {
        // Uses UTC, matching parseDate, which reads its input as midnight UTC.
        DateTime dateTime = new DateTime(date, DateTimeZone.UTC);
        return format(dateTime, DATE_FORMATS[1]);
    }

    private static String getDayOfMonthSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    public static Date parse(String strDate) {
        if(TextUtils.isEmpty(strDate)) {
            return null;
        }

        for (String format : DATE_FORMATS) {
            try {
                DateTimeFormatter dateFormat = DateTimeFormat.forPattern(format);
                // parseDateTime must match the whole string or it throws, which moves on to the
                // next pattern, so a date-only string fails the first pattern and parses as
                // midnight UTC.
                DateTime dateTime = dateFormat.withZoneUTC().parseDateTime(strDate);
                return dateTime.toDate();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static Date parseDate(String date) {
        if(TextUtils.isEmpty(date)) {
            return null;
        }

        try {
            DateTimeFormatter dateFormat = DateTimeFormat.forPattern(DATE_FORMATS[1]);
            DateTime dateTime = dateFormat.withZoneUTC().parseDateTime(date);
            return dateTime.toDate();
        } catch (Exception ignored) {
        }

        return null;
    }

}
