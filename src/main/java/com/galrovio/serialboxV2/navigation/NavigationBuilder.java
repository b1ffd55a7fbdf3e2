/*
 * Collects navigation options through chained setters and freezes them into a Navigation. Each
 * setter stores one field and returns the same builder, so the order of setter calls does not
 * matter, and a repeated call keeps the last value. create() copies every field into an immutable
 * NavigationImpl. Its from() method starts the route, sets any result, applies the slide animation
 * and finishes the activity, in that order.
 */
package com.galrovio.serialboxV2.navigation;

import android.app.Activity;
import android.content.Intent;

import com.serialboxpublish.serialbox.R;

class NavigationBuilder implements Navigator.IntentNav {

    private Route route;
    /**
     * Zero, the default, means a plain start. Any other value starts the activity for a result
     * with this code.
     */
    private int requestCode;
    /**
     * Defaults to 0, which equals Activity.RESULT_CANCELED. With no resultData, that value sets no
     * result at all.
     */
    private int resultCode;
    private Intent resultData;
    private boolean finish;
    private boolean clean;
    private boolean slideFromBottom;

    @Override
    public Navigator.IntentNav startActivity(Route route) {
        this.route = route;
        return this;
    }

    @Override
    public Navigator.IntentNav slideFromBottom() {
        this.slideFromBottom = true;
        return this;
    }

    @Override
    public Navigator.IntentNav requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public Navigator.IntentNav resultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    @Override
    public Navigator.IntentNav resultData(Intent resultData) {
        this.resultData = resultData;
        return this;
    }

    @Override
    public Navigator.IntentNav finish() {
        this.finish = true;
        return this;
    }

    @Override
    public Navigator.IntentNav clean() {
        this.clean = true;
        return this;
    }

    @Override
    public Navigation create() {
        // Takes a snapshot of the current fields, so changing this builder afterwards does not
        // alter the returned Navigation.
        return new NavigationImpl(this);
    }

    private static class NavigationImpl implements Navigation {

        private final Route route;
        private final int requestCode;
        private final int resultCode;
        private final Intent resultData;
        private final boolean finish;
        private final boolean clean;
        private final boolean slideFromBottom;

        NavigationImpl(NavigationBuilder navBuilder) {
            route = navBuilder.route;
            requestCode = navBuilder.requestCode;
            resultCode = navBuilder.resultCode;
            resultData = navBuilder.resultData;
            finish = navBuilder.finish;
            clean = navBuilder.clean;
            slideFromBottom = navBuilder.slideFromBottom;
        }

        @Override
        public void from(Activity activity) {
            // Without a route, only the result, animation and finish steps run; Navigator.end()
            // and Navigator.setResult() rely on this.
            if (route != null) {
                Intent intent = route.with(activity);

                if (clean) {
                    // setFlags replaces any flags the route put on the intent, so a clean start
                    // keeps only these two task flags.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                try {
                    if (requestCode == 0) {
                        activity.startActivity(intent);
                    } else {
                        activity.startActivityForResult(intent, requestCode);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Only a navigation that carries a result sets one, so a later start or end() does not
            // wipe a result set earlier.
            if (resultCode != 0 || resultData != null) activity.setResult(resultCode, resultData);
            if (slideFromBottom) {
                // This runs after the start call so that it affects the transition that call
                // began.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
            }
            if (finish) {
                activity.finish();
            }
        }
    }

}
