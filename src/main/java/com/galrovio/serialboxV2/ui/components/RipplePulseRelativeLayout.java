/*
 * A repeating ValueAnimator moves phase from 0 to 1 every 3 seconds and invalidates. onDraw then
 * draws RINGS circles staggered by a third of a cycle, before the children are drawn. stop, which
 * also runs on detach, cancels the animator and resets phase, so no rings are drawn.
 */
package com.galrovio.serialboxV2.ui.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * A layout that, while pulsing, draws rings growing from its centre and fading out behind its
 * children (the audio player's play button).
 */
public class RipplePulseRelativeLayout extends RelativeLayout {
    private static final int RINGS = 3;
    private static final long DURATION = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor = Color.WHITE;
    private ValueAnimator animator;
    private float phase;

    public RipplePulseRelativeLayout(Context context) {
        this(context, null);
    }

    public RipplePulseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layouts skip onDraw by default; without this no rings would appear.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getRippleColor() {
        return rippleColor;
    }

    public void setRippleColor(int color) {
        rippleColor = color;
        invalidate();
    }

    public boolean isPulsing() {
        return animator != null && animator.isRunning();
    }

    public void startPulse() {
        // Keeps a second animator from running alongside the first.
        if (isPulsing()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) animator.cancel();
        animator = null;
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Keeps the animator from invalidating a detached view.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isPulsing()) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, max = Math.min(cx, cy);
            for (int i = 0; i < RINGS; i++) {
                // For example, at phase 0.5 the three rings are at fractions 0.5, 0.833 and 0.167,
                // since 0.5 + 2/3 wraps to 0.167.
                float f = (phase + i / (float) RINGS) % 1f;
                paint.setColor(rippleColor);
                // Set after setColor, which would otherwise replace the alpha. It falls from 127
                // at the centre to 0 at the edge.
                paint.setAlpha((int) (255 * (1f - f) * 0.5f));
                // The radius reaches at most half the shorter side, so rings stay inside the view.
                canvas.drawCircle(cx, cy, max * f, paint);
            }
        }
        // Drawn after the rings, and children draw after onDraw, so the button sits on top.
        super.onDraw(canvas);
    }
}
