package com.galrovio.serialboxV2.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line text view as tall as its glyphs (ascent to descent), without the font's extra
 * padding, so sample letters of different fonts line up.
 */
public class TextViewWithoutPaddings extends AppCompatTextView {
    public TextViewWithoutPaddings(Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    public TextViewWithoutPaddings(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Paint.FontMetricsInt metrics = getPaint().getFontMetricsInt();
        int height = metrics.descent - metrics.ascent + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetricsInt metrics = getPaint().getFontMetricsInt();
        // with font padding the layout puts the first baseline at -top; move it up to -ascent
        if (getIncludeFontPadding()) {
            canvas.translate(0, metrics.top - metrics.ascent);
        }
        super.onDraw(canvas);
    }
}
