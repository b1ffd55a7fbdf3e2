// Stand-in of Readium's R2EpubPageFragment (library not served): one page of the reading order, shown in a
// plain WebView loaded from the reader server.
package org.readium.r2.navigator.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

class R2EpubPageFragment : Fragment() {
    val resourceUrl: String? get() = arguments?.getString("url")
    var webView: WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { w -> webView = w; resourceUrl?.let { w.loadUrl(it) } }

    companion object {
        @JvmStatic
        fun newInstance(url: String) = R2EpubPageFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }
}
