// Stand-in of dotsloader's LazyLoader (library not served): three dots rising in turn while visible.
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library, this stub reads no XML attributes such as dot radius, spacing or colors; it
 * draws three gray dots sized to fit the view.
 */
public class LazyLoader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LazyLoader(Context context) { this(context, null); }

    public LazyLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setDotColor(int color) { paint.setColor(color); invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 6f, getHeight() / 3f);
        if (r <= 0) return;
        int active = (int) (SystemClock.uptimeMillis() / 300 % 3);
        for (int i = 0; i < 3; i++) {
            float cy = getHeight() / 2f - (i == active ? r : 0);
            canvas.drawCircle(r + i * 2 * r, cy, r * 0.8f, paint);
        }
        if (getVisibility() == VISIBLE) postInvalidateDelayed(100);
    }
}
