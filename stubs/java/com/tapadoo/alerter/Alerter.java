// Stand-in of Alerter (library not served): a banner of text over the top of the activity, dismissed after
// the duration or, when enabled, by a tap.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Alerter {
    private final Activity activity;
    private final TextView view;
    private long duration = 3000;
    private int enterAnimation, exitAnimation;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
        view = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad * 2, pad, pad);
    }

    public static Alerter create(Activity activity) { return new Alerter(activity); }

    public Alerter setText(CharSequence text) { view.setText(text); return this; }

    public Alerter enableSwipeToDismiss() { swipeToDismiss = true; return this; }

    public Alerter setDuration(long ms) { duration = ms; return this; }

    public Alerter setEnterAnimation(int anim) { enterAnimation = anim; return this; }

    public Alerter setExitAnimation(int anim) { exitAnimation = anim; return this; }

    public Alerter setTextAppearance(int style) { view.setTextAppearance(style); return this; }

    public Alerter setTextTypeface(Typeface typeface) { view.setTypeface(typeface); return this; }

    /**
     * The flag is ignored and no icon drawn, unlike Alerter, which shows or hides its icon by it.
     */
    public Alerter showIcon(boolean show) { return this; }

    public Alerter setBackgroundColorRes(int colorRes) { view.setBackgroundColor(activity.getResources().getColor(colorRes, activity.getTheme())); return this; }

    public TextView show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (enterAnimation != 0) view.startAnimation(AnimationUtils.loadAnimation(activity, enterAnimation));
        // Here a tap dismisses once this is set and no swipe is handled; in Alerter it lets a
        // swipe dismiss.
        if (swipeToDismiss) view.setOnClickListener(v -> hide(root));
        view.postDelayed(() -> hide(root), duration);
        return view;
    }

    private void hide(ViewGroup root) {
        if (view.getParent() == null) return;
        if (exitAnimation != 0) view.startAnimation(AnimationUtils.loadAnimation(activity, exitAnimation));
        root.removeView(view);
    }
}
