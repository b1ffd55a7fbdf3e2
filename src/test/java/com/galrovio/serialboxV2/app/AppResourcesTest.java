package com.galrovio.serialboxV2.app;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import com.serialboxpublish.serialbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's resources come from the aapt-built APK, with the libraries' resources merged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void loadsAppAndLibraryResourcesFromTheApk() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.serialboxpublish.serialbox", context.getPackageName());
        assertEquals("Serialbox", context.getString(R.string.app_name));
        // the same ids under each package the code imports R from
        assertEquals(R.string.app_name, com.galrovio.serialbox.R.string.app_name);

        context.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
    }
}
