/*
 * Applies three Navigator steps to a plain Activity on a bare Application, in the order a sign-in
 * flow uses: set a result, end, then start another screen. The assertions show that the end and
 * start that follow keep the result code and data, and that the start is still recorded after
 * finish.
 */
package com.galrovio.serialboxV2.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The navigations a view model emits, applied to its screen as BaseActivity applies them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenNavigationTest {

    /** Sign-in ends with setResult(data) and then finish(): the caller still gets RESULT_OK. */
    @Test
    public void resultSurvivesTheNavigationsAfterIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent data = new Intent().putExtra("linked", true);

        // Each Navigator factory builds a step, and from(activity) is where that step acts on the
        // given activity.
        Navigator.setResult(data).from(activity);
        Navigator.end().from(activity);
        Navigator.start(context -> new Intent(context, Activity.class)).from(activity);

        assertTrue(activity.isFinishing());
        // setResult with data alone is expected to yield RESULT_OK, which the caller reads.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("linked", false));
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
