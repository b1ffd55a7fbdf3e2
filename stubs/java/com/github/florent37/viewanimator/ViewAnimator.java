// Stand-in of ViewAnimator (library not served): property animations of one view with start/stop callbacks.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;
    private AnimationListener.Start onStart;
    private AnimationListener.Stop onStop;

    private ViewAnimator(View view) { this.view = view; }

    /**
     * Unlike the library, where animate returns an AnimationBuilder that chains further steps,
     * this returns the animator itself, and all properties added play together as a single step.
     */
    public static ViewAnimator animate(View view) { return new ViewAnimator(view); }

    public ViewAnimator duration(long ms) { duration = ms; return this; }

    public ViewAnimator translationY(float... y) { return property("translationY", y); }

    public ViewAnimator translationX(float... x) { return property("translationX", x); }

    public ViewAnimator alpha(float... a) { return property("alpha", a); }

    private ViewAnimator property(String name, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start start) { onStart = start; return this; }

    public ViewAnimator onStop(AnimationListener.Stop stop) { onStop = stop; return this; }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator a) { if (onStart != null) onStart.onStart(); }

            @Override public void onAnimationEnd(Animator a) { if (onStop != null) onStop.onStop(); }
        });
        set.start();
        return this;
    }
}
