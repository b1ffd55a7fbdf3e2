// Stand-in of Readium's R2EpubPageFragment (library not served): one resource of the reading order, shown in
// a plain R2WebView loaded from the reader server; the reader activity wires its callbacks.
package org.readium.r2.navigator.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.readium.r2.navigator.R2EpubActivity
import org.readium.r2.navigator.R2WebView

class R2EpubPageFragment : Fragment() {
    val resourceUrl: String? get() = arguments?.getString("url")
    var webView: R2WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        R2WebView(requireContext()).also { w ->
            webView = w
            (activity as? R2EpubActivity)?.attach(this, w)
            resourceUrl?.let { w.loadUrl(it) }
        }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    /** Moves the view to the offset of its current page (paged mode). */
    fun updateOffset() {
        webView?.scrollToCurrentItem()
    }

    /** Applies the scroll mode saved in the reader's preferences, keeping the position. */
    fun scrollModeChange() {
        val w = webView ?: return
        w.scrollMode = (activity as? R2EpubActivity)?.preferences?.getBoolean("scroll", false) ?: false
        if (w.scrollMode) w.scrollToPosition(w.progression.toFloat())
        else {
            w.calculateCurrentItem()
            updateOffset()
        }
    }

    fun stopScroll() {
        webView?.flingScroll(0, 0)
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String) = R2EpubPageFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }
}
