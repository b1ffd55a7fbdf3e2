/*
 * Offers shortcuts that each begin a fresh NavigationBuilder through plan() and return a ready
 * Navigation, so no builder is shared between calls. The caller then runs the returned Navigation
 * with from(activity). plan() is also the entry point for any combination of options the shortcuts
 * do not cover.
 */
package com.galrovio.serialboxV2.navigation;

import android.app.Activity;
import android.content.Intent;

public class Navigator {

    public static IntentNav plan() {
        return new NavigationBuilder();
    }

    public static Navigation cleanStackStart(Route route) {
        return plan().clean().startActivity(route).create();
    }

    public static Navigation start(Route route) {
        return plan().startActivity(route).create();
    }

    public static Navigation slideFromBottom(Route route) {
        return plan().slideFromBottom().startActivity(route).create();
    }

    public static Navigation startForResult(Route route, int requestCode) {
        return plan().startActivity(route).requestCode(requestCode).create();
    }

    public static Navigation setResult(Intent resultData) {
        // No route is set, so running this only sets RESULT_OK with the given data and then
        // finishes the activity.
        return plan().resultCode(Activity.RESULT_OK)
                .resultData(resultData)
                .finish()
                .create();
    }

    public static Navigation end() {
        return plan().finish().create();
    }

    /**
     * Builder contract: each option method returns the builder for chaining, and create() ends the
     * chain by producing the Navigation.
     */
    public interface IntentNav {

        IntentNav startActivity(Route route);

        IntentNav slideFromBottom();

        IntentNav requestCode(int requestCode);

        IntentNav resultCode(int resultCode);

        IntentNav resultData(Intent resultData);

        IntentNav finish();

        IntentNav clean();

        Navigation create();

    }
}
