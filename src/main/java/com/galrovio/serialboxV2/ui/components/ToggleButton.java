/*
 * The checked state lives in one field. toggle, toggleOn and toggleOff all go through setChecked,
 * which ignores no-op changes, redraws and notifies the listener. Clicks and calls from code
 * therefore behave the same way. The default size is 50 by 30 dp unless the parent fixes it.
 */
package com.galrovio.serialboxV2.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a knob; a click flips it and tells the listener.
 */
public class ToggleButton extends View {
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private int onColor = Color.parseColor("#4EBB7F");
    private int offColor = Color.parseColor("#DADBDA");
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        if (checked) toggleOff();
        else toggleOn();
    }

    public void toggleOn() {
        setChecked(true);
    }

    public void toggleOff() {
        setChecked(false);
    }

    private void setChecked(boolean on) {
        // Setting the current state again neither redraws nor notifies.
        if (checked == on) return;
        checked = on;
        invalidate();
        // Programmatic changes notify too, so setting the initial state from code also calls the
        // listener if one is set.
        if (listener != null) listener.onToggle(on);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void setOnColor(int color) {
        onColor = color;
        invalidate();
    }

    public void setOffColor(int color) {
        offColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize respects exact and at-most specs. For example, at density 2 the default is
        // 100 by 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives the track fully round ends.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(checked ? onColor : offColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob is centred r from the left edge when off and r from the right edge when on. For
        // example, a height of 60 gives r = 30 and a knob radius of 25.5.
        canvas.drawCircle(checked ? w - r : r, r, r * 0.85f, paint);
    }
}
