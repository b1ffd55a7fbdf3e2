package com.galrovio.serialboxV2.utils;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.databinding.BindingAdapter;

import com.serialboxpublish.serialbox.R;

/**
 * Binding adapters that animate a view in or out.
 */
public class AnimationUtilAdapter {

    /**
     * true slides the view up into place; false slides it down out of sight (GONE). A view
     * already in the asked state is left alone.
     */
    @BindingAdapter("slideDownUpAnimation")
    public static void setSlideDownUpAnimation(View view, boolean show) {
        if ((view.getVisibility() == View.VISIBLE) == show) return;
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_up));
            return;
        }
        // The parent still draws a GONE child while its animation runs.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_down));
        view.setVisibility(View.GONE);
    }
}
