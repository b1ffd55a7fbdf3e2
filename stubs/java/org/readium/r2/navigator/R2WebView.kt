// Stand-in of Readium's R2WebView (library not served): a plain WebView showing one resource of the reading
// order, scrolled or in pages of the view's height, that tells its listener where it stands.
package org.readium.r2.navigator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import kotlin.math.ceil
import kotlin.math.max

@SuppressLint("SetJavaScriptEnabled")
class R2WebView(context: Context) : WebView(context) {
    interface Listener {
        fun onProgressionChanged(progression: Double)
        fun onPageChanged(page: Int, total: Int)
        fun onPageEnded(end: Boolean)
    }

    var listener: Listener? = null
    var scrollMode = false
    var progression = 0.0
        private set
    var mCurItem = 0
        private set
    private var atEnd = false
    private var moving = false

    init {
        settings.javaScriptEnabled = true
        // The reader's background (the pager's colour) shows through the page.
        setBackgroundColor(Color.TRANSPARENT)
    }

    val numPages: Int
        get() = if (height <= 0) 1 else max(1, ceil(computeVerticalScrollRange() / height.toDouble()).toInt())

    private val maxScroll: Int
        get() = max(0, computeVerticalScrollRange() - height)

    /** Sets the exact position in this resource (0..1) and reports it. */
    fun setProgression(position: Float) {
        progression = position.toDouble().coerceIn(0.0, 1.0)
        listener?.onProgressionChanged(progression)
    }

    fun scrollToPosition(position: Float) = moveTo((position.coerceIn(0f, 1f) * maxScroll).toInt())

    fun calculateCurrentItem() {
        mCurItem = (progression * numPages).toInt().coerceIn(0, numPages - 1)
    }

    /** Selects the given page (paged mode); the page fragment's updateOffset moves the view there, unanimated. */
    fun setCurrentItem(item: Int, smooth: Boolean) {
        val page = item.coerceIn(0, numPages - 1)
        if (page == mCurItem) return
        mCurItem = page
        listener?.onPageChanged(mCurItem, numPages)
    }

    /** Counts the words of the page and answers the minutes needed to read them at [wordsPerMinute]. */
    fun totalMinutesToRead(wordsPerMinute: Int, callback: (String) -> Unit) {
        evaluateJavascript("Math.ceil(document.body.innerText.split(/\\s+/).filter(function (w) { return w.length > 0; }).length / $wordsPerMinute)") {
            callback(it)
        }
    }

    /** Programmatic moves keep the exact progression set before them. */
    private fun moveTo(y: Int) {
        moving = true
        scrollTo(0, y.coerceIn(0, maxScroll))
        moving = false
    }

    fun scrollToCurrentItem() = moveTo(mCurItem * height)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val end = maxScroll > 0 && t >= maxScroll
        if (end != atEnd) {
            atEnd = end
            listener?.onPageEnded(end)
        }
        if (moving) return
        if (!scrollMode && height > 0) {
            val page = (t + height / 2) / height
            if (page != mCurItem) {
                mCurItem = page
                listener?.onPageChanged(page, numPages)
            }
        }
        progression = if (maxScroll > 0) t.toDouble() / maxScroll else 0.0
        listener?.onProgressionChanged(progression)
    }
}
