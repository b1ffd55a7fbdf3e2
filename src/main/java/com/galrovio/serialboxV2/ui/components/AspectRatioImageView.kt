/*
 * Image view whose measured height follows its measured width times a ratio, so the default ratio
 * of 1 gives a square.
 */
package com.galrovio.serialboxV2.ui.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImageView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatImageView(context, attrs, defStyleAttr) {

    var ratio: Float = DEFAULT_RATIO
    set(value) {
        if (field != value) {
            field = value
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = this.measuredWidth
        val height = this.measuredHeight
        // With width 300 and ratio 1.5, height becomes 450; a zero width keeps the height from the
        // parent measurement.
        if (width > 0) setMeasuredDimension(width, (width * ratio).toInt())
    }

    companion object {
        const val DEFAULT_RATIO = 1f
    }
}
