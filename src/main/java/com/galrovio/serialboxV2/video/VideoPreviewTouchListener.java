/*
 * Lets a finger drag a view up and down, then springs the view back when the touch ends. Down
 * records the finger's screen Y, each move shifts the view by the change since the last event, and
 * up or cancel runs reset.
 */
package com.galrovio.serialboxV2.video;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class VideoPreviewTouchListener implements View.OnTouchListener {

    private float initY;
    private float lastEventY;

    private final View view;

    public VideoPreviewTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initY = this.view.getY();
                // Raw screen Y is used because coordinates relative to the moving view would
                // change as the view itself shifts.
                lastEventY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                // If the last Y was 500 and the new one is 530, the view moves down 30 px.
                float deltaY = rawY - this.lastEventY;
                this.view.setY(this.view.getY() + deltaY);
                this.view.invalidate();
                this.lastEventY = rawY;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.reset();
                break;
        }

        // Returning false leaves each event to the view's own touch handling.
        return false;
    }

    public void reset() {
        // Animates the y property to 0 over 300 ms with an ease-in-out curve.
        PropertyValuesHolder pvhToY = PropertyValuesHolder.ofFloat("y", 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.view, pvhToY);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }
}
