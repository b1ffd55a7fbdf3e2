package com.galrovio.serialboxV2.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.utils.AppUtils;
import com.galrovio.serialboxV2.utils.Constants;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.serialboxpublish.serialbox.R;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

/**
 * Resources, assets, folders, app info and the backend endpoint, read through one object so services
 * and view models need no Context.
 */
public class ResourceLoader {
    /** Used when neither Remote Config nor a setting has given an endpoint. */
    public static final String DEFAULT_API_URL = "https://api.publisher.example/api/graphql";
    private final SharedPref sharedPref;
    private final Context context;

    public ResourceLoader(SharedPref sharedPref, Context context) {
        this.sharedPref = sharedPref;
        this.context = context;
    }

    public String getText(int resId) {
        return context.getString(resId);
    }

    public String[] getStringArray(int resId) {
        return context.getResources().getStringArray(resId);
    }

    public int[] getIntArray(int resId) {
        return context.getResources().getIntArray(resId);
    }

    /** The colour as #RRGGBB, for HTML and CSS. */
    public String getHexColor(int colorRes) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, colorRes));
    }

    public String getAssetFile(String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            AppUtils.copyStream(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private File folder(String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public File getAudioFolder() {
        return folder("audio");
    }

    public File getEpubDownloadFolder() {
        return folder("epub");
    }

    /** The reader's user settings, where the reader server looks for them (styles/UserProperties.json). */
    public File getEpubSettings() {
        return new File(folder("styles"), "UserProperties.json");
    }

    /**
     * The GraphQL endpoint: that of the environment chosen on the debug screen (see setUpEndPoints), else the
     * saved API URL (from Remote Config, or set for a local backend), else the default.
     */
    public String getGraphQlEndPoint() {
        String url = sharedPref.getString(Constants.Prefs.PREFS_END_POINT);
        if (TextUtils.isEmpty(url)) url = sharedPref.getString(Constants.Prefs.PREFS_API_URL);
        return TextUtils.isEmpty(url) ? DEFAULT_API_URL : url;
    }

    /**
     * Sets the endpoint of the environment saved in PREFS_ENVIRONMENT (an entry of R.array.environments; the
     * PR one takes PREFS_PR_NUMBER). The first environment, or none, has no endpoint of its own: the API URL.
     */
    public void setUpEndPoints() {
        int i = Arrays.asList(getStringArray(R.array.environments)).indexOf(sharedPref.getString(Constants.Prefs.PREFS_ENVIRONMENT));
        sharedPref.save(Constants.Prefs.PREFS_END_POINT, i > 0 ? String.format(getStringArray(R.array.environment_end_points)[i],
                sharedPref.getString(Constants.Prefs.PREFS_PR_NUMBER)) : "");
    }

    public String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    /** A release build is one that is not debuggable. */
    public boolean isProdBuild() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public boolean isPushNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isTablet() {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean isLandscapeMode() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isChromeAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.android.chrome", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Dark when config forces it or the user chose it (PREFS_DARK_MODE), light otherwise. */
    public void updateTheme(boolean forceDarkMode) {
        boolean dark = forceDarkMode || sharedPref.getBoolean(Constants.Prefs.PREFS_DARK_MODE);
        AppCompatDelegate.setDefaultNightMode(dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Time left on a rental, e.g. "2 days left", "5 hours left", "10 minutes left"; "expired" once past. */
    public String getSeasonExpireTxt(Date expiresAt) {
        Duration left = new Duration(DateTime.now(), new DateTime(expiresAt));
        if (left.getMillis() <= 0) return "expired";
        long days = left.getStandardDays(), hours = left.getStandardHours(), minutes = Math.max(1, left.getStandardMinutes());
        if (days > 0) return days + (days == 1 ? " day" : " days") + " left";
        if (hours > 0) return hours + (hours == 1 ? " hour" : " hours") + " left";
        return minutes + (minutes == 1 ? " minute" : " minutes") + " left";
    }

    /** The buy-season button text, at the member price (first) for members and the full price (second) otherwise. */
    public String getMembershipTxtForSeason(Season season, Pair<Float, Float> price, boolean member) {
        Float amount = member ? price.first : price.second;
        return String.format(getText(R.string.buy_season_reader), AppUtils.getFormatedAmount(amount == null ? 0f : amount));
    }
}
