/*
 * Stateless static helpers for date and time text, prices, screen size, the soft keyboard, email
 * and password checks, and stream copying; the private constructor keeps the class from being
 * instantiated. The number and date formatters pin Locale.US, so digits, separators and month
 * names stay the same whatever the device language is. write opens a file and hands the work to
 * copyStream, which reads until end of stream and flushes, but never closes the input stream.
 */
package com.galrovio.serialboxV2.utils;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Formatting, keyboard, validation and stream helpers shared by the screens and services.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * A new Joda formatter is built from the pattern on every call, and an invalid pattern makes
     * forPattern throw IllegalArgumentException.
     */
    public static String formatDateTime(DateTime dateTime, String format) {
        return DateTimeFormat.forPattern(format).withLocale(Locale.US).print(dateTime);
    }

    /** Milliseconds as h:mm:ss, or mm:ss under an hour. */
    public static String formatTime(int ms) {
        // Negative input is clamped to zero, and integer division drops any leftover milliseconds:
        // 3,725,999 ms gives 3725 s, which is 1 h 2 min 5 s and prints "1:02:05", while 65,000 ms
        // prints "01:05".
        int totalSeconds = Math.max(0, ms) / 1000;
        int hours = totalSeconds / 3600, minutes = totalSeconds / 60 % 60, seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** Minutes as "N min", or "H hr M min" from an hour on. */
    public static String formatTimeInMins(int minutes) {
        // Negative minutes also take this branch, so -5 gives "-5 min"; 125 gives "2 hr 5 min",
        // and exactly 60 gives "1 hr 0 min".
        if (minutes < 60) return minutes + " min";
        return (minutes / 60) + " hr " + (minutes % 60) + " min";
    }

    /** A price with two decimals, e.g. 3.5 gives "3.50". */
    public static String getFormatedAmount(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    public static Point getDeviceSize(Context context) {
        // Width and height come from the resources' display metrics, and each call returns a new
        // Point.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        // Only the view's window token is used, so any view in the window can close the keyboard;
        // a null view, or a missing service, makes the call do nothing.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(View view) {
        if (view == null) return;
        // Focus is requested first so that the keyboard opens for this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isValidEmail(String email) {
        // Null and empty input are rejected before matching, and matches() needs the whole string
        // to fit the pattern, so a trailing space fails.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Firebase accepts passwords of six characters or more. */
    public static boolean isValidPassword(String password) {
        // Only the length is checked: null and "12345" fail, "123456" passes, and whitespace
        // counts as characters.
        return password != null && password.length() >= 6;
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // read can fill less than the whole 8 KB buffer, so each pass writes exactly read bytes.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        out.flush();
    }

    public static void write(File file, InputStream in) throws IOException {
        // The file is created or truncated before copying starts, so a failed copy leaves a
        // partial file; try-with-resources still closes the file stream.
        try (OutputStream out = new FileOutputStream(file)) {
            copyStream(in, out);
        }
    }
}
