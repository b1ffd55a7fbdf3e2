/*
 * In vertical mode the bar swaps width and height in measuring and sizing, rotates the canvas when
 * drawing, and maps a touch's y to progress. The superclass therefore keeps working as if the bar
 * were horizontal. setHorizontal triggers a fresh layout and redraw so the switch takes effect.
 */
package com.galrovio.serialboxV2.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that runs left to right, or top to bottom once setHorizontal(false) is called (the
 * reader's vertical scroll progress).
 */
public class CustomSeekBar extends AppCompatSeekBar {
    private boolean horizontal = true;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHorizontal(boolean horizontal) {
        // An unchanged value skips the extra layout pass.
        if (this.horizontal == horizontal) return;
        this.horizontal = horizontal;
        requestLayout();
        invalidate();
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (horizontal) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // measured as a horizontal bar of the swapped size, then drawn turned by 90 degrees
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            // The superclass measured with swapped specs, so its result is swapped back to give
            // the tall box.
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (horizontal) super.onSizeChanged(w, h, oldw, oldh);
        else super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (!horizontal) {
            canvas.rotate(90);
            // rotate(90) maps a drawn point (x, y) to (-y, x), which lands left of the view.
            // Shifting by -width first gives (width - y, x), so the bar fills the column and
            // progress runs downward.
            canvas.translate(0, -getWidth());
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (horizontal) return super.onTouchEvent(event);
        // A disabled bar doesn't consume the touch.
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // Clamped to the content area. For example, with a content height of 200, a max of
                // 100 and y = 50, progress becomes 25.
                float y = Math.max(0, Math.min(height, event.getY() - getPaddingTop()));
                // A zero height gives progress 0 and avoids dividing by zero.
                setProgress(height == 0 ? 0 : Math.round(getMax() * y / height), true);
                // Re-runs the size handling above so the superclass lays out the track and thumb
                // again for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                return true;
            default:
                // Other actions, such as cancel, go to the superclass.
                return super.onTouchEvent(event);
        }
    }
}
