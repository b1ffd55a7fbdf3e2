// Stand-in of FinestWebView (library not served): opens the page in the device's browser; the colours and
// animations only style the library's own screen, which this stand-in has not.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class FinestWebView {
    public static class Builder {
        private final Activity activity;
        private int enterAnim, exitAnim;

        public Builder(Activity activity) { this.activity = activity; }

        public Builder statusBarColorRes(int res) { return this; }
        public Builder toolbarColorRes(int res) { return this; }
        public Builder titleColorRes(int res) { return this; }
        public Builder urlColorRes(int res) { return this; }
        public Builder dividerColorRes(int res) { return this; }
        public Builder menuTextColorRes(int res) { return this; }
        public Builder iconDefaultColorRes(int res) { return this; }

        public Builder setCustomAnimations(int animationOpenEnter, int animationOpenExit, int animationCloseEnter, int animationCloseExit) {
            enterAnim = animationOpenEnter;
            exitAnim = animationOpenExit;
            return this;
        }

        public void show(String url) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
