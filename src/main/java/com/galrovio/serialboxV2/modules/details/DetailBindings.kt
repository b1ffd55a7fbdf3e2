/*
 * Binding adapters that let the detail screen's layouts set view size, margins, tint, images,
 * visibility, read-more text and list contents straight from XML attributes. Most adapters treat a
 * null value or the sentinel -1 as "leave the view as it is". The list adapter hands each new item
 * list to the RecyclerView's DetailAdapter. The scroll adapter waits briefly and then scrolls only
 * if the target row is not already fully visible.
 */
package com.galrovio.serialboxV2.modules.details

import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrovio.serialboxV2.ui.components.ReadMoreTextView

@BindingAdapter("imageHeight")
fun setImageHeight(view: View, enabled: Boolean) {
    if (!enabled) {
        return
    }
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Height is three quarters of the screen width, for example 1080 px wide gives 810 px; when
    // disabled the existing height is kept.
    layoutParams.height = ( Resources.getSystem().displayMetrics.widthPixels * 3) / 4
}

@BindingAdapter("android:layout_marginEnd")
fun setEndMargin(view: View, marginEnd: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // The float is rounded to whole pixels (12.5 becomes 13) and the other three margins are kept;
    // the params are then set again so the view picks up the change.
    layoutParams.setMargins(
        layoutParams.leftMargin,
        layoutParams.topMargin,
        Math.round(marginEnd),
        layoutParams.bottomMargin
    )
    view.layoutParams = layoutParams
}

@BindingAdapter("grayScale")
fun setImageGrayScale(imageView: AppCompatImageView, grayScale: Boolean) {
    if (grayScale) {
        val matrix = ColorMatrix()
        // Saturation 0 removes all colour; the else branch clears the filter so the image is shown
        // in colour again.
        matrix.setSaturation(0f)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
    } else {
        imageView.colorFilter = null
    }
}

@BindingAdapter("tintColor")
fun setTintColor(imageView: AppCompatImageView, color: Int) {
    // -1 means "no tint", and any filter already on the view is left unchanged.
    if (color != -1) {
        imageView.setColorFilter(color)
    }
}

@BindingAdapter("imgResource")
fun setImageResource(imageButton: ImageView, drawableId: Int) {
    // -1 means "no image", so the current drawable stays.
    if (drawableId != -1) {
        imageButton.setImageResource(drawableId)
    }
}

@BindingAdapter("collapsedLines")
fun setCollapsedLines(textView: ReadMoreTextView, lines: Int) {
    textView.setTrimLines(lines)
}

@BindingAdapter("readMoreText")
fun setReadMoreContent(textView: ReadMoreTextView, text: String?) {
    text?.let {
        textView.setReadMoreText(it)
    }
}

@BindingAdapter("detailItems")
fun setDetailItems(recyclerView: RecyclerView, items: List<DetailListItem>?) {
    // The cast requires a DetailAdapter to be attached before this runs; a null list keeps the
    // current contents.
    items?.let {
        (recyclerView.adapter as DetailAdapter).submitList(it)
    }
}

@BindingAdapter("scrollToPosition")
fun setScrollToPosition(recycleView: RecyclerView, position: Int) {
    // A negative position means there is no scroll request.
    if (position < 0) {
        return
    }
    val layoutManager = recycleView.layoutManager

    if (layoutManager is LinearLayoutManager) {
        // The visible range is read 100 ms later, on the view's message queue; with rows 3..7
        // fully visible, position 9 scrolls and 5 does not, and if no row is fully visible both
        // bounds are -1, so it always scrolls.
        recycleView.postDelayed(
            {
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastCompletelyVisibleItemPosition()

                if (position < first || position > last) {
                    recycleView.smoothScrollToPosition(position)
                }
            }, 100L
        )
    }
}

@BindingAdapter(value = ["visible"])
fun setVisibility(view: View, visible: Boolean) {
    // GONE also frees the view's layout space, unlike the INVISIBLE used below.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["invisible"])
fun setViewInvisibility(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
