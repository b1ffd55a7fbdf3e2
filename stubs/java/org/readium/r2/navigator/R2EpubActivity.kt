// Stand-in of Readium's R2EpubActivity (library not served): the reader screen of an EPUB the streamer
// Server serves. It shows the reading order in a ViewPager of plain page views (layout "r2_epub_reader"
// with a Toolbar as action bar), applies reader properties and scripts, turns pages on side taps and
// tells its NavigatorDelegate where the reader is.
package org.readium.r2.navigator

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import org.json.JSONObject
import org.readium.r2.navigator.pager.R2EpubPageFragment
import org.readium.r2.shared.Locations
import org.readium.r2.shared.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Readium's R2EpubActivity is itself a Navigator, with currentLocation and go; this stub
 * implements no Navigator, so callers reach the position only through getCurrentLocation and the
 * delegate's locationDidChange.
 */
open class R2EpubActivity : AppCompatActivity() {
    lateinit var preferences: SharedPreferences
    lateinit var resourcePager: ViewPager
    lateinit var publication: Publication
    lateinit var publicationPath: String
    lateinit var publicationFileName: String
    var currentPagerPosition = 0
    var isAllowToggleActionBar = true
    var navigatorDelegate: NavigatorDelegate? = null

    private lateinit var baseUrl: String
    private val pages = HashMap<Int, R2EpubPageFragment>()
    private val readerProperties = LinkedHashMap<String, String>()
    private var lastLocation: Locator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = getSharedPreferences("org.readium.r2.settings", Context.MODE_PRIVATE)
        publicationPath = intent.getStringExtra("publicationPath") ?: ""
        publicationFileName = intent.getStringExtra("publicationFileName") ?: ""
        publication = intent.getParcelableExtra("publication")!!
        val port = preferences.getString(publication.metadata.identifier + "-publicationPort", "0")
        baseUrl = "http://127.0.0.1:$port/$publicationFileName"

        setContentView(resources.getIdentifier("r2_epub_reader", "layout", packageName))
        setSupportActionBar(findViewById<Toolbar>(id("toolbar")))
        supportActionBar?.title = publication.metadata.title
        resourcePager = findViewById<ViewPager>(id("resourcePager"))!!
    }

    // Without a null check, as Kotlin sees the SDK's own (unannotated) findViewById.
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T

    private fun id(name: String) = resources.getIdentifier(name, "id", packageName)

    /** Fills the pager with the reading order. */
    fun load() {
        resourcePager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = publication.readingOrder.size

            override fun getItem(position: Int) = R2EpubPageFragment.newInstance(baseUrl + publication.readingOrder[position].href)

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { pages[position] = it as R2EpubPageFragment }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                pages.remove(position)
                super.destroyItem(container, position, item)
            }
        }
        resourcePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPagerPosition = position
            }
        })
    }

    fun currentFragment(): R2EpubPageFragment? = pages[resourcePager.currentItem]

    /** The position the reader restores a page to when it loads. */
    open fun getCurrentLocation(): Locator? = lastLocation

    /** Sets a reader (CSS) property on every page, now and when pages load later. */
    fun setReaderProperty(name: String, value: String) {
        readerProperties[name] = value
        pages.values.forEach { page -> page.webView?.let { applyProperty(it, name, value) } }
    }

    fun runJs(script: String, callback: (String) -> Unit) {
        currentFragment()?.webView?.evaluateJavascript(script) { callback(it) }
    }

    private fun applyProperty(webView: WebView, name: String, value: String) =
        webView.evaluateJavascript("document.documentElement.style.setProperty(${JSONObject.quote(name)}, ${JSONObject.quote(value)});", null)

    private fun indexOf(page: R2EpubPageFragment) = pages.entries.firstOrNull { it.value === page }?.key ?: -1

    private fun isCurrent(page: R2EpubPageFragment) = indexOf(page) == resourcePager.currentItem

    internal fun attach(page: R2EpubPageFragment, webView: R2WebView) {
        webView.scrollMode = preferences.getBoolean("scroll", false)
        webView.addJavascriptInterface(PageScripts(), "Android")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                if (isCurrent(page)) navigatorDelegate?.onPageLoading()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                readerProperties.forEach { (name, value) -> applyProperty(webView, name, value) }
                val index = indexOf(page)
                val location = getCurrentLocation()
                if (index >= 0 && location?.href == publication.readingOrder[index].href) {
                    location.locations?.progression?.let { webView.scrollToPosition(it.toFloat()) }
                }
                if (isCurrent(page)) {
                    navigatorDelegate?.onPageLoaded()
                    navigatorDelegate?.onEpisodeLoaded()
                }
            }
        }
        webView.listener = object : R2WebView.Listener {
            override fun onProgressionChanged(progression: Double) = report(page, progression)

            override fun onPageChanged(page: Int, total: Int) {
                navigatorDelegate?.onPageChanged(page, total, webView.url ?: "")
            }

            override fun onPageEnded(end: Boolean) {
                navigatorDelegate?.onPageEnded(end)
            }
        }
        val taps = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                tap(page, webView, e.x / webView.width)
                return false
            }
        })
        webView.setOnTouchListener { _, event -> taps.onTouchEvent(event); false }
    }

    /** Side thirds turn pages in paged mode; the middle toggles the action bar. */
    private fun tap(page: R2EpubPageFragment, webView: R2WebView, x: Float) {
        val by = if (webView.scrollMode) 0 else if (x < 1 / 3f) -1 else if (x > 2 / 3f) 1 else 0
        if (by == 0) {
            if (isAllowToggleActionBar) supportActionBar?.let { if (it.isShowing) it.hide() else it.show() }
            navigatorDelegate?.toggleActionBar()
        } else if (webView.mCurItem + by in 0 until webView.numPages) {
            webView.setCurrentItem(webView.mCurItem + by, true)
            page.updateOffset()
        } else resourcePager.setCurrentItem(resourcePager.currentItem + by, true)
    }

    private fun report(page: R2EpubPageFragment, progression: Double) {
        val index = indexOf(page)
        if (index < 0 || index != resourcePager.currentItem) return
        val link = publication.readingOrder[index]
        val total = (index + progression) / publication.readingOrder.size
        val locator = Locator(link.href, link.type ?: "", publication.metadata.title,
            Locations(progression = progression, totalProgression = total), null)
        lastLocation = locator
        navigatorDelegate?.locationDidChange(null, locator)
    }

    /** The "Android" object the page scripts call; calls reach the delegate on the main thread. */
    inner class PageScripts {
        @JavascriptInterface
        fun buySeason() = onUi { it.buySeason() }

        @JavascriptInterface
        fun buyEpisode() = onUi { it.buyEpisode() }

        @JavascriptInterface
        fun endOfEpisodeBtnClicked(content: String) = onUi { it.endOfEpisodeBtnClicked(content) }

        @JavascriptInterface
        fun loadPreviouslyOn() = onUi { it.loadPreviouslyOn() }

        @JavascriptInterface
        fun onEoEInserted() = onUi { it.onEoEInserted() }

        private fun onUi(call: (NavigatorDelegate) -> Unit) = runOnUiThread { navigatorDelegate?.let(call) }
    }
}
